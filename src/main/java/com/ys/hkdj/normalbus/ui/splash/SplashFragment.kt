/*
 * Runs the splash screen's steps (privacy prompt, permission dialog, then login or leaving the
 * splash) as the SplashView implementation for a ConfigContext. The context is attached when the
 * view is created and released when it is destroyed. Taps in the privacy and permission dialogs
 * are sent back to it through onPrivacyConfirmed and onPermissionResult. The model given to
 * showConfig is kept so the dialog can be shown again when the permission result event arrives.
 */
package com.ys.hkdj.normalbus.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.fragment.BaseFragment
import app.login.LoginNavigator
import app.main.viewmodel.MainViewModel
import app.splash.SplashView
import app.splash.navigation.SplashFragmentDirections
import app.tracking.EventTracker
import app.ui.binding.FragmentSplashBinding
import app.util.PermissionDialog
import app.util.UrlConfig
import com.ys.hkdj.MainActivity
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.network.model.VmMj
import com.ys.hkdj.normalbus.ui.browser.BrowserManorActvity
import com.ys.hkdj.normalbus.ui.initialize.ConfigContext
import core.channel.receiveTag
import app.common.base.nav.ext.NavigationHelper
import core.util.NotificationUtils
import logging.Logger

class SplashFragment : BaseFragment<FragmentSplashBinding>(), SplashView {
    /**
     * Scoped to the host activity, so the selection state set in finishSplash reaches other
     * screens of that activity.
     */
    private val viewModel: MainViewModel by activityViewModels()

    private val configContext = ConfigContext()

    /**
     * Null until showConfig runs, so a permission event that comes earlier shows the dialog with a
     * null model.
     */
    private var model: VmMj? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater, container, false)
    }

    override val pageName: String get() {
        return "欢迎页"
    }

    override fun initData() {
    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        // Attached before the event listener is registered, so permission results from a reshown
        // dialog always reach an attached context.
        configContext.attach(this)
        // Show the permission dialog again once the permission result event arrives
        receiveTag(arrayOf("EVENT_PERMISSION_BACK")) {
            Logger.d("权限返回了===")
            PermissionDialog.show(
                    hostActivity,
                    model
            ) { result ->
                configContext.onPermissionResult(result)
            }
        }
    }

    override fun finishSplash() {
        // If no controller is found, the safe call skips the pop, but updateSelectState still
        // runs.
        NavigationHelper.findNavController(this@SplashFragment, R.id.nav_graph_splash)?.apply {
            navigateUp()
        }
        viewModel.updateSelectState(true)
    }

    override fun showPrivacy() {
        LoginNavigator.showPrivacyDialog(hostActivity,
                object : LoginNavigator.Callback {
                    override fun onUserAgreementClick() {
                        BrowserManorActvity.open(hostActivity, UrlConfig.userAgreementUrl())
                        EventTracker.track("首次打开提示", "用户协议")
                    }

                    override fun onPrivacyClick() {
                        BrowserManorActvity.open(hostActivity, UrlConfig.privacyPolicyUrl())
                        EventTracker.track("首次打开提示", "隐私协议")
                    }
                }) {
            configContext.onPrivacyConfirmed()
        }
    }

    override fun goLogin(canGoback: Boolean) {
        // Waits until the fragment is at least STARTED before navigating; the block does not run
        // while the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            val action = SplashFragmentDirections.actionSplashFragmentToLoginFragment().apply {
                setCanGoback(canGoback)
            }
            NavigationHelper.findNavController(this@SplashFragment, R.id.nav_graph_splash)?.apply {
                navigate(action)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun showConfig(model: VmMj?) {
        // Kept for the permission-back listener, which shows the dialog again with this same
        // model.
        this.model = model

        PermissionDialog.show(
                hostActivity,
                model
        ) { result ->
            configContext.onPermissionResult(result)
        }

        // Logs whether notifications are on each time the config dialog is shown.
        EventTracker.track("通知开启状态", if (NotificationUtils.areNotificationsEnabled()) "开" else "关")
    }

    override fun setConfigShown(shown: Boolean) {
        configContext.setConfigShown(shown)
    }

    override fun onBackPressed() {
        // The cast throws if the host is not a MainActivity.
        super.onBackPressed()
        (hostActivity as MainActivity).tryFinish()
    }

    override fun onDestroyView() {
        // Released before super so the context lets go of this view while the view still exists.
        configContext.release()
        super.onDestroyView()
    }
}
