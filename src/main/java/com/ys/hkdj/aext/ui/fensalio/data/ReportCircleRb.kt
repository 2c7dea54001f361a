/*
 * Red bag total and increase, plus success and show flags, all zero or false by default.
 */
package com.ys.hkdj.aext.ui.fensalio.data

import com.android.base.bus.base.BaseVm

data class ReportCircleRb(
    val redBagTotal: Long = 0,
    val success: Boolean = false,
    val redBagIncrease: Long = 0,
    val isShow: Boolean = false
) : BaseVm()
