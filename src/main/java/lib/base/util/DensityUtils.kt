/*
 * Conversions read the system display metrics on every call, so they follow the device screen
 * rather than any activity's configuration. The visibility and margin methods only forward to the
 * base.util extensions. adjustTop and adaptToScreen change a view's padding or layout params in
 * place.
 */
package lib.base.util

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import base.util.hide
import base.util.setTopMargin
import base.util.show
import java.util.Collections
import java.util.WeakHashMap

/**
 * Sizes from the screen's display metrics, and the visibility and margin helpers pages call
 * through this object.
 */
object DensityUtils {

    /** The width in dp that fixed view sizes are drawn for; [adaptToScreen] scales from it. */
    private const val DESIGN_WIDTH_DP = 360f

    /**
     * Weak keys let views be collected; the set only records which views adaptToScreen has already
     * scaled.
     */
    private val adapted: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    fun dp2px(dp: Number): Int = (dp.toFloat() * metrics.density + 0.5f).toInt()

    /**
     * The same rounding in the other direction: 28 px at density 2.75 is 10.18, plus 0.5 gives 10
     * dp.
     */
    fun px2dp(px: Number): Int = (px.toFloat() / metrics.density + 0.5f).toInt()

    fun dp(value: Int): Int = dp2px(value)

    fun screenWidth(): Int = metrics.widthPixels

    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()

    fun visible(view: View) = view.show()

    fun gone(view: View) = view.hide()

    fun showAll(vararg views: View) = views.forEach { it.show() }

    fun hideAll(vararg views: View) = views.forEach { it.hide() }

    fun setMarginTop(view: View, margin: Int) = view.setTopMargin(margin)

    /**
     * Moves the view below the status bar by adding the bar's height to its top padding.
     */
    fun adjustTop(view: View) {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the dimension was not found, so nothing is added and the padding stays
        // as it was.
        val bar = if (id > 0) res.getDimensionPixelSize(id) else 0
        // The bar height is added to the existing top padding, so calling this twice on one view
        // adds it twice.
        view.setPadding(view.paddingLeft, view.paddingTop + bar, view.paddingRight, view.paddingBottom)
    }

    /**
     * Scales the view's fixed width and height by the screen width over [DESIGN_WIDTH_DP], once
     * per view, so a recycled view is not scaled again.
     */
    fun adaptToScreen(view: View) {
        // Returning before add means a view without params is not marked, so a later call, once it
        // has params, still scales it.
        val params: ViewGroup.LayoutParams = view.layoutParams ?: return
        // add returns false for a view already in the set, which is how a second call is skipped.
        if (!adapted.add(view)) return
        // Screen width in dp over the design width: a 1080 px screen at density 3 is 360 dp, ratio
        // 1; at density 2.625 it is about 411 dp, ratio about 1.14.
        val ratio = metrics.widthPixels / metrics.density / DESIGN_WIDTH_DP
        // Only positive sizes scale; MATCH_PARENT, WRAP_CONTENT and 0 are left as they are.
        if (params.width > 0) params.width = (params.width * ratio).toInt()
        if (params.height > 0) params.height = (params.height * ratio).toInt()
        // Assigning the params back makes the view lay out again with the new sizes.
        view.layoutParams = params
    }
}
