/*
 * Both condition and showMap may be absent, so readers must handle null before checking days,
 * tails or channel prefixes.
 */
package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * 首次进入弹窗: when open, users created within condition.days whose id ends in one of
 * condition.userTails get the drama whose id is the showMap key listing their channel prefix.
 */
data class FirstComingShow(
    val isOpen: Boolean = false,
    val condition: Condition? = null,
    val showMap: Map<String, List<String>>? = null
) : BaseVm() {
    /**
     * With defaults, days is zero and userTails empty.
     */
    data class Condition(
        val days: Int = 0,
        val userTails: List<Int> = listOf()
    ) : BaseVm()
}
