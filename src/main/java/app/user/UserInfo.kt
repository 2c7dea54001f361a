/*
 * Keeps the user's profile fields in the store named UserInfo, each read and written through a
 * preference delegate under the key shown. The many getter functions are aliases that return those
 * stored values.
 */
package app.user

import app.drama.core.data.prefs.DeviceInfo
import com.drama.app.storage.local.BaseLocalData

/**
 * The signed-in user. A new user has no id: [needLogin] is true until a sign-in stores one.
 */
object UserInfo : BaseLocalData("UserInfo") {

    /**
     * Returns the object itself.
     */
    val instance: UserInfo get() = this

    var uid by stringPref("userId")
    var nickname by stringPref("nickname")
    var avatar by stringPref("avatar")
    var inviteCode by stringPref("inviteCode")

    /** Device id the server gave this user; the Android id until then. */
    var deviceId by stringPref("deviceId")

    var vip by booleanPref("vip")

    /** Withdrawals blocked for this user. */
    var restricted by booleanPref("restricted")

    val isAnonymous: Boolean get() = needLogin()

    /**
     * isAnonymous is this same empty-uid test under another name.
     */
    fun needLogin() = uid.isEmpty()

    /**
     * userId, getUserId and getId all return the same stored uid.
     */
    fun userId() = uid

    fun getUserId() = uid

    fun getId() = uid

    fun getUserName() = nickname

    fun nickname() = nickname

    fun avatarUrl() = avatar

    fun getAvatarUrl() = avatar

    fun inviteCode() = inviteCode

    /**
     * The Android id is computed on each call while the stored value is empty; it is never written
     * back.
     */
    fun deviceId() = deviceId.ifEmpty { DeviceInfo.androidId() }

    fun isVip() = vip

    fun isRestricted() = restricted
}
