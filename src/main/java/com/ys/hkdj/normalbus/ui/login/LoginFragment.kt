package com.ys.hkdj.normalbus.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.BaseFragment
import app.common.base.nav.ext.NavigationHelper
import app.ui.binding.FragmentLoginBinding
import app.user.UserInfo
import base.util.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.ys.hkdj.MainActivity
import com.ys.hkdj.R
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

    /** WeChat's sign-in answer, forwarded by WXEntryActivity: an auth code signs the user in. */
    private val wechatAnswer = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq) {}

        override fun onResp(resp: BaseResp) {
            if (resp !is SendAuth.Resp) return
            if (resp.errCode != BaseResp.ErrCode.ERR_OK || resp.code.isNullOrEmpty()) {
                ToastUtil.show("登录已取消")
                return
            }
            UserInfo.uid = resp.code
            postEvent("EVENT_LOGIN_SUCCESS")
            NavigationHelper.findNavController(this@LoginFragment, R.id.loginFragment)?.navigateUp()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WXEntryActivity.register(wechatAnswer)
        binding.loginWechat.setOnClickListener {
            val api = WxApiHolder.wxApi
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
        if (args?.getBoolean("canGoback") == true || args?.getBoolean("fromHome") == true) {
            NavigationHelper.findNavController(this, R.id.loginFragment)?.navigateUp()
        } else {
            (mActivity as MainActivity).tryFinish()
        }
    }
}
