/*
 * Declares the load-more operations an adapter hands off: reporting added items, clearing,
 * pausing, resuming, stopping or hiding loading, and setting the more, error and no-more footers
 * from a View or a layout id together with a listener.
 */
package com.lormevan.client.widget.easyadapter.adapter;

import android.view.View;

/**
 * 统一接口定义
 */
public interface EventDelegate {

    /**
     * Callers pass the number of items just added.
     */
    void addData(int length);

    void clear();

    void pauseLoadMore();

    void resumeLoadMore();

    void stopLoadMore();

    void setErrorMore(View more, RecyclerArrayAdapter.OnErrorListener errorListener);

    void setErrorMore(int layoutId, RecyclerArrayAdapter.OnErrorListener errorListener);

    void setNoMore(View noMore, RecyclerArrayAdapter.OnNoMoreListener noMoreListener);

    void setNoMore(int layoutId, RecyclerArrayAdapter.OnNoMoreListener noMoreListener);

    void setMore(View more, RecyclerArrayAdapter.OnMoreListener moreListener);

    void setMore(int layoutId, RecyclerArrayAdapter.OnMoreListener moreListener);

    void hideLoadMore();
}
