/*
 * Sets the status bar and title bar and wires back to close the screen. Nothing is loaded, so
 * showNetworkError is the presenter's only way back into this view.
 */
package com.lormevan.client.settings;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.settings.presenter.MessagePresenter;
import com.lormevan.client.settings.presenter.contract.MessageContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;

/**
 * Messages. The backend has no message endpoint and the contract no calls, so the screen shows
 * that there are no messages.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
    }

    /**
     * The only click route; it closes the screen.
     */
    @OnClick(R.id.back)
    void onClick(View view) {
        finish();
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Only shows the message, because this screen never opens a progress dialog that would
        // need dismissing.
        ToastUtil.show(msg);
    }
}
