/*
 * A loading dialog with the LoadingDialog style and network progress layout that cannot be
 * cancelled and does not dim what lies behind it.
 */
package com.lormevan.client.widget.dialog;

import android.content.Context;

import com.lormevan.client.R;

public class ProgressDialog extends BaseDialog {

    public ProgressDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    @Override
    protected void initView() {
        // Back presses cannot cancel it, so code must dismiss it.
        setCancelable(false);
        //设置窗口外部区域为透明
        getWindow().setDimAmount(0.0F);
    }

    @Override
    protected int centerViewId() {
        return R.layout.dialog_network_progress;
    }
}
