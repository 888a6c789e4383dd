package com.lormevan.client.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Payment of an order or a recharge: is_pay 1 when already paid, else the WeChat Pay
 * parameters or the Alipay order string pay_str.
 */
public class GoIndexPayBen {
    /**
     * 0 when the reply omits is_pay, which reads as not paid.
     */
    private int is_pay;
    private String pay_str;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp stays a string and is passed on as sent.
     */
    private String timestamp;
    /**
     * package is a Java keyword, so the field is renamed and the JSON key mapped here.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public int getIs_pay() {
        return is_pay;
    }

    public String getPay_str() {
        return pay_str;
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
