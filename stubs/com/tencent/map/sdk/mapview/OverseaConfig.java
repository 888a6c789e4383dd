// Stand-in for a Tencent map SDK internal (the SDK's native renderer cannot run here): the overseas tile layer's settings.
package com.tencent.map.sdk.mapview;

public final class OverseaConfig {
    public boolean authorized = false;
    public boolean darkMode = false;
    public String cacheDir;
    private String path;

    public OverseaConfig(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Switches the config to the tile set at the given path, in the current dark or light mode.
     */
    public void reload(String path) {
        this.path = path;
    }

    /**
     * Null until a tile set has been loaded.
     */
    public TileSource getTileSource() {
        if (path == null) {
            return null;
        }
        return new TileSource(path + (darkMode ? "/dark" : "/light") + "/{z}/{x}/{y}.png");
    }
}
