/*
 * Read-only view of a single invoice: its type, status, billing company, amount and time, the tax,
 * bank and contact details it was issued with, and the orders it covers. Every value is a string,
 * so amounts and codes need parsing or text comparison by the caller.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Detail of an invoice (getInvoiceDetail).
 */
public class InvoDetailBean {
    private String type;
    private String status;
    private String company;
    private String money;
    private String create_time;
    private String taxID;
    private String bank;
    private String account;
    private String phone;
    private String email;
    private String remark;
    private List<OrdersBean> orders;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getCompany() {
        return company;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTaxID() {
        return taxID;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getRemark() {
        return remark;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * Each covered order keeps its own amount, and nothing here checks that these add up to the
     * invoice's money.
     */
    public static class OrdersBean {
        private String order_sn;
        private String money;
        private String addtime;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMoney() {
            return money;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
