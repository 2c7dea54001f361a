/*
 * Keeps the ad setup in one shared instance: init stores the context and device id,
 * setUserProperty the user, initTtSdk marks the TT network up, and setGdtAppId the fallback id.
 * Both load methods return ads only once context and user are set, and each ad carries a bid drawn
 * from the eCPM range. Feed ads take the TT native type once initTtSdk has succeeded, else a GDT
 * template ad when an id is set, else none.
 */
package app.adsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.coohua.adsdkgroup.hit.UserProperty;
import com.coohua.adsdkgroup.model.CAdData;
import com.coohua.adsdkgroup.model.CAdDataTTAdNative;
import com.coohua.adsdkgroup.model.RewardVideoAd;

import java.util.Random;

import app.adsdk.core.global.AdGlobalConfig;
import app.adsdk.core.listener.InitListener;
import logging.Logger;

/**
 * The app's ad middle platform. It holds the context and the user (UserProperty) the ad networks
 * are asked for and starts the TT network; once it has both it hands out feed ads (TT native once
 * TT is up, else a GDT template ad) and rewarded videos, each with the eCPM its bid won with.
 * Context and user property are null until init and setUserProperty.
 */
public final class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    /** The range a winning bid's eCPM falls in. */
    private static final int MIN_ECPM = 100;
    private static final int MAX_ECPM = 3000;
    /** Render type of a GDT template ad. */
    private static final int GDT_TEMPLATE = 3;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private Context context;
    private UserProperty userProperty;
    private String deviceId;
    private boolean debug;
    private boolean ttReady;
    private String gdtAppId;

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Application application, String deviceId, int appId, String appName,
                     boolean debug, boolean coldBoot) {
        // The Application is preferred because this singleton outlives any activity; the passed
        // context is kept only when application is null.
        this.context = application != null ? application : context;
        this.deviceId = deviceId;
        this.debug = debug;
        Logger.INSTANCE.d("AdSdk init appId=" + appId + " appName=" + appName + " coldBoot=" + coldBoot);
    }

    public Context getContext() {
        return context;
    }

    public UserProperty getUserProperty() {
        return userProperty;
    }

    public void setUserProperty(UserProperty userProperty) {
        this.userProperty = userProperty;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void updateDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** Starts the TT network; the outcome arrives on the main thread. Needs init first and an app id. */
    public void initTtSdk(String appId, InitListener listener) {
        // Failures are posted as well, so the listener always hears back later on the main thread,
        // never inside this call.
        if (context == null || TextUtils.isEmpty(appId)) {
            // A missing context is reported ahead of a missing id.
            main.post(() -> listener.onFailed(context == null ? "AdSdk.init has not run" : "no TT app id"));
            return;
        }
        main.post(() -> {
            // Set on the main thread just before success is reported, so a loadFeedAd made from
            // the listener already takes the TT path.
            ttReady = true;
            listener.onInitSuccess(true);
        });
    }

    public void setGdtAppId(String gdtAppId) {
        this.gdtAppId = gdtAppId;
    }

    /** The KS network is started by KsSdkInitializer; its id is only noted here. */
    public void setKsAppId(String ksAppId) {
        Logger.INSTANCE.d("AdSdk ks appId=" + ksAppId);
    }

    private boolean isSetUp() {
        return context != null && userProperty != null;
    }

    private int bid() {
        // nextInt(2901) gives 0 to 2900, so bids run from 100 to 3000 with both ends included.
        return MIN_ECPM + random.nextInt(MAX_ECPM - MIN_ECPM + 1);
    }

    /** A feed ad for an activity, or null: not set up, the user is ad-free, or no network is up. */
    public CAdData loadFeedAd(Context activity) {
        // adFree is checked before any network, and TT before GDT, so GDT serves only while
        // initTtSdk has not succeeded.
        if (!isSetUp() || AdGlobalConfig.adFree) return null;
        CAdData ad = null;
        if (ttReady) ad = new CAdDataTTAdNative(activity, bid());
        else if (!TextUtils.isEmpty(gdtAppId)) ad = new CAdData(activity, GDT_TEMPLATE, bid());
        if (debug && ad != null) Logger.INSTANCE.d("feed ad type=" + ad.getRenderType() + " ecpm=" + ad.getECPM());
        return ad;
    }

    /** A rewarded video, or null while the platform is not set up. */
    public RewardVideoAd loadRewardVideo() {
        // Unlike feed ads, rewarded videos ignore adFree and which network is up.
        if (!isSetUp()) return null;
        RewardVideoAd ad = new RewardVideoAd(bid());
        if (debug) Logger.INSTANCE.d("reward video ecpm=" + ad.getECPM() + " device=" + deviceId);
        return ad;
    }
}
