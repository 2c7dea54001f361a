/*
 * Answers each ad policy question by reading AdSwitchConfig flags, with DeviceInfo.isPaidUser and
 * one AppSettings switch, on every call.
 */
package app.ads.policy

import app.ads.AdSwitchConfig
import app.config.AppSettings
import app.drama.core.data.prefs.DeviceInfo

/**
 * 默认广告策略实现
 */
class DefaultAdPolicy : AdPolicy {

    override fun canShowAd(): Boolean {
        // True when ads are enabled, or when the user is both new and paid.
        return (AdSwitchConfig.isNewUser && DeviceInfo.isPaidUser) || AdSwitchConfig.isAdEnabled
    }

    override fun shouldHideAd(): Boolean {
        return AdSwitchConfig.isHidden
    }

    override fun shouldLoadAd(): Boolean {
        return AdSwitchConfig.isLoadEnabled && DeviceInfo.isPaidUser
    }

    override fun getAdMode(): Int {
        // Mode 1 when either flag is set, otherwise 0.
        return if (AdSwitchConfig.isAdMode || AdSwitchConfig.isLoadEnabled) {
            1
        } else {
            0
        }
    }

    override fun shouldShowPrompt(): Boolean {
        val shouldShow = if (AdSwitchConfig.isPromptEnabled) {
            !AdSwitchConfig.isAdShowing && AppSettings.instance.isSwitchOn
        } else {
            !AdSwitchConfig.isAdShowing
        }
        
        // Paid users never get the prompt, whatever the flags.
        return shouldShow && !DeviceInfo.isPaidUser
    }
}
