/*
 * Stores the two policy addresses in the UrlConfig store; until a new address is assigned, each
 * getter returns its bundled asset page.
 */
package app.util

import com.drama.app.storage.local.BaseLocalData

/**
 * Addresses of the user agreement and the privacy policy; by default the copies in the app's
 * assets.
 */
object UrlConfig : BaseLocalData("UrlConfig") {

    var agreementUrl by stringPref("agreementUrl", "file:///android_asset/user_agreement.html")
    var privacyUrl by stringPref("privacyUrl", "file:///android_asset/privacy_policy.html")

    fun userAgreementUrl() = agreementUrl

    fun privacyPolicyUrl() = privacyUrl
}
