/*
 * Pairs a Money status with an EntCircleDetail; both default to no-argument instances, so a reward
 * can be built with no values at all.
 */
package com.ys.hkdj.aext.ui.ent.data

import com.android.base.bus.base.BaseVm

data class EntCircleReward(
    private val money: Money = Money(),
    private val redBagCycle: EntCircleDetail = EntCircleDetail(),
) : BaseVm() {
    data class Money(
        private val amount: Long = -1L,
        private val curTotal: Long = 0,
        private val status: Boolean = false
    ) : BaseVm()
}
