package com.lormevan.client.bean;

/**
 * Answer of placing or editing a repair order: the order's id and its type ("0" alone, "1" opening
 * a group order, "2" joining one).
 */
public class ReleaBean {
    private String order_id;
    /**
     * Text, compared by equals with "0", "1" or "2".
     */
    private String order_type;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type() {
        return order_type;
    }
}
