/*
 * Reports which gestures are enabled by reading the MapController's flags, and falls back to the
 * GestureSettings defaults when there is no controller. quickZoomEnabled alone governs double-tap,
 * two-finger-tap and one-finger zoom. The all-gestures and long-press checks use the inherited
 * values.
 */
package com.tencent.map.sdk.mapview;

public final class MapStateDelegate extends GestureSettings {
    private MapController mapView;

    public MapStateDelegate(MapController mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean isAllGesturesEnabled() {
        return super.isAllGesturesEnabled();
    }

    @Override
    public boolean isZoomEnabled() {
        // The flag is read on every call, so changes to the controller's flags take effect without
        // rebuilding this object.
        return mapView == null ? super.isZoomEnabled() : mapView.zoomGesturesEnabled;
    }

    @Override
    public boolean isScrollEnabled() {
        return mapView == null ? super.isScrollEnabled() : mapView.scrollGesturesEnabled;
    }

    @Override
    public boolean isTiltEnabled() {
        return mapView == null ? super.isTiltEnabled() : mapView.tiltGesturesEnabled;
    }

    @Override
    public boolean isRotateEnabled() {
        return mapView == null ? super.isRotateEnabled() : mapView.rotateGesturesEnabled;
    }

    @Override
    public boolean isDoubleTapZoomEnabled() {
        return mapView == null ? super.isDoubleTapZoomEnabled() : mapView.quickZoomEnabled;
    }

    @Override
    public boolean isLongPressEnabled() {
        return super.isLongPressEnabled();
    }

    @Override
    public boolean isTwoFingerTapZoomEnabled() {
        return mapView == null ? super.isTwoFingerTapZoomEnabled() : mapView.quickZoomEnabled;
    }

    @Override
    public boolean isOneFingerZoomEnabled() {
        return mapView == null ? super.isOneFingerZoomEnabled() : mapView.quickZoomEnabled;
    }
}
