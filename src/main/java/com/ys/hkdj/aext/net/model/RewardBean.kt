package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * All defaults are zero or false, so a no-argument instance is all zeroes.
 */
data class RewardBean(val amount: Long = 0, val curTotal: Long = 0, val status: Boolean = false, val taskNum: Int = 0) : BaseVm()
