/*
 * Gson reads this element from the getHasChange reply list; it has three text fields with getters
 * only, each null when the reply omits it.
 */
package com.lormevan.client.bean;

/**
 * Coupon redeemed with a code.
 */
public class CouponChangeBen {
    private String value;
    private String desc;
    private String effect;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public String getEffect() {
        return effect;
    }
}
