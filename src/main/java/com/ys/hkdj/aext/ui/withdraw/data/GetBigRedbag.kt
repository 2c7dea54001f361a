package com.ys.hkdj.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

/**
 * Answer of game/money/big/reward: whether a big red bag is still waiting to be received, and
 * (when it was paid now) the 元宝 it added and the 元宝 balance after it.
 */
data class GetBigRedbag(
    val isRedbagNotReceive: Boolean = false,
    val moneyIncrease: Long = 0,
    val moneyTotal: Long = 0
) : BaseVm()
