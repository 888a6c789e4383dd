/*
 * Shows a list of CommentBean rows in a RecyclerView, or a placeholder TextView when there are
 * none. The child views are found when inflation finishes, so setData can only be used after that,
 * and each call builds a fresh adapter whose rows are DetailCommentVHolder items.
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
import com.lormevan.client.bean.CommentBean;
import com.lormevan.client.details.holder.DetailCommentVHolder;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import java.util.List;

public class DetailCommentView extends LinearLayout {

    private RecyclerView mRvComments;
    private TextView mTvEmpty;

    public DetailCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be among the inflated children; otherwise these fields stay null and
        // setData throws NullPointerException.
        mRvComments = findViewById(R.id.rv_comments);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRvComments.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setData(List<CommentBean> datas) {
        // Null and empty are handled alike; any earlier adapter stays attached but hidden.
        if (datas == null || datas.isEmpty()) {
            mTvEmpty.setVisibility(VISIBLE);
            mRvComments.setVisibility(GONE);
        } else {
            // A new adapter per call replaces the old one outright rather than updating it.
            RecyclerArrayAdapter<CommentBean> adapter = new RecyclerArrayAdapter<CommentBean>(getContext(), datas) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new DetailCommentVHolder(parent);
                }
            };
            mRvComments.setAdapter(adapter);

            // tv_empty is hidden again, so after an empty call followed by a filled one only the
            // list shows.
            mTvEmpty.setVisibility(GONE);
            mRvComments.setVisibility(VISIBLE);
        }
    }


}
