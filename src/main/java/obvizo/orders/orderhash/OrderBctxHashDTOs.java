/*
 * Groups immutable Jackson-mapped values for looking up order items by bctx hash: a request
 * pairing an account id with a hash, a hash paired with its raw string, and a set of order fields
 * (buyer, style, po, erp, product type, color, size). Each type is deserialized through its Lombok
 * builder. OrderBctxHashDTO can normalize its fields with capitalize() and expose a chosen subset
 * as a map keyed by OrderField.
 */
package obvizo.orders.orderhash;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.val;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.OrderFieldDTOs;

public interface OrderBctxHashDTOs {

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderItemByBctxHashRequest.OrderItemByBctxHashRequestBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OrderItemByBctxHashRequest {

        /**
         * Both fields are required, since Lombok rejects null in the builder and constructor; with
         * snake_case naming the JSON properties are account_id and bctx_hash.
         */
        @NonNull
        AccountDTOs.AccountId accountId;
        @NonNull
        OrderHashDTOs.OrderItemBctxHash bctxHash;

        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        public static class OrderItemByBctxHashRequestBuilder {

        }
    }


    /**
     * Unlike the request above, no naming strategy applies, so the JSON properties are hash and
     * rawString, and neither field is null-checked.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderItemBctxHashAndRawString.OrderItemBctxHashAndRawStringBuilder.class)
    class OrderItemBctxHashAndRawString {
        OrderHashDTOs.OrderItemBctxHash hash;
        String rawString;

        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class OrderItemBctxHashAndRawStringBuilder {
        }

    }

    @JsonDeserialize(builder = OrderBctxHashDTO.OrderBctxHashDTOBuilder.class)
    @Value
    @Builder
    @AllArgsConstructor
    class OrderBctxHashDTO {

        @NonNull
        String buyer;
        @NonNull
        String style;
        @NonNull
        String po;
        /**
         * erp is the only optional field; capitalize() and valueAsStrByOrderField handle its null
         * explicitly.
         */
        String erp;
        @NonNull
        String productType;
        @NonNull
        String color;
        @NonNull
        String size;

        /**
         * Returns a new instance with every field trimmed and upper-cased, e.g. buyer " abc "
         * becomes "ABC"; a null erp stays null instead of failing on trim().
         */
        public OrderBctxHashDTO capitalize() {
            return new OrderBctxHashDTO(
                    buyer.trim().toUpperCase(),
                    style.trim().toUpperCase(),
                    po.trim().toUpperCase(),
                    (erp == null)
                            ? null
                            : erp.trim().toUpperCase(),
                    productType.trim().toUpperCase(),
                    color.trim().toUpperCase(),
                    size.trim().toUpperCase()
            );
        }

        // Fields whose value is null are left out of the resulting map.
        public Map<OrderFieldDTOs.OrderField, String> valueAsStrByOrderField(List<OrderFieldDTOs.OrderField> fields) {
            // Folds the list into a map starting from an empty HashMap; each step copies the
            // accumulator before adding, so the shared identity map is never mutated, and the
            // combiner merges partial maps with the right-hand one winning. A repeated field
            // rewrites the same value, and an empty list yields an empty map. For fields [BUYER,
            // ERP] with erp null, the result is {BUYER=buyer}.
            return fields.stream()
                    .reduce(new HashMap<OrderFieldDTOs.OrderField, String>(),
                        (acc, field) -> {
                            String str;
                            switch (field) {
                                case BUYER:
                                    str = getBuyer();
                                    break;
                                case STYLE:
                                    str = getStyle();
                                    break;
                                case PO:
                                    str = getPo();
                                    break;
                                case ERP:
                                    str = getErp();
                                    break;
                                case SIZE:
                                    str = getSize();
                                    break;
                                case COLOR:
                                    str = getColor();
                                    break;
                                case PRODUCT_TYPE:
                                    str = getProductType();
                                    break;
                                default:
                                    // Any OrderField constant not matched above aborts the whole
                                    // call here; a null element in the list throws
                                    // NullPointerException at the switch instead.
                                    throw new IllegalStateException("Unexpected value: " + field + " in bctxHash DTO");
                            }
                            // Given the @NonNull checks, only ERP can be null here; skipping it
                            // keeps null values out of the map.
                            if (str == null) {
                                return acc;
                            } else {
                                val newAcc = new HashMap<>(acc);
                                newAcc.put(field, str);
                                return newAcc;
                            }
                        },
                        (map1, map2) -> {
                            val combinedMaps = new HashMap<>(map1);
                            combinedMaps.putAll(map2);
                            return combinedMaps;
                        }
                        )
                    ;
        }


        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class OrderBctxHashDTOBuilder {

        }


    }



}
