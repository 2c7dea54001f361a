/*
 * Wraps a read-only list of integers that is empty by default.
 */
package com.ys.hkdj.aext.ui.fensalio.data

import com.android.base.bus.base.BaseVm

data class UnlockData(val list: List<Int> = listOf()) : BaseVm()
