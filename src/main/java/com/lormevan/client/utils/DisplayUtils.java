/*
 * Converts dp to pixels for the screen density.
 */
package com.lormevan.client.utils;

import android.content.Context;

/**
 * 尺寸单位转换
 */
public class DisplayUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds: 3 dp at density 1.5 gives 4.5, then 5.
        return (int) (dp * density + 0.5f);
    }
}
