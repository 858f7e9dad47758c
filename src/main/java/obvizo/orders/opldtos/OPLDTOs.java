/*
 * Holds an account id together with an OPL id as an immutable value that Jackson reads and writes
 * as snake_case JSON (account_id, opl_id). Deserialization goes through the Lombok builder and
 * skips unknown properties, and null fields are left out on output.
 */
package obvizo.orders.opldtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;

public interface OPLDTOs {

    @Builder
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = OPLDTOs.AccountIdAndOPLIdDTO.AccountIdAndOPLIdDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class AccountIdAndOPLIdDTO {

        @NonNull
        AccountDTOs.AccountId accountId;
        @NonNull
        OPLIdDefinitions.OPLId oplId;

        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        public static class AccountIdAndOPLIdDTOBuilder {
        }

    }

}
