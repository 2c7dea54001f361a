package com.ys.hkdj.normalbus.network.model

import com.android.base.bus.base.BaseVm

/**
 * The start-up config the splash page hands to the permission dialog. No caller reads a field of
 * it yet.
 */
class VmMj : BaseVm()
