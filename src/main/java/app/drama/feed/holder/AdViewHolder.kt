/*
 * Loads and shows one static image ad inside a feed row. bindAd sizes the slot from the screen
 * width, builds a StaticAdLoader for the row's ad view and waits for its load callback. renderAd
 * then draws the ad through a handler chosen by render type and reveals the container. Every close
 * or dislike path ends in hideAdContainer, which hides the container until a later render shows it
 * again.
 */
package app.drama.feed.holder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drama.core.ads.AdInitializer
import app.ui.binding.AdItemBinding
import com.coohua.adsdkgroup.model.CAdData
import lib.base.util.DensityUtils
import adgroup.listener.DislikeListener
import adgroup.listener.TemplateEventListener
import app.config.ChannelInfo
import app.drama.core.ads.loader.StaticAdLoader

class AdViewHolder(val bind: AdItemBinding) : RecyclerView.ViewHolder(bind.root) {


    fun bindAd() {
        // 计算广告容器宽度
        val totalWidth = DensityUtils.screenWidth()
        // Example: a 1080 px screen at density 3 leaves 1080 - 30 = 1050 px, and 1050 × 0.6875 =
        // 721.875, which truncates to a height of 721 px.
        val adWidth = totalWidth - DensityUtils.dp2px(10f) // 减去 10dp
        val adHeight = (adWidth * 0.6875f).toInt() // 根据比例计算高度

        // The view's context must be an Activity; any other context makes this cast throw.
        val activity = bind.root.context as Activity

        // A new loader is created on every bind, and the pixel sizes are converted back to dp for
        // it.
        val adLoader = StaticAdLoader.create(
            activity = activity,
            scene = "首页静态图广告",
            position = 0,
            container = bind.adFrame.adView,
            channelID = ChannelInfo.channelId(),
            width = DensityUtils.px2dp(adWidth),
            height = DensityUtils.px2dp(adHeight)
        )

        // Nothing is drawn in bindAd itself; the ad appears only once the loader delivers data to
        // renderAd, and a dislike reported by the loader hides the slot.
        adLoader.setOnAdLoaded { data -> renderAd(activity, data) }
        adLoader.setOnDislike { hideAdContainer() }
        adLoader.setAutoShow(false)
    }

    private fun renderAd(activity: Activity, ad: CAdData) {
        // When no handler exists for the render type, the safe calls skip both the close hook and
        // the render, but the container below is still shown.
        val adHandler = AdInitializer.getAdHandler(ad.renderType)
        adHandler?.setOnClose { hideAdContainer() }
        adHandler?.render(ad, activity, bind.adFrame.adView)

        // 显示广告容器
        DensityUtils.show(bind.adContainer)

        // 模板广告额外处理
        if (ad.renderType == 3) {
            // Type 3 ads also report dislike choices and close events on the ad data itself, and
            // both hide the slot; the other callbacks do nothing.
            ad.setDislikeListener(object : DislikeListener() {
                override fun onSelected(i: Int, s: String) {
                    hideAdContainer()
                }

                override fun onCancel() {}
            })
            ad.setTemplateEventListener(object : TemplateEventListener() {
                override fun onADClosed() {
                    hideAdContainer()
                }

                override fun onRenderSuccess() {}
                override fun onAdShow() {}
                override fun onAdClick() {}
                override fun onAdFail(msg: String?) {}
                override fun onRenderFail() {}
            })
        }
    }

    private fun hideAdContainer() {
        DensityUtils.hide(bind.adContainer)
    }

    companion object {
        fun create(parent: ViewGroup): AdViewHolder {
            val binding = AdItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AdViewHolder(binding)
        }
    }
}
