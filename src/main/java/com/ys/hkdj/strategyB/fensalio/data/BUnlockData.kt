/*
 * Holds a list of integers and unlock task details, whose completion flag is read from a state
 * code.
 */
package com.ys.hkdj.strategyB.fensalio.data

import com.android.base.bus.base.BaseVm

data class BUnlockData(
    val list: List<Int> = listOf(),
    val unlockTaskDetails:UnlockTaskDetails=UnlockTaskDetails()
) : BaseVm() {

    data class UnlockTaskDetails(
        val allUnlockTaskAward: Long = 0,
        var state: Int = 0,
        val coinReward: Long = 0
    ) : BaseVm() {
        /**
         * Recomputed on each read because state is a var and can change after construction.
         */
        val isCompleted: Boolean
            get() {
                return state == 2
            }
    }
}
