package obvizo.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface OPLIdDefinitions {

    /**
     * Written to JSON as the bare string, and read back from it through the one-String constructor.
     */
    @Value
    class OPLId {
        @JsonValue
        String value;
    }

}
