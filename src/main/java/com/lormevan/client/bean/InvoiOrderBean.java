/*
 * Lists orders a user can pick for an invoice, each with its id, number, amount, time and category
 * entries. Only the selected flag can be written, so the selection state lives on the entries
 * themselves and lasts as long as those objects do.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Paid orders that can still be invoiced (getinvoiceOrderList).
 */
public class InvoiOrderBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_id;
        private String order_sn;
        private String money;
        private String addtime;
        /**
         * Starts false for every entry and changes only through setSelected. Nothing here limits
         * how many entries are selected at once.
         */
        private boolean selected;
        private List<CateJsonBean> cate_json;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMoney() {
            return money;
        }

        public String getAddtime() {
            return addtime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<CateJsonBean> getCate_json() {
            return cate_json;
        }

        /**
         * Has the same fields as OrderBean.OrderListBean.CateJsonBean but is a separate class, so
         * instances of one can't be used where the other is expected.
         */
        public static class CateJsonBean {
            private String parentCatname;
            private String catname;
            private String icon;

            public String getParentCatname() {
                return parentCatname;
            }

            public String getCatname() {
                return catname;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
