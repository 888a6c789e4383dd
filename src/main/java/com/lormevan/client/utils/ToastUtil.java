package com.lormevan.client.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lormevan.client.App;

/**
 * 吐司提示
 */
public class ToastUtil {

    /**
     * Shows a short toast with the application context. Callable from any thread: off the main
     * thread the toast is posted to it. An empty or null message shows nothing.
     */
    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // A toast needs a looper thread, so on the main thread it is shown at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context keeps the toast from holding an activity that may close.
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
