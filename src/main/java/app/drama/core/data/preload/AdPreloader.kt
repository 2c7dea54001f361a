/*
 * Holds at most one rewarded video. preload fills the slot on the main looper only while it is
 * empty, and takeRewardVideo hands out the slot or a fresh load and always leaves the slot empty.
 */
package app.drama.core.data.preload

import android.os.Handler
import android.os.Looper
import app.adsdk.core.AdSdk
import com.coohua.adsdkgroup.model.RewardVideoAd

/**
 * Keeps one rewarded video ready, so the first reward placement need not wait for a load. The load
 * runs after the current start-up work, once the ad platform is set up.
 */
object AdPreloader {

    private var ready: RewardVideoAd? = null

    fun preload() {
        Handler(Looper.getMainLooper()).post { if (ready == null) ready = AdSdk.getInstance().loadRewardVideo() }
    }

    /** The preloaded video, else a fresh one; null while the ad platform is not set up. */
    fun takeRewardVideo(): RewardVideoAd? = (ready ?: AdSdk.getInstance().loadRewardVideo()).also { ready = null }
}
