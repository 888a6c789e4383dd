/*
 * Shows the phone-entry screen for registration. Next checks the number and, only if it passes,
 * starts VerificationActivity with it. Back closes the screen.
 */
package com.lormevan.client.login.register;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.login.register.presenter.RegistContract;
import com.lormevan.client.login.register.presenter.RegistPresenter;
import com.lormevan.client.login.verify.VerificationActivity;
import com.lormevan.client.utils.CommonHelper;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;

/**
 * First registration step: the user enters a phone number, and VerificationActivity (which
 * requests the code on entry) takes it on with the extra "phone".
 */
public class RegisterActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ed_phone)
    EditText edPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        // Lets the activity component inject the presenter declared by BaseActivity.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Sets dark-mode status bar styling, colours the bar to match the title, and shifts the
        // title bar so the status bar does not cover it.
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
    }

    @OnClick({R.id.back, R.id.tv_next})
    void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next:
                // The number is trimmed, so surrounding spaces are neither checked nor passed on.
                String phone = edPhone.getText().toString().trim();
                // An empty field and a malformed number get separate messages. The empty check
                // comes first, so a blank field never reaches isPhoneNumber.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    return;
                }
                if (!CommonHelper.isPhoneNumber(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                startActivity(new Intent(mContext, VerificationActivity.class).putExtra("phone", phone));
                break;
        }
    }

    /**
     * Only the message is shown. The error code has no effect on this screen.
     */
    @Override
    public void showNetworkError(int code, String msg) {
        ToastUtil.show(msg);
    }
}
