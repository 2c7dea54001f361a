/*
 * Both instance and getInstance return the object itself, so Kotlin and Java callers reach the
 * same handler; onReq ignores requests from WeChat.
 */
package app.share

import android.app.Activity
import app.user.UserInfo
import base.util.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.ys.hkdj.wxapi.WXEntryActivity
import wx.sdk.api.holder.WxApiHolder

/**
 * Shares the user's invite to a WeChat chat ("wechat") through the SDK's SendMessageToWX. It
 * registers with WXEntryActivity, which forwards WeChat's answer; the answer is shown as a toast.
 */
object ShareManager : IWXAPIEventHandler {

    @get:JvmName("instanceValue") // getInstance() below has the plain name
    val instance: ShareManager get() = this

    fun getInstance() = this

    private fun inviteText() = "快来和我一起看短剧领红包，我的邀请码：${UserInfo.inviteCode()}"

    fun share(activity: Activity, channel: String) {
        // Registration happens before the install check, so the handler is registered even when
        // nothing is sent.
        WXEntryActivity.register(this)
        val api = WxApiHolder.instance.wxApi
        if (api == null || !api.isWXAppInstalled) {
            ToastUtil.show("请先安装微信")
            return
        }
        val req = SendMessageToWX.Req().apply {
            // The channel plus the current millis makes the transaction, e.g. channel wechat at
            // 123 gives share_wechat123; the channel is used nowhere else, and scene is always a
            // chat session.
            transaction = "share_$channel${System.currentTimeMillis()}"
            message = WXMediaMessage(WXTextObject(inviteText())).apply { description = inviteText() }
            scene = SendMessageToWX.Req.WXSceneSession
        }
        // A false return shows the failure toast at once; on true the outcome comes later through
        // onResp.
        if (!api.sendReq(req)) ToastUtil.show("分享失败")
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Responses of other kinds show nothing.
        if (resp !is SendMessageToWX.Resp) return
        ToastUtil.show(
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> "分享成功"
                BaseResp.ErrCode.ERR_USER_CANCEL -> "已取消分享"
                else -> "分享失败"
            }
        )
    }
}
