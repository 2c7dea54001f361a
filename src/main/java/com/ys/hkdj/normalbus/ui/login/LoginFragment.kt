/*
 * Signs the user in with WeChat. initView registers a response handler with WXEntryActivity and
 * wires the button that sends the auth request. WeChat's answer comes back through that handler,
 * which trades the auth code with the server through LoginApi. On success the answer is copied
 * into UserInfo, announced as EVENT_LOGIN_SUCCESS, and the page is popped. onDestroyView removes
 * the handler again.
 */
package com.ys.hkdj.normalbus.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.BaseFragment
import app.common.base.nav.ext.NavigationHelper
import app.net.api.LoginApi
import app.net.observer.ApiCallback
import app.ui.binding.FragmentLoginBinding
import app.user.UserInfo
import base.error.ErrorHandler
import base.util.ToastUtil
import com.core.lib.net.error.ApiError
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.ys.hkdj.MainActivity
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.network.model.VmUser
import com.ys.hkdj.wxapi.WXEntryActivity
import common.bus.postEvent
import wx.sdk.api.holder.WxApiHolder

/**
 * The login page, reached from the splash ("canGoback") or from the home shell ("fromHome"). From
 * either of those back returns to the page below; otherwise back leaves the app.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    override val pageName: String
        get() = "登录页"

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, parent, false)
    }

    /** WeChat's sign-in answer, forwarded by WXEntryActivity: the server signs the user in on its auth code. */
    private val wechatAnswer = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq) {}

        override fun onResp(resp: BaseResp) {
            // Only auth answers are handled; every other response type returns here.
            if (resp !is SendAuth.Resp) return
            // A refusal, an error code or a missing code all end here with the same toast, and no
            // server call is made.
            if (resp.errCode != BaseResp.ErrCode.ERR_OK || resp.code.isNullOrEmpty()) {
                ToastUtil.show("登录已取消")
                return
            }
            LoginApi.Service.get().login(resp.code).subscribe(object : ApiCallback<VmUser>(disposable) {
                override fun onSuccess(data: VmUser) {
                    // The numeric id is stored as text, so the default 0 becomes "0".
                    UserInfo.uid = data.id.toString()
                    UserInfo.nickname = data.nickname
                    UserInfo.avatar = data.avatar
                    UserInfo.inviteCode = data.inviteCode
                    // vip is only overwritten when the server sends it; otherwise the stored value
                    // stays.
                    data.vip?.let { UserInfo.vip = it }
                    // UserInfo is filled before this event is posted, so listeners already read
                    // the new values.
                    postEvent("EVENT_LOGIN_SUCCESS")
                    NavigationHelper.findNavController(this@LoginFragment, R.id.loginFragment)?.navigateUp()
                }

                // Errors go both to ErrorHandler and to a toast with the error's display message,
                // and the page stays open.
                override fun onError(apiException: ApiError) {
                    ErrorHandler.show(apiException)
                    ToastUtil.show(apiException.displayMessage)
                }
            })
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Registered each time the view is created; the matching unregister is in onDestroyView.
        WXEntryActivity.register(wechatAnswer)
        binding.loginWechat.setOnClickListener {
            val api = WxApiHolder.wxApi
            // A null API and an uninstalled WeChat get the same toast, and no request is sent.
            if (api == null || !api.isWXAppInstalled) {
                ToastUtil.show("请先安装微信")
            } else {
                api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
            }
        }
    }

    override fun onDestroyView() {
        WXEntryActivity.unregister(wechatAnswer)
        super.onDestroyView()
    }

    override fun onBackPressed() {
        val args = arguments
        // A missing flag reads as false and null arguments fail both checks, so the default is to
        // leave the app; that path expects the host activity to be MainActivity.
        if (args?.getBoolean("canGoback") == true || args?.getBoolean("fromHome") == true) {
            NavigationHelper.findNavController(this, R.id.loginFragment)?.navigateUp()
        } else {
            (mActivity as MainActivity).tryFinish()
        }
    }
}
