/*
 * Lets the splash presenter drive the page through plain calls; each method is one step the
 * presenter asks for, from leaving the splash to showing the login or the config.
 */
package app.splash

import com.ys.hkdj.normalbus.network.model.VmMj

/** What the splash presenter (ConfigContext) asks of the splash page. */
interface SplashView {
    /** Leaves the splash for the page below it. */
    fun finishSplash()

    /** Asks for the privacy terms; agreeing comes back as ConfigContext.onPrivacyConfirmed. */
    fun showPrivacy()

    fun goLogin(canGoback: Boolean)

    /** Shows the start-up permission request; its answer comes back as ConfigContext.onPermissionResult. */
    fun showConfig(model: VmMj?)

    fun setConfigShown(shown: Boolean)
}
