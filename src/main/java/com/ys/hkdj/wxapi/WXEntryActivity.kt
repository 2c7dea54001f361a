/*
 * Receives WeChat SDK callbacks and forwards them to handlers kept in a static list. onResume
 * passes the launching intent to the held API object, which calls back onReq or onResp. Each
 * callback goes to every registered handler in turn, and then the activity closes.
 */
package com.ys.hkdj.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wx.sdk.api.holder.WxApiHolder

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onResume() {
        super.onResume()
        // Throws if the holder's wxApi is still null, so it must be set before this activity
        // resumes.
        WxApiHolder.instance.wxApi!!.handleIntent(intent, this)

    }

    override fun onReq(baseReq: BaseReq) {
        // A copy is walked, so a handler may unregister itself (or a null one be dropped) meanwhile.
        handlers.toList().forEach {
            it?.onReq(baseReq) ?: WXEntryActivity.unregister(null)
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        handlers.toList().forEach {
            it?.onResp(baseResp) ?: WXEntryActivity.unregister(null)
        }
        finish()
    }

    companion object {

        /**
         * Shared by every instance and may hold null entries; each null entry met during a
         * callback removes one null.
         */
        private val handlers: ArrayList<IWXAPIEventHandler?> = arrayListOf()
        fun register(handler: IWXAPIEventHandler?): Boolean {
            if (!handlers.contains(handler)) {
                handlers.add(handler)
            }
            // Duplicates are skipped, and true is returned even when the handler was already
            // present.
            return true
        }

        fun unregister(handler: IWXAPIEventHandler?): Boolean {
            return handlers.remove(handler)
        }

    }


}
