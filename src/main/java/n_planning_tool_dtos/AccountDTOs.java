package n_planning_tool_dtos;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface AccountDTOs {

    /**
     * Written to JSON as the bare string, and read back from it through the one-String constructor.
     */
    @Value
    class AccountId {
        @JsonValue
        String value;
    }

}
