/*
 * Keeps device values as named string and boolean preferences in one store and exposes them
 * through plain getters. Coordinates are stored as text and parsed back into doubles.
 */
package app.drama.core.data.prefs

import android.provider.Settings
import app.config.ChannelInfo
import com.android.base.application.BaseApp
import com.drama.app.storage.local.BaseLocalData

/**
 * This device: its ids, its last location and how it came to the app.
 */
object DeviceInfo : BaseLocalData("DeviceInfo") {

    /**
     * These are read only through oaid(), imei() and mac().
     */
    private var oaid by stringPref("oaid")
    private var imei by stringPref("imei")
    private var mac by stringPref("mac")

    /** Last location fix, in degrees; 0 before any. */
    var lat by stringPref("latitude")
    var lng by stringPref("longitude")

    var isDebugMode by booleanPref("debugMode")

    /** Came through a paid promotion. */
    var isPaidUser by booleanPref("paidUser")

    /** Pages show the app's other name. */
    var useAltName by booleanPref("useAltName")

    fun oaid() = oaid

    fun imei() = imei

    fun mac() = mac

    /**
     * Read from system settings on every call rather than stored, and a null answer becomes an
     * empty string.
     */
    fun androidId(): String =
        Settings.Secure.getString(BaseApp.getInstance().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Text that is not a number gives 0.0, so "31.2" reads back as 31.2 and "abc" as 0.0.
     */
    fun latitude() = lat.toDoubleOrNull() ?: 0.0

    fun longitude() = lng.toDoubleOrNull() ?: 0.0

    fun saveLatitude(value: Double) {
        lat = value.toString()
    }

    fun saveLongitude(value: Double) {
        lng = value.toString()
    }

    fun channel() = ChannelInfo.channel()
}
