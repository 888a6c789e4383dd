// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): region outlines and a point-in-region test.
package com.tencent.map.sdk.mapview;

import java.util.HashMap;
import java.util.Map;

public final class RegionBoundary {
    private static final Map<String, BoundaryPoint[]> boundaries = new HashMap<>();

    private RegionBoundary() {
    }

    /**
     * Loads the outlines once. "china" is a coarse box (latitude 18 to 54, longitude 73 to 135),
     * not the real border.
     */
    public static synchronized void init() {
        if (!boundaries.isEmpty()) {
            return;
        }
        boundaries.put("china", new BoundaryPoint[]{
                new BoundaryPoint(18, 73), new BoundaryPoint(54, 73),
                new BoundaryPoint(54, 135), new BoundaryPoint(18, 135)});
    }

    /**
     * Returns null for an unknown region or before init.
     */
    public static synchronized BoundaryPoint[] getBoundary(String region) {
        return boundaries.get(region);
    }

    /**
     * True when every point lies inside the polygon (ray casting).
     */
    public static boolean isWithin(BoundaryPoint[] points, BoundaryPoint[] polygon) {
        for (BoundaryPoint point : points) {
            boolean inside = false;
            for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
                BoundaryPoint a = polygon[i];
                BoundaryPoint b = polygon[j];
                if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                        && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                        / (b.latitude - a.latitude) + a.longitude) {
                    inside = !inside;
                }
            }
            if (!inside) {
                return false;
            }
        }
        return true;
    }
}
