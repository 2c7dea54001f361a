/*
 * One shared instance is made when the companion is first loaded and is reached through
 * getInstance; the private constructor allows no other.
 */
package com.ys.hkdj.middleads

import android.content.Context
import app.event.SdkInitEvent
import com.android.base.bus.channel.sendEvent
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import logging.Logger

/**
 * Starts the drama SDK (DPSdk) and posts its outcome as an [SdkInitEvent], which the home page
 * waits for before loading its first page.
 */
class DPHolder private constructor() {

    fun init(context: Context) {
        // Only the success flag goes into the event; the SDK's message is kept in the log alone.
        val config = DPSdkConfig.Builder()
            .initListener { success, message ->
                Logger.d("短剧SDK初始化==$success==$message")
                sendEvent(SdkInitEvent(success))
            }
            .build()
        DPSdk.init(context, config)
    }

    companion object {
        private val holder = DPHolder()

        @JvmStatic
        fun getInstance(): DPHolder = holder
    }
}
