package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm
import java.math.BigDecimal

/**
 * Answer of a withdrawal (mall/game). amount and cash are in fen; balance is the 元宝 balance
 * after it, coins the red-bag balance after it.
 */
data class CashResult(
    val amount: Long = 0,
    val cash: Long = 0,
    val balance: Long = 0,
    val coins: Long = 0
) : BaseVm() {
    /** What reached the user's wallet, in fen. */
    val actualWithdrawAmount: BigDecimal get() = amount.toBigDecimal()

    /** The option's amount was taken from the balance. */
    val reachWithdraw: Boolean get() = cash > 0
}
