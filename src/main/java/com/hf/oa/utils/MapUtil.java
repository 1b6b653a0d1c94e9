/*
 * Wraps a location client built on the application context. startRequestLocation registers a
 * listener and starts the client. Each fix first recentres the optional map and then reaches the
 * caller's listener. onDestroy stops the client.
 */
package com.hf.oa.utils;

import android.app.Activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

/**
 * Locates the user; with a map, each fix also centres the map on it.
 */
public class MapUtil {

    public interface OnLocationListener {
        void onLocation(BDLocation location);
    }

    private final LocationClient client;
    private final BaiduMap map;

    public MapUtil(Activity activity) {
        this(activity, null);
    }

    /**
     * map may be null, and fixes then only reach the listener.
     */
    public MapUtil(Activity activity, BaiduMap map) {
        this.client = new LocationClient(activity.getApplicationContext());
        this.map = map;
    }

    public void startRequestLocation(OnLocationListener listener) {
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (map != null) {
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                }
                // The caller hears of the fix only after the map has been moved.
                listener.onLocation(location);
            }
        });
        client.start();
    }

    public void onDestroy() {
        // Stops updates; the registered listener is left in place.
        client.stop();
    }
}
