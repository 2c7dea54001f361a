/*
 * Gives the SDK one consent switch: every permission query below returns the same allowed flag.
 * That flag lives in a single shared instance, which KsSdkInitializer sets before init.
 */
package app.ads.ksinit

import com.kwad.sdk.api.KsCustomController

class PrivacyController : KsCustomController() {
    @JvmField
    var allowed = false
    /**
     * Returns the controller itself, so the call can be chained.
     */
    fun setAllowed(allowed: Boolean) = apply { this.allowed = allowed }

    private object Holder {
        private val controller = PrivacyController()
        fun getController() = controller
    }

    override fun canUsePhoneState(): Boolean = allowed
    override fun canUseOaid(): Boolean = allowed
    override fun canUseNetworkState(): Boolean = allowed
    override fun canUseMacAddress(): Boolean = allowed
    override fun canUseStoragePermission(): Boolean = allowed
    override fun canReadLocation(): Boolean = allowed
    override fun canReadInstalledPackages(): Boolean = allowed

    companion object {
        val instance: PrivacyController = Holder.getController()
    }
}
