// Stand-in for PictureSelector 2.x's LocalMedia (not served): only the members this app calls.
package com.luck.picture.lib.entity;

/**
 * A picked picture or video: its file path and its MIME type (e.g. "image/jpeg", "video/mp4").
 */
public class LocalMedia {

    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }
}
