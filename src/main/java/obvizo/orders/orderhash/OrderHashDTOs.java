package obvizo.orders.orderhash;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface OrderHashDTOs {

    /**
     * Written to JSON as the bare string, and read back from it through the one-String constructor.
     */
    @Value
    class OrderItemBctxHash {
        @JsonValue
        String value;
    }

}
