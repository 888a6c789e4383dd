/*
 * Holds every membership level as a list entry plus the user's current level number. Each entry
 * carries description lines, a name, its level number, progress values and a next-level name, all
 * read-only.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Member levels; level is the user's level, 1-based in list.
 */
public class MemberDetailBen {
    private List<ListBean> list;
    /**
     * Because it is 1-based, the user's entry is list.get(level - 1), so level 3 maps to index 2.
     * Level 0 would index -1 and throw.
     */
    private int level;

    public List<ListBean> getList() {
        return list;
    }

    public int getLevel() {
        return level;
    }

    public static class ListBean {
        private List<String> desc;
        private String level_name;
        private int thislevel;
        /**
         * value, next_value and full_value are ints that read as 0 when absent. A ratio such as
         * value / full_value must guard against full_value being 0 and must use floating point,
         * because 30 / 100 in int arithmetic gives 0.
         */
        private int value;
        private int next_value;
        private int full_value;
        private boolean isEnter;
        private String date;
        private String next_name;

        public List<String> getDesc() {
            return desc;
        }

        public String getLevel_name() {
            return level_name;
        }

        public int getThislevel() {
            return thislevel;
        }

        public int getValue() {
            return value;
        }

        public int getNext_value() {
            return next_value;
        }

        public int getFull_value() {
            return full_value;
        }

        public boolean isEnter() {
            return isEnter;
        }

        public String getDate() {
            return date;
        }

        public String getNext_name() {
            return next_name;
        }
    }
}
