/*
 * Shows a template ad by moving its ready-made view into the emptied container at full size, and
 * sends a chosen dislike reason to the shared close callback.
 */
package app.drama.core.ads.handler

import android.app.Activity
import android.view.ViewGroup
import adgroup.listener.DislikeListener
import com.coohua.adsdkgroup.model.CAdData

/** GDT template ads (render type 3): the template view fills the container. */
class GdtAdHandler : AdHandler() {
    override fun render(data: CAdData, activity: Activity?, container: ViewGroup) {
        val view = data.adView
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        data.setDislikeListener(object : DislikeListener() {
            override fun onSelected(position: Int, value: String) {
                closeBlock?.invoke()
            }

            override fun onCancel() {}
        })
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
