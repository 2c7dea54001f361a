package com.ys.hkdj.strategyB.fensalio.data

import com.android.base.bus.base.BaseVm

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class BRewardDjData(
    val redBag:RedBag=RedBag(),
    val state:Int=0,
    val reward:Reward=Reward()
):BaseVm(){
    /**
     * The reward as the player page shows it: amount granted and the balance after it.
     */
    data class Reward(
        val success:Boolean=false,
        val amount:Long=0,
        val balance:Long=0
    ):BaseVm()

    data class RedBag(
        val amount:Long=0,
        val curTotal:Long=0,
        val status:Boolean=false
    ):BaseVm()
}
