package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * Answer of the strategy A rewarded-video report (ad/lookVideo). Exactly one of
 * relcommodityMallResultModel and circleRedBag is set when the reward went through.
 */
data class LookVideoModel(
    val redBagDetail: RedBagDetail = RedBagDetail(),
    val boxDetail: BoxDetail = BoxDetail(),
    val data: Data = Data(),
    val relcommodityMallResultModel: Any? = null,
    val circleRedBag: Any? = null,
    val videoRecord: VideoRecord = VideoRecord(),
    val videoConfig: VideoConfig = VideoConfig()
) : BaseVm() {
    /**
     * coin is the amount just granted, totalCoin the balance after it; isShow asks for the red
     * bag popup, which shows rewardMoney and then sets the balance to rewardValue.
     */
    data class RedBagDetail(
        val isSuccess: Boolean = false,
        val coin: Long = 0,
        val totalCoin: Long = 0,
        val isShow: Boolean = false,
        val rewardMoney: Long = 0,
        val rewardValue: Long = 0
    ) : BaseVm()

    /**
     * Coin change of an unlock video: coins is the new balance when isCoinsChanged.
     */
    data class Data(
        val isCoinsChanged: Boolean = false,
        val coins: Long = 0,
        val rewardCoins: Long = 0
    ) : BaseVm()
}
