/*
 * Receives gesture events and relays them to the MapController. Taps, long presses, and touch down
 * and up also drive the controller's own click dispatch and touch counting. Single tap, double
 * tap, fling, scroll, long press, down and up are forwarded to the controller's gestureListener
 * when one is set. Those relaying handlers return false without acting when there is no controller
 * or gestureListenerEnabled is off. The rotate, scale, tilt, two-finger, move and double-tap drag
 * callbacks do nothing and return false.
 */
package com.tencent.map.sdk.mapview;

import android.graphics.PointF;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class GestureDelegate implements MapGestureListener {
    private MapController mapView;

    public GestureDelegate(MapController mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onGestureEnd() {
    }

    @Override
    public boolean onTilt(float angle) {
        return false;
    }

    @Override
    public boolean onTwoFingerDown() {
        return false;
    }

    @Override
    public boolean onTwoFingerMove() {
        return false;
    }

    @Override
    public boolean onTwoFingerUp() {
        return false;
    }

    @Override
    public boolean onRotate(PointF previous, PointF current, float angle) {
        return false;
    }

    @Override
    public boolean onScale(PointF previous, PointF current, double previousDistance, double currentDistance) {
        return false;
    }

    @Override
    public boolean onDoubleTapDown(float fromX, float fromY) {
        return false;
    }

    @Override
    public boolean onDoubleTapMove(float fromX, float fromY) {
        return false;
    }

    @Override
    public boolean onDoubleTapUp(float x, float y) {
        return false;
    }

    @Override
    public boolean onMove(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        if (mapView == null) {
            return false;
        }
        if (!mapView.gestureListenerEnabled) {
            return false;
        }
        if (mapView.gestureListener != null && mapView.gestureListenerEnabled) {
            return mapView.gestureListener.onDoubleTap(x, y);
        }
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        if (mapView == null) {
            return false;
        }
        if (!mapView.gestureListenerEnabled) {
            return false;
        }

        // Overlays get the tap first, and the map click fires only when no overlay took it; the
        // listener is told about the tap either way.
        if (!mapView.dispatchOverlayClick(x, y)) {
            mapView.dispatchMapClick(x, y);
        }

        if (mapView.gestureListener != null && mapView.gestureListenerEnabled) {
            return mapView.gestureListener.onSingleTap(x, y);
        }
        return false;
    }

    @Override
    public boolean onFling(float x, float y) {
        if (mapView == null) {
            return false;
        }
        if (!mapView.gestureListenerEnabled) {
            return false;
        }
        if (mapView.gestureListener != null) {
            return mapView.gestureListener.onFling(x, y);
        }
        return false;
    }

    @Override
    public boolean onScroll(float distanceX, float distanceY) {
        if (mapView == null) {
            return false;
        }
        if (!mapView.gestureListenerEnabled) {
            return false;
        }
        if (mapView.gestureListener != null) {
            return mapView.gestureListener.onScroll(distanceX, distanceY);
        }
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        if (mapView == null) {
            return false;
        }
        if (!mapView.gestureListenerEnabled) {
            return false;
        }
        // The map long click is dispatched before the listener is called and does not depend on
        // the listener's result.
        mapView.dispatchMapLongClick(x, y);
        if (mapView.gestureListener != null) {
            return mapView.gestureListener.onLongPress(x, y);
        }
        return false;
    }

    @Override
    public boolean onDown(float x, float y) {
        if (mapView == null) {
            return false;
        }
        if (!mapView.gestureListenerEnabled) {
            return false;
        }
        // Counts fingers down so the end of a camera change can wait until all of them are lifted;
        // onUp decrements the count, and MapHandler checks it when the camera goes idle.
        mapView.touchCount++;
        if (mapView.gestureListener != null) {
            return mapView.gestureListener.onDown(x, y);
        }
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        if (mapView == null) {
            return false;
        }
        if (!mapView.gestureListenerEnabled) {
            return false;
        }
        // The count stops at zero, so an up without a matching down cannot make it negative.
        mapView.touchCount = mapView.touchCount > 0 ? mapView.touchCount - 1 : 0;
        // If the camera went idle while a finger was still down, the finish report was held back
        // until this point. cameraChanging is cleared before the report, so it is sent only once.
        // A null camera position skips both the report and the listener call.
        if (mapView.cameraChanging && mapView.cameraIdle && mapView.touchCount == 0) {
            final CameraPosition cameraPosition = mapView.getCameraPosition();
            if (cameraPosition == null) {
                return false;
            }
            mapView.cameraChanging = false;
            mapView.onCameraChangeFinished(cameraPosition);
        }
        if (mapView.gestureListener != null) {
            return mapView.gestureListener.onUp(x, y);
        }
        return false;
    }
}
