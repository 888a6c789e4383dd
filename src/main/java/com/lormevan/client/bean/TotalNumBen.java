package com.lormevan.client.bean;

import java.util.List;

/**
 * Order counts per state for the badges of the person page (type 1..5).
 */
public class TotalNumBen {
    private List<TotalListBean> total_list;

    public List<TotalListBean> getTotal_list() {
        return total_list;
    }

    /**
     * One badge entry: the order state in type and its count in num.
     */
    public static class TotalListBean {
        private int type;
        private int num;

        public int getType() {
            return type;
        }

        public int getNum() {
            return num;
        }
    }
}
