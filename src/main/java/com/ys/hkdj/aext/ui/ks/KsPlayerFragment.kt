/*
 * Shows a content page loaded through KsSdkInitializer as a child fragment inside the overlay's
 * frame, with coin text, click handlers and bus events layered on top. onViewMCreated drives setup
 * in order: it loads the page, swaps it in, posts EVENT_GO_DETAIL, registers event observers and
 * clicks, starts collecting coins, then sets bars and margins. mKsContentPage links setup to
 * onBackPressed, which offers the back press to the page before navigating up. Tearing down the
 * view posts EVENT_BACK_DETAIL and then EVENT_BACK_PLAYER_KS.
 */
package com.ys.hkdj.aext.ui.ks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.kwad.sdk.api.KsContentPage
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.ui.invite.InviteActivity
import kotlinx.coroutines.flow.collectLatest
import app.base.fragment.BaseFragment
import app.main.viewmodel.MainViewModel
import app.drama.core.data.prefs.DeviceInfo
import app.ui.binding.PlayerOverlayBinding
import app.dj.nav.args.FensaLioFragmentDirections
import app.ks.nav.args.KsPlayerFragmentArgs
import app.ks.nav.args.KsPlayerFragmentDirections
import app.ads.ksinit.KsSdkInitializer
import common.bus.observeEvent
import common.bus.postEvent
import common.click.ClickUtils
import app.common.base.nav.ext.NavigationHelper
import lib.common.core.view.px
import base.util.setTopMargin
import base.util.show

class KsPlayerFragment : BaseFragment<PlayerOverlayBinding>() {

    /**
     * Every navigation call passes this id to NavigationHelper; the ?. calls do nothing when no
     * controller is returned.
     */
    val navDestinationId: Int
        get() = R.id.ksPlayerFragment
    private val args: KsPlayerFragmentArgs by navArgs()
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Stays null until onViewMCreated runs; while null, back presses go straight to navigateUp.
     */
    private var mKsContentPage: KsContentPage? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ) = PlayerOverlayBinding.inflate(inflater, container, false)

    private fun bindClickListeners() {
        with(ClickUtils) {
            binding.playIcon.setOnClick {
                InviteActivity.start(hostActivity)
            }
            // initImmersionBar runs later and sets another divider handler, which navigates to
            // FensaLio instead.
            binding.divider.setOnClick(checkLogin = false) {
                postBackDetailEvent()
                val directions = KsPlayerFragmentDirections.actionToPlayer()
                NavigationHelper.findNavController(this@KsPlayerFragment, navDestinationId)?.navigate(directions)
            }
        }
    }


    private fun initTag() {

        // Sets cashStepLive on the activity-scoped view model before popping, so the value
        // outlives this fragment.
        observeEvent("EVENT_GO_TASK") {
            viewModel.cashStepLive.value = 2
            NavigationHelper.findNavController(this@KsPlayerFragment, navDestinationId)?.navigateUp()
        }

        observeEvent("EVENT_KS_BACK") {
            NavigationHelper.findNavController(this@KsPlayerFragment, navDestinationId)?.navigateUp()
        }

    }

    private fun postBackDetailEvent() {
        "EVENT_BACK_DETAIL".postEvent()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // With a notch, the frame drops by the notch height, and the cover image by status bar
        // height plus 30.px; for example, an 80 px status bar and 30.px equal to 90 give a 170 px
        // margin.
        if (ImmersionBar.hasNotchScreen(hostActivity)) {
            val notchHeight = ImmersionBar.getNotchHeight(hostActivity)
            setTopMargin(binding.frame, notchHeight)
            setTopMargin(binding.coverImage, ImmersionBar.getStatusBarHeight(hostActivity) + 30.px)
        } else {
            setTopMargin(binding.coverImage, 30.px)
        }
        // 当前渠道在列表中时显示内容
        val channelCheck = viewModel.gameMessageLive.value?.channelCheck ?: emptyList()
        channelCheck.forEach {
            if (DeviceInfo.channel().contains(it)) show(binding.contentGroup)
        }
        with(ClickUtils) {
            binding.divider.setOnClick(checkLogin = false) {
                postBackDetailEvent()
                val directions = FensaLioFragmentDirections.actionToFensaLio()
                NavigationHelper.findNavController(this@KsPlayerFragment, navDestinationId)?.navigate(directions)
            }
        }
    }

    private fun postGoDetailEvent() {
        "EVENT_GO_DETAIL".postEvent()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A null page counts as not consumed, so navigation still moves up.
        val pageBackConsumed = mKsContentPage?.onBackPressed() ?: false
        if (!pageBackConsumed) NavigationHelper.findNavController(this, navDestinationId)?.navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        postBackDetailEvent()
        "EVENT_BACK_PLAYER_KS".postEvent()
    }

    override val pageName: String
        get() = ""

    /**
     * Repeats only the bar hiding on each resume; margins and handlers are not redone.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun onViewMCreated(view: View, bundle: Bundle?) {
        // The page is stored before the transaction so that later back presses can reach it.
        val page = KsSdkInitializer.obtainLoadManager()
            .loadTubeContentPage(args.ksData).also {
                mKsContentPage = it
            }

        // 通过 getFragment() 获得 fragment
        val fragment = page.fragment

        // 显示 fragment
        childFragmentManager
            .beginTransaction()
            .replace(R.id.frame, fragment)
            .commitAllowingStateLoss()
        postGoDetailEvent()
        initTag()
        bindClickListeners()
        // Collection pauses below STARTED and ends with the view; collectLatest drops an
        // unfinished update when a newer coin value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.coinsLive.collectLatest {
                binding.timeText.text = it.toString()
            }
        }
        // Runs last, so its divider handler is the last one set.
        initImmersionBar()
    }
}
