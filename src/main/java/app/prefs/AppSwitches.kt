/*
 * Backs each switch with a delegated preference under the store name AppSwitches; the plain
 * getters read the same properties.
 */
package app.prefs

import app.config.AppSettings
import com.drama.app.storage.local.BaseLocalData

/**
 * Switches of the app's pages: ads, the configurable row of the mine page, the extra tab.
 */
object AppSwitches : BaseLocalData("AppSwitches") {

    /** Banner ad of the mine page. */
    var adDialogOn by booleanPref("adDialogOn", true)

    /** Ad rows between the dramas of the home feed. */
    var adEnabled by booleanPref("adEnabled", true)

    /** The configurable row of the mine page: shown or not, its title and the route it opens. */
    var rowVisible by booleanPref("rowVisible")
    /**
     * Title and route get no default here, unlike the two ad switches, which default to true.
     */
    var rowTitle by stringPref("rowTitle")
    var rowRoute by stringPref("rowRoute")

    /** Id of the last rewarded video the server granted. */
    var lookVideoId by stringPref("lookVideoId")

    /** Customer service entry, the same setting as [AppSettings.serviceConfig]. */
    val kfConfig: String get() = AppSettings.serviceConfig

    fun isAdDialogOn() = adDialogOn

    fun isAdEnabled() = adEnabled

    fun isRowVisible() = rowVisible

    fun getTitleValue() = rowTitle

    fun getRouteValue() = rowRoute

    /**
     * Not stored here; read from AppSettings on each call.
     */
    fun hasExtraTab() = AppSettings.isExtraTab()

    fun setLookVideoId(id: Any) {
        // Any id is kept as its toString, e.g. the number 42 is stored as "42".
        lookVideoId = id.toString()
    }
}
