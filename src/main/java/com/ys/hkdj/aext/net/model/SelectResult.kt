package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * The private optionType cannot be read from outside; it still decides equals and hashCode.
 * error is 0 when the selection was saved.
 */
data class SelectResult(private val optionType: Int = 0, val error: Int = 0): BaseVm()
