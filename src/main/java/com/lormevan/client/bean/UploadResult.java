package com.lormevan.client.bean;

/**
 * Result of the plain upload endpoint: the stored file's path on the server.
 */
public class UploadResult {
    private String url;

    /**
     * This is the server path as sent. Nothing here turns it into a full address.
     */
    public String getUrl() {
        return url;
    }
}
