/*
 * Checks that every order type is written to JSON as its quoted constant name and read back to the
 * same constant.
 */
package obvizo.orders.ordertype;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class OrderTypeDTOsTest {

    @Test
    void typeOfOrderIsWrittenAndReadAsItsString() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        for (OrderTypeDTOs.TypeOfOrder type : OrderTypeDTOs.TypeOfOrder.values()) {
            String json = mapper.writeValueAsString(type);
            // Building the expected text from name() pins the exact form, so any other JSON value
            // would fail.
            assertEquals("\"" + type.name() + "\"", json);
            assertEquals(type, mapper.readValue(json, OrderTypeDTOs.TypeOfOrder.class));
        }
    }
}
