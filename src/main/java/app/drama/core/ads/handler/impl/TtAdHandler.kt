/*
 * Shows a native ad by inflating a fresh layout, letting TtNativeAdRenderer fill it from the ad
 * data, and then putting that layout into the emptied container. A chosen dislike reason runs the
 * close callback.
 */
package app.drama.core.ads.handler.impl

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import adgroup.listener.DislikeListener
import app.R
import app.ad.ttnative.TtNativeAdRenderer
import app.drama.core.ads.handler.AdHandler
import com.coohua.adsdkgroup.model.CAdData

/** TT native ads (render type 1): drawn by TtNativeAdRenderer into the TT ad layout. */
class TtAdHandler : AdHandler() {
    override fun render(data: CAdData, activity: Activity?, container: ViewGroup) {
        (data.adView.parent as? ViewGroup)?.removeView(data.adView)
        container.removeAllViews()
        // Inflated with the container as parent but not attached, so the root gets the container's
        // layout params and is added only after it has been filled.
        val root = LayoutInflater.from(container.context).inflate(R.layout.ad_tt_native, container, false) as ViewGroup
        data.setDislikeListener(object : DislikeListener() {
            override fun onSelected(position: Int, value: String) {
                closeBlock?.invoke()
            }

            override fun onCancel() {}
        })
        TtNativeAdRenderer().render(data, activity, root, null)
        container.addView(root)
    }
}
