package com.lormevan.client.bean;

import java.util.List;

/**
 * Search keywords: data[0] the hot ones, data[1] the user's history.
 */
public class HistorySearchBen {
    /**
     * Reading index 1 throws if the outer list has fewer than two entries, so check the size
     * first.
     */
    private List<List<String>> data;

    public List<List<String>> getData() {
        return data;
    }
}
