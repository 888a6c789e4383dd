/*
 * A header view that draws RentalsTrainDrawable and follows the pull-to-refresh lifecycle. While a
 * pull is in the prepare state it passes the pull offset and percent to the drawable. A refresh
 * starts the drawable's animation, completion stops it, and reset restores its starting values.
 * The view's height is derived from the drawable's drag distance, and addTo installs a new header
 * on a layout.
 */
package com.lormevan.client.widget;

import android.content.Context;
import android.graphics.Canvas;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header that shows RentalsTrainDrawable: the pull drives its percent, a refresh
 * runs its animation.
 */
public class RentalsTrainHeader extends android.view.View implements PtrUIHandler {

    private final RentalsTrainDrawable mDrawable;

    public RentalsTrainHeader(Context context) {
        super(context);
        mDrawable = new RentalsTrainDrawable(context, this);
        // Registers this view as the drawable's callback for its redraw and scheduling requests.
        mDrawable.setCallback(this);
    }

    /** Puts a new header on the layout and lets it follow the layout's pulls and refreshes. */
    public static void addTo(PtrFrameLayout ptrFrameLayout) {
        RentalsTrainHeader header = new RentalsTrainHeader(ptrFrameLayout.getContext());
        ptrFrameLayout.setHeaderView(header);
        // Without registering as a UI handler the header would be shown but would receive no pull
        // or refresh callbacks.
        ptrFrameLayout.addPtrUIHandler(header);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at a quarter more than the drag distance: a 120 px distance gives a
        // 150 px header.
        int height = mDrawable.getTotalDragDistance() * 5 / 4;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The drawable always fills the whole view, measured from its own top-left corner.
        mDrawable.setBounds(0, 0, right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mDrawable.draw(canvas);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mDrawable.resetOriginals();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mDrawable.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mDrawable.stop();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Capped at 1 so pulling past the refresh point does not push the drawing beyond its full
        // state.
        float percent = Math.min(1f, indicator.getCurrentPercent());
        // Only the prepare state moves the drawing; during a refresh, position changes leave the
        // running animation alone.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            mDrawable.offsetTopAndBottom(indicator.getCurrentPosY());
            mDrawable.setPercent(percent);
            invalidate();
        }
    }
}
