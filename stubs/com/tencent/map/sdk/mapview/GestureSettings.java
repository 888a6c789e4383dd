// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): which gestures the map accepts (all of them by default).
package com.tencent.map.sdk.mapview;

public class GestureSettings {
    public boolean isAllGesturesEnabled() {
        return true;
    }

    public boolean isZoomEnabled() {
        return true;
    }

    public boolean isScrollEnabled() {
        return true;
    }

    public boolean isTiltEnabled() {
        return true;
    }

    public boolean isRotateEnabled() {
        return true;
    }

    public boolean isDoubleTapZoomEnabled() {
        return true;
    }

    public boolean isLongPressEnabled() {
        return true;
    }

    public boolean isTwoFingerTapZoomEnabled() {
        return true;
    }

    public boolean isOneFingerZoomEnabled() {
        return true;
    }
}
