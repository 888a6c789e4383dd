package com.lormevan.client.bean;

/**
 * A picked file ready to upload: its local path and its kind, "image" or "video".
 */
public class UploadItem {
    private String path;
    private String type;

    /**
     * The type is stored as given. Nothing here checks that it is "image" or "video".
     */
    public UploadItem(String path, String type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}
