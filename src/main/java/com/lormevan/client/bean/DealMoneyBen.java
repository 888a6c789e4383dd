package com.lormevan.client.bean;

/**
 * Price of an order with a coupon (getDealMoney); is_pre 1 when the wallet covers the prepay.
 */
public class DealMoneyBen {
    private String new_price;
    /**
     * An int, 0 when missing; any value but 1 means no wallet prepay.
     */
    private int is_pre;

    public String getNew_price() {
        return new_price;
    }

    public int getIs_pre() {
        return is_pre;
    }
}
