/*
 * The callback pair AdSdk.initTtSdk answers on the main thread: success, or a failure message.
 */
package app.adsdk.core.listener

/** How an ad network's start went. */
interface InitListener {
    fun onInitSuccess(success: Boolean)

    fun onFailed(message: String)
}
