package com.ys.hkdj.strategyB.withdraw.data

import com.android.base.bus.base.BaseVm

/**
 * Defaults give an all-zero cashLimit and an empty withdraw list instead of null.
 */
data class BWithdrawData(
    val redBag: Long = 0,
    val redBagRate: Int = 0,
    val cashLimit: BCashLimit = BCashLimit(),
    val todayLimit: Boolean = false,
    val weChatWithdrawList:
    List<WeChatWithdraw> = emptyList()
):BaseVm(){
    /**
     * Fields from errorType on are var and can change after construction; errorType starts at -1,
     * and redBagRate defaults to 1 here but 0 in BWithdrawData.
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
        var errorType :Int = -1,
        var type :Int = 0,
        var selected: Boolean = false,
        var viewIndex: Int = 0,
        /**显示标题 */
        var title: String = "",
        var redBagRate: Int = 1,
        var redBag: Long = 0L,
        var todayLimit: Boolean = false
    ) :BaseVm(){
        /**
         * Requirements of one option: isReady when only the balance counts; else the check-in
         * days, watched dramas and friends it asks for, under the names each screen reads
         * (days/videos/friends on the page, checkInDay/shortDramaDaily/checkInCondition in the
         * view model).
         */
        data class Condition(
            val isNew: Boolean = false,
            val beforeNeed: List<Int> = listOf(),
            val sign: Int = 0,
            val video: Int = 0,
            val friendNum: Int = 0,
            val isReady: Boolean = false,
            val days: Int = 0,
            val videos: Int = 0,
            val friends: Int = 0,
            val checkInDay: Int = 0,
            val shortDramaDaily: Int = 0,
            val checkInCondition: Int = 0
        ):BaseVm()
    }
}
