/*
 * Pairs an existence flag with a Long money amount, defaulting to false and zero.
 */
package com.ys.hkdj.strategyB.withdraw.data

import com.android.base.bus.base.BaseVm

data class BWithdrawCheck(
  val exists: Boolean = false,
  val money: Long = 0
):BaseVm()
