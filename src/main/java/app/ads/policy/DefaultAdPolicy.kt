package app.ads.policy

import app.ads.AdSwitchConfig
import app.config.AppSettings
import app.drama.core.data.prefs.DeviceInfo

/**
 * 默认广告策略实现
 */
class DefaultAdPolicy : AdPolicy {

    /**
     * True for a new paid user even when ads are switched off; otherwise follows the ad switch
     * alone.
     */
    override fun canShowAd(): Boolean {
        val switchConfig = AdSwitchConfig
        return (switchConfig.isNewUser && DeviceInfo.isPaidUser) || switchConfig.isAdEnabled
    }

    override fun shouldHideAd(): Boolean {
        return AdSwitchConfig.isHidden
    }

    override fun shouldLoadAd(): Boolean {
        val switchConfig = AdSwitchConfig
        return switchConfig.isLoadEnabled && DeviceInfo.isPaidUser
    }

    /**
     * Mode 1 when either the ad-mode flag or loading is enabled, otherwise 0.
     */
    override fun getAdMode(): Int {
        val switchConfig = AdSwitchConfig
        return if (switchConfig.isAdMode || switchConfig.isLoadEnabled) {
            1
        } else {
            0
        }
    }

    /**
     * Never shown to paid users or while an ad is showing; with prompts enabled the app switch
     * setting must also be on.
     */
    override fun shouldShowPrompt(): Boolean {
        val switchConfig = AdSwitchConfig
        val shouldShow = if (switchConfig.isPromptEnabled) {
            !switchConfig.isAdShowing && AppSettings.instance.isSwitchOn
        } else {
            !switchConfig.isAdShowing
        }
        
        return shouldShow && !DeviceInfo.isPaidUser
    }
}
