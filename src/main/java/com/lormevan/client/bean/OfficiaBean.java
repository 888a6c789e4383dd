/*
 * Describes one open group order: its amount, its address with coordinates, the planned time, the
 * order id, whether the user is in it, and member avatar strings. All values are read-only, and
 * the avatars list is returned as stored.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Open group order near the user (getPinList). is_self marks an order the user has joined.
 */
public class OfficiaBean {
    private String amount;
    private AddressInfoBean address_info;
    private String planon_time;
    private String order_id;
    /**
     * Primitive boolean read through isIs_self, so an absent value reads as false, the same as not
     * joined.
     */
    private boolean is_self;
    private List<String> avatars;

    public String getAmount() {
        return amount;
    }

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public String getPlanon_time() {
        return planon_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public static class AddressInfoBean {
        private String address;
        /**
         * Coordinates are strings here, unlike the doubles in Location, so they must be parsed
         * before numeric use.
         */
        private String lat;
        private String lng;

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
