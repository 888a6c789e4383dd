/*
 * Groups every section of the home screen into one object: a city flag, top carousel entries, a
 * single banner, two lower banner lists, category banners and a hot goods list. Each section has
 * its own nested type, and only TopBannerBean and LastBannerOneBean carry a link next to the image
 * URL. All getters return the stored references, and no setters exist, so a section that was never
 * filled reads as null.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Home page of the mall (getHomeData); getIsCity fills only is_city. TopBannerBean.cate_id:
 * 1 repair tab, 2 web link, 3 goods id in link.
 */
public class HomeDataBen {
    /**
     * Boxed Integer, so an absent value is null rather than 0; assigning getIs_city() to an int
     * without a null check throws NullPointerException.
     */
    private Integer is_city;
    private List<TopBannerBean> top_banner;
    private SingleBannerBean single_banner;
    private List<LastBannerOneBean> last_banner_one;
    private List<LastBannerTwoBean> last_banner_two;
    private List<CateBannerBean> cate_banner;
    private List<HotListBean> hot_list;

    public Integer getIs_city() {
        return is_city;
    }

    public List<TopBannerBean> getTop_banner() {
        return top_banner;
    }

    public SingleBannerBean getSingle_banner() {
        return single_banner;
    }

    public List<LastBannerOneBean> getLast_banner_one() {
        return last_banner_one;
    }

    public List<LastBannerTwoBean> getLast_banner_two() {
        return last_banner_two;
    }

    public List<CateBannerBean> getCate_banner() {
        return cate_banner;
    }

    public List<HotListBean> getHot_list() {
        return hot_list;
    }

    public static class TopBannerBean {
        private String url;
        /**
         * Primitive int, so a missing value reads as 0, which matches none of the codes 1 to 3.
         * CateBannerBean.cate_id is a String, so the two ids are compared in different ways.
         */
        private int cate_id;
        private String link;
        private String title;

        public String getUrl() {
            return url;
        }

        public int getCate_id() {
            return cate_id;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Holds a single image URL only, with no link or title, unlike the list sections around it.
     */
    public static class SingleBannerBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class LastBannerOneBean {
        private String url;
        private String link;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class LastBannerTwoBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class CateBannerBean {
        private String title;
        private String url;
        /**
         * A String here, unlike the int cate_id of TopBannerBean, so it is carried as text without
         * conversion.
         */
        private String cate_id;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getCate_id() {
            return cate_id;
        }
    }

    public static class HotListBean {
        private String title;
        /**
         * price and num are strings, so they can be shown directly but must be parsed before
         * arithmetic; an empty or non-numeric value makes a numeric parse throw.
         */
        private String price;
        private String num;
        private String url;
        private String cate_goods_id;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }

        public String getCate_goods_id() {
            return cate_goods_id;
        }
    }
}
