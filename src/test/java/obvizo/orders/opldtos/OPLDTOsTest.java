/*
 * Checks that the account-and-OPL-id DTO reads and writes snake_case keys, ignores unknown keys,
 * is equal after a round trip, and fails when an id is missing.
 */
package obvizo.orders.opldtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;

import org.junit.jupiter.api.Test;

class OPLDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void accountIdAndOPLIdRoundTripsAsSnakeCaseAndNeedsBothIds() throws Exception {
        OPLDTOs.AccountIdAndOPLIdDTO dto = mapper.readValue(
                "{\"account_id\":\"acc-1\",\"opl_id\":\"opl-7\",\"extra\":true}", OPLDTOs.AccountIdAndOPLIdDTO.class);
        String json = mapper.writeValueAsString(dto);
        // The input's extra key is not written back, so unknown keys are dropped on reading rather
        // than rejected.
        assertEquals("{\"account_id\":\"acc-1\",\"opl_id\":\"opl-7\"}", json);
        assertEquals(dto, mapper.readValue(json, OPLDTOs.AccountIdAndOPLIdDTO.class));
        // With opl_id absent, construction fails rather than yielding a DTO holding a null id.
        assertThrows(ValueInstantiationException.class,
                () -> mapper.readValue("{\"account_id\":\"acc-1\"}", OPLDTOs.AccountIdAndOPLIdDTO.class));
    }
}
