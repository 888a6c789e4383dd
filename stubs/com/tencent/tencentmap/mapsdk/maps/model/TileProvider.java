// Stand-in for the Tencent map SDK (native renderer, cannot run here): the source of a tile overlay's tiles.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TileProvider {
}
