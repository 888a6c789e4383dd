/*
 * Read-only pair of a category id and a name, both strings that stay null if absent.
 */
package com.lormevan.client.bean;

/**
 * Goods category.
 */
public class ParentCateBen {
    private String cate_id;
    private String cate_name;

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
