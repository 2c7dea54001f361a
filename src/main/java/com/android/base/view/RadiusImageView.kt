/*
 * Rounds the corners of an image view through its outline.
 */
package com.android.base.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

/**
 * Image view whose picture is clipped to corners rounded by 8dp.
 */
class RadiusImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    init {
        clipToRadius(8f)
    }
}

/**
 * Clips the view, its background and children to its bounds with corners rounded by [dp].
 */
internal fun View.clipToRadius(dp: Float) {
    // dp to pixels: on a density-3 screen 8dp gives a 24px radius.
    val radius = dp * resources.displayMetrics.density
    outlineProvider = object : ViewOutlineProvider() {
        // Width and height are read when the outline is built, so the rounded rect follows the
        // view's current size.
        override fun getOutline(view: View, outline: Outline) =
            outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
    // Without this the outline only shapes shadows and nothing is clipped.
    clipToOutline = true
}
