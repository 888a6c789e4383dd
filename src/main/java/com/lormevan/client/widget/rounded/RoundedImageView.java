/*
 * Draws the image clipped to a rounded rectangle the size of the view, with a separate radius for
 * each corner. onDraw rebuilds the clip path from the stored radii on every draw, so
 * setCornerRadius only has to store the values and invalidate.
 */
package com.lormevan.client.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：四个角各自的圆角半径（像素）由 setCornerRadius 设置
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect reads them:
     * top-left, top-right, bottom-right, bottom-left. Until set they are all zero, which gives
     * square corners.
     */
    private final float[] mRadii = new float[8];
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mRadii[0] = mRadii[1] = topLeft;
        mRadii[2] = mRadii[3] = topRight;
        mRadii[4] = mRadii[5] = bottomRight;
        mRadii[6] = mRadii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        canvas.save();
        // The clip is applied between save and restore, so it covers only the image drawn by
        // super.onDraw.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
