/*
 * Carries user money, a state and a withdrawal amount, all private and zero by default.
 */
package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

data class MoneyTrips(
    private var userMoney: Long = 0,
    private var state: Int = 0,
    private var withdrawAmount: Long = 0,
) : BaseVm()
