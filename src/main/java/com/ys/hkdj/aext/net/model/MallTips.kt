package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * Every field has a default, so this builds with no arguments; type starts at 2, and subtype stays
 * null when not set.
 */
data class MallTips(val trips: Trips = Trips()) : BaseVm() {
    data class Trips(
        val autoWithdrawBool: Boolean = false,
        val canTrips: Boolean = false,
        val type: Int = 2,
        val withdrawDaily: Boolean = false,
        val subtype: Int? = null
    ) : BaseVm()
}
