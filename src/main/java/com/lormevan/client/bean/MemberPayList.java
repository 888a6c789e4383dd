/*
 * One recharge option with its id, amount and description, all strings, so the amount must be
 * parsed before any sum.
 */
package com.lormevan.client.bean;

/**
 * Recharge package.
 */
public class MemberPayList {
    private String pay_list_id;
    private String money;
    private String desc;

    public String getPay_list_id() {
        return pay_list_id;
    }

    public String getMoney() {
        return money;
    }

    public String getDesc() {
        return desc;
    }
}
