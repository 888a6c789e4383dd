package com.lormevan.client.bean;

/**
 * Cover image of an article.
 */
public class CoverUrlBean {
    /**
     * Null when the reply has no url; check before loading the image.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
