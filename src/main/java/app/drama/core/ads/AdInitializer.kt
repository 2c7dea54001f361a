/*
 * Sets up the ad SDKs and their user profile, and hands out per-type ad handlers. App ids are
 * resolved once, on first access; initAds then preloads ads if policy allows, starts the KS SDK,
 * initialises AdSdk with a UserProperty and starts the TT SDK, whose success callback starts
 * tracking. ensureInitialized and updateUserId rerun initAds when AdSdk lacks its context or user
 * property, while refreshUserProperty and updateUserId patch the existing property in place.
 */
package app.drama.core.ads

import android.content.Context
import com.android.base.application.BaseApp
import com.coohua.adsdkgroup.hit.UserProperty
import com.ys.hkdj.App
import com.ys.hkdj.middleads.DPHolder
import app.ads.policy.AdPolicyHolder
import app.drama.core.ads.handler.impl.TtAdHandler
import app.drama.core.ads.handler.GdtAdHandler
import app.ads.ksinit.KsSdkInitializer
import app.common.base.util.SchemeChecker
import app.adsdk.core.AdSdk
import app.adsdk.core.global.AdGlobalConfig
import app.adsdk.core.listener.InitListener
import com.drama.app.config.AdConfigRegistry
import app.drama.core.ads.handler.AdHandler
import app.config.AppSettings
import app.drama.core.data.prefs.ConfigInfo
import app.drama.core.data.prefs.DeviceInfo
import app.user.UserInfo
import app.drama.core.data.monitor.ErrorReporter
import app.drama.core.data.preload.AdPreloader
import logging.Logger

/**
 * 广告初始化器，负责广告系统的初始化
 */
object AdInitializer {
    private val ttAppId: String
    private val gdtAppId: String
    private val ksAppId: String

    /**
     * Runs once on first access; the TT id uses its fixed default outside production, while GDT
     * and KS ids come from config in every environment, falling back to fixed defaults when null.
     */
    init {
        ttAppId = if (isNotProduction()) {
            "YOUR_TT_APP_ID"
        } else {
            AppSettings.instance.adConfig().ttAppId() ?: "YOUR_TT_APP_ID"
        }
        
        gdtAppId = AppSettings.instance.adConfig().gdtAppId() ?: "YOUR_GDT_APP_ID"
        ksAppId = AppSettings.instance.adConfig().ksAppId() ?: "YOUR_KS_APP_ID"
    }

    fun describeAppIds(): String {
        return "ttAppId:$ttAppId\ngdtAppId:$gdtAppId\nksAppId:$ksAppId"
    }

    /**
     * Ready means AdSdk holds both a context and a user property; either being null counts as not
     * initialised.
     */
    fun isSdkReady(): Boolean {
        val context: Context? = AdSdk.getInstance().getContext()
        val userProperty: UserProperty? = AdSdk.getInstance().getUserProperty()
        return context != null && userProperty != null
    }

    /**
     * Maps ad type to handler: 1 gives TtAdHandler, 3 gives GdtAdHandler, and any other value,
     * such as 2, gives null.
     */
    fun createAdHandler(adType: Int): AdHandler? {
        return when (adType) {
            1 -> TtAdHandler()
            3 -> GdtAdHandler()
            else -> null
        }
    }

    fun ensureInitialized() {
        if (!isSdkReady()) {
            Logger.d("中台SDK不可用==重新初始化")
            initAds()
        }
    }

    fun getAdHandler(adType: Int): AdHandler? {
        val handler = createAdHandler(adType)
        if (handler == null) {
            ErrorReporter.report(Throwable("广告配置错误"))
            Logger.error("广告配置错误，adType 匹配不上！！！")
        }
        return handler
    }

    fun initAds() {
        // Preloading happens only when the current policy allows ads, and before any SDK setup
        // below.
        if (AdPolicyHolder.getInstance().getAdPolicy().canShowAd()) {
            AdPreloader.preload()
        }

        // This call sits outside the try, so its exceptions reach the caller, not the catch below.
        KsSdkInitializer.initSdk(App.getContext())

        try {
            Logger.d("加载广告==${describeAppIds()}")
            
            val oaid = DeviceInfo.oaid()
            val channel = DeviceInfo.channel()
            val userInfo = UserInfo.instance
            
            AdSdk.getInstance().init(
                BaseApp.getInstance(), 
                BaseApp.getInstance(), 
                userInfo.deviceId(), 
                815, 
                "好看短剧", 
                DeviceInfo.isDebugMode, 
                true
            )
            
            AdSdk.getInstance().setDebug(isNotProduction())
            
            // Builds the profile handed to AdSdk; device identifiers are then also set through
            // setters on the built object, before setUserProperty publishes it.
            val userProperty = UserProperty.Builder()
                .setAppid(815)
                .setOaid(oaid)
                .setIsColdBoot(true)
                .setMac_Address(DeviceInfo.mac())
                .setUserid(userInfo.userId())
                .setActiveChannel(channel)
                .setAnonymous(userInfo.isAnonymous)
                .setFilterRegion(false)
                .setVestPackge("com.ys.hkdj")
                .setProduct("hkdj")
                .setLocation(arrayOf(DeviceInfo.longitude(), DeviceInfo.latitude()))
                .build()
            
            userProperty.setImei(DeviceInfo.imei())
            userProperty.setAndroidId(DeviceInfo.androidId())
            userProperty.setMac(DeviceInfo.mac())
            userProperty.setOaid(DeviceInfo.oaid())
            
            AdSdk.getInstance().setUserProperty(userProperty)
            
            AdGlobalConfig.adFree = ConfigInfo.isAdFree
            
            // The listener decides follow-up work: success, whatever its flag value, starts
            // AppLog, the MS SDK and DPHolder in that order, while failure only logs.
            AdSdk.getInstance().initTtSdk(ttAppId, object : InitListener {
                override fun onInitSuccess(success: Boolean) {
                    Logger.d("穿山甲初始化成功==$success")
                    // 初始化投放追踪
                    TrackingManager.initAppLog(BaseApp.getInstance())
                    TrackingManager.initMsSdk(BaseApp.getInstance())
                    DPHolder.getInstance().init(BaseApp.getInstance())
                }

                override fun onFailed(message: String) {
                    Logger.d("穿山甲初始化失败==$message")
                }
            })
            
            // These run right after initTtSdk returns, without waiting for its callback.
            AdSdk.getInstance().setGdtAppId(gdtAppId)
            AdSdk.getInstance().setKsAppId(ksAppId)
            
            Logger.d("广告初始化完成")
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d("广告初始化失败==$e")
            ErrorReporter.report(RuntimeException("广告sdk初始化错误$e"))
        }
    }

    /**
     * 判断是否为非生产环境
     */
    fun isNotProduction(): Boolean {
        // The environment is read twice, once for the log and once for the check; the result is
        // true unless SchemeChecker.matches pairs it with "production".
        val env: String = AdConfigRegistry.instance.environment()
        Logger.d("当前环境=$env")
        return !SchemeChecker.matches(AdConfigRegistry.instance.environment(), "production")
    }

    fun refreshUserProperty() {
        // Without an existing user property this does nothing; otherwise it refreshes device
        // identifiers on that same object without calling setUserProperty again.
        if (AdSdk.getInstance().getUserProperty() != null) {
            val oaid = DeviceInfo.oaid()
            
            AdSdk.getInstance().getUserProperty().setOaid(oaid)
            AdSdk.getInstance().getUserProperty().setImei(DeviceInfo.imei())
            AdSdk.getInstance().getUserProperty().setAndroidId(DeviceInfo.androidId())
            AdSdk.getInstance().getUserProperty().setMac(DeviceInfo.mac())
        }
    }

    fun updateUserId() {
        try {
            val userProperty = AdSdk.getInstance().getUserProperty()
            // No user property means the SDK was not set up, so a full initAds runs instead of an
            // update.
            if (userProperty == null) {
                initAds()
            } else {
                val userInfo = UserInfo.instance
                val userId = userInfo.userId()
                userProperty.setUserid(userId)
                AdSdk.getInstance().setUserProperty(userProperty)
                AdSdk.getInstance().updateDeviceId(userInfo.deviceId())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
