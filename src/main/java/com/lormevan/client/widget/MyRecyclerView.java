/*
 * A list meant for use inside a ScrollView: it does not scroll on its own and grows tall enough to
 * show every row.
 */
package com.lormevan.client.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在 ScrollView 里的列表：自身不滚动，高度撑开显示全部条目
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An AT_MOST limit this large lets the list measure to the full height of all rows.
        // Shifting right by 2 keeps the value within the bits MeasureSpec uses for the size.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
