/*
 * Splits each gap between columns over the two neighbouring items, so every gap is spacing pixels
 * wide while the outer edges stay at zero. It also puts spacing above every row except the first.
 */
package com.lormevan.client.details.city.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 表格列表的等间距：列与列、行与行之间相隔 spacing 像素，四周不留边
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;

    public GridItemDecoration(int spanCount, int spacing) {
        this.mSpanCount = spanCount;
        this.mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items that have no adapter position, such as ones being removed, get no offset.
        if (position < 0) {
            return;
        }
        // With 4 columns and spacing 10, the left/right offsets of columns 0 to 3 are 0/8, 2/5,
        // 5/3 and 7/0. Each inner gap adds up to 10, for example 8+2.
        int column = position % mSpanCount;
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        if (position >= mSpanCount) {
            outRect.top = mSpacing;
        }
    }
}
