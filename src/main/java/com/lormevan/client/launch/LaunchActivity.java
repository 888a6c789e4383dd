/*
 * Runs the launch screen. On start it requests six runtime permissions, only showing a toast if
 * any is refused, and starts a two-second countdown shown in count_time, which also works as a
 * skip button. Whether the countdown ends with the screen in front or the user taps it, the
 * presenter calls back into startToMain, which opens MainActivity for a logged-in user, otherwise
 * the guide or the login screen, and then finishes. If the countdown ends while paused, isSkip
 * defers that jump to the next onResume.
 */
package com.lormevan.client.launch;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.utils.CommonHelper;
import com.lormevan.client.utils.DisplayUtils;
import com.lormevan.client.utils.PreferencesUtils;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserStateManager;

import rx.Subscription;

/**
 * 启动页
 */
public class LaunchActivity extends BaseActivity<LaunchPresenter> implements LaunchContract.View {
    /**
     * GuideActivity writes this flag, and it reads as false when absent, so changing the string
     * shows the guide again to everyone.
     */
    public static final String GUIDE_KEY = "v1.0.0_loaded";
    @BindView(R.id.count_time)
    TextView mTextView;
    /**
     * Set only when the countdown ends while paused, so that onResume performs the deferred jump.
     */
    private Boolean isSkip = false;
    private Count mCount = null;
    /**
     * True from onPause until onResume; Count.onFinish reads it to choose between navigating now
     * and deferring.
     */
    private boolean isPause = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initEventAndData() {
        RxPermissions rxPermission = new RxPermissions(this);
        Subscription subscription = rxPermission
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.RECORD_AUDIO
                )
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtil.show("未全部授权，部分功能可能无法正常运行！");
                    }
                });
        mPresenter.addSubscribe(subscription);

        // 启动倒计时
        mCount = new Count(2000, 1000);
        mTextView.setVisibility(View.VISIBLE);
        mCount.start();
    }

    @Override
    public void startToMain() {
        // Not logged in opens the guide the first time (GUIDE_KEY unset), the login screen after.
        if (UserStateManager.isLogin(mContext)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, PreferencesUtils.getBoolean(this, GUIDE_KEY, false) ? LoginActivity.class : GuideActivity.class));
        }
        // Finishing keeps Back on the next screen from returning to the launch screen.
        finish();
    }

    @Override
    public void showHint(String hint) {

    }

    @Override
    public void showNetworkError(int status, String error) {
        if (mTextView != null) {
            mTextView.setVisibility(View.VISIBLE);
        }
        // Restarts mCount from the full 2000 ms; mCount is created in initEventAndData, which must
        // have run first.
        mCount.start();
    }

    @OnClick(R.id.count_time)
    void click(View v) {
        // 点击取消倒计时,直接进入
        mCount.cancel();
        // Cancelling first stops onFinish from also calling startToMain after the tap.
        mPresenter.startToMain(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a jump that was deferred because the countdown ended while paused.
        if (isSkip)
            mPresenter.startToMain(this);
        isPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    class Count extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public Count(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            // Writes the final 0 label, since the last tick may still show 1.
            String desc = "0" + " S\n" + "跳过";
            int size = DisplayUtils.dip2px(LaunchActivity.this, 20);
            CommonHelper.setTextMultiColor(mTextView, size, "0", desc);


            mCount.cancel();
            // 如果用户在结束时在页面，加载完成跳转
            if (!isPause)
                mPresenter.startToMain(LaunchActivity.this);
            else
                isSkip = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the update once the binding has cleared mTextView.
            if (mTextView != null) {
                String number = millisUntilFinished / 1000 + "";
                String desc = number + " S\n" + "跳过";
                int size = DisplayUtils.dip2px(LaunchActivity.this, 20);
                CommonHelper.setTextMultiColor(mTextView, size, number, desc);
            }
        }
    }
}
