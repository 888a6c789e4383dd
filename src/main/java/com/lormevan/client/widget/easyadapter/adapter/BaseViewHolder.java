/*
 * Base holder for RecyclerArrayAdapter rows. The second constructor inflates the row layout
 * without attaching it, $ finds child views in that row, and subclasses override setData to bind
 * one item.
 */
package com.lormevan.client.widget.easyadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项基类：构造时填充布局，setData 绑定一条数据
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies the layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    protected <T extends View> T $(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /**
     * 数据在适配器数据列表中的位置（本适配器没有头部，所以等于适配器位置）
     */
    protected int getDataPosition() {
        // Returns NO_POSITION (-1) while the holder is not bound to a position, for example during
        // a removal.
        return getBindingAdapterPosition();
    }

    @SuppressWarnings("unchecked")
    protected <A extends RecyclerView.Adapter> A getOwnerAdapter() {
        // Unchecked cast: the type the caller expects must match the adapter actually bound, or
        // the assignment throws ClassCastException.
        return (A) getBindingAdapter();
    }
}
