/*
 * Serializable holder of one image URL, used as the element type of OrderdetailBean.imArr.
 */
package com.lormevan.client.bean;

import java.io.Serializable;

/**
 * Image of an order.
 */
public class ImageItem implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
