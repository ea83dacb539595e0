/*
 * Stand-in for the Baidu location SDK (not served; a location is a device, and the SDK asks
 * Baidu's servers): start() reports one location to every registered listener, on the main
 * thread, and does so again on each requestLocation() while started. No network, no GPS.
 *
 * The place reported is this device's setting, read from Java system properties when it is
 * reported (so tests and the start command can set it):
 *   baidu.location.province   default 江苏省
 *   baidu.location.city       default 南通市
 *   baidu.location.district   default 崇川区
 *   baidu.location.address    default 江苏省南通市崇川区南大街
 *   baidu.location.latitude   default 32.0146
 *   baidu.location.longitude  default 120.8640
 * Own code written from this project's callers.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (!started) {
            started = true;
            report();
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fresh location while started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        report();
        return 0;
    }

    private void report() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = current(option.isNeedAddress);
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private static BDLocation current(boolean withAddress) {
        double latitude = Double.parseDouble(System.getProperty("baidu.location.latitude", "32.0146"));
        double longitude = Double.parseDouble(System.getProperty("baidu.location.longitude", "120.8640"));
        if (!withAddress) {
            return new BDLocation(null, null, null, null, latitude, longitude);
        }
        return new BDLocation(
                System.getProperty("baidu.location.province", "江苏省"),
                System.getProperty("baidu.location.city", "南通市"),
                System.getProperty("baidu.location.district", "崇川区"),
                System.getProperty("baidu.location.address", "江苏省南通市崇川区南大街"),
                latitude, longitude);
    }
}
