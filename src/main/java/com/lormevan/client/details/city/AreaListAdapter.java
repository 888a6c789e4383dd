/*
 * Shows the areas of one city as a vertical list of text rows, each followed by a divider except
 * the last. The city passed in at construction is sent back together with the tapped area through
 * an AreaSelectListener. That listener must be set with setAreaSelectListener before taps have any
 * effect; without one, taps are ignored.
 */
package com.lormevan.client.details.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.client.R;
import com.lormevan.client.bean.AreaBean;
import com.lormevan.client.bean.CitysBean;

import java.util.List;

public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.AreaVHolder> {

    private List<AreaBean> mData;
    /**
     * Owner of every area in mData; it is passed unchanged with each selection so the listener
     * knows which city the area belongs to.
     */
    private CitysBean mCityBean;
    private AreaSelectListener mAreaSelectListener;

    public AreaListAdapter(Context context, List<AreaBean> data, CitysBean city) {
        mData = data;
        mCityBean = city;
    }

    @NonNull
    @Override
    public AreaVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_area_layout, parent, false);
        return new AreaVHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaVHolder holder, int position) {

        // Holders are recycled, so the divider is reset to visible first; otherwise a row that was
        // once last would keep it hidden. With three areas, positions 0 and 1 show it and position
        // 2 hides it.
        holder.line.setVisibility(View.VISIBLE);

        if (position == mData.size() - 1) {
            holder.line.setVisibility(View.GONE);
        }

        AreaBean data = mData.get(position);
        if (data == null) {
            return;
        }

        holder.tvArea.setText(data.getS());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAreaSelectListener != null) {
                    mAreaSelectListener.dismiss(mCityBean, data);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class AreaVHolder extends RecyclerView.ViewHolder {
        TextView tvArea;
        View line;
        View container;

        public AreaVHolder(View itemView) {
            super(itemView);
            tvArea = itemView.findViewById(R.id.tv_area);
            line = itemView.findViewById(R.id.line);
            container = itemView.findViewById(R.id.container);
        }
    }

    public void setAreaSelectListener(AreaSelectListener listener) {
        this.mAreaSelectListener = listener;
    }

}
