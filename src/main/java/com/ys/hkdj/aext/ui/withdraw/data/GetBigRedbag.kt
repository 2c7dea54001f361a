package com.ys.hkdj.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

/**
 * Answer of game/money/big/reward: whether a big red bag is still waiting to be received.
 */
data class GetBigRedbag(
    val isRedbagNotReceive: Boolean = false
) : BaseVm()
