/*
 * Wraps one root view, which may be null, for posting work and for toggling a spinner.
 */
package base.util

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Works on a page's root view: posts to it and lays a loading spinner over it. The spinner needs
 * a FrameLayout root; on other roots only the posting works.
 */
class BindingFactory private constructor(private val root: View?) {

    /**
     * Created on the first showLoading and reused, so repeated calls add only one bar to the root.
     */
    private var loading: ProgressBar? = null

    /**
     * Runs [action] after the root's pending layout, or on the main thread without a root.
     */
    fun post(action: () -> Unit) {
        // Without a root, the main-looper Handler still runs the action on the main thread.
        if (root != null) root.post { action() } else Handler(Looper.getMainLooper()).post { action() }
    }

    fun showLoading() {
        // A null or non-FrameLayout root makes this a no-op.
        val frame = root as? FrameLayout ?: return
        val bar = loading ?: ProgressBar(frame.context).also {
            loading = it
            frame.addView(it, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        // Sets the bar VISIBLE again when it was hidden by showContent.
        bar.show()
    }

    fun showContent() {
        // Hides with GONE; before any showLoading there is no bar and this does nothing.
        loading?.hide()
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        fun create(root: View?) = BindingFactory(root)
    }
}
