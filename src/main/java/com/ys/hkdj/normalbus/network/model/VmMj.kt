package com.ys.hkdj.normalbus.network.model

import com.android.base.bus.base.BaseVm

/**
 * The start-up config the splash page hands to the permission dialog: the permissions asked for
 * and the reason shown with them.
 */
class VmMj(
    val permissions: List<String> = emptyList(),
    val reason: String = ""
) : BaseVm()
