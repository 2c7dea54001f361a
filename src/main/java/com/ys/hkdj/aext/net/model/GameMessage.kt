package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * Every parameter has a default, so an instance can be built with no arguments. Only
 * firstComingShow, autoSets, optionType, selectedCash and selectType may be null. optionType and
 * selectType are the mutable properties.
 * boxValueRange and unlockuVideoShowAward both default to the pair 1000, 2000.
 */
data class GameMessage(
    /**
     * 红包限制检测
     */
    val redBagDecimalShow: RedBagDecimalShow = RedBagDecimalShow(),
    /**
     * 宝箱信息
     */
    val boxDetail: BoxDetail = BoxDetail(),
    /**
     * 用户红包金额
     */
    val userAmount: Long = 0L,
    /**
     * 用户金币金额
     */
    val userMoney: Long = 0,
    /**
     * 红包雨信息
     */
    val circleRedBag: CircleRedBag = CircleRedBag(),
    /**
     * 是否是新人
     */
    val isAwardNewPeople: Boolean = false,
    /**
     * 首次进入弹窗
     */
    val firstComingShow: FirstComingShow? = null,
    /**
     *  用户创建时间
     */
    val userCreateTime: Long = 0,
    /**
     * 视频最大条目
     */
    val videoNameMax: Int = 5,
    /**
     * 宝箱区间
     */
    val boxValueRange: List<Long> = listOf(1000, 2000),
    /**
     * 解锁视频奖励区间
     */
    val unlockuVideoShowAward: List<Long> = listOf(1000L, 2000L),
    /**
     * 首页解锁广告观看次数
     */
    val adUnlockVideoNum: Int = 3,
    /**
     * 播放视频限制次数
     */
    val adVideoNums: List<Int> = listOf(3, 3),
    /**
     * 首页图标
     */
    val homeImgAdRows: List<Int> = listOf(1,2),
    /**
     * 题库上限
     */
    val numberSets: Int=20,
    /**
     * 渠道检测
     */
    val channelCheck: List<String> = listOf(),
    /**
     * 分析历史记录
     */
    val maxHistory: Int=100,
    /**
     * 广告历史记录
     */
    val homeHistoryVideo: Int=100,

    /**
     * 自动提现开关
     */
    val autoWithdrawBool: Boolean  = false,
    /**
     * 自动提现金额设置
     */
    val autoSets: List<Int>? = null,
    /**
     *  选项比例
     */
    var optionType: Int? = null,
    /**
     * 强制延迟接单时间
     */
    val delayHandSelect: Int = 2,
    /**
     * 提现开关
     */
    val cashOpen: Boolean = false,
    /**
     * 已选提现金额，未选为 null
     */
    val selectedCash: Int? = null,
    /**
     * 已选提现类型
     */
    var selectType: Int? = null,
    /**
     * 历史记录保存上限
     */
    val historyVideoMax: Int = 100,
    /**
     * 配置项
     */
    val config: Map<String, Any> = mapOf()
) :
    BaseVm() {


    class RedBagDecimalShow : BaseVm()

    /**
     * Defaults to switched off with a zeroed CircleDetail, so callers always get a non-null detail
     * even when isShow is false.
     */
    data class CircleRedBag(
        /**
         * 是否开启
         */
        val isShow: Boolean = false,
        /**
         * 红包雨信息
         */
        val circleDetail: CircleDetail = CircleDetail()
    ) : BaseVm() {
        data class CircleDetail(
            /**
             * 周期
             */
            val timeCircle: Int = 0,
            /**
             * 额度
             */
            val target: Int=0
        ) : BaseVm()
    }


}
