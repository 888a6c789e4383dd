// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): a change in the map's loaded content.
package com.tencent.map.sdk.mapview;

public final class MapLoadedEvent {
}
