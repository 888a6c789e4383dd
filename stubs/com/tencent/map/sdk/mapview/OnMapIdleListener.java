// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): told when the map stops moving.
package com.tencent.map.sdk.mapview;

public interface OnMapIdleListener {
    void onIdle();
}
