// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): receives the touch gestures on the map; each returns true when it took the gesture.
package com.tencent.map.sdk.mapview;

import android.graphics.PointF;

public interface MapGestureListener {
    void onGestureEnd();

    boolean onTilt(float angle);

    boolean onTwoFingerDown();

    boolean onTwoFingerMove();

    boolean onTwoFingerUp();

    boolean onRotate(PointF previous, PointF current, float angle);

    boolean onScale(PointF previous, PointF current, double previousDistance, double currentDistance);

    boolean onDoubleTapDown(float fromX, float fromY);

    boolean onDoubleTapMove(float fromX, float fromY);

    boolean onDoubleTapUp(float x, float y);

    boolean onMove(float x, float y);

    boolean onDoubleTap(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float x, float y);

    boolean onScroll(float distanceX, float distanceY);

    boolean onLongPress(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);
}
