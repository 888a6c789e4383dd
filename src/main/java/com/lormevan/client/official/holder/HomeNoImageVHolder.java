/*
 * Binds one OfficialInfoBean into an item_home_no_image row, filling in the title text, a time
 * string relative to the current moment and a comment count. The three views are found once in the
 * constructor and reused on each setData call.
 */
package com.lormevan.client.official.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.OfficialInfoBean;
import com.lormevan.client.utils.CalendarTransformUtil;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

import java.util.Date;

public class HomeNoImageVHolder extends BaseViewHolder<OfficialInfoBean> {

    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvCommentNum;

    public HomeNoImageVHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_no_image);
        tvTitle = $(R.id.tv_title);
        tvTime = $(R.id.tv_time);
        tvCommentNum = $(R.id.tv_comment_num);
    }

    @Override
    public void setData(OfficialInfoBean data) {
        tvTitle.setText(data.getTitle());
        // createTime is parsed into a Date first, because dateDiffString compares a Date against
        // the millisecond time passed next to it.
        Date date=CalendarTransformUtil.getDateFromString2(data.getCreateTime());
        tvTime.setText(CalendarTransformUtil.dateDiffString(date,System.currentTimeMillis()));
        // Appending "" makes the count a String, so the CharSequence form of setText is chosen
        // rather than the form that reads an int as a resource id.
        tvCommentNum.setText(data.getCmenum()+"");
    }


}
