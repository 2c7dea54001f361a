package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * 宝箱信息: how many boxes are left today and the seconds until the next one opens.
 */
data class BoxDetail(
    val remainingCount: Int = 0,
    val cooldownSeconds: Int = 0
) : BaseVm()
