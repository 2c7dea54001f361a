// Stand-in for the Baidu location SDK's (com.baidu.location) client. The location comes from Java
// system properties read at each fix: stub.location.lat and stub.location.lon (degrees), and for
// the address stub.location.province, stub.location.city, stub.location.district,
// stub.location.street and stub.location.adcode. Without a parsable lat/lon the fix fails
// (locType 62, coordinates Double.MIN_VALUE). start() delivers a fix to the registered listeners
// on the main thread, then again every scanSpan ms when scanSpan is 1000 or more, until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final Handler main;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable fix = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        main = new Handler(Looper.getMainLooper());
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(fix);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(fix);
    }

    private void deliver() {
        if (!started) return;
        BDLocation location = read();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) main.postDelayed(fix, option.scanSpan);
    }

    private BDLocation read() {
        try {
            double lat = Double.parseDouble(System.getProperty("stub.location.lat", ""));
            double lon = Double.parseDouble(System.getProperty("stub.location.lon", ""));
            Address address = !option.needAddress ? null : new Address(
                    System.getProperty("stub.location.adcode"), System.getProperty("stub.location.province"),
                    System.getProperty("stub.location.city"), System.getProperty("stub.location.district"),
                    System.getProperty("stub.location.street"));
            return new BDLocation(lat, lon, BDLocation.TypeNetWorkLocation, address);
        } catch (NumberFormatException e) {
            return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, BDLocation.TypeCriteriaException, null);
        }
    }
}
