/*
 * A load ends in at most one of the two callbacks. A finishing activity gets neither, a missing ad
 * gets onFailed with "<scene>: no ad", and otherwise onLoaded runs after the container is resized
 * and, with autoShow on, filled. Because the work is posted to the main looper, a create call made
 * off the main thread still loads and touches views on that thread.
 */
package app.drama.core.ads.loader

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import adgroup.listener.DislikeListener
import app.adsdk.core.AdSdk
import com.coohua.adsdkgroup.model.CAdData
import lib.base.util.DensityUtils
import logging.Logger

/**
 * Loads one feed ad for a placement (a static picture ad or a banner) from the ad platform and
 * hands it to the caller, or the reason there is none. It sizes the container to [width] x [height]
 * dp; with auto-show on (the default) it also puts the ad into it itself; callers that render through an
 * AdHandler turn it off (setAutoShow). The load runs just after create, once the caller has set its
 * callbacks.
 */
class StaticAdLoader private constructor(
    private val activity: Activity,
    private val scene: String,
    private val position: Int,
    private val container: ViewGroup,
    private val channelID: String,
    private val width: Int,
    private val height: Int
) {
    /**
     * Callbacks stay null until they are set, and a missing one is skipped.
     */
    private var onLoaded: ((CAdData) -> Unit)? = null
    private var onFailed: ((String) -> Unit)? = null
    private var onDislike: (() -> Unit)? = null
    private var autoShow = true

    init {
        Handler(Looper.getMainLooper()).post { load() }
    }

    fun setOnAdLoaded(block: (CAdData) -> Unit) {
        onLoaded = block
    }

    fun setOnAdLoadError(block: (String) -> Unit) {
        onFailed = block
    }

    fun setOnDislike(block: () -> Unit) {
        onDislike = block
    }

    fun setAutoShow(show: Boolean) {
        autoShow = show
    }

    private fun load() {
        if (activity.isFinishing) return
        val data = AdSdk.getInstance().loadFeedAd(activity)
        // Logged before the null check, so a missing ad logs null as its render type.
        Logger.d("$scene position=$position channel=$channelID ad=${data?.renderType}")
        if (data == null) {
            onFailed?.invoke("$scene: no ad")
            return
        }
        // The listener reads onDislike only when a reason is picked, so setOnDislike may also be
        // called after the load.
        data.setDislikeListener(object : DislikeListener() {
            override fun onSelected(position: Int, value: String) {
                onDislike?.invoke()
            }

            override fun onCancel() {}
        })
        // The ad takes the size the caller asked for, whoever puts it into the container.
        val size = container.layoutParams
        // The container must already have layout params, because they are changed in place. Both
        // sides go through dp2px, so a width of 300 is 300 dp on any screen.
        size.width = DensityUtils.dp2px(width)
        size.height = DensityUtils.dp2px(height)
        container.layoutParams = size
        // With autoShow off, the container is sized but left as it was, old views included, for
        // the caller to fill from onLoaded.
        if (autoShow) {
            container.removeAllViews()
            container.addView(data.adView, DensityUtils.dp2px(width), DensityUtils.dp2px(height))
        }
        onLoaded?.invoke(data)
    }

    companion object {
        fun create(
            activity: Activity,
            scene: String,
            position: Int,
            container: ViewGroup,
            channelID: String,
            width: Int,
            height: Int
        ) = StaticAdLoader(activity, scene, position, container, channelID, width, height)
    }
}
