// Stand-in for the Tencent map SDK (native renderer, cannot run here): an indoor building the map focuses on.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class IndoorBuilding {
}
