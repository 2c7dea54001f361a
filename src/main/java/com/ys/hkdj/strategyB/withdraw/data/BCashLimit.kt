/*
 * Five integer counts, each defaulting to zero, used as the default cashLimit of withdrawal data.
 */
package com.ys.hkdj.strategyB.withdraw.data

import com.android.base.bus.base.BaseVm

data class BCashLimit(
    val userFriendNum: Int = 0,
    val checkInCondition: Int = 0,
    val userVideo: Int = 0,
    val checkInDay: Int = 0,
    val shortDramaDaily: Int = 0
):BaseVm()
