/*
 * Two order kinds, each carrying the text that Jackson serializes and toString returns.
 */
package obvizo.orders.ordertype;

import com.fasterxml.jackson.annotation.JsonValue;

public interface OrderTypeDTOs {
    public enum TypeOfOrder {
        PROVISIONAL("PROVISIONAL"), CONFIRMED("CONFIRMED");

        /**
         * Jackson writes each constant as this field's value instead of its constant name.
         */
        @JsonValue
        final String asString;

        TypeOfOrder(String asString) {
            this.asString = asString;
        }

        @Override
        public String toString() {
            return asString;
        }
    }
}
