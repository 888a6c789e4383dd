/*
 * Screen for resetting a password with a phone number and a verification code. The presenter is
 * injected in initInject. Taps on the get-code label, or later on the count widget, ask the
 * presenter for a code once CommonHelper.isPhoneNumber accepts the typed number. After the first
 * request the label is hidden and the CountWidget is shown and started, so later requests come
 * through OnCountClickListener. The submit button checks the phone and code fields and shows a
 * toast for the first one that fails.
 */
package com.lormevan.client.login.forgetpassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.login.forgetpassword.presenter.ForgetPasswordContract;
import com.lormevan.client.login.forgetpassword.presenter.ForgetPasswordPresenter;
import com.lormevan.client.utils.CommonHelper;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.ActionbarLayout;
import com.lormevan.client.widget.CountWidget;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View, CountWidget.OnCountClickListener {

    @BindView(R.id.actionbar_layout)
    ActionbarLayout mActionbarLayout;
    @BindView(R.id.activity_forget_username)
    EditText mEdPhone;
    @BindView(R.id.activity_forget_code)
    EditText mEdCode;
    @BindView(R.id.count_widght_current_layout)
    CountWidget mCountWidght;
    @BindView(R.id.activity_forget_code_get)
    TextView mTvGetCode;

    @Override
    protected void initInject() {
        // The title and listener calls rely on the @BindView fields being bound already when
        // initInject runs.
        getActivityComponent().inject(this);
        mActionbarLayout.setTitle("重置密码");
        mCountWidght.setOnCountClickListener(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void showNetworkError(int code, String message) {

    }

    @Override
    public void showHint(String hintStr) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    /**
     * Handles both bound buttons, reading the phone text from the field at the moment of the tap.
     */
    @OnClick({R.id.activity_forget_code_get, R.id.activity_forget_submit})
    void click(View view) {
        switch (view.getId()) {
            case R.id.activity_forget_code_get:
                // Only a number accepted by CommonHelper.isPhoneNumber triggers a request.
                // Otherwise a toast asks for a correct phone number and the countdown does not
                // start.
                if (CommonHelper.isPhoneNumber(mEdPhone.getText().toString())) {
                    mPresenter.getCode(mEdPhone.getText().toString());
                    mCountWidght.startCount();
                    // Swapping the label for the CountWidget means the next request arrives
                    // through OnCountClickListener instead of this case.
                    mTvGetCode.setVisibility(View.GONE);
                    mCountWidght.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.show("请输入正确的手机号");
                }
                break;
            case R.id.activity_forget_submit:
                String mPhone = mEdPhone.getText().toString();
                String mCode = mEdCode.getText().toString();
                // The checks run in order and return at the first failure, so each tap shows at
                // most one toast.
                if (!CommonHelper.isPhoneNumber(mPhone)) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtil.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(mCode)) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                break;
        }
    }

    @Override
    public void OnCountClickListener() {
        if (CommonHelper.isPhoneNumber(mEdPhone.getText().toString())) {
            mPresenter.getCode(mEdPhone.getText().toString());
            mCountWidght.startCount();
        } else {
            ToastUtil.show("请输入正确的手机号");
        }
    }

    @Override
    public void onCountCancelListener() {

    }
}
