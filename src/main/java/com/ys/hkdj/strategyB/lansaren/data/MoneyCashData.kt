package com.ys.hkdj.strategyB.lansaren.data

import com.android.base.bus.base.BaseVm

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class MoneyCashData(
    val money: Long = 0,
    val withdrawDailyTime: Int = 0,
    val todayLimit: Boolean = false,//今日是否已领取
    val moneyRate: Int = 0,//提现系数
    val weChatWithdrawList: List<WeChatWithdraw> = listOf()
) : BaseVm() {
    /**
     * The var fields below can be changed after construction, unlike the val fields.
     */
    data class WeChatWithdraw(
        val cash: Long = 0,
        val column: String = "",
        val condition: Condition = Condition(),
        val delay: Boolean = false,
        val index: Int = 0,
        val model: String = "",
        val name: String = "",
        val subType: Int = 0,
        val submit: Boolean = false,
        val tag: String = "",

        var money: Long = 0,
        var todayLimit: Boolean = false,
        var moneyRate: Int = 0,//提现系数
        var viewIndex: Int = 0,


        var errorType: Int = 0,

        //    定时提示
        var withdrawDailyTime: Int = 0,
    ) : BaseVm() {
        /**
         * allServiceTime is -1 unless a value is given. status 0 means locked; remaining is how
         * many are left today, -1 for no limit.
         */
        data class Condition(
            val allServiceTime: Int = -1,
            val status: Int = 0,
            val remaining: Int = 0
        ) : BaseVm()
    }

}
