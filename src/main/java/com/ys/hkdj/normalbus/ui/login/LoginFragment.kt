package com.ys.hkdj.normalbus.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.BaseFragment
import app.common.base.nav.ext.NavigationHelper
import app.ui.binding.FragmentLoginBinding
import base.util.ToastUtil
import com.ys.hkdj.MainActivity
import com.ys.hkdj.R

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

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // WeChat sign-in is not in the app yet.
        binding.loginWechat.setOnClickListener { ToastUtil.show("微信登录暂未开放") }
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
