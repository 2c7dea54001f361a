/*
 * Shows the customer service text from AppSettings.serviceConfig on a page whose only control is a
 * back button. That button and the system back key do the same thing: they pop this page off the
 * navigation stack found for navHostId(). If no controller is found, nothing happens.
 */
package com.ys.hkdj.aext.ui.withdrawkf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.BaseFragment
import app.common.base.nav.ext.NavigationHelper
import app.config.AppSettings
import com.ys.hkdj.databinding.FragmentWithdrawKfBinding
import common.click.ClickUtils.onClick

/**
 * The customer service page of the withdraw pages: shows the service contact of the setting
 * (AppSettings.serviceConfig); the withdraw pages open it only when that setting is valid.
 */
class WithdrawKfFragment : BaseFragment<FragmentWithdrawKfBinding>() {

    override val pageName: String
        get() = "在线客服页"

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentWithdrawKfBinding.inflate(inflater, parent, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The setting is read once, when the view is built, so a later change shows only after the
        // page is opened again.
        binding.contentText.text = AppSettings.serviceConfig
        binding.backButton.onClick {
            NavigationHelper.findController(this, navHostId())?.navigateUp()
        }
    }

    override fun onBackPressed() {
        NavigationHelper.findController(this, navHostId())?.navigateUp()
    }
}
