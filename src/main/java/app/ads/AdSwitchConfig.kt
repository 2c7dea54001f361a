/*
 * Backs each ad switch with a boolean preference under the key given; isNewUser and isAdEnabled
 * pass true as their default.
 */
package app.ads

import com.drama.app.storage.local.BaseLocalData

/**
 * Ad switches read by the ad policy. A new user gets ads and no restricted mode.
 */
object AdSwitchConfig : BaseLocalData("AdSwitchConfig") {

    /** Restricted mode: the reward pages are left out and no update check is made. */
    var enabled by booleanPref("enabled")

    /**
     * The strings are the stored keys; renaming one reads a fresh key and loses values already
     * saved.
     */
    var isNewUser by booleanPref("newUser", true)
    var isAdEnabled by booleanPref("adEnabled", true)
    var isHidden by booleanPref("hidden")
    var isLoadEnabled by booleanPref("loadEnabled")
    var isAdMode by booleanPref("adMode")
    var isPromptEnabled by booleanPref("promptEnabled")

    /** An ad is on screen now; not kept across launches. */
    var isAdShowing = false
}
