/*
 * Wraps one Baidu LocationClient in a singleton that takes location fixes and passes the results
 * to registered callbacks. startLocation replaces any running client with a new one on the
 * application context, then configures and starts it. LocationListener stores each fix, stops the
 * client after a good one, saves the coordinates to DeviceInfo and calls the callbacks from the
 * newest. A callback that returns true is removed, so it can keep waiting through failed fixes.
 * The companion's latitude and longitude keep the last good values.
 */
package app.util

import app.drama.core.data.prefs.DeviceInfo
import com.android.base.application.BaseApp
import com.baidu.location.Address
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import logging.Logger

class LocationManager private constructor() {
    private var locationClient: LocationClient? = null
    private val listener: LocationListener = LocationListener()
    private val callbacks: MutableList<LocationCallback> =
        ArrayList()

    /**
     * 位置信息获取失败
     */
    private var isLocationFailed = false
    var address: Address? = null
        private set

    private object SingletonHolder {
        var instance = LocationManager()
    }

    /**
     * 开始请求定位
     */
    fun startLocation(): LocationManager {
        try {
            // Stopping first keeps two clients from running and reporting to the same listener.
            stopLocation()
            locationClient = LocationClient(BaseApp.instance())
            locationClient!!.registerLocationListener(listener)
            configureClient()
            locationClient!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun clearCallbacks() {
        try {
            callbacks.clear()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        if (locationClient != null) {
            locationClient!!.stop()
            locationClient = null
        }
    }

    /**
     * 定位参数配置
     */
    fun configureClient() {
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
        option.setIsNeedAddress(true)
        // bd09ll requests coordinates in Baidu's own latitude/longitude system.
        option.setCoorType("bd09ll")
        option.setScanSpan(0)
        option.setOpenGps(true)
        option.setLocationNotify(true)
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(true)
        // 5 * 60 * 1000 = 300000 ms, five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000)
        option.setEnableSimulateGps(false)
        // Needs locationClient already created by startLocation, or the assertion throws.
        locationClient!!.setLocOption(option)
    }

    inner class LocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val currentLatitude = location.latitude
            val currentLongitude = location.longitude
            val locType = location.locType
            // A latitude of Double.MIN_VALUE marks a failed fix; the stored coordinates then keep
            // their previous values, and those are still saved and passed on with the failed flag
            // set.
            if (currentLatitude == Double.MIN_VALUE) {
                isLocationFailed = true
                Logger.error("定位失败, 错误码: $locType")
            } else {
                latitude = currentLatitude
                longitude = currentLongitude
                address = location.address
                isLocationFailed = false
                stopLocation()
                Logger.d(
                    listOf(
                        "##== lbs baidu ", latitude,
                        longitude, locType, address?.adcode, address?.province,
                        address?.city, address?.district, address?.street, "listeners: ", callbacks
                    ).joinToString(" ")
                )
            }
            DeviceInfo.saveLatitude(latitude)
            DeviceInfo.saveLongitude(longitude)

            val listeners: List<LocationCallback> = callbacks
            // listeners is the same list as callbacks, not a copy; walking the indices backwards
            // keeps a removal at i from shifting entries not yet visited.
            for (i in listeners.indices.reversed()) {
                // The failed flag is set for a failed fix, for locType 62, or when both
                // coordinates are still 0.0.
                if (callbacks.get(i)
                        .onLocationUpdate(latitude, longitude, isLocationFailed || locType == 62 || (latitude == 0.0 && longitude == 0.0))
                ) {
                    callbacks.remove(callbacks.get(i))
                }
            }


        }
    }

    /**
     * 添加位置更新回调
     */
    fun addCallback(cb: LocationCallback?) {
        if (cb != null) {
            // A callback already in the list (by equals) is not added again.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb)
            }
        }
    }

    /**
     * Return true to be removed after this call, or false to keep receiving updates.
     */
    fun interface LocationCallback {
        fun onLocationUpdate(latitude: Double, longitude: Double, isLocFailed: Boolean): Boolean
    }

    companion object {
        val instance: LocationManager = SingletonHolder.instance
        /**
         * Stays 0.0 until the first good fix.
         */
        var latitude = 0.0
            private set
        var longitude = 0.0
            private set
    }
}
