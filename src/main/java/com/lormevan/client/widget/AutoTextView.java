/*
 * Single-line text that scrolls as a marquee without end and without needing real focus.
 */
package com.lormevan.client.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行自动滚动（跑马灯）文字，不需要获得焦点就一直滚动
 */
public class AutoTextView extends AppCompatTextView {

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    @Override
    public boolean isFocused() {
        // A marquee only runs while the view reports focus, so always answering true keeps it
        // scrolling without taking focus from other views.
        return true;
    }
}
