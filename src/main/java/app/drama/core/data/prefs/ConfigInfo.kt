package app.drama.core.data.prefs

import com.drama.app.storage.local.BaseLocalData

/**
 * Account-level config handed to the ad SDK at start-up.
 */
object ConfigInfo : BaseLocalData("ConfigInfo") {

    /** No ads for this user; only the server can grant it. */
    var isAdFree by booleanPref("adFree")
}
