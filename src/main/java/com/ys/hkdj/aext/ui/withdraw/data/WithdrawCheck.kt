package com.ys.hkdj.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

/**
 * Answer of game/money/withdraw/reward. All false until the server says otherwise.
 */
data class WithdrawCheck(
    val isSuccess: Boolean = false,
    val max: Boolean = false,
    val isPassed: Boolean = false
) : BaseVm()
