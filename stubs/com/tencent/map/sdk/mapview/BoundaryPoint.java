// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): a latitude/longitude point of a region boundary or of the visible area.
package com.tencent.map.sdk.mapview;

public final class BoundaryPoint {
    public final double latitude;
    public final double longitude;

    public BoundaryPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
