/*
 * One search hit with its goods id, name, price, total and small image, all strings that stay null
 * if absent. Parse price and total before any sum.
 */
package com.lormevan.client.bean;

/**
 * Goods found by a search.
 */
public class SearchBen {
    private String cate_goods_id;
    private String name;
    private String price;
    private String total;
    private String small_img;

    public String getCate_goods_id() {
        return cate_goods_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public String getSmall_img() {
        return small_img;
    }
}
