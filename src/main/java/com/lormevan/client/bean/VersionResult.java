/*
 * Keeps the version check answer as read-only text fields, with a nested VersionAndroid.
 * Serializable lets the whole object be passed as an Intent extra.
 */
package com.lormevan.client.bean;

import java.io.Serializable;

/**
 * Version and app configuration (checkVersion); passed to NewVersionActivity as "result".
 */
public class VersionResult implements Serializable {
    private VersionAndroid version_android;
    private String android_content;
    /**
     * This is kept as the text that was sent, and any yes/no reading of it is left to the caller.
     */
    private String android_enforce;
    private String android_file_url;
    private String serviceAgreementUrl;
    private String privacyAgreement;

    public VersionAndroid getVersion_android() {
        return version_android;
    }

    public String getAndroid_content() {
        return android_content;
    }

    public String getAndroid_enforce() {
        return android_enforce;
    }

    public String getAndroid_file_url() {
        return android_file_url;
    }

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }
}
