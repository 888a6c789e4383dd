/*
 * Read-only coupon entry with a name, a price and a date description, all strings, so the price
 * must be parsed for any arithmetic.
 */
package com.lormevan.client.bean;

/**
 * Coupon of a gift pack.
 */
public class PopConBean {
    private String name;
    private String price;
    private String date_desc;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDate_desc() {
        return date_desc;
    }
}
