package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * Every field has a default, so a missing value reads as false, zero or an empty AddRedBag.
 */
data class TaskSIgnResult(
    val addRedBag: AddRedBag = AddRedBag(),
    val success: Boolean = false,
    val reward: Reward = Reward()
) : BaseVm() {
    /**
     * Strategy A's sign-in reward: coin granted, totalCoin the balance after it.
     */
    data class Reward(
        val coin: Long = 0L,
        val totalCoin: Long = 0L
    ) : BaseVm()

    data class AddRedBag(
        val amount: Long = 0L,
        val curTotal: Long = 0L,
        val status: Boolean = false
    ) : BaseVm()
}
