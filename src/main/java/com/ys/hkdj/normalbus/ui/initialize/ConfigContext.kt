/*
 * Drives the splash flow for the SplashView that attach hands in. If privacy is already agreed,
 * the flow goes straight to the config step; otherwise the view shows the terms and
 * onPrivacyConfirmed moves on later. The config step shows the permission request with a fixed
 * list and reason, unless configShown is set, in which case the splash just finishes. release
 * drops the view, after which the view calls are skipped.
 */
package com.ys.hkdj.normalbus.ui.initialize

import android.Manifest
import app.config.AppSettings
import app.splash.SplashView
import com.ys.hkdj.App
import com.ys.hkdj.normalbus.network.model.VmMj

/**
 * The splash page's steps: the privacy terms until they are agreed (agreeing starts the SDKs),
 * then the start-up permission request once, then the splash closes.
 */
class ConfigContext {

    private var view: SplashView? = null

    /**
     * Changed only through setConfigShown. showConfig reads it but never sets it, and calls the
     * view's setConfigShown instead.
     */
    private var configShown = false

    fun attach(view: SplashView) {
        this.view = view
        if (AppSettings.privacyAgreed) showConfig() else view.showPrivacy()
    }

    fun release() {
        view = null
    }

    fun onPrivacyConfirmed() {
        // Runs even after release; only the following step depends on the view.
        App.instance().onPrivacyAgreed()
        showConfig()
    }

    /** Granted or not, the app goes on; the answer is the user's to give. */
    fun onPermissionResult(granted: Boolean) {
        view?.finishSplash()
    }

    fun setConfigShown(shown: Boolean) {
        configShown = shown
    }

    private fun showConfig() {
        val view = view ?: return
        if (configShown) {
            view.finishSplash()
            return
        }
        view.setConfigShown(true)
        view.showConfig(VmMj(
            listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION),
            "为了保障账号安全和推荐附近的内容，需要获取设备信息和位置权限。"
        ))
    }
}
