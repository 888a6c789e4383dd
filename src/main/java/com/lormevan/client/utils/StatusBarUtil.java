package com.lormevan.client.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置. setColor and setTranslucentForImageView lay the content out behind the status bar;
 * offsetView then moves a title bar down below it.
 */
public class StatusBarUtil {

    /** Alpha of the black status bar laid over the content by setTranslucentForImageView. */
    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;
    /** View tag key marking a view that offsetView has already moved. */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    /**
     * 状态栏深色图标（Android 6.0 起）
     */
    public static void setDarkMode(Activity activity) {
        // The light-icon flag exists from API 23; older versions are left as they are. Other flags
        // are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Colours the status bar. statusBarAlpha (0-255) darkens the colour: 0 shows it as given.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // Window status bar colour exists from API 21; older versions are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutBehindStatusBar(activity);
            activity.getWindow().setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
        }
    }

    /**
     * Makes the status bar a translucent black over the content (for screens whose top image
     * runs under it), and moves needOffsetView (may be null) below the bar.
     */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutBehindStatusBar(activity);
            // 112/255 is about 44% black.
            activity.getWindow().setStatusBarColor(Color.argb(DEFAULT_STATUS_BAR_ALPHA, 0, 0, 0));
        }
        // Runs on every version; offsetView itself returns before API 21.
        offsetView(activity, needOffsetView);
    }

    /**
     * Adds the status bar height to the view's top margin, once per view, so a title bar drawn
     * behind the status bar sits below it.
     */
    public static void offsetView(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The tag stops a second call on the same view from adding the height twice.
        if (Boolean.TRUE.equals(view.getTag(TAG_KEY_HAVE_SET_OFFSET))) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only views with margin layout params can be moved; others stay put.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
        margin.topMargin += getStatusBarHeight(activity);
        // Setting the params again makes the view lay out with the new margin.
        view.setLayoutParams(margin);
        view.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
    }

    private static void layoutBehindStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would keep setStatusBarColor from taking effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Content is laid out under the status bar, which is why title bars need offsetView.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static int getStatusBarHeight(Activity activity) {
        // The system dimen is looked up by name; if it is not found the offset is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Blends the colour toward black by alpha/255.
     */
    private static int calculateStatusColor(int color, int alpha) {
        // Alpha 0 returns the colour unchanged, including its own alpha; otherwise the result is
        // opaque.
        if (alpha == 0) {
            return color;
        }
        // Alpha 112 gives a factor of about 0.561: a channel of 200 becomes 112.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
