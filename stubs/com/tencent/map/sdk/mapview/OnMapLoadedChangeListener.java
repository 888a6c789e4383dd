// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): told when the map's loaded content changes.
package com.tencent.map.sdk.mapview;

public interface OnMapLoadedChangeListener {
    void onMapLoadedChange(MapLoadedEvent event);
}
