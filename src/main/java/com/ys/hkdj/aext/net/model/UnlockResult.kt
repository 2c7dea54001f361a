/*
 * Holds a single success flag, which is false unless set.
 */
package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

data class UnlockResult(
    val success: Boolean = false
) : BaseVm()
