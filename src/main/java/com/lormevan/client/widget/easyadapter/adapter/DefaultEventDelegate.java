/*
 * Holds the footer state of a RecyclerArrayAdapter: hide, more, no more or error, each of the last
 * three with its own view and listener. The adapter calls isFooterShown to count a footer row,
 * createFooter for an empty FrameLayout holder and bindFooter to fill it with the view for the
 * current state. Binding in the more state also requests the next page. mLoading blocks a second
 * request until data, a clear or a state call arrives. State changes made through show call
 * notifyDataSetChanged so the footer row appears or goes.
 */
package com.lormevan.client.widget.easyadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerArrayAdapter 的列表尾部：加载更多 / 没有更多 / 加载失败 三种状态
 */
class DefaultEventDelegate implements EventDelegate {

    private static final int STATUS_HIDE = 0;
    private static final int STATUS_MORE = 1;
    private static final int STATUS_NOMORE = 2;
    private static final int STATUS_ERROR = 3;

    private final RecyclerArrayAdapter<?> mAdapter;
    private final Context mContext;

    private View mMoreView;
    private View mNoMoreView;
    private View mErrorView;
    private RecyclerArrayAdapter.OnMoreListener mMoreListener;
    private RecyclerArrayAdapter.OnNoMoreListener mNoMoreListener;
    private RecyclerArrayAdapter.OnErrorListener mErrorListener;

    /**
     * Starts hidden, so there is no footer row until a page arrives or a state is set.
     */
    private int mStatus = STATUS_HIDE;
    /**
     * True from a load request until the next addData, clear, pause, resume, stop or hide call.
     */
    private boolean mLoading;

    DefaultEventDelegate(RecyclerArrayAdapter<?> adapter, Context context) {
        mAdapter = adapter;
        mContext = context;
    }

    /**
     * 一页数据到达：有数据则还可以继续加载，空页说明已到底
     */
    @Override
    public void addData(int length) {
        mLoading = false;
        if (mMoreListener != null) {
            // With a load-more listener, a page of 10 items keeps the more footer and an empty
            // page switches to no more. No notify happens here; the adapter's addAll refreshes
            // afterwards.
            mStatus = length > 0 ? STATUS_MORE : STATUS_NOMORE;
        } else {
            // Without one, any data shows the no-more footer and an empty list shows none.
            mStatus = mAdapter.getCount() > 0 ? STATUS_NOMORE : STATUS_HIDE;
        }
    }

    @Override
    public void clear() {
        mLoading = false;
        mStatus = STATUS_HIDE;
    }

    @Override
    public void pauseLoadMore() {
        mLoading = false;
        show(STATUS_ERROR);
    }

    @Override
    public void resumeLoadMore() {
        mLoading = false;
        // Clearing mLoading lets the next bind of the more footer request the page again.
        show(STATUS_MORE);
    }

    @Override
    public void stopLoadMore() {
        mLoading = false;
        show(STATUS_NOMORE);
    }

    @Override
    public void setErrorMore(View more, RecyclerArrayAdapter.OnErrorListener errorListener) {
        mErrorView = more;
        mErrorListener = errorListener;
    }

    @Override
    public void setErrorMore(int layoutId, RecyclerArrayAdapter.OnErrorListener errorListener) {
        setErrorMore(inflate(layoutId), errorListener);
    }

    @Override
    public void setNoMore(View noMore, RecyclerArrayAdapter.OnNoMoreListener noMoreListener) {
        mNoMoreView = noMore;
        mNoMoreListener = noMoreListener;
    }

    @Override
    public void setNoMore(int layoutId, RecyclerArrayAdapter.OnNoMoreListener noMoreListener) {
        setNoMore(inflate(layoutId), noMoreListener);
    }

    @Override
    public void setMore(View more, RecyclerArrayAdapter.OnMoreListener moreListener) {
        mMoreView = more;
        mMoreListener = moreListener;
    }

    @Override
    public void setMore(int layoutId, RecyclerArrayAdapter.OnMoreListener moreListener) {
        setMore(inflate(layoutId), moreListener);
    }

    @Override
    public void hideLoadMore() {
        mLoading = false;
        show(STATUS_HIDE);
    }

    private View inflate(int layoutId) {
        // A throwaway FrameLayout parent gives the inflated root its layout params without
        // attaching it anywhere.
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    private void show(int status) {
        mStatus = status;
        mAdapter.notifyDataSetChanged();
    }

    private View currentView() {
        switch (mStatus) {
            case STATUS_MORE:
                return mMoreView;
            case STATUS_NOMORE:
                return mNoMoreView;
            case STATUS_ERROR:
                return mErrorView;
            default:
                return null;
        }
    }

    boolean isFooterShown() {
        return currentView() != null;
    }

    View createFooter(ViewGroup parent) {
        FrameLayout footer = new FrameLayout(mContext);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(v -> onFooterClick());
        return footer;
    }

    /**
     * 尾部显示出来时放入当前状态的视图；“加载更多”出现即开始加载下一页
     */
    void bindFooter(FrameLayout footer) {
        View view = currentView();
        // A state view can sit in only one parent, so when a recycled or new footer holder shows
        // it, the view is first removed from its old parent; re-adding a view that still has a
        // parent throws.
        if (view != null && view.getParent() != footer) {
            footer.removeAllViews();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            footer.addView(view);
        }
        // The more footer being bound means the list has reached its end, so the next page is
        // requested; mLoading keeps repeated binds from asking twice.
        if (mStatus == STATUS_MORE && !mLoading) {
            mLoading = true;
            mMoreListener.onMoreShow();
        }
    }

    private void onFooterClick() {
        // Each state sends a click to its own listener; a hidden footer has no view and so gets no
        // clicks.
        switch (mStatus) {
            case STATUS_MORE:
                if (!mLoading) {
                    mLoading = true;
                    mMoreListener.onMoreClick();
                }
                break;
            case STATUS_NOMORE:
                if (mNoMoreListener != null) {
                    mNoMoreListener.onNoMoreClick();
                }
                break;
            case STATUS_ERROR:
                if (mErrorListener != null) {
                    mErrorListener.onErrorClick();
                }
                break;
        }
    }
}
