package com.ys.hkdj.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

/**
 * Withdraw options (mall/game/cash/list) with the user's balances.
 */
data class WithdrawData(
    val withdrawList: List<WeChatWithdraw> = listOf(),
    val userCoins: Long = 0,
    val userCash: Long = 0,
    val userState: Int = 0
) : BaseVm() {
    /**
     * One option, or a header row (showTab 1 with a title, showTab 2 for the withdraw way).
     * The vars are filled in on the client from the list it came in.
     */
    data class WeChatWithdraw(
        val id: Int = 0,
        val showTab: Int = 0,
        val withdrawWay: Int = 0,
        val title: String = "",
        val amount: Long = 0,
        val amountText: String = "",
        val balance: Long = 0,
        val isLimited: Boolean = false,
        var status: Int = 0,
        var userCoins: Long = 0,
        var userCash: Long = 0,
        var userState: Int = 0,
        var position: Int = 0,
        var viewType: Int = 0
    ) : BaseVm()
}
