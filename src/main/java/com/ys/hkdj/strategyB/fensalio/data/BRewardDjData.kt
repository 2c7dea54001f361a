package com.ys.hkdj.strategyB.fensalio.data

import com.android.base.bus.base.BaseVm

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class BRewardDjData(
    val redBag:RedBag=RedBag(),
    val state:Int=0
):BaseVm(){
    data class RedBag(
        val amount:Long=0,
        val curTotal:Long=0,
        val status:Boolean=false
    ):BaseVm()
}
