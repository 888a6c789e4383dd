/*
 * Maps a keyword search response into a flat list of places. Each entry has a title, an address, a
 * city under ad_info and a latitude/longitude pair, in the same shape as a poi in UserAnalysisBen.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Places matching a keyword in a city (getUserSearch).
 */
public class UserSearchBen {
    /**
     * This stays null when the response has no data list, so a caller must check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String address;
        private AdInfoBean ad_info;
        private LocationBean location;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public AdInfoBean getAd_info() {
            return ad_info;
        }

        public LocationBean getLocation() {
            return location;
        }

        public static class AdInfoBean {
            private String city;

            public String getCity() {
                return city;
            }
        }

        public static class LocationBean {
            /**
             * Doubles, unlike the string coordinates in TencentLocationResult.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
