/*
 * A rounded, white-backed horizontal search bar built in code: a hint label fills the free width,
 * followed by a thin white divider and a search icon. The hint text comes from the first attribute
 * of the SearchBar styleable, or later from setHintTxt or setTvHint.
 */
package com.lormevan.client.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.utils.DisplayUtils;

/**
 * 搜索框
 */
public class SearchBar extends LinearLayout {
    private CharSequence mHint;
    private TextView mTvHint;

    public SearchBar(Context context) {
        // When attrs is null, the styled attribute read gives no string, so the hint stays unset.
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        // Index 0 is the first attribute declared in the SearchBar styleable.
        mHint = a.getString(0);
        a.recycle();
        // An empty or absent attribute leaves the label blank instead of setting an empty string.
        if (!TextUtils.isEmpty(mHint)) {
            mTvHint.setText(mHint);
        }
    }

    private void init(Context context) {
        // Every instance gets the same fixed id, so in a hierarchy with two bars, an id lookup
        // finds only one of them.
        setId(R.id.search_bar);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.bg_white_round);

        int padding = DisplayUtils.dip2px(context, 12);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvHint = new TextView(context);
        mTvHint.setTextSize(12);
        mTvHint.setPadding(padding, 0, 0, 0);
        mTvHint.setTextColor(context.getResources().getColor(R.color.hint_txt_color));
        mTvHint.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // A weight of 1 lets the hint take all the width the divider and icon leave over, pushing
        // them to the right edge.
        hintParams.weight = 1;
        addView(mTvHint, hintParams);

        View divider = new View(context);
        divider.setBackgroundColor(context.getResources().getColor(R.color.white));
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(DisplayUtils.dip2px(context, 1), DisplayUtils.dip2px(context, 15));
        dividerParams.gravity = Gravity.CENTER_VERTICAL;
        addView(divider, dividerParams);

        ImageView ivSearch = new ImageView(context);
        ivSearch.setImageResource(R.mipmap.ic_main_search);
        ivSearch.setPadding(padding, 0, padding, 0);
        addView(ivSearch, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setHintTxt(CharSequence hint) {
        if (mTvHint != null) {
            mTvHint.setText(hint);
        }
    }

    /**
     * res is a string resource id, not a literal value.
     */
    public void setTvHint(int res) {
        if (mTvHint != null) {
            mTvHint.setText(res);
        }
    }
}
