package com.lormevan.client.bean;

/**
 * Article of the home list. coverurl is the JSON text of a CoverUrlBean list.
 */
public class OfficialInfoBean {
    /**
     * Plain text, not a list; it must be parsed a second time into CoverUrlBean entries before
     * use.
     */
    private String coverurl;
    private String userAvatar;
    private String title;
    private String cmenum;
    private String createTime;

    public String getCoverurl() {
        return coverurl;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getTitle() {
        return title;
    }

    public String getCmenum() {
        return cmenum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
