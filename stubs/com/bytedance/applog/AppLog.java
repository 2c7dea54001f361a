// Stand-in for the tracking SDK (com.bytedance.applog). init keeps the config in memory and, with
// auto start, makes the device, install and session ids once per process; observers hear them
// through onIdLoaded on the main thread, those added later as well.
package com.bytedance.applog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AppLog {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<IDataObserver> observers = new ArrayList<>();
    private static InitConfig config;
    private static String did;
    private static String iid;
    private static String ssid;

    private AppLog() {
    }

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
        log("init appId=" + initConfig.appId + " channel=" + initConfig.channel);
        if (!initConfig.autoStart || did != null) return;
        SecureRandom random = new SecureRandom();
        did = String.valueOf(1_000_000_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 8_999_999_999_999_999L);
        iid = String.valueOf(1_000_000_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 8_999_999_999_999_999L);
        ssid = UUID.randomUUID().toString();
        log("ids loaded did=" + did + " iid=" + iid);
        for (IDataObserver observer : observers) deliver(observer);
    }

    public static synchronized void addDataObserver(IDataObserver observer) {
        observers.add(observer);
        if (did != null) deliver(observer);
    }

    private static void deliver(IDataObserver observer) {
        String deviceId = did, installId = iid, sessionId = ssid;
        MAIN.post(() -> observer.onIdLoaded(deviceId, installId, sessionId));
    }

    private static void log(String message) {
        if (config != null && config.logger != null) config.logger.log(message, null);
    }
}
