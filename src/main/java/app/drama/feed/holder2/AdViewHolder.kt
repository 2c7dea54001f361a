/*
 * Shows one static image ad inside a feed row and hides the row when the ad cannot be shown or is
 * dismissed. bindAd builds a loader sized to the row. The loader's load callback hands the ad data
 * to the companion's showAd, which renders through a handler chosen by render type and makes the
 * row visible. Load errors, close events and dislike events all end in hide. The row's visibility
 * is the only state these paths share.
 */
package app.drama.feed.holder2

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.coohua.adsdkgroup.model.CAdData
import app.ui.binding.IncludeRelativeBinding
import common.util.dp2px
import common.util.gone
import common.util.px2dp
import common.util.visible
import common.util.width
import adgroup.listener.DislikeListener
import adgroup.listener.TemplateEventListener
import app.config.ChannelInfo
import app.drama.core.ads.AdInitializer
import app.drama.core.ads.loader.StaticAdLoader

class AdViewHolder(private val bind: IncludeRelativeBinding) : RecyclerView.ViewHolder(bind.root) {

    fun bindAd() {
        // Width in pixels is width() minus 10dp of margin, and the ad height is 0.6875 of it, so
        // an 800px width asks for a 550px-high slot. Both sizes are passed to the loader in dp.
        val adWidth = width() - dp2px(10f)
        // The cast throws ClassCastException unless the row was inflated from an Activity context.
        val activity = bind.root.context as Activity
        val adLoader = StaticAdLoader.create(
            activity,
            "首页静态图广告",
            0, bind.includeTitle.adContainer,
            ChannelInfo.defaultChannel(),
            px2dp(adWidth),
            px2dp((adWidth * 0.6875f).toInt())
        )
        adLoader.setOnAdLoaded {
            showAd(activity, this, it)
        }
        adLoader.setOnAdLoadError {
            hideAdOnFailure(this, it)
        }
        // bindAd never sets visibility itself, so a recycled row keeps whatever the last callback
        // left until this load succeeds or fails.
        adLoader.setAutoShow(false)
    }

    fun hide()= bind.rlLogin.gone()

    companion object AdViewHolderFactory {

        private fun showAd(activity: Activity, holder: AdViewHolder, data: CAdData) {
            // With no handler for the render type nothing is drawn, yet the row below is still
            // made visible.
            AdInitializer.getAdHandler(data.renderType)?.also { handler ->
                handler.setOnClose { hideAdOnClose(holder) }
                handler.render(data, activity, holder.bind.includeTitle.adContainer)
            }
            holder.bind.rlLogin.visible()
            // Only render type 3 gets dislike and close listeners, and both of them hide the row.
            if (data.renderType == 3) {
                data.setDislikeListener(object : DislikeListener() {
                    override fun onSelected(code: Int, message: String) = hideAdOnRender(holder)
                    override fun onCancel() = Unit
                })
                data.setTemplateEventListener(object : TemplateEventListener() {
                    override fun onAdShow() = Unit
                    override fun onRenderFail() = Unit
                    override fun onAdFail(error: String?) = Unit
                    override fun onRenderSuccess() = Unit
                    override fun onAdClick() = Unit
                    override fun onADClosed() = hideAdOnRender(holder)
                })
            }
        }

        private fun hideAdOnFailure(holder: AdViewHolder, @Suppress("UNUSED_PARAMETER") error: String) {
            holder.hide()
        }

        private fun hideAdOnClose(holder: AdViewHolder) {
            holder.hide()
        }

        private fun hideAdOnRender(holder: AdViewHolder) {
            holder.hide()
        }

        fun create(parent: ViewGroup): AdViewHolder = AdViewHolder(IncludeRelativeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

}
