// Stand-in for the Tencent map SDK (native renderer, cannot run here): where the map camera looks.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
