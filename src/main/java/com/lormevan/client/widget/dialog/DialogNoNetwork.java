/*
 * Shows a missing-network dialog that ignores touches outside it; its one button notifies an
 * optional listener and closes the dialog, while any key press closes the host Activity instead.
 */
package com.lormevan.client.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.lormevan.client.R;

/**
 * 无网络dialog
 */
public class DialogNoNetwork extends BaseDialog {

    private OnClickResetListener mOnClickResetListener;
    private LinearLayout mLayout; //刷新按钮

    public DialogNoNetwork(Context context, OnClickResetListener listener) {
        super(context);
        this.mOnClickResetListener = listener;
    }

    @Override
    protected void initView() {
        mLayout = findViewById(R.id.dialog_no_network_btn);
        // The listener runs before dismiss, and with a null listener the click only dismisses.
        mLayout.setOnClickListener(view -> {
            if (mOnClickResetListener != null)
                mOnClickResetListener.onClickResetListener();
            dismiss();
        });
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int centerViewId() {
        return R.layout.dialog_no_network;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The context must be an Activity or this cast throws; returning true consumes every key,
        // back included.
        Activity activity = (Activity) getContext();
        activity.finish();
        return true;
    }

    public interface OnClickResetListener {
        void onClickResetListener();
    }
}
