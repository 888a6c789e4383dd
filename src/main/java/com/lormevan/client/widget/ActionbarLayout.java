/*
 * Builds a title bar in code: a back arrow pinned to the left that finishes the hosting activity,
 * and a one-line title centred in the bar whose text comes from setTitle. Both children are
 * created in the two-argument constructor, so the bar looks the same whether it is inflated from
 * XML or created in code.
 */
package com.lormevan.client.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormevan.client.utils.DisplayUtils;

/**
 * 标题栏：左侧返回（关闭所在页面），中间标题
 */
public class ActionbarLayout extends RelativeLayout {

    private TextView mTvTitle;

    public ActionbarLayout(Context context) {
        this(context, null);
    }

    public ActionbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15dp on each side of the arrow widens its touch area well beyond the glyph itself.
        int padding = DisplayUtils.dip2px(context, 15);

        TextView back = new TextView(context);
        back.setText("‹");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setTextColor(Color.parseColor("#333333"));
        back.setGravity(Gravity.CENTER);
        back.setPadding(padding, 0, padding, 0);
        back.setOnClickListener(v -> {
            // Only an Activity context can be finished; with any other context the click does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setSingleLine();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, not on the space to the right of the arrow.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTvTitle, titleParams);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
