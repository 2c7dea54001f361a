package com.ys.hkdj.normalbus.network.model

import com.android.base.bus.base.BaseVm

/**
 * Answer of the WeChat sign-in (user/login): the server's numeric user id, the profile and the
 * invite code; vip only where the server says.
 */
data class VmUser(
    val id: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val inviteCode: String = "",
    val vip: Boolean? = null
) : BaseVm()
