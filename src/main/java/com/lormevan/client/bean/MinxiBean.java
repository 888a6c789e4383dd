/*
 * Splits an order's charges into two lists, one of fee lines and one of coupon lines, each line
 * holding a title, content text and a value string. The two line types have identical fields but
 * are distinct classes, so elements of one list can't be added to the other.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Fee breakdown of an order (Minxi): fee lines and coupon lines.
 */
public class MinxiBean {
    private List<TypeInfoBean> type_info;
    private List<CouponInfoBean> coupon_info;

    public List<TypeInfoBean> getType_info() {
        return type_info;
    }

    public List<CouponInfoBean> getCoupon_info() {
        return coupon_info;
    }

    public static class TypeInfoBean {
        private String title;
        private String content;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CouponInfoBean {
        private String title;
        private String content;
        /**
         * Kept as text, so totalling lines means parsing each value, and an empty string would
         * make Double.parseDouble throw.
         */
        private String value;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getValue() {
            return value;
        }
    }
}
