package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * 任务列表数据
 */
data class LevelTaskTrips(
    val diff:Int= 0,
    /**
     * 状态
     */
    val state: Int=0,
    /**
     * 级别金币
     */
    val levelGold: Long=0L,
    /**
     * 所需答题量
     */
    val needAns: Int = 0,
    /**
     * 任务奖励
     */
    val taskAward:Int=0
):BaseVm()
