/*
 * Wraps a list of invoice records, each exposing its id, type code, creation time, company and
 * amount as strings. Nothing here parses or checks them, so callers must handle a null list and
 * convert the amount themselves.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Invoices asked for (getHistoryList); type "1" electronic, "2" paper.
 */
public class HistorListBean {
    private List<InvoiceBean> invoice;

    public List<InvoiceBean> getInvoice() {
        return invoice;
    }

    public static class InvoiceBean {
        private String invoice_id;
        /**
         * Kept as a string code, so test it as text, for example "1".equals(type), not as a
         * number.
         */
        private String type;
        private String create_time;
        private String company;
        private String money;

        public String getInvoice_id() {
            return invoice_id;
        }

        public String getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCompany() {
            return company;
        }

        public String getMoney() {
            return money;
        }
    }
}
