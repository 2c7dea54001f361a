package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * The video record a lookVideo answer carries; videoId -1 means the server kept no record, and
 * the reward counts as failed.
 */
data class VideoRecord(
    val videoId: Long = -1L
) : BaseVm()

/**
 * Video settings a lookVideo answer hands to AppSettings.updateVideoConfig. The code reads no
 * field of it.
 */
class VideoConfig : BaseVm()
