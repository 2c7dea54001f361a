package lib.common.core.view

import lib.base.util.DensityUtils

/**
 * This many dp in pixels.
 */
val Int.px: Int
    get() = DensityUtils.dp2px(this)
