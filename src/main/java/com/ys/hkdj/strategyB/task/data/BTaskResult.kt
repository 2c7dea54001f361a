/*
 * Groups a sign-in detail and a list of home-page task entries into one result. Each part is
 * nested as its own data class extending BaseVm. Every field has a default, so any of these
 * classes can be built with no arguments, giving empty lists, zeros, false and empty strings.
 */
package com.ys.hkdj.strategyB.task.data

import com.android.base.bus.base.BaseVm

data class BTaskResult(
    val signDetail: SignDetail = SignDetail(),
    val homePageTask: HomePageTask = HomePageTask()
) : BaseVm() {

    data class SignDetail(
        val awardConf: List<Long> = emptyList(),
        val isSignDaily: Boolean = false,
        val day: Int = 0
    ) : BaseVm()

    data class HomePageTask(
        val homePage: List<HomePage> = emptyList()
    ) : BaseVm() {
        /**
         * Fields before the extra-info comment are read-only. The six after it are vars, so they
         * can be changed on an entry after it is built. Of these, only coolDownTime defaults to -1
         * rather than 0 or an empty string.
         */
        data class HomePage(
            val autoGain: Int = 0,
            val credit: Int = 0,
            val desc: String = "",
            val excludeMaster: Boolean = false,
            val extra: String = "",
            val gold: Long = 0L,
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

            //額外的資訊
            var coolDownTime: Int = -1,
            var itemType: Int = 0,
            var downTime: String = "",
            var userNum: Int = 0,
            var showMoney: Int = 0,
            var targetNum: Int = 0
        ) : BaseVm()
    }
}
