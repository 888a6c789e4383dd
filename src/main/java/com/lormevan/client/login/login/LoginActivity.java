/*
 * Login screen where the user signs in with a phone number and a verification code. On start it
 * asks the presenter for version data; the result arrives in UpSucces and supplies the agreement
 * URLs that are opened in WebviewActivity. A code request goes to the presenter, and SuceesCode
 * then starts a background countdown thread. The thread posts one message per second to
 * LoginHandler, which updates the code label on the main thread and re-enables it at zero or once
 * secondsRun is cleared. A successful login arrives as logining, which opens MainActivity and
 * finishes this screen.
 */
package com.lormevan.client.login.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.VersionResult;
import com.lormevan.client.login.login.presenter.LoginContract;
import com.lormevan.client.login.login.presenter.LoginPresenter;
import com.lormevan.client.login.register.RegisterActivity;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.settings.WebviewActivity;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.PreferencesUtils;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press only shows
     * the hint.
     */
    private long mTimeRecord = 0;
    /**
     * Read by the countdown thread on each pass. stopSeconds clears it, after which the thread
     * sends a stop message and exits.
     */
    private boolean secondsRun;
    private LoginHandler mHandler;
    /**
     * Stays null until UpSucces runs, and until then the two protocol links do nothing.
     */
    private VersionResult results;
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rl_title;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The handler is created here on the main thread, before any countdown can post to it.
        mHandler = new LoginHandler(this);
        mPresenter.getVersion();
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
    }

    @Override
    public void showHint(String hintStr) {
        ToastUtil.show(hintStr);
    }

    @Override
    public void logining() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.tv_Register, R.id.rl_login, R.id.tv_auth_code, R.id.tv_protocol, R.id.tv_protocol_1})
    void click(View view) {
        switch (view.getId()) {
            case R.id.rl_login:
                // Both the phone and the code are needed.
                if (MethodUtil.isEmpty(ed_phone.getText().toString()) || MethodUtil.isEmpty(etAuthCode.getText().toString())) {
                    ToastUtil.show("请输入手机号或验证码！");
                    return;
                }
                mPresenter.login(ed_phone.getText().toString(), etAuthCode.getText().toString());
                break;
            case R.id.tv_Register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.tv_auth_code:
                // The phone text is passed as typed, with no check here. The countdown starts only
                // after the presenter reports success through SuceesCode.
                mPresenter.getcode(ed_phone.getText().toString());
                break;
            case R.id.tv_protocol:
                if (results != null) {
                    startActivity(new Intent(mContext,
                            WebviewActivity.class).putExtra("url", results.getServiceAgreementUrl()).putExtra("title", "服务协议"));
                }
                break;
            case R.id.tv_protocol_1:
                if (results != null)
                    startActivity(new Intent(mContext,
                            WebviewActivity.class).putExtra("url", results.getPrivacyAgreement()).putExtra("title", "隐私政策"));

                break;
        }
    }

    /**
     * 手机号为空时提示
     */
    private void getAuthCode() {
        if (TextUtils.isEmpty(ed_phone.getText().toString().trim())) {
            ToastUtil.show("请输入手机号");
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 1500 ms close the screen. For example, presses at 10000 and 11200
            // ms differ by 1200, so the second one finishes the activity. Every press updates
            // mTimeRecord and consumes the key.
            if (Math.abs(mTimeRecord - System.currentTimeMillis()) <= 1500) {
                finish();
            } else {
                ToastUtil.show("再次点击退出");
            }
            mTimeRecord = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Disables the code label for the whole countdown; stopSeconds enables it again.
     */
    private void startRun() {
        secondsRun = true;
        tvAuthCode.setEnabled(false);
        new Thread() {
            @Override
            public void run() {
                try {
                    // Sends 61 messages with arg1 going from 60 down to 0, one per second; the
                    // message carrying 0 makes the handler call stopSeconds. If secondsRun is
                    // found false, the thread sends message 2 instead and returns.
                    for (int i = 0; i <= 60; i++) {
                        if (secondsRun) {
                            Message message = mHandler.obtainMessage();
                            message.what = 1;
                            message.arg1 = 60 - i;
                            mHandler.sendMessage(message);
                            Thread.sleep(1000);
                        } else {
                            Message stopMessage = mHandler.obtainMessage();
                            stopMessage.what = 2;
                            mHandler.sendMessage(stopMessage);
                            return;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    tvAuthCode.setText("获取验证码");
                }
            }
        }.start();
        // Runs right after the thread starts, moving focus to the code field.
        etAuthCode.requestFocus();
    }

    public void stopSeconds() {
        // A running countdown sees the cleared flag at its next check, after its current
        // one-second sleep.
        secondsRun = false;
        tvAuthCode.setText("重新获取");
        tvAuthCode.setEnabled(true);
    }

    /**
     * Static with a weak reference, so queued messages do not keep a finished activity alive;
     * messages that arrive after the activity is gone are dropped.
     */
    public static class LoginHandler extends Handler {
        WeakReference<LoginActivity> mActivityReference;

        LoginHandler(LoginActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final LoginActivity activity = mActivityReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    int seconds = msg.arg1;
                    // tvAuthCode may be null once the bindings have been cleared, so the update is
                    // skipped then.
                    if (activity.tvAuthCode == null)
                        return;
                    // after_seconds is used as a format string that receives the remaining
                    // seconds.
                    activity.tvAuthCode.setText(String.format(activity.getString(R.string.after_seconds), seconds));
                    if (seconds == 0) {
                        activity.stopSeconds();
                    }
                    break;
                case 2:
                    // Handles the stop message the thread sends when it finds secondsRun cleared.
                    activity.stopSeconds();
                default:
                    break;
            }
        }
    }

    @Override
    public void UpSucces(VersionResult results) {
        // Keeps the whole result for the protocol links and also stores the privacy URL in
        // preferences under "weburl".
        this.results = results;
        PreferencesUtils.putString(mContext, "weburl", results.getPrivacyAgreement());
    }

    @Override
    public void showNetworkError(int code, String message) {

    }

    @Override
    public void SuceesCode() {
        ToastUtil.show("获取验证码成功！");
        // The countdown starts only after a successful code request, not on the tap itself.
        startRun();
    }
}
