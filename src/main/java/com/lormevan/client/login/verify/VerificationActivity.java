/*
 * Collects an SMS code and a password to finish sign-up for a phone number passed in by the
 * previous screen. On start it asks VerificationPresenter to send a code and starts the
 * CountWidget countdown; the widget's click callback resends the code and restarts the countdown.
 * Tapping next checks the password and calls verify, and the presenter then calls success, which
 * sets the push alias and opens MainActivity.
 */
package com.lormevan.client.login.verify;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.login.verify.presenter.VerificationContract;
import com.lormevan.client.login.verify.presenter.VerificationPresenter;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.utils.CommonHelper;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.CountWidget;

public class VerificationActivity extends BaseActivity<VerificationPresenter> implements VerificationContract.View, CountWidget.OnCountClickListener {

    @BindView(R.id.activity_verify_code)
    EditText mEtCode;
    @BindView(R.id.activity_verify_psw)
    EditText mEtPsw;
    @BindView(R.id.count_widght_current_layout)
    CountWidget mCountWidget;
    @BindView(R.id.activity_verify_get_code)
    TextView mTvGetCode;
    private String mUuid, mPhone;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initEventAndData() {
        // The launching intent must carry extras. The code request is sent at once, so the
        // get-code text is hidden and the countdown widget is shown in its place.
        mUuid = getIntent().getExtras().getString("uuid");
        mPhone = getIntent().getExtras().getString("phone");
        mPresenter.getVerifyCode(mPhone);
        mTvGetCode.setVisibility(View.GONE);
        mCountWidget.startCount();
        mCountWidget.setOnCountClickListener(this);
        mCountWidget.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHint(String msg) {

    }

    @Override
    public void showNetworkError(int code, String message) {
        ToastUtil.show(message);
    }

    @OnClick(R.id.activity_verify_next)
    void click(View view) {
        if (view.getId() == R.id.activity_verify_next) {
            // Nothing is sent unless the password passes CommonHelper.check against a pattern of 6
            // to 22 letters or digits; otherwise a toast is shown and the method returns.
            if (!CommonHelper.check(mEtPsw.getText().toString(), "[A-Za-z0-9]{6,22}$")) {
                ToastUtil.show("密码必须由6-22位的字母和数字组成");
                return;
            }
            mPresenter.verify(mPhone, mEtCode.getText().toString(), mEtPsw.getText().toString(), mUuid);
        }
    }

    @Override
    public void success() {
        // The user id is the push alias; 0 is the request's sequence number.
        JPushInterface.setAlias(this, 0, String.valueOf(App.getInstance().getUserInfo().getId()));
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCountCancelListener() {

    }

    @Override
    public void OnCountClickListener() {
        // Sends a new code to the same phone and restarts the countdown.
        mPresenter.getVerifyCode(mPhone);
        mCountWidget.startCount();
    }

}
