/*
 * Displays the hot cities as fixed-height text cells and reports the tapped city together with its
 * position. Each cell is a TextView built in code, with no layout file, and the holder keeps that
 * view as name. The listener is optional and may be set after the adapter is created; taps that
 * come before it is set are ignored.
 */
package com.lormevan.client.details.city;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.client.bean.CitysBean;
import com.lormevan.client.utils.DisplayUtils;

import java.util.List;

/**
 * 热门城市表格：点击某个城市回调 InnerListener.dismiss
 */
public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {

    private final Context mContext;
    /**
     * Held as passed, not copied; a null list counts as empty.
     */
    private final List<CitysBean> mData;
    private InnerListener mInnerListener;

    public GridListAdapter(Context context, List<CitysBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView name = new TextView(mContext);
        // 36dp is converted to pixels so cells keep the same height across screen densities.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dip2px(mContext, 36)));
        name.setGravity(Gravity.CENTER);
        name.setSingleLine();
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        name.setTextColor(Color.parseColor("#333333"));
        name.setBackgroundColor(Color.parseColor("#F5F5F5"));
        return new GridViewHolder(name);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        CitysBean data = mData.get(position);
        holder.name.setText(data.getN());
        holder.name.setOnClickListener(v -> {
            // The position is read at tap time because the bound position can shift after inserts
            // or removals; NO_POSITION means the row is leaving the list.
            int pos = holder.getAdapterPosition();
            if (mInnerListener != null && pos != RecyclerView.NO_POSITION) {
                mInnerListener.dismiss(pos, mData.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // With a null list the count is 0, so onBindViewHolder is never reached.
        return mData == null ? 0 : mData.size();
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        GridViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
