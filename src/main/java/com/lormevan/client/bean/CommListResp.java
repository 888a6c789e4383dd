package com.lormevan.client.bean;

import java.util.List;

/**
 * Page of a list.
 */
public class CommListResp<T> {
    /**
     * Null, not empty, when the reply has no list key.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
