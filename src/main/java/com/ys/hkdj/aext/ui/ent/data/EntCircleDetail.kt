/*
 * Holds one cycle's settings as private values; every field defaults to zero or false, so the
 * no-argument form can serve as EntCircleReward's default.
 */
package com.ys.hkdj.aext.ui.ent.data

import com.android.base.bus.base.BaseVm

data class EntCircleDetail(
    private val cycle: Int = 0,//重复次数
    private val delayTime: Int = 0,
    private val forceVideo: Int = 0,
    private val timesCloseLocked: Long = 0,
    private val money: Long = 0,
    private val normalRate: Int = 0,
    private val tomorrow: Boolean = false,
    private val videoRate: Int = 0,
) : BaseVm() {

}
