/*
 * A list adapter over its own copy of the items, with an optional footer row after them.
 * Subclasses create rows in OnCreateViewHolder; each item is bound through setData, and clicks
 * report the item's position. A footer exists only after setMore, setNoMore or setError has
 * created the DefaultEventDelegate; from then on addAll, clear, pauseMore and resumeMore move its
 * state. In the paging flow, setMore's listener loads a page that is passed to addAll; an empty
 * page ends paging, pauseMore marks a failure and resumeMore retries.
 */
package com.lormevan.client.widget.easyadapter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 数组适配器：子类只需创建 ViewHolder；列表尾部可显示“加载更多 / 没有更多 / 加载失败”
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Item rows are always type 0, so this value can only mean the footer.
     */
    static final int TYPE_FOOTER = -1024;

    private final List<T> mObjects;
    private final Context mContext;
    private OnItemClickListener mItemClickListener;
    private DefaultEventDelegate mEventDelegate;

    public RecyclerArrayAdapter(Context context) {
        this(context, null);
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        // Copying means later changes to the caller's list do not reach the adapter; null gives an
        // empty list.
        mObjects = objects == null ? new ArrayList<>() : new ArrayList<>(objects);
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    private DefaultEventDelegate getEventDelegate() {
        // Created lazily: an adapter that never configures a footer has no delegate and never
        // counts a footer row.
        if (mEventDelegate == null) {
            mEventDelegate = new DefaultEventDelegate(this, mContext);
        }
        return mEventDelegate;
    }

    public void addAll(Collection<? extends T> collection) {
        int count = 0;
        if (collection != null) {
            mObjects.addAll(collection);
            count = collection.size();
        }
        // The delegate is updated before the refresh, so the new footer state is drawn together
        // with the data; a null collection counts as an empty page, which ends paging when a more
        // listener is set.
        if (mEventDelegate != null) {
            mEventDelegate.addData(count);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        if (mEventDelegate != null) {
            mEventDelegate.clear();
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        // The live list: changes made through it are not notified to the list view.
        return mObjects;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 滑到列表底部、“加载更多”出现时回调 listener
     */
    public void setMore(@LayoutRes int res, final OnLoadMoreListener listener) {
        // Both showing and clicking the more footer ask the same listener for the next page.
        getEventDelegate().setMore(res, new OnMoreListener() {
            @Override
            public void onMoreShow() {
                listener.onLoadMore();
            }

            @Override
            public void onMoreClick() {
                listener.onLoadMore();
            }
        });
    }

    public void setNoMore(@LayoutRes int res) {
        getEventDelegate().setNoMore(res, null);
    }

    /**
     * 传 null 表示到底后不显示任何尾部
     */
    public void setNoMore(View view) {
        getEventDelegate().setNoMore(view, null);
    }

    public void setError(@LayoutRes int res, OnErrorListener listener) {
        getEventDelegate().setErrorMore(res, listener);
    }

    /**
     * 加载失败：尾部显示错误视图，点击后回调 OnErrorListener
     */
    public void pauseMore() {
        getEventDelegate().pauseLoadMore();
    }

    /**
     * 重新显示“加载更多”并再次加载
     */
    public void resumeMore() {
        getEventDelegate().resumeLoadMore();
    }

    int getCount() {
        return mObjects.size();
    }

    private boolean hasFooter() {
        return mEventDelegate != null && mEventDelegate.isFooterShown();
    }

    @Override
    public int getItemCount() {
        // For example, 20 items with a visible footer give 21 rows, and the footer is at position
        // 20.
        return mObjects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last item can only be the footer row.
        if (position >= mObjects.size()) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer holder wraps the delegate's empty FrameLayout; its content is filled in
            // on bind.
            return new BaseViewHolder<Object>(getEventDelegate().createFooter(parent)) {
            };
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            getEventDelegate().bindFooter((FrameLayout) holder.itemView);
            return;
        }
        if (mItemClickListener != null) {
            // The position is read at click time, so rows moved since binding report their current
            // position.
            holder.itemView.setOnClickListener(v -> {
                int clickedPosition = holder.getBindingAdapterPosition();
                // Clicks on an unbound holder or on the footer row are not reported.
                if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition < mObjects.size()) {
                    mItemClickListener.onItemClick(clickedPosition);
                }
            });
        }
        holder.setData(getItem(position));
    }

    /**
     * 表格布局时尾部占满一整行
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The grid must already be the layout manager when the adapter is attached for the footer
        // to span the row.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == TYPE_FOOTER) {
                        return manager.getSpanCount();
                    }
                    // Item rows keep the previous lookup's span; with a span count of 3 the footer
                    // takes all 3 columns.
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnErrorListener {
        void onErrorClick();
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnNoMoreListener {
        void onNoMoreClick();
    }
}
