package com.lormevan.client.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统相关方法
 */
public class SystemUtil {

    /**
     * 关闭软键盘. Hides the keyboard of the activity's focused view (or its window when nothing
     * has focus); a context that is not an activity has no window and is ignored.
     */
    public static void closeKeyboard(Context context) {
        // Only an activity has a window whose token can close the keyboard.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // Without a focused view, the decor view still supplies the window token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
