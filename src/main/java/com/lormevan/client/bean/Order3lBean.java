package com.lormevan.client.bean;

import java.util.List;

/**
 * Comment tags to choose from when rating a master.
 */
public class Order3lBean {
    /**
     * Null when the key is absent; check it before iterating.
     */
    private List<CommentLable> arrs;

    public List<CommentLable> getArrs() {
        return arrs;
    }
}
