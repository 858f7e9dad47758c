/*
 * Demonstrates the order DTOs end to end. It reads an order from camel-case JSON, prints the
 * capitalized copy as JSON, and prints a field lookup for buyer, PO and ERP. Finally it writes a
 * request built from an account id and a bctx hash.
 */
package obvizo.orders;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.OrderFieldDTOs.OrderField;
import obvizo.orders.orderhash.OrderBctxHashDTOs;
import obvizo.orders.orderhash.OrderHashDTOs;

public class Example {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        OrderBctxHashDTOs.OrderBctxHashDTO order = mapper.readValue(
                "{\"buyer\":\" acme \",\"style\":\"s-1\",\"po\":\" po-1 \",\"productType\":\"shirt\",\"color\":\"red\",\"size\":\"m\"}",
                OrderBctxHashDTOs.OrderBctxHashDTO.class);
        System.out.println(mapper.writeValueAsString(order.capitalize()));
        // ERP is absent from the JSON, so only buyer and PO appear in the printed map.
        System.out.println(order.valueAsStrByOrderField(List.of(OrderField.BUYER, OrderField.PO, OrderField.ERP)));
        System.out.println(mapper.writeValueAsString(new OrderBctxHashDTOs.OrderItemByBctxHashRequest(
                new AccountDTOs.AccountId("acc-2"), new OrderHashDTOs.OrderItemBctxHash("9f86d0"))));
    }
}
