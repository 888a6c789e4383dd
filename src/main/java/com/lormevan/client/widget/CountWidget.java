/*
 * A countdown button for verification codes. startCount shows the seconds left and blocks clicks,
 * then a Runnable posted on the view ticks once a second. At zero it shows the retry text and
 * calls onCountCancelListener. Clicks outside a countdown go to OnCountClickListener, so the
 * caller requests a code there and then calls startCount.
 */
package com.lormevan.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lormevan.client.R;

/**
 * 验证码倒计时按钮：startCount 后 60 秒内显示剩余秒数且不可点，
 * 结束后显示“重新获取”，点击回调 OnCountClickListener
 */
public class CountWidget extends AppCompatTextView {

    private static final int COUNT_SECONDS = 60;

    private OnCountClickListener mListener;
    private int mSeconds;
    private boolean mCounting;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Decrement first: startCount already shows 60, so the first tick shows 59 and the
            // sixtieth tick reaches 0 and ends the count.
            mSeconds--;
            if (mSeconds > 0) {
                showSeconds();
                postDelayed(this, 1000);
            } else {
                mCounting = false;
                setText("重新获取");
                if (mListener != null) {
                    mListener.onCountCancelListener();
                }
            }
        }
    };

    public CountWidget(Context context) {
        this(context, null);
    }

    public CountWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (!mCounting && mListener != null) {
                mListener.OnCountClickListener();
            }
        });
    }

    public void startCount() {
        // Dropping any pending tick first stops a restart from running two tick chains, which
        // would count down twice as fast.
        removeCallbacks(mTick);
        mCounting = true;
        mSeconds = COUNT_SECONDS;
        showSeconds();
        postDelayed(mTick, 1000);
    }

    private void showSeconds() {
        setText(String.format(getContext().getString(R.string.after_seconds), mSeconds));
    }

    public void setOnCountClickListener(OnCountClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the tick chain so a detached view stops posting ticks and calling the listener.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    public interface OnCountClickListener {
        /**
         * 倒计时结束后点击，重新获取验证码
         */
        void OnCountClickListener();

        /**
         * 倒计时结束
         */
        void onCountCancelListener();
    }
}
