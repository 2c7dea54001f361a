// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api) entry point. init checks the config and
// reads the tube (short drama) catalogue, the drama SDK stand-in's com/bytedance/sdk/dp/dramas.json,
// then reports to the config's init callback.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig sdkConfig) {
        KsInitCallback callback = sdkConfig.initCallback;
        if (context == null || sdkConfig.appId == null || sdkConfig.appId.isEmpty()) {
            if (callback != null) callback.onFail(-1, "context and appId are required");
            return;
        }
        try {
            if (loadManager == null) loadManager = new KsLoadManager(KsLoadManager.readCatalogue());
        } catch (Exception e) {
            if (callback != null) callback.onFail(-2, "tube catalogue unreadable: " + e);
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    /** Null until init has succeeded. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
