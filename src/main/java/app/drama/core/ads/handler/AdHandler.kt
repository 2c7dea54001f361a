/*
 * Subclasses read closeBlock only when a dislike reason is picked, so setOnClose works before or
 * after render, and a later call replaces the earlier block.
 */
package app.drama.core.ads.handler

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

/**
 * Puts a loaded ad of one render type into a container. The close callback runs when the user
 * closes or dislikes the ad, so the caller can hide the container.
 */
abstract class AdHandler {
    protected var closeBlock: (() -> Unit)? = null

    fun setOnClose(block: () -> Unit) {
        closeBlock = block
    }

    abstract fun render(data: CAdData, activity: Activity?, container: ViewGroup)
}
