/*
 * Carries an added flag plus increase and total amounts as Long, defaulting to false and zero.
 */
package com.ys.hkdj.strategyB.withdraw.data

import com.android.base.bus.base.BaseVm

data class BGetBigRedbag(
    val moneyAdd: Boolean = false,
    val moneyIncrease: Long = 0,
    val moneyTotal: Long = 0
):BaseVm()
