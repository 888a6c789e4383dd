/*
 * Element of the getAttach reply list. Its text fields are read-only, with create_time and url
 * left exactly as the server sends them.
 */
package com.lormevan.client.bean;

/**
 * Attachment of an order.
 */
public class FujianBean {
    private String name;
    private String create_time;
    private String url;

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUrl() {
        return url;
    }
}
