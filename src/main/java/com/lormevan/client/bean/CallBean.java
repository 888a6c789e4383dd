package com.lormevan.client.bean;

/**
 * Number to dial for the master of an order.
 */
public class CallBean {
    /**
     * Null when the reply has no privateNumber; check before dialing.
     */
    private String privateNumber;

    public String getPrivateNumber() {
        return privateNumber;
    }
}
