/*
 * Reserves a band of mSectionHeight above every item whose section differs from the item before
 * it, and paints that band with the section text. getItemOffsets and onDraw both decide this
 * through startsSection, which reads sections from mData by adapter position. mData must therefore
 * hold the adapter's rows in the same order. After the adapter's list is replaced, call setData
 * with the new list, or the headers fall on the wrong items.
 */
package com.lormevan.client.details.city.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.client.bean.CitysBean;
import com.lormevan.client.utils.DisplayUtils;

import java.util.List;

/**
 * 城市列表的分组标题：每组第一个城市上方画出它的 section（字母或“热门”）
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private List<CitysBean> mData;
    private final Paint mBgPaint;
    private final Paint mTextPaint;
    private final int mSectionHeight;
    private final int mTextPadding;
    /**
     * Reused by every text measurement in onDraw, so drawing creates no new Rect.
     */
    private final Rect mTextBounds = new Rect();

    public SectionItemDecoration(Context context, List<CitysBean> data) {
        this.mData = data;
        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        mSectionHeight = DisplayUtils.dip2px(context, 32);
        mTextPadding = DisplayUtils.dip2px(context, 16);
    }

    public void setData(List<CitysBean> data) {
        this.mData = data;
    }

    private String sectionAt(int position) {
        // An index outside the list, such as NO_POSITION (-1) for a detached view, a missing list
        // or a null item all count as having no section.
        if (mData == null || position < 0 || position >= mData.size() || mData.get(position) == null) {
            return null;
        }
        return mData.get(position).getSection();
    }

    private boolean startsSection(int position) {
        String section = sectionAt(position);
        // An item with no section, or an empty one, never starts a group and gets no header, even
        // when its neighbours have one.
        if (TextUtils.isEmpty(section)) {
            return false;
        }
        // Row 0 always starts a group if it has a section. For any other row, only a change from
        // the previous row's section starts one.
        return position == 0 || !TextUtils.equals(section, sectionAt(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (startsSection(parent.getChildAdapterPosition(view))) {
            // Adds the header height above the item. This moves the item down and leaves the space
            // that onDraw fills.
            outRect.top = mSectionHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The header spans the list's inner width, so it respects the left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only views on screen are visited. A group whose first item has scrolled away shows no
        // header.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // startsSection has already ruled out a null or empty section for the code below.
            if (!startsSection(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band ends where the item's top margin begins and extends mSectionHeight upward
            // into the space reserved by getItemOffsets.
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBgPaint);
            String section = sectionAt(position);
            mTextPaint.getTextBounds(section, 0, section.length(), mTextBounds);
            // The text is centred vertically in the band. With a 32 dp band and a text height of
            // 14, the baseline sits (32-14)/2 = 9 above the band's bottom.
            c.drawText(section, left + mTextPadding,
                    bottom - (mSectionHeight - mTextBounds.height()) / 2f, mTextPaint);
        }
    }
}
