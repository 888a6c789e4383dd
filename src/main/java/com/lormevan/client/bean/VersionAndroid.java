package com.lormevan.client.bean;

import java.io.Serializable;

/**
 * Android part of the version record: latest version code and the contact details.
 */
public class VersionAndroid implements Serializable {
    /**
     * Must stay Serializable: VersionResult holds it and is passed whole as an intent extra.
     */
    private String email;
    private String tel;
    private int version;

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public int getVersion() {
        return version;
    }
}
