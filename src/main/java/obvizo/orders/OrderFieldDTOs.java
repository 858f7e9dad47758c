/*
 * Names the seven order fields that order values are looked up by.
 */
package obvizo.orders;

public interface OrderFieldDTOs {
    enum OrderField {
        BUYER, STYLE, PO, ERP, PRODUCT_TYPE, COLOR, SIZE
    }
}
