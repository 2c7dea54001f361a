/*
 * Holds an amount, a current total and a status; amount defaults to -1.
 */
package com.ys.hkdj.strategyB.model

import com.android.base.bus.base.BaseVm

data class MoneyDetail(
    val amount: Long = -1,
    val curTotal: Long = 0,
    val status: Boolean = false
) : BaseVm()
