package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * Every field has a default, so a missing value reads as false, zero or an empty AddRedBag.
 */
data class TaskSIgnResult(
    val addRedBag: AddRedBag = AddRedBag(),
    val success: Boolean = false
) : BaseVm() {
    data class AddRedBag(
        val amount: Long = 0L,
        val curTotal: Long = 0L,
        val status: Boolean = false
    ) : BaseVm()
}
