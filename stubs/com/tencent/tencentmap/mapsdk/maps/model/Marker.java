// Stand-in for the Tencent map SDK (native renderer, cannot run here): a marker added to the map (not drawn).
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {
    final MarkerOptions options;
    private Object tag;
    private boolean clickable;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
