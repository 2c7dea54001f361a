/*
 * Groups sign-in details and a list of home-page task entries; every property has a default, so
 * the whole tree can be built with no arguments.
 */
package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * Both parts default to empty instances rather than null.
 */
data class TaskResult(
    val signDetail: SignDetail = SignDetail(),
    val homePageTask: HomePageTask = HomePageTask(),

    ) : BaseVm() {
    /**
     * awardConf is an empty list by default, and day starts at 0.
     */
    data class SignDetail(
        val awardConf: List<Long> = listOf(),
        val isSignDaily: Boolean = false,
        val day: Int = 0
    ) : BaseVm()

    data class HomePageTask(
        val homePage: List<HomePage> = listOf()
    ) : BaseVm() {
        /**
         * Unlike the other fields, the last six are var, so they can be reassigned after
         * construction; coolDownTime alone defaults to -1, while every other number defaults to 0.
         */
        data class HomePage(
            val autoGain: Int = 0,
            val credit: Int = 0,
            val desc: String = "",
            val excludeMaster: Boolean = false,
            val extra: String = "",
            val gold: Long = 0,
            val h5: Int = 0,
            val h5ActionText: String = "",
            val h5Hint: String = "",
            val h5Icon: String = "",
            val h5IconSmall: Int = 0,
            val h5Jump: String = "",
            val priority: Int = 0,
            val state: Int = 0,
            val taskId: Int = 0,
            val timeType: Int = 0,
            val times: Int = 0,
            val title: String = "",
            val type: String = "",
            val userWeixinCashout: Boolean = false,
            val userWeixinGoldLimit: Int = 0,
            val userWeixinGoldTotal: Int = 0,
            val userWeixinRMB: Int = 0,
            var coolDownTime: Int = -1,
            var itemType: Int = 0,
            var downTime: String = "",
            var userNum: Int = 0,
            var targetNum: Int = 0,
            var showMoney: Int = 0,
        ) : BaseVm()
    }
}
