package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm
import com.ys.hkdj.strategyB.model.MoneyDetail

/**
 * Answer of the strategy B rewarded-video report (versionB/ad/lookVideo).
 */
data class BLookVideoModel(
    val id: Long = 0,
    val redBagDetail: RedBagDetail = RedBagDetail(),
    val moneyDetail: MoneyDetail = MoneyDetail(),
    val boxDetail: BoxDetail = BoxDetail(),
    val bigRedBagDetail: BigRedBagDetail = BigRedBagDetail(),
    val coinReward: Balance = Balance(),
    val moneyReward: Balance = Balance(),
    val reward: Reward = Reward(),
    val videoRecord: VideoRecord = VideoRecord(),
    val videoConfig: VideoConfig = VideoConfig()
) : BaseVm() {
    /**
     * amount is the red bag just granted and curTotal the balance after it, valid when status is
     * true; isShow marks a box reward, whose new balance is rewardValue.
     */
    data class RedBagDetail(
        val amount: Long = 0,
        val curTotal: Long = 0,
        val status: Boolean = false,
        val isShow: Boolean = false,
        val rewardValue: Long = 0
    ) : BaseVm()

    /**
     * A big red bag to show: rewardMoney in the popup, rewardValue the balance after it.
     */
    data class BigRedBagDetail(
        val isShow: Boolean = false,
        val rewardMoney: Long = 0,
        val rewardValue: Long = 0
    ) : BaseVm()

    /**
     * amount granted (-1 when none) and the balance after it.
     */
    data class Balance(
        val amount: Long = -1,
        val balance: Long = 0
    ) : BaseVm()

    /**
     * Reward of an unlock video; isCountdown asks the player to count down seconds first.
     */
    data class Reward(
        val success: Boolean = false,
        val amount: Long = 0,
        val balance: Long = 0,
        val isCountdown: Boolean = false,
        val seconds: Long = 0
    ) : BaseVm()
}
