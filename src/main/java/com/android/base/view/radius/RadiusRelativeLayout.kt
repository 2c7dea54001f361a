/*
 * Rounds the corners of a relative layout through its outline.
 */
package com.android.base.view.radius

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.android.base.view.clipToRadius

/**
 * Relative layout whose background and children are clipped to corners rounded by 8dp.
 */
class RadiusRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    init {
        // Uses the shared outline helper, so the 8dp radius scales with screen density like the
        // image view's.
        clipToRadius(8f)
    }
}
