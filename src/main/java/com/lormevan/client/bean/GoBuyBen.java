package com.lormevan.client.bean;

/**
 * Goods order created for a purchase, with its amount.
 */
public class GoBuyBen {
    private String order_id;
    /**
     * Amount as text; parse it before any arithmetic.
     */
    private String money;

    public String getOrder_id() {
        return order_id;
    }

    public String getMoney() {
        return money;
    }
}
