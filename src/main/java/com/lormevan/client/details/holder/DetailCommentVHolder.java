/*
 * Fills an item_detail_comment row from a CommentBean. The avatar goes through
 * GlideImageLoadUtils.displayAvatar into a circular image view, and the username, creation time
 * and comment text are set as the bean returns them.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.CommentBean;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.widget.CircleImageView;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class DetailCommentVHolder extends BaseViewHolder<CommentBean> {

    private CircleImageView civAvatar = $(R.id.civ_avatar);
    private TextView tvNickname = $(R.id.tv_nickname);
    private TextView tvTime = $(R.id.tv_time);
    private TextView tvContent = $(R.id.tv_content);
    private TextView tvZan = $(R.id.tv_comment_zan);

    public DetailCommentVHolder(ViewGroup parent) {
        super(parent, R.layout.item_detail_comment);
    }

    @Override
    public void setData(CommentBean data) {
        GlideImageLoadUtils.displayAvatar(getContext(), data.getUserAvatar(), civAvatar);
        tvNickname.setText(data.getUsername());
        tvTime.setText(data.getCreateTime());
        tvContent.setText(data.getCommentText());
        // A new listener replaces the previous one on every bind, so a reused holder never keeps a
        // click handler set for another comment.
        tvZan.setOnClickListener(v -> {

        });

    }

}
