/*
 * Ties SDK start-up to the stored privacy consent: onCreate and onPrivacyAgreed both lead to
 * startSdks. The companion gives static access to the application through BaseApp.getInstance().
 */
package com.ys.hkdj

import android.content.Context
import app.config.AppSettings
import app.drama.core.ads.AdInitializer
import app.util.LocationManager
import com.android.base.application.BaseApp

/**
 * The Application named in the manifest. The SDKs (location, ads, tracking, the drama SDK) start
 * only once the user has agreed to the privacy terms: at creation when the agreement is on record,
 * else when the splash reports it through [onPrivacyAgreed].
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        if (AppSettings.privacyAgreed) startSdks()
    }

    /** The user has just agreed to the privacy terms (the splash calls this): records it and starts the SDKs. */
    fun onPrivacyAgreed() {
        // The flag is stored before start-up, so the next process start takes onCreate's branch.
        AppSettings.privacyAgreed = true
        startSdks()
    }

    private fun startSdks() {
        // Location starts before ads on every path, since both callers go through here.
        LocationManager.instance.startLocation()
        AdInitializer.initAds()
    }

    companion object {
        /**
         * instance() casts, so it throws ClassCastException if BaseApp's instance is not this App.
         * context() and getContext() return the same object without the cast.
         */
        @JvmStatic
        fun instance(): App = BaseApp.getInstance() as App

        @JvmStatic
        fun context(): Context = BaseApp.getInstance()

        @JvmStatic
        fun getContext(): Context = BaseApp.getInstance()
    }
}
