// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): tells dark map styles from light ones.
package com.tencent.map.sdk.mapview;

public final class MapStyleUtil {
    // The night style is the only dark one.
    private static final int STYLE_NIGHT = 2;

    private MapStyleUtil() {
    }

    public static boolean isDarkStyle(int style) {
        return style == STYLE_NIGHT;
    }
}
