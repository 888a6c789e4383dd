/*
 * Carries the fields a WeChat Pay request needs as plain strings, plus the is_pay flag. The fields
 * are filled by Gson and only read back through getters.
 */
package com.lormevan.client.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay parameters of an order (PayWeixin); an empty prepayid means already paid.
 */
public class WeiBean {
    private int is_pay;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * "package" is a Java keyword, so the field is named packageX and Gson maps it to and from the
     * JSON key "package" through this annotation.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public int getIs_pay() {
        return is_pay;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
