/*
 * Forwards the map's idle notification to the controller's handler as message 1, where camera idle
 * handling runs on the main thread.
 */
package com.tencent.map.sdk.mapview;

public final class MapIdleListener implements OnMapIdleListener {
    private MapController mapView;

    public MapIdleListener(MapController mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onIdle() {
        if (mapView == null) {
            return;
        }
        if (mapView.handler != null) {
            mapView.handler.sendEmptyMessage(1);
        }
    }
}
