/*
 * Keeps the app's switches, strings and ad ids as preferences in the AppSettings store. instance
 * returns the object itself, and isAltMode, isExtraTab and isGameApiEnabled return their
 * properties.
 */
package app.config

import app.prefs.AppSwitches
import com.drama.app.storage.local.BaseLocalData
import com.google.gson.Gson

/**
 * The app's settings. The defaults are a new user's: strategy A, no extra tab, privacy not yet
 * agreed, requests through TaskApiClient.
 */
object AppSettings : BaseLocalData("AppSettings") {

    val instance: AppSettings get() = this

    /** Strategy B when true, A (the default) when false. */
    var altMode by booleanPref("altMode")

    /** The short-drama tab between home and tasks, which moves the task tab to index 2. */
    var extraTab by booleanPref("extraTab")

    var privacyAgreed by booleanPref("privacyAgreed")

    /** Game requests go through GameHttpModule when true, TaskApiClient when false. */
    var gameApiEnabled by booleanPref("gameApiEnabled")

    var isSwitchOn by booleanPref("switchOn")

    /** Customer service entry of the withdraw page; empty hides it. */
    var serviceConfig by stringPref("serviceConfig")

    /** The last video config the server sent with a watched video, as JSON. */
    var videoConfig by stringPref("videoConfig")

    var ttAppId by stringPref("ttAppId")
    var gdtAppId by stringPref("gdtAppId")
    var ksAppId by stringPref("ksAppId")

    /** WeChat open-platform app id (WxApiHolder). */
    var wxAppId by stringPref("wxAppId")

    fun isAltMode() = altMode

    fun isExtraTab() = extraTab

    fun isGameApiEnabled() = gameApiEnabled

    /** Feed ad rows of the B home page, the same switch as A's. */
    fun isFeatureEnabled() = AppSwitches.isAdEnabled()

    fun updateVideoConfig(config: Any?) {
        // null is stored as an empty string, not as JSON null, and a new Gson is made on each
        // call; the value replaces the last config.
        videoConfig = if (config == null) "" else Gson().toJson(config)
    }

    /**
     * Returns the nested AdConfig object, so callers write adConfig().ttAppId().
     */
    fun adConfig() = AdConfig

    /** Ad SDK app ids; null while unset. */
    object AdConfig {
        /**
         * An empty id reads as null: "" gives null, while "abc" stays "abc".
         */
        fun ttAppId(): String? = AppSettings.ttAppId.ifEmpty { null }
        fun gdtAppId(): String? = AppSettings.gdtAppId.ifEmpty { null }
        fun ksAppId(): String? = AppSettings.ksAppId.ifEmpty { null }
    }
}
