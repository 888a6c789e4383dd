/*
 * Draws a pull-to-refresh header scene of four bitmap layers (sky, sun, town strip and train),
 * whose positions, scales and sun rotation are worked out on each draw from the pull fraction
 * given to setPercent and the offset given to offsetTopAndBottom. The constructor measures the
 * screen, then decodes and scales the bitmaps to those sizes, then builds a repeating one-second
 * Animation. start() runs that Animation on the parent view, and each tick passes its 0-to-1 time
 * to setRotate, which invalidates both the parent and the drawable. While refreshing, each draw
 * also moves the train one step to the right. stop() clears the animation and resets progress to
 * the starting pose.
 */
package com.lormevan.client.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.lormevan.client.R;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class RentalsTrainDrawable extends Drawable implements Animatable {
	
	private View mParent;
	
	private final String TAG = "头部测试";
	
	private static final int ANIMATION_DURATION = 1000;
	private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
	
	private static final float SCALE_START_PERCENT = 0.3f;
	
	private static final float SKY_INITIAL_SCALE = 1.05f;
	
	private static final float TOWN_INITIAL_SCALE = 1.0f;
	private static final float TOWN_FINAL_SCALE = 1.05f;
	
	private static final float SUN_INITIAL_ROTATE_GROWTH = 1;
	private static final float SUN_FINAL_ROTATE_GROWTH = 1.2f;
	private static final float SUN_FINAL_SCALE = 1.0f - 0.5f;

	private static final float SKY_RATIO = 0.24f;
	private static final float TOWN_RATIO = 0.1f;
	
	private Bitmap mSky;
	private Bitmap mSun;
	private Bitmap mTown;
	private Bitmap mTrain;
	
    private int mSkyHeight;
    private int mTownHeight;
	private int mScreenWidth;
	
	private int mSunSize = 100;
		
	private float mSkyMoveOffset;
	private float mSkyTopOffset;
	private float mTownInitialTopOffset;
	private float mTownFinalTopOffset;
	private float mTownMoveOffset;
	private float mTrainMoveOffset;
	private float mSunLeftOffset;
	private float mSunTopOffset;

	private int mTop;
	
	private float mPercent = 0.0f;
	private float mRotate = 0.0f;
	
	private int mTotalDragDistance;
	/**
	 * Train position as a fraction of screen width, applied to its left edge. The starting value
	 * of -0.5 puts the train half a screen off the left side.
	 */
	private float mMovePercent = -0.5f;
	private Matrix mMatrix ;
	
	private Animation mAnimation;
	
	private boolean isRefreshing = false;
	private Context mContext;
	private boolean canShowTrain = false;
	private Context getContext() {
		return mContext;
	}
	
	/**
	 * The order matters: the bitmaps are scaled to the sizes that initiateDimens computes, and
	 * start() relies on the Animation that setupAnimations creates.
	 */
	public RentalsTrainDrawable(Context context,View parent) {
		mContext=context;
		mParent = parent;
		mMatrix = new Matrix();
		initiateDimens();
		createBitmaps();
		setupAnimations();
	
    }
	
	private void initiateDimens() {
		// PtrLocalDisplay must be initialised before any of its dp conversions below are used.
		PtrLocalDisplay.init(getContext());
        mTotalDragDistance = PtrLocalDisplay.dp2px(86);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mSkyHeight = (int) (SKY_RATIO * mScreenWidth);
        mSkyTopOffset = 0f;
        mSkyMoveOffset = PtrLocalDisplay.designedDP2px(15);
        
        mTownHeight = (int) (TOWN_RATIO * mScreenWidth);
        // Resolves to 1.22 × drag distance − town height. For example, a 258 px drag distance and
        // a 1080 px screen give a 108 px town and an initial top of 258 − 108 + 56.76 = 206.76.
        // The final top uses the 1.05 scale: 258 − 113.4 + 56.76 = 201.36.
        mTownInitialTopOffset = mTotalDragDistance - mTownHeight * TOWN_INITIAL_SCALE + 0.22f * mTotalDragDistance;;
        mTownFinalTopOffset = mTotalDragDistance - mTownHeight * TOWN_FINAL_SCALE + 0.22f * mTotalDragDistance;;
        mTownMoveOffset = PtrLocalDisplay.designedDP2px(10);
        
        mTrainMoveOffset = PtrLocalDisplay.designedDP2px(100);
        
        mSunLeftOffset = mScreenWidth * 0.73f;
        mSunTopOffset = mTotalDragDistance * 0.28f;
        mTop = 0;
    }
	
    private void createBitmaps() {
        mSky = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.loading_sky);
        // The sky is stretched to full screen width at 0.24 of that width in height (259 px on a
        // 1080 px screen). The sun below is a fixed 100 px square, and the train keeps its decoded
        // size.
        mSky = Bitmap.createScaledBitmap(mSky, mScreenWidth, mSkyHeight , true);
        mTown = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.loading_bridge);
        mTown = Bitmap.createScaledBitmap(mTown, mScreenWidth, mTownHeight, true);
        mSun = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.loading_sun);
        mSun = Bitmap.createScaledBitmap(mSun, mSunSize, mSunSize, true);
        mTrain = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.loading_train);
    }
	
	/**
	 * Stores an absolute offset rather than adding to the previous one, so callers pass the
	 * current header position each time.
	 */
	public void offsetTopAndBottom(int offset) {
		mTop = offset;
		
		invalidateSelf();
	}
	
	@Override
	public void draw(Canvas c) {
		final int saveCount = c.save();
		// At mTop 0 the scene is pushed down by the full drag distance, and it rises as mTop
		// grows. Past the drag distance the shift turns negative, and the sky, town and train each
		// add back max(0, mTop − drag). For example, mTop = drag + 40 gives a shift of −40 and an
		// offset of +40, so those layers stay put. The sun adds no such offset and keeps moving
		// up.
		c.translate(0, mTotalDragDistance - mTop);
		// The layers are painted back to front, so the town is drawn over the sun and the train
		// over the town.
		drawSky(c);
		drawSun(c);
		drawTown(c);
		drawTrain(c);
		c.restoreToCount(saveCount);
	}
	
	/**画背景***/
	private void drawSky(Canvas c) {
		final Matrix matrix = mMatrix;
        matrix.reset();
        final int offset = Math.max(0, mTop - mTotalDragDistance);
        final float percent = Math.min(1.0f, Math.abs(mPercent));
        float scale = SKY_INITIAL_SCALE;
        final float skyScalePercent = percent - SCALE_START_PERCENT;
        if (skyScalePercent > 0) {
        	// The sky shrinks from 1.05 to 1.0 as the pull goes from 0.3 to 1. For example, a pull
        	// of 0.65 gives 0.35 / 0.7 = 0.5, so the scale is 1.05 − 0.5 × 0.05 = 1.025.
        	scale = SKY_INITIAL_SCALE - (skyScalePercent / (1 - SCALE_START_PERCENT)) * (SKY_INITIAL_SCALE - TOWN_INITIAL_SCALE);
        }
        canShowTrain= scale == 1;
        int left = mScreenWidth;

         // Centres the enlarged sky horizontally. At scale 1.05 on a 1080 px screen, this is
         // −(1134 − 1080) / 2 = −27.
         final float skyDx = -(mScreenWidth * scale - left) / 2.0f;

         final float skyDy = offset + PtrLocalDisplay.dp2px(4.5f) + mSkyTopOffset - (mSkyHeight * (scale - 1)) / 2 +  mSkyMoveOffset * percent;
        matrix.postScale(scale, scale);
        matrix.postTranslate(skyDx, skyDy);
         c.drawBitmap(mSky, matrix, null);
		
	}
	
	/**画陆地***/
	private void drawTown(Canvas c) {
		final Matrix matrix = mMatrix;
        matrix.reset();
        final int offset = Math.max(0, mTop - mTotalDragDistance);
        final float percent = Math.min(1.0f, Math.abs(mPercent));
        
        float townTop;
        float townScale;
        float townMovePercent;
        final float townScalePercent = percent - SCALE_START_PERCENT;
        if (townScalePercent > 0) {
        	final float realPercent = townScalePercent / (1 - SCALE_START_PERCENT);
        	townScale = TOWN_INITIAL_SCALE + (TOWN_FINAL_SCALE - TOWN_INITIAL_SCALE) * realPercent;
        	// The final top minus the initial top equals −0.05 × town height, so this subtraction
        	// moves the town down by up to 5% of its height as the pull nears 1.
        	townTop = (mTownInitialTopOffset - (mTownFinalTopOffset - mTownInitialTopOffset) * realPercent);
        	townMovePercent = mTownMoveOffset * (1 - realPercent);
        }else{
        	townScale = TOWN_INITIAL_SCALE;
        	townTop = mTownInitialTopOffset;
        	// Below a 0.3 pull, the town sinks by up to mTownMoveOffset (half of it at 0.15). The
        	// scaling branch above brings it back to 0 at a full pull.
        	townMovePercent = mTownMoveOffset * (percent / SCALE_START_PERCENT);
        }
        final float townDy = (offset + PtrLocalDisplay.dp2px(2) + townTop - (mTownHeight * (townScale - 1)) / 2 + townMovePercent);
        // townScale only shifts the vertical position: the matrix only translates, so the town
        // bitmap is drawn at its scaled-on-load size.
        matrix.postTranslate(0, townDy);
        c.drawBitmap(mTown, matrix, null);
		
	}
	
	/**画太阳***/
	private void drawSun(Canvas c) {
		final Matrix matrix = mMatrix;
        matrix.reset();
        float percent = mPercent;
		if (percent > 1) {
			// Damps overscroll: a pull of 2 becomes 1.1. Because the result can still exceed 1,
			// the shrink below can go past half size, so 1.1 gives a scale of about 0.43.
			percent = (percent + 9) / 10;
		}
		final float sunInitialWidth = mSunSize / 2.0f;
		float targetLeft = mSunLeftOffset;
		// Integer division halves the drag distance. At zero pull the sun sits that much lower,
		// and it rises to mSunTopOffset at a full pull.
		float targetTop = mSunTopOffset + (mTotalDragDistance / 2) * (1 - percent);
		
        float scalePercent = percent - SCALE_START_PERCENT;
        
        float sunRotateGrowth;
        
        if (scalePercent > 0) {
        	final float realPercent = scalePercent / (1 - SCALE_START_PERCENT);
        	float scale = SUN_FINAL_SCALE * realPercent;
        	final float sunScale = 1 - scale;
        	final float sunDx = (sunInitialWidth - sunInitialWidth * sunScale) + targetLeft;
        	final float sunDy = targetTop * (2 - sunScale);
        	matrix.preTranslate(sunDx, sunDy);
        	// preTranslate followed by preScale makes the sun scale about its own origin first and
        	// then move. The scale falls from 1 to 0.5 as the pull goes from 0.3 to 1.
        	matrix.preScale(sunScale, sunScale);
        	sunRotateGrowth = SUN_INITIAL_ROTATE_GROWTH + (SUN_FINAL_ROTATE_GROWTH - SUN_INITIAL_ROTATE_GROWTH) * realPercent;
        	// 刷新时不放大旋转速度
        	matrix.postRotate((isRefreshing ? -360 : 360) * mRotate * (isRefreshing ? 1 : sunRotateGrowth), targetLeft + sunInitialWidth, sunDy + sunInitialWidth * sunScale);
        } else {
        	matrix.postTranslate(targetLeft, targetTop);
        	sunRotateGrowth = SUN_INITIAL_ROTATE_GROWTH;
        	matrix.postRotate((isRefreshing ? -360 : 360) * mRotate * sunRotateGrowth, targetLeft + sunInitialWidth, targetTop + sunInitialWidth);
        }
        
        c.drawBitmap(mSun, matrix, null);
	}

	/**画火车***/
	private void drawTrain(Canvas c) {
		final Matrix matrix = mMatrix;
        matrix.reset();
        final int offset = Math.max(0, mTop - mTotalDragDistance);
        final float percent = Math.min(1.0f, Math.abs(mPercent));

        float townTop;
        float townScale;
        float townMovePercent;
        float trainMovePercent;

        final float townScalePercent = percent - SCALE_START_PERCENT;
        if (townScalePercent > 0) {
        	final float realPercent = townScalePercent / (1 - SCALE_START_PERCENT);
        	townScale = TOWN_INITIAL_SCALE + (TOWN_FINAL_SCALE - TOWN_INITIAL_SCALE) * realPercent;
        	townTop = (mTownInitialTopOffset - (mTownFinalTopOffset - mTownInitialTopOffset) * realPercent);
        	townMovePercent = mTownMoveOffset * (1 - realPercent);
        	trainMovePercent = mTrainMoveOffset * (1 - realPercent);
        }else{
        	townScale = TOWN_INITIAL_SCALE;
        	townTop = mTownInitialTopOffset;
        	townMovePercent = mTownMoveOffset * (percent / SCALE_START_PERCENT);
        	trainMovePercent = mTrainMoveOffset * (percent / SCALE_START_PERCENT);
        }
        /**火车位置***/
       final float trainDx = mScreenWidth * mMovePercent + trainMovePercent;
        float trainDy = offset - PtrLocalDisplay.dp2px(4.5f) + townTop - (mTownHeight * (townScale - 1)) / 2 + townMovePercent;
        /**火车移动***/
		if (isRefreshing) {
			// The train advances on each draw, not on a clock, so its speed follows the frame
			// rate. A lap from −0.5 to 1.5 takes 100 draws.
			mMovePercent += 0.02f;//火车速度
			if (mMovePercent > 1.5f) { //火车回到起点控制
				mMovePercent = -0.5f;
			}
		} 
		
		
        matrix.postTranslate(trainDx, trainDy);
        c.drawBitmap(mTrain, matrix, null);
	}

	/**火车移动进度***/
	private void setMovePercent(float percent) {
		this.mMovePercent = percent;
	}
	
	/**显示drawable进度***/
	public void setPercent(float percent) {
		this.mPercent = percent;
		// Sets the rotation to the same fraction, so the sun turns as the user pulls.
		setRotate(percent);
	}
	
	/**旋转进度***/
	public void setRotate(float rotate) {
		mRotate = rotate;
		mParent.invalidate();
		invalidateSelf();
	}
	
	/**恢复初始状态**/
	public void resetOriginals() {
		setMovePercent(-0.5f);
		setPercent(0);
		setRotate(0);
	}
	
	/**drawable尺寸***/
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
	   // Whatever bottom is passed in, the height is forced to the sky bitmap's height.
	   super.setBounds(left, top, right, mSkyHeight + top);
	}
	
	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	/**是否正在执行动画***/
	@Override
	public boolean isRunning() {
		return false;
	}

	/**执行下拉动画***/
	@Override
	public void start() {
		// Resetting first makes each start() run from time zero, even if the Animation ran before.
		mAnimation.reset();
		isRefreshing = true;
		mParent.startAnimation(mAnimation);
	}

	/**停止下拉动画***/
    @Override
    public void stop() {
        // The animation is cleared before the flag drops, so setRotate is not called with
        // isRefreshing false from a still-running tick.
        mParent.clearAnimation();
        isRefreshing = false;
        resetOriginals();
    }
    
    /**设置旋转动画***/
    private void setupAnimations() {
		// Used only as a clock. Each frame it passes the linear 0-to-1 time to setRotate, which
		// invalidates both views so the sun keeps turning and the train keeps being redrawn.
		mAnimation = new Animation() {
			@Override
			public void applyTransformation(float interpolatedTime, Transformation t) {
				setRotate(interpolatedTime);
			}
		};
		mAnimation.setRepeatCount(Animation.INFINITE);
		mAnimation.setRepeatMode(Animation.RESTART);
		mAnimation.setInterpolator(LINEAR_INTERPOLATOR);
		mAnimation.setDuration(ANIMATION_DURATION);
	}

	public int getTotalDragDistance() {
		return mTotalDragDistance;
	}
	
}
