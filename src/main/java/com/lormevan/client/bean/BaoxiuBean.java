package com.lormevan.client.bean;

import java.util.List;

/**
 * Repair page data (HomeData): banner pictures, the scrolling notices, the top picture and the
 * agreement pages the page links to.
 */
public class BaoxiuBean {
    /**
     * Any list is null, not empty, when the reply leaves it out; check before iterating.
     */
    private List<BannerBean> banner;
    private List<String> notice;
    private String top_img;
    private String service_url;
    private String privacy_url;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<String> getNotice() {
        return notice;
    }

    public String getTop_img() {
        return top_img;
    }

    public String getService_url() {
        return service_url;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    /**
     * One banner page: its picture, and the page it opens (empty for none) with that page's title.
     */
    public static class BannerBean {
        private String url;
        /**
         * Test link for empty before opening a page; the title belongs to that page.
         */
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
}
