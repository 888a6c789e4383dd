package com.lormevan.client.bean;

import java.math.BigDecimal;

/**
 * Withdrawable balance and the WeChat account it goes to.
 */
public class WithdrawalResult {
    /**
     * BigDecimal keeps the amount exact. Compare with compareTo, because equals also checks scale:
     * 2.0 and 2.00 are not equal.
     */
    private BigDecimal balance;
    private String wechat;

    public BigDecimal getBalance() {
        return balance;
    }

    public String getWechat() {
        return wechat;
    }
}
