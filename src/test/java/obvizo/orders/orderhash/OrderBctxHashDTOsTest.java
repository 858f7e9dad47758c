/*
 * Tests the JSON mapping and helper methods of the order bctx-hash DTOs. The request uses
 * snake_case keys and requires both ids. The hash and raw-string pair keeps its literal keys and
 * nullable values. The order uses camel-case keys with an optional ERP, and the tests cover its
 * capitalize and field-lookup methods. One shared order, with padded buyer and PO and a null ERP,
 * feeds the order tests.
 */
package obvizo.orders.orderhash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;

import java.util.List;
import java.util.Map;

import obvizo.orders.OrderFieldDTOs.OrderField;

import org.junit.jupiter.api.Test;

class OrderBctxHashDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Padding on buyer and PO lets the capitalize test observe trimming; the null ERP exercises
     * the optional field.
     */
    private final OrderBctxHashDTOs.OrderBctxHashDTO order =
            new OrderBctxHashDTOs.OrderBctxHashDTO(" acme ", "s-1", " po-1 ", null, "shirt", "red", "m");

    @Test
    void requestRoundTripsAsSnakeCaseAndNeedsBothKeys() throws Exception {
        String json = "{\"account_id\":\"acc-2\",\"bctx_hash\":\"9f86d0\"}";
        assertEquals(json, mapper.writeValueAsString(
                mapper.readValue(json, OrderBctxHashDTOs.OrderItemByBctxHashRequest.class)));
        // Either key missing must fail construction, so both ids are required.
        assertThrows(ValueInstantiationException.class,
                () -> mapper.readValue("{\"account_id\":\"acc-2\"}", OrderBctxHashDTOs.OrderItemByBctxHashRequest.class));
        assertThrows(ValueInstantiationException.class,
                () -> mapper.readValue("{\"bctx_hash\":\"9f86d0\"}", OrderBctxHashDTOs.OrderItemByBctxHashRequest.class));
    }

    @Test
    void hashAndRawStringKeepTheirKeysAndAllowNulls() throws Exception {
        String json = "{\"hash\":\"ab12\",\"rawString\":\"x\"}";
        assertEquals(json, mapper.writeValueAsString(
                mapper.readValue(json, OrderBctxHashDTOs.OrderItemBctxHashAndRawString.class)));
        // Explicit nulls are accepted here, unlike the required fields of the other DTOs.
        OrderBctxHashDTOs.OrderItemBctxHashAndRawString empty = mapper.readValue(
                "{\"hash\":null,\"rawString\":null}", OrderBctxHashDTOs.OrderItemBctxHashAndRawString.class);
        assertNull(empty.getHash());
        assertNull(empty.getRawString());
    }

    @Test
    void orderRoundTripsAsCamelCaseWithOptionalErp() throws Exception {
        String json = "{\"buyer\":\" acme \",\"style\":\"s-1\",\"po\":\" po-1 \",\"productType\":\"shirt\",\"color\":\"red\",\"size\":\"m\"}";
        assertEquals(order, mapper.readValue(json, OrderBctxHashDTOs.OrderBctxHashDTO.class));
        // Writing and reading back gives an equal order, so a null ERP survives the round trip.
        assertEquals(order, mapper.readValue(mapper.writeValueAsString(order), OrderBctxHashDTOs.OrderBctxHashDTO.class));
        // Dropping size fails, so ERP is the one field that may be absent.
        assertThrows(ValueInstantiationException.class, () -> mapper.readValue(
                json.replace(",\"size\":\"m\"", ""), OrderBctxHashDTOs.OrderBctxHashDTO.class));
    }

    @Test
    void capitalizeTrimsAndUpperCasesEveryFieldAndKeepsNullErp() {
        assertEquals(new OrderBctxHashDTOs.OrderBctxHashDTO("ACME", "S-1", "PO-1", null, "SHIRT", "RED", "M"),
                order.capitalize());
        // A present ERP is trimmed and upper-cased too, so " erp-9 " becomes "ERP-9".
        assertEquals("ERP-9", new OrderBctxHashDTOs.OrderBctxHashDTO("a", "s", "p", " erp-9 ", "t", "c", "m")
                .capitalize().getErp());
    }

    @Test
    void valueAsStrByOrderFieldGivesEachRequestedValueAndLeavesOutNullErp() {
        // Requesting all seven fields yields six entries: values stay untrimmed, and the null ERP
        // gets no key.
        assertEquals(Map.of(OrderField.BUYER, " acme ", OrderField.STYLE, "s-1", OrderField.PO, " po-1 ",
                        OrderField.PRODUCT_TYPE, "shirt", OrderField.COLOR, "red", OrderField.SIZE, "m"),
                order.valueAsStrByOrderField(List.of(OrderField.values())));
    }
}
