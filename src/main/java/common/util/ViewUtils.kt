/*
 * Forwards to the base.util show and hide extensions and to DensityUtils. visible and gone are
 * other names for show and hide, and the ViewUtils object applies them to one view or to several.
 */
package common.util

import android.view.View
import base.util.hide
import base.util.show
import lib.base.util.DensityUtils

fun View.visible() = show()

fun View.gone() = hide()

/** The screen width in pixels. */
fun width(): Int = DensityUtils.screenWidth()

fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)

fun px2dp(px: Int): Int = DensityUtils.px2dp(px)

object ViewUtils {

    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()

    fun showAll(vararg views: View) = views.forEach { it.show() }

    fun hideAll(vararg views: View) = views.forEach { it.hide() }
}
