package com.lormevan.client.bean;

/**
 * User centre summary (getUserInfo). level is "1".."6"; is_get "0" means the new-user gift is
 * still unclaimed; is_bir 1 means a birthday gift is due.
 */
public class MineResult {
    private String user_id;
    private String realname;
    private String service_pic;
    /**
     * Text here but an int in MemberDetailBen, so parse it before matching the two.
     */
    private String level;
    /**
     * A double; it reads 0.0 when absent.
     */
    private double balance;
    /**
     * is_get is text compared with "0", while is_bir is an int; an absent is_bir reads 0, not 1.
     */
    private String is_get;
    private int is_bir;
    private String shareCode;

    public String getUser_id() {
        return user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getService_pic() {
        return service_pic;
    }

    public String getLevel() {
        return level;
    }

    public double getBalance() {
        return balance;
    }

    public String getIs_get() {
        return is_get;
    }

    public int getIs_bir() {
        return is_bir;
    }

    public String getShareCode() {
        return shareCode;
    }
}
