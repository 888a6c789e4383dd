// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): the map's log, written to the Android log.
package com.tencent.map.sdk.mapview;

import android.util.Log;

public final class MapLog {
    private MapLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
