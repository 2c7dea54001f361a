/*
 * Pairs a red-bag result with its cycle settings; both default to empty instances.
 */
package com.ys.hkdj.strategyB.ent.data

import com.android.base.bus.base.BaseVm

data class BEntCircleReward(
    val redBagResult: Money = Money(),
    val redBagCycle: BEntCircleDetail=BEntCircleDetail()
):BaseVm(){
    data class Money(
        val amount: Long = -1,
        val curTotal: Long = 0,
        val status: Boolean = false,
    ):BaseVm()
}
