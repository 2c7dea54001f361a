package com.ys.hkdj.aext.ui.withdrawhistory

import com.android.base.bus.base.BaseVm

/**
 * Withdrawal history (mall/game/new/history). No screen reads it yet, so it holds no fields.
 */
class QwHisData : BaseVm()
