// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): the map's controller state that the mapview delegates read and update; nothing is drawn.
package com.tencent.map.sdk.mapview;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.IndoorBuilding;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class MapController {
    final Context context;
    final BaseMap baseMap = new BaseMap();
    final MapHandler handler;
    OverseaMapLayer overseaLayer;
    ScaleBarController scaleBarController;

    GestureListener gestureListener;
    boolean gestureListenerEnabled = true;
    TencentMap.OnIndoorStateChangeListener indoorStateListener;
    MapLoadedCallback mapLoadedCallback;
    boolean mapLoaded = false;

    // Camera state shared with MapHandler and GestureDelegate.
    int touchCount = 0;
    boolean cameraChanging = false;
    boolean cameraIdle = true;

    boolean zoomGesturesEnabled = true;
    boolean scrollGesturesEnabled = true;
    boolean tiltGesturesEnabled = true;
    boolean rotateGesturesEnabled = true;
    boolean quickZoomEnabled = true;

    private CameraPosition cameraPosition;
    private IndoorBuilding activeBuilding;

    public MapController(Context context) {
        this.context = context;
        this.handler = new MapHandler(this);
    }

    /**
     * Null until the engine has reported a camera state.
     */
    CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void updateCameraState(CameraPosition state) {
        this.cameraPosition = state;
    }

    void onCameraChange(CameraPosition position) {
        this.cameraPosition = position;
    }

    void onCameraChangeFinished(CameraPosition position) {
        this.cameraPosition = position;
    }

    // Nothing is drawn, so no screen point falls on an overlay or maps to a place: taps reach no
    // overlay and no click is sent.
    boolean dispatchOverlayClick(float x, float y) {
        return false;
    }

    void dispatchMapClick(float x, float y) {
    }

    void dispatchMapLongClick(float x, float y) {
    }

    void onIndoorBuildingFocused() {
    }

    void onIndoorLevelActivated(IndoorBuilding building) {
        this.activeBuilding = building;
    }

    void onIndoorBuildingDeactivated() {
        this.activeBuilding = null;
    }

    /**
     * Web Mercator ground resolution at the camera's latitude and the current zoom.
     */
    double getMetersPerPixel() {
        double latitude = cameraPosition == null ? 0 : cameraPosition.target.latitude;
        return 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, baseMap.getZoomLevel());
    }

    /**
     * With no screen, the visible area is the camera's centre point; null before any camera state.
     */
    BoundaryPoint[] getVisibleBounds() {
        if (cameraPosition == null) {
            return null;
        }
        LatLng target = cameraPosition.target;
        return new BoundaryPoint[]{new BoundaryPoint(target.latitude, target.longitude)};
    }

    /**
     * The engine-side map: its engine, zoom, style and camera.
     */
    static final class BaseMap {
        final MapEngine engine = new MapEngine();
        private float zoomLevel = 16;
        private int mapStyle = 0;
        private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975));

        float getZoomLevel() {
            return zoomLevel;
        }

        int getMapStyle() {
            return mapStyle;
        }

        CameraPosition getCameraState() {
            return camera;
        }
    }

    interface GestureListener {
        boolean onDoubleTap(float x, float y);

        boolean onSingleTap(float x, float y);

        boolean onFling(float x, float y);

        boolean onScroll(float distanceX, float distanceY);

        boolean onLongPress(float x, float y);

        boolean onDown(float x, float y);

        boolean onUp(float x, float y);

        void onMapStable();
    }

    interface MapLoadedCallback {
        void onMapLoaded();
    }
}
