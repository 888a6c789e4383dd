/*
 * Holds the wallet balance and one page of entries, each with a label, a creation time, an amount
 * and a picture path. Every value is kept as text.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Wallet balance and a page of its entries (money is signed, e.g. "+100.00").
 */
public class WalletBen {
    /**
     * A string, so it shows exactly as sent. Parse it before doing any arithmetic with it.
     */
    private String balance;
    private List<WalletListBean> wallet_list;

    public String getBalance() {
        return balance;
    }

    public List<WalletListBean> getWallet_list() {
        return wallet_list;
    }

    public static class WalletListBean {
        private String name;
        private String create_time;
        /**
         * Kept as text so the sign and the decimals are not lost. Parse it before summing.
         */
        private String money;
        private String service_pic;

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public String getService_pic() {
            return service_pic;
        }
    }
}
