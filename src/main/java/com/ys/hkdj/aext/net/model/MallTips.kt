package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * Every field has a default, so this builds with no arguments; type starts at 2, and subtype stays
 * null when not set.
 */
data class MallTips(val trips: Trips = Trips(), val data: Data = Data()) : BaseVm() {
    /**
     * The mall tip to pop up: shown when open, show and popup are set, type is 0 and there is
     * content; id names the mall item.
     */
    data class Data(
        val id: Int? = null,
        val open: Boolean = false,
        val type: Int = 0,
        val show: Boolean = false,
        val popup: Boolean = false,
        val content: String? = null
    ) : BaseVm()

    data class Trips(
        val autoWithdrawBool: Boolean = false,
        val canTrips: Boolean = false,
        val type: Int = 2,
        val withdrawDaily: Boolean = false,
        val subtype: Int? = null
    ) : BaseVm()
}
