package com.ys.hkdj.aext.ui.withdrawhistory

import com.android.base.bus.base.BaseVm

/**
 * Withdrawal history (mall/game/new/history), newest first.
 */
data class QwHisData(
    val list: List<Record> = listOf()
) : BaseVm() {
    /**
     * One withdrawal: cash in fen, time in milliseconds, model "game" (red bag) or "money" (元宝),
     * status and title as the server words them.
     */
    data class Record(
        val subType: Int = 0,
        val model: String = "",
        val cash: Long = 0,
        val time: Long = 0,
        val status: String = "",
        val title: String = ""
    ) : BaseVm()
}
