/*
 * Small visibility and layout helpers for views.
 */
package base.util

import android.view.View
import android.view.ViewGroup
import lib.base.util.DensityUtils

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The extension and this function share one JVM signature, show(View), so each wrapper needs its
 * own JVM name.
 */
@JvmName("showView")
fun show(view: View) = view.show()

fun View.hide() {
    // GONE, not INVISIBLE, so the view also gives up its layout space.
    visibility = View.GONE
}

fun hideAll(vararg views: View) {
    views.forEach { it.hide() }
}

/**
 * Sets the top margin in pixels; a view whose layout params carry no margins is left as it is.
 */
fun View.setTopMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = margin
    // Reassigning the params makes the view request a new layout with the margin.
    layoutParams = params
}

@JvmName("setTopMarginOf")
fun setTopMargin(view: View, margin: Int) = view.setTopMargin(margin)

/**
 * dp to pixels.
 */
fun dp(value: Int): Int = DensityUtils.dp2px(value)
