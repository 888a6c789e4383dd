/*
 * Lists cities in one RecyclerView, where the first row becomes a grid of hot cities when its
 * section starts with the marker character checked in getItemViewType. Other rows show a city
 * name. In mode 1 each of these rows also holds a nested AreaListAdapter that a tap on the name
 * expands or collapses, and mOpenedList keeps the expanded positions so rebinding restores them.
 * Taps on names and on hot grid entries go to InnerListener, and area taps go to
 * AreaSelectListener. setLayoutManager must be called before scrollToSection can move the list.
 */
package com.lormevan.client.details.city;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.client.R;
import com.lormevan.client.bean.CitysBean;
import com.lormevan.client.details.city.widget.GridItemDecoration;
import com.lormevan.client.utils.DisplayUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder> {

    /**
     * Any value other than the default view type 0 would work; only this value selects the hot
     * grid layout.
     */
    private static final int VIEW_TYPE_HOT = 11;

    private List<CitysBean> mData;
    /**
     * Feeds the hot grid row only; the row's own CitysBean in mData is only checked for null.
     */
    private List<CitysBean> mHotData;
    private Context mContext;

    private InnerListener mInnerListener;
    private LinearLayoutManager mLayoutManager;
    private AreaSelectListener mAreaSelectListener;

    /**
     * Adapter positions whose area list is expanded. It is cleared in updateData because positions
     * no longer refer to the same cities after the list changes.
     */
    private Set<Integer> mOpenedList = new HashSet<>();

    /**
     * 1 enables the expandable area lists; any other value shows city names only.
     */
    private int mMode;

    public CityListAdapter(Context context, List<CitysBean> data, List<CitysBean> hotData, int mode) {
        mData = data;
        mContext = context;
        mHotData = hotData;
        mMode = mode;
    }

    public void setLayoutManager(LinearLayoutManager lm) {
        mLayoutManager = lm;
    }

    public void updateData(List<CitysBean> data) {
        mOpenedList.clear();
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Jumps to the first city whose section shares its first character with the given section,
     * placing it at the top with offset 0. For section "B" and sections [A, B, B], row 1 is shown
     * at the top. Each city's section must be non-empty or substring throws. If no layout manager
     * was set, the loop finds matches but never scrolls.
     */
    public void scrollToSection(String section) {
        if (mData == null || mData.isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(section)) {
            return;
        }

        int size = mData.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(section.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    TextUtils.equals(section.substring(0, 1), "热");
                    return;
                }
            }

        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType != VIEW_TYPE_HOT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_default_layout, viewGroup, false);
            return new DefaultViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_layout, viewGroup, false);
            return new HotViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        if (holder == null) {
            return;
        }

        if (holder instanceof DefaultViewHolder) {

            // The position is captured for the click listener below, which uses it to key
            // mOpenedList and reports it to InnerListener.
            int pos = holder.getAdapterPosition();

            CitysBean data = mData.get(pos);
            if (data == null) {
                return;
            }

            ((DefaultViewHolder) holder).name.setText(data.getN());

            ((DefaultViewHolder) holder).name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mInnerListener != null) {
                        mInnerListener.dismiss(pos, data);
                    }

                    // isShown reflects the current visibility, so each tap flips the nested list
                    // and records the new state so it survives rebinding.
                    if (mMode == 1) {
                        if (((DefaultViewHolder) holder).rvAreas.isShown()) {
                            ((DefaultViewHolder) holder).rvAreas.setVisibility(View.GONE);
                            if (mOpenedList.contains(pos)) {
                                mOpenedList.remove(pos);
                            }
                        } else {
                            ((DefaultViewHolder) holder).rvAreas.setVisibility(View.VISIBLE);
                            if (!mOpenedList.contains(pos)) {
                                mOpenedList.add(pos);
                            }

                        }
                    }
                }
            });

            if (mMode == 1) {
                // A new nested adapter is created on every bind, holding this city's areas and the
                // city itself.
                AreaListAdapter adapter = new AreaListAdapter(mContext, data.getA(), data);

                adapter.setAreaSelectListener(mAreaSelectListener);
                ((DefaultViewHolder) holder).rvAreas.setAdapter(adapter);
                ((DefaultViewHolder) holder).rvAreas.setVisibility(mOpenedList.contains(pos) ? View.VISIBLE : View.GONE);
            }

        }

        if (holder instanceof HotViewHolder) {
            int pos = holder.getAdapterPosition();
            CitysBean data = mData.get(pos);
            if (data == null) {
                return;
            }

            // The grid shows mHotData and reports taps through the same InnerListener as the name
            // rows.
            GridListAdapter adapter = new GridListAdapter(mContext, mHotData);
            adapter.setInnerListener(mInnerListener);
            ((HotViewHolder) holder).mRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the hot row, and only when its section begins with the marker
        // character; all other rows use the default type.
        if (position == 0) {
            if (TextUtils.equals("热", mData.get(position).getSection().substring(0,1))) {
                return VIEW_TYPE_HOT;
            }
        }

        return super.getItemViewType(position);
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder {

        TextView name;
        RecyclerView rvAreas;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_list_item_name);
            rvAreas = itemView.findViewById(R.id.rv_areas);
            rvAreas.setHasFixedSize(true);
            rvAreas.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        }
    }

    public static class HotViewHolder extends BaseViewHolder {
        RecyclerView mRecyclerView;

        HotViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.cp_hot_list);
            mRecyclerView.setHasFixedSize(true);
            // Three columns, with a 16 dp gap converted to pixels for GridItemDecoration.
            mRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, GridLayoutManager.VERTICAL, false));

            int spacing = DisplayUtils.dip2px(itemView.getContext(), 16);
            mRecyclerView.addItemDecoration(new GridItemDecoration(3, spacing));
        }
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    public void setAreaSelectListener(AreaSelectListener listener) {
        this.mAreaSelectListener = listener;
    }

}
