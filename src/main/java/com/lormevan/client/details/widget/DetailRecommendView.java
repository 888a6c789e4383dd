/*
 * Shows a horizontally scrolling row of items, one String each, drawn by DetailRecommendVHolder.
 * When inflation finishes, the list gets its horizontal layout manager and a SpaceDecoration of
 * 12, and each setData call swaps in a new adapter.
 */
package com.lormevan.client.details.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.client.R;
import com.lormevan.client.details.holder.DetailRecommendVHolder;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;
import com.lormevan.client.widget.easyadapter.decoration.SpaceDecoration;

import java.util.List;

public class DetailRecommendView extends LinearLayout {

    private RecyclerView mRvRecommend;
    private TextView mTvTitle;

    public DetailRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvTitle = findViewById(R.id.tv_recommend_title);
        mRvRecommend = findViewById(R.id.rv_recommend);

        mRvRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Decorations accumulate on a RecyclerView, so this is added once here rather than in
        // setData, which may run many times.
        SpaceDecoration decoration = new SpaceDecoration(12);
        mRvRecommend.addItemDecoration(decoration);
    }

    public void setData(List<String> images) {
        // There is no null or empty check: the list goes to the adapter as given, and no
        // placeholder is shown.
        RecyclerArrayAdapter<String> adapter = new RecyclerArrayAdapter<String>(getContext(), images) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DetailRecommendVHolder(parent);
            }
        };
        mRvRecommend.setAdapter(adapter);

    }


}
