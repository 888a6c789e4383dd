// Stand-in for the Tencent map SDK (native renderer, cannot run here): a marker icon, kept as its resource id.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
