/*
 * Read-only holder of a category banner and a list of goods entries, each with an id, a name and a
 * small image. No setters exist, so the values cannot change through the class's own methods.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Page of the goods of a category, with the category banner.
 */
public class GoodsListBen {
    private String banner;
    private List<GoodsListBean> goods_list;

    public String getBanner() {
        return banner;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {
        private String cate_goods_id;
        private String name;
        private String small_img;

        public String getCate_goods_id() {
            return cate_goods_id;
        }

        public String getName() {
            return name;
        }

        public String getSmall_img() {
            return small_img;
        }
    }
}
