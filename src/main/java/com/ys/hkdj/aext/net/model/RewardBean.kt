package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * All defaults are zero or false, so a no-argument instance is all zeroes. Strategy A reads the
 * reward as isSuccess, coin (granted) and totalCoin (balance after it).
 */
data class RewardBean(val amount: Long = 0, val curTotal: Long = 0, val status: Boolean = false, val taskNum: Int = 0,
                      val isSuccess: Boolean = false, val coin: Long = 0, val totalCoin: Long = 0) : BaseVm()
