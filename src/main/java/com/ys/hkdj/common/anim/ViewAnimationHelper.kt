/*
 * Fades a view in from fully transparent, or out to GONE, each over 300 milliseconds.
 */
package com.ys.hkdj.common.anim

import android.view.View

/**
 * Fades views in and out.
 */
object ViewAnimationHelper {

    private const val DURATION = 300L

    fun show(view: View) {
        // Cancelling first also drops a pending hide's end action, so a show right after a hide is
        // not later undone by that hide setting GONE.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    fun hide(view: View) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(DURATION)
            .withEndAction { view.visibility = View.GONE }.start()
    }
}
