package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

data class UserReward(
    val money: Money = Money(),
    val moneyNum: Money = Money(),
    val redBagNum: RedBagNum = RedBagNum()
) : BaseVm() {
    data class Money(
        val amount: Long = 0L,
        val curTotal: Long = 0L,
        val status: Boolean = false
    ) : BaseVm()

    /**
     * Same fields as Money but a separate type, so the two never compare equal. moneyNum is the
     * newcomer reward to show, totalCoin the balance after it.
     */
    data class RedBagNum(
        val amount: Long = 0L,
        val curTotal: Long = 0L,
        val status: Boolean = false,
        val moneyNum: Long = 0L,
        val totalCoin: Long = 0L
    ) : BaseVm()
}
