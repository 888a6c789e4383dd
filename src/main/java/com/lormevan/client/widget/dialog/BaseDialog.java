/*
 * Base dialog: onCreate removes the title, sets the subclass's layout, applies the outside-touch
 * rule and only then calls initView, so subclasses can look up their views inside initView.
 */
package com.lormevan.client.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * 对话框基类：子类给出布局并在 initView 中取控件
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, @StyleRes int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView; after content is set the
        // window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(centerViewId());
        setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        initView();
    }

    protected abstract void initView();

    @LayoutRes
    protected abstract int centerViewId();

    /**
     * 点击对话框外部是否关闭，默认关闭
     */
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }
}
