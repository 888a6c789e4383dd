package com.lormevan.client.bean;

import java.io.Serializable;

/**
 * Order entry data; ImageJsonBen is an image or video of an order ("image" / "video").
 */
public class OrderEnterBen {
    /**
     * Serializable because OrderdetailBean.images_json holds these; type is compared by equals
     * with "image" or "video".
     */
    public static class ImageJsonBen implements Serializable {
        private String url;
        private String type;

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }
}
