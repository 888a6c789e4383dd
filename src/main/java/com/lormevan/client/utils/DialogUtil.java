package com.lormevan.client.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * MaterialDialog 构建入口
 */
public class DialogUtil {

    /**
     * A new dialog builder for the context; callers add their content and build().
     */
    public static MaterialDialog.Builder init(Context context) {
        // Shows nothing; each call returns a fresh builder.
        return new MaterialDialog.Builder(context);
    }
}
