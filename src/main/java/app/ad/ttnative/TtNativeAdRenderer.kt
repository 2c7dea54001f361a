/*
 * Puts a native feed ad's view into the ad root and shows the ad's logo. For a CAdDataTTAdNative
 * with an entity, the entity's view is added centered and filling a container looked up first by
 * adContainer2 and then by the other SDK's ad_container id. The logo step runs for any data.
 */
package app.ad.ttnative

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import base.common.AdActionListener
import base.util.show
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.CAdDataTTAdNative
import logging.Logger

class TtNativeAdRenderer : BaseAdRenderer() {
    override fun render(
        data: CAdData?,
        activity: Activity?,
        vRoot: ViewGroup,
        listener: AdActionListener?
    ) {
        if (data is CAdDataTTAdNative) {
            val ttFeedAd = data.adEntity
            if (ttFeedAd != null) {
                Logger.d("TTVideo")
                val adView = ttFeedAd.adView
                var container = vRoot.findViewById<RelativeLayout>(
                    R.id.adContainer2
                )
                if (container == null) container = vRoot.findViewById(
                    com.heytap.msp.mobad.api.R.id.ad_container
                )
                container?.show()
                // -1 is MATCH_PARENT, so the ad view fills the container in both directions.
                val lp = RelativeLayout.LayoutParams(-1, -1)
                lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                // vRoot must hold a view with one of the two ids, or the non-null assertion
                // throws.
                container!!.addView(adView, lp)
            }
        }
        // ad_icon must exist and be an ImageView even for non-native data; with no logo its
        // visibility is left as it was.
        val adLogo = vRoot.findViewById<View>(
            R.id.ad_icon
        ) as ImageView
        if (data?.adLogo != null) {
            adLogo.show()
            adLogo.setImageBitmap(data.adLogo)
        }
    }
}
