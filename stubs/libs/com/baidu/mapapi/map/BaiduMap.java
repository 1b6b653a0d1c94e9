/* Stand-in for the Baidu map SDK's BaiduMap (not served by any registry here): keeps the map's status. */
package com.baidu.mapapi.map;

public class BaiduMap {
    private final TextureMapView view;
    private MapStatus status = new MapStatus(null);

    BaiduMap(TextureMapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }
}
