/*
 * Relays indoor map state changes to the MapController first and then to its indoorStateListener,
 * if one is set. Each callback returns true whenever a controller exists, whether or not a
 * listener was notified, and returns false and does nothing when there is no controller.
 */
package com.tencent.map.sdk.mapview;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.IndoorBuilding;

public final class IndoorStateDelegate implements TencentMap.OnIndoorStateChangeListener {
    private MapController mapView;

    public IndoorStateDelegate(MapController mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onIndoorBuildingFocused() {
        if (mapView == null) {
            return false;
        }
        // The controller updates its own indoor state before the user listener hears about the
        // change.
        mapView.onIndoorBuildingFocused();
        if (mapView.indoorStateListener != null) {
            mapView.indoorStateListener.onIndoorBuildingFocused();
        }
        return true;
    }

    @Override
    public boolean onIndoorLevelActivated(IndoorBuilding building) {
        if (mapView == null) {
            return false;
        }
        mapView.onIndoorLevelActivated(building);
        if (mapView.indoorStateListener != null) {
            mapView.indoorStateListener.onIndoorLevelActivated(building);
        }
        return true;
    }

    @Override
    public boolean onIndoorBuildingDeactivated() {
        if (mapView == null) {
            return false;
        }
        mapView.onIndoorBuildingDeactivated();
        if (mapView.indoorStateListener != null) {
            mapView.indoorStateListener.onIndoorBuildingDeactivated();
        }
        return true;
    }
}
