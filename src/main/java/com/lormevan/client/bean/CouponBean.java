/*
 * Gson reads the CuponList reply into one list of coupons; every coupon field is text, and each is
 * null when the reply omits it.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Coupons of the user (CuponList). use_status "0" unusable, "1" usable, "2" used, "3" expired;
 * type "2" is a discount.
 */
public class CouponBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Compare with "1".equals(...). Gson also reads a JSON number into this String field, so a
         * numeric 1 still arrives as "1".
         */
        private String use_status;
        private String use_min_price;
        private String start_time;
        private String end_time;
        /**
         * Test with "2".equals(type), so that a missing type (null) simply reads as not a
         * discount.
         */
        private String type;
        private String value;

        public String getUse_status() {
            return use_status;
        }

        public String getUse_min_price() {
            return use_min_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
