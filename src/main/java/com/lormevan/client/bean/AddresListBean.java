/*
 * Gson reads this entry from the getAddresList, Addres and Deletecity replies; fields stay as the
 * server sends them and have no setters.
 */
package com.lormevan.client.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One address of the user. is_outside marks an address out of the service range.
 */
public class AddresListBean {
    private String address_id;
    private String name;
    private String mobile;
    private String address;
    private String remark;
    private String tag;
    /**
     * Coordinates arrive as text and stay null when absent, so check them before parsing for any
     * computation.
     */
    private String lat;
    private String lng;
    private boolean is_outside;
    /**
     * The JSON key "default" is a Java keyword, so Gson maps it onto defaultX through this
     * annotation; the field can be renamed only while the annotation stays.
     */
    @SerializedName("default")
    private boolean defaultX;

    public String getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getTag() {
        return tag;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public boolean isIs_outside() {
        return is_outside;
    }

    public boolean isDefaultX() {
        return defaultX;
    }
}
