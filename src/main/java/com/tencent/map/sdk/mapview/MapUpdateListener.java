/*
 * When the map's load state changes, refreshes the controller's camera state from the engine if an
 * event is given. It then posts message 0 so the handler reports a camera change on the main
 * thread.
 */
package com.tencent.map.sdk.mapview;

public final class MapUpdateListener implements OnMapLoadedChangeListener {
    private MapController mapView;

    public MapUpdateListener(MapController mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onMapLoadedChange(MapLoadedEvent loaded) {
        if (mapView == null) {
            return;
        }

        if (loaded != null) {
            mapView.updateCameraState(mapView.baseMap.getCameraState());
        }
        if (mapView.handler != null) {
            mapView.handler.sendEmptyMessage(0);
        }
    }
}
