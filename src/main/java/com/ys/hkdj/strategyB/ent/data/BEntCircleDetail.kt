package com.ys.hkdj.strategyB.ent.data

import com.android.base.bus.base.BaseVm

/**
 * B策略 娱乐
 */
data class BEntCircleDetail(
    val cycle: Int = 0,
    val delayTime: Int = 0,
    val forceVideo: Int = 0,
    val timesCloseLocked: Long = 0 ,
    val fixedRedBag: Long = 0,
    val normalRate: Int = 0,
    val tomorrow: Boolean = false,
    val videoRate: Int = 0,

) : BaseVm()
