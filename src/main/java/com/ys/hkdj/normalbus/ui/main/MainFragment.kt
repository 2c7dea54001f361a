/*
 * Runs the bottom-tab home screen and reacts to a selection state held in the activity-scoped view
 * model, but only while the navigation controller's current destination is the home destination.
 * State 0 starts the tabs, and 2, 3 and 5 navigate to other screens. startGame builds the pages
 * and tabs, registers event-bus handlers and the box click, and starts collectors for the tab
 * step, the box detail and the auto-cash flag. A box round trip goes openBox, popup, loading
 * dialog, lookVideoPush or lookVideoPushB, then a result handler that writes the new box detail
 * back so updateBoxDetail redraws. onDestroyView cancels every job and the countdown.
 */
package com.ys.hkdj.normalbus.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ys.hkdj.MainActivity
import com.ys.hkdj.R
import com.ys.hkdj.aext.net.model.BoxDetail
import app.base.fragment.BaseFragment
import app.ui.binding.FragmentMainBinding
import app.main.viewmodel.DramaDirections
import app.main.viewmodel.MainPagerAdapter
import app.main.viewmodel.MainViewModel
import app.popup.DjPop
import app.drama.popup.DjPopupHelper
import app.drama.home.DramaHomeFragment
import app.ks.nav.args.ShortDramaFragment
import app.ui.minepage.MinePageFragment
import app.config.ChannelInfo
import app.ads.AdSwitchConfig
import app.data.local.AppLocalData
import app.common.widget.popup.DialogPopup
import app.ad.dialog.LoadingDialog
import app.config.AppSettings
import app.toast.ColoredToast
import common.bus.observeEvent
import common.bus.postEvent
import common.click.ClickUtils
import app.common.base.nav.ext.NavigationHelper
import base.util.SpanBuilder
import com.common.lib.util.TimeUtils
import base.util.ToastUtil
import common.util.ViewUtils
import logging.Logger
import com.ys.hkdj.aext.net.model.BLookVideoModel
import com.ys.hkdj.aext.net.model.LookVideoModel
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MainFragment: BaseFragment<FragmentMainBinding>() {
    /**
     * Shared with every fragment of the same activity, so a state written elsewhere, such as
     * selectStateLive or cashStepLive, reaches this screen's collectors.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Page list whose index order is the tab order and the cashStepLive value. initTabs rebuilds
     * it, and the auto-cash collector reads fragments[0] from it.
     */
    private val fragments = ArrayList<BaseFragment<*>>()
    private lateinit var fragmentAdapter: MainPagerAdapter
    /**
     * flowJob is started in initView, while manageJob and startJob are started by startGame.
     * onDestroyView cancels all three.
     */
    private var flowJob: Job? = null
    private var manageJob: Job? = null
    private var startJob: Job? = null
    /**
     * Non-null only while a cooldown countdown is running. onFinish sets it back to null.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The last formatted remaining time. openBox puts it in front of the cooldown toast.
     */
    var timeText = ""

    override val pageName: String
        get() = "主页"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // launchWhenStarted pauses the collector while the lifecycle is below STARTED.
        flowJob = lifecycleScope.launchWhenStarted {
            manageFlow()
        }
        Logger.d("是否可用==" + isOnHomeDestination())
    }

    override fun onShow() {
        super.onShow()
        Logger.d("pageShow")
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true)
            .init()
        // Passes visibility on to the tab pages. The list stays empty until initTabs has run.
        fragments.forEach {
            it.onShow()
        }
    }

    override fun onHide() {
        super.onHide()
        Logger.d("pageHide")
        fragments.forEach {
            it.onHide()
        }
    }

    private suspend fun manageFlow() {
        coroutineScope {
            launch {
                viewModel.selectStateLive.collect {
                    val currentDestination =
                        NavigationHelper.navController(this@MainFragment, homeDestinationId())?.currentDestination
                    Logger.d("页面监听==" + currentDestination?.label + "==" + it)
                    // 只在主页处于当前页面时响应状态变化
                    if (currentDestination == null || currentDestination.id != homeDestinationId()) {
                        return@collect
                    }
                    // Only 0, 2, 3 and 5 act here. State 1 and all other values are ignored,
                    // although isOnHomeDestination also accepts 1.
                    when (it) {
                        0 -> {
                            if (isOnHomeDestination()) {
                                startGame()
                            }
                        }

                        2 -> {
                            val action = DramaDirections.actionMainFragmentToSplashFragment()
                            NavigationHelper.navController(this@MainFragment, homeDestinationId())?.navigate(action)
                        }

                        3 -> {
                            val action = DramaDirections.actionMainFragmentToLoginFragment()
                            // Tells the login screen that it was opened from this one.
                            action.fromHome = true
                            NavigationHelper.navController(this@MainFragment, homeDestinationId())?.navigate(action)
                        }

                        5 -> {
                            val action = DramaDirections.actionMainFragmentToZhuXiaoFragment()
                            NavigationHelper.navController(this@MainFragment, homeDestinationId())?.navigate(action)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the selection state is 0 or 1 and the current destination id equals
     * homeDestinationId(). A null controller or destination gives false.
     */
    private fun isOnHomeDestination(): Boolean {
        val currentDestination =
            NavigationHelper.navController(this, homeDestinationId())?.currentDestination
        Logger.d("是否可用===" + viewModel.selectStateLive.value + "===" + (currentDestination?.id == homeDestinationId()))
        if (viewModel.selectStateLive.value == 0 || viewModel.selectStateLive.value == 1) {
            val currentDestination =
                NavigationHelper.navController(this, homeDestinationId())?.currentDestination
            if (currentDestination?.id == homeDestinationId()) {
                return true
            }
        }
        return false
    }

    /**
     * This id is both passed to NavigationHelper.navController and compared with the current
     * destination's id.
     */
    fun homeDestinationId(): Int {
        return R.id.homeFragment
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base handling, asks the hosting MainActivity to finish through tryFinish. Any
        // other host does nothing more.
        if (hostActivity is MainActivity) {
            (hostActivity as MainActivity).tryFinish()
        }
    }

    /**
     * The collectors in initFlow read tabCount and fragments[0], and both are filled by the
     * synchronous initTabs call at the end.
     */
    private fun startGame() {
        Logger.d("进入主页面")
        manageJob = lifecycleScope.launchWhenStarted {
            Logger.d("LoginFragment===加载数据")
            initTag()
            setupBoxClick()
        }
        startJob = lifecycleScope.launchWhenStarted {
            initFlow()
        }
        initTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        flowJob?.cancel()
        manageJob?.cancel()
        startJob?.cancel()
        // Stops onTick from writing into the tip text of a destroyed view.
        countDownTimer?.cancel()
        Logger.d("onDestroyView")
    }

    /**
     * Runs three collectors at the same time. coroutineScope stays suspended until all of them
     * end, which in practice means until startJob is cancelled.
     */
    private suspend fun initFlow() {
        coroutineScope {
            launch {
                viewModel.cashStepLive.collect {
                    // The bounds check skips steps that have no tab. For example, with the ad
                    // switch on there are only 2 tabs, so step 2 changes no page.
                    if (binding.tabLayout.tabCount > it) {
                        binding.viewPager.setCurrentItem(it)
                    }
                    // Only the first time step 2 is reached does this persist hasClickTask and
                    // hide the guide. initTabs then keeps the guide hidden on later builds.
                    if (it == 2 && !AppLocalData.hasClickTask) {
                        AppLocalData.hasClickTask = true
                        ViewUtils.hide(binding.guideView)
                    }
                }
            }
            launch {
                // The box detail is observed only when the ad switch is off, the same case in
                // which initTabs leaves the box views visible.
                if (AdSwitchConfig.enabled.not()) {
                    viewModel.boxDetailLive.filterNotNull().collect {
                        updateBoxDetail(it)
                    }
                }
            }
            launch {
                viewModel.autoCashLive.collect {
                    val tab = binding.tabLayout.getTabAt(0)
                    val icon =
                        tab?.customView?.findViewById<ImageView>(R.id.iconImage)
                    // Uses the current value, not the emitted one. The value from getThemeColor()
                    // is passed as a drawable resource id.
                    if (viewModel.autoCashLive.value) {
                        icon?.setImageResource(fragments[0].getThemeColor())
                    } else {
                        icon?.setImageResource(R.drawable.main_home2_selector)
                    }
                }
            }
        }
    }

    private fun updateBoxDetail(boxDetail: BoxDetail) {
        Logger.d("宝箱剩余次数=${boxDetail.remainingCount}}")
        if (boxDetail.remainingCount > 0) {
            ViewUtils.showAll(binding.tipText, binding.lottieView)
            // While a cooldown runs, the animation is reset to frame 0 and the timer drives the
            // tip text. Outside cooldown, a timer still running (one restarted from an old detail on
            // a new view) stops, and the animation is started only when it is not already running.
            if (boxDetail.cooldownSeconds > 0) {
                binding.lottieView.cancelAnimation()
                binding.lottieView.progress = 0f
                startCountdown(boxDetail)
            } else {
                countDownTimer?.cancel()
                if (!binding.lottieView.isAnimating) {
                    binding.lottieView.playAnimation()
                }
                binding.tipText.text =
                    if (AppSettings.isAltMode()) hostActivity.getString(R.string.str_box_hint_b) else hostActivity.getString(R.string.str_box_hint)
            }
        } else {
            binding.lottieView.cancelAnimation()
            ViewUtils.hideAll(binding.tipText, binding.lottieView)
        }
    }

    /**
     * The countdown length is cooldownSeconds × 1000 ms and it ticks every second, so 90 seconds
     * gives 90000 ms. On finish it writes a copy with cooldownSeconds = 0 back into boxDetailLive,
     * and the collector then runs updateBoxDetail's no-cooldown branch.
     */
    private fun startCountdown(boxDetail: BoxDetail) {
        // Stops any earlier timer so that only one timer writes into tipText.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(boxDetail.cooldownSeconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeText = TimeUtils.formatCountdown(millisUntilFinished)
                    binding.tipText.text = timeText
                }

                override fun onFinish() {
                    countDownTimer = null
                    // If boxDetailLive is null, copy yields null and the filterNotNull collector
                    // ignores it.
                    viewModel.boxDetailLive.value =
                        viewModel.boxDetailLive.value?.copy(cooldownSeconds = 0)
                }
            }
        countDownTimer?.start()
    }

    private fun setupBoxClick() {
        // Plays the click sound, then runs the same openBox path that the EVNT_BOX_CALL event
        // uses.
        ClickUtils.setOnSingleClick(binding.lottieView, isShake = false, onClickAction = {
            viewModel.playSoundFourteen()
            openBox()
        })
    }

    /**
     * Picks one of three cases in order: cooldown active shows a toast with the time left, boxes
     * remaining shows a reward popup, and none left shows a toast.
     */
    private fun openBox() {
        // Returns silently until a box detail has been loaded.
        val boxDetail = viewModel.boxDetailLive.value ?: return
        if (boxDetail.cooldownSeconds > 0) {
            ToastUtil.show(timeText + getString(R.string.str_box_time))
        } else if (boxDetail.remainingCount > 0) {
            val game = viewModel.gameMessageLive.value ?: return
            val range = game.boxValueRange ?: return
            // nextLong excludes its upper bound, so adding 1 makes range[1] reachable. For [10,
            // 50] the result is 10..50, and for [5, 5] it is always 5. The range needs two
            // elements with range[0] <= range[1], or the call throws.
            val boxValue = Random.nextLong(range[0], range[1] + 1)
            if (AppSettings.isAltMode()) {
                DjPopupHelper.showTreasureBoxPopup(
                    hostActivity,
                    boxValue
                ) { popup -> showBoxPopup(popup) }
            } else {
                DjPop.showTreasureBoxDialog(hostActivity, boxValue) { popup ->
                    showBoxPopup(popup)
                }
            }
        } else {
            ToastUtil.show("宝箱已领完")
        }
    }

    private fun showBoxPopup(popup: DialogPopup) {
        // The label comes from the selected step: 0 gives "csj-宝箱奖励", 1 gives "ks-宝箱奖励", and
        // anything else gives "其他-宝箱奖励". The Int that the callback receives is passed on as the
        // ecpm value.
        LoadingDialog.create(
            hostActivity,
            if (viewModel.cashStepLive.value == 0) "csj-宝箱奖励" else if (viewModel.cashStepLive.value == 1) "ks-宝箱奖励" else "其他-宝箱奖励",
            0,
            ChannelInfo.channelId(),
            onCallBack = { openBoxWithAd(popup, it) }).apply {
                this.setOnSkipListener {
                    showSkipToast(it)
                }
                this.setOnCloseListener { onPopupDismiss() }
                this.setOnErrorListener {
                    onPopupMessage(it)
                }
            }.show("")
    }

    /**
     * Alt mode calls lookVideoPushB, which also passes addMoney. In both modes the box popup is
     * dismissed only on success. On failure a toast appears and the popup stays open.
     */
    private fun openBoxWithAd(
        popup: DialogPopup,
        ecpm: Int
    ) {
        if (AppSettings.isAltMode()) {
            viewModel.lookVideoPushB(
                ecpm, "box", addRedBag = true, addMoney = true, failCall = {
                    ToastUtil.show("视频播放频繁，请稍后再试")
                }, success = { lookVideoModel ->
                    DialogPopup.dismiss(popup)
                    handleBLookVideo(lookVideoModel)
                })
        } else {
            viewModel.lookVideoPush(
                ecpm = ecpm,
                desc = "box",
                addRedBag = true,
                failCall = {
                    ToastUtil.show("视频播放频繁，请稍后再试")
                },
                success = { lookVideoModel ->
                    DialogPopup.dismiss(popup)
                    handleLookVideo(lookVideoModel)
                })
        }
    }

    /**
     * Writing boxDetail back refreshes the box views through the initFlow collector. The small red
     * bag sets diamondsLive. The big one shows a popup whose button posts EVNT_BOX_CALL_BACK and
     * sets coinsLive.
     */
    private fun handleBLookVideo(lookVideoModel: BLookVideoModel) {
        viewModel.boxDetailLive.value = lookVideoModel.boxDetail
        if (lookVideoModel.redBagDetail.isShow) {
            viewModel.diamondsLive.value = lookVideoModel.redBagDetail.rewardValue
        }
        if (lookVideoModel.bigRedBagDetail.isShow) {
            DjPopupHelper.showAvatarRewardPopup(
                hostActivity,
                lookVideoModel.bigRedBagDetail.rewardMoney,
                4,
                success = { viewModel.playLoopSound() },
                btnCall = {
                    postEvent("EVNT_BOX_CALL_BACK")
                    viewModel.coinsLive.value = lookVideoModel.bigRedBagDetail.rewardValue
                }
            )
        }
    }

    /**
     * Registers the event-bus handlers, and EVNT_BOX_CALL lets other screens open the box.
     * EVENT_LOAD_FINISH also clears fistComming, so later initTabs calls no longer show the
     * loading view.
     */
    private fun initTag() {
        observeEvent(arrayOf("event_http_no_net")) {
            val tip = SpanBuilder.with("请检查网络").toSpannable()
            ColoredToast.showColoredToast(tip)
        }
        observeEvent(arrayOf("EVENT_BTN_CLICK")) {
            viewModel.playSoundFourteen()
        }
        observeEvent(arrayOf("EVNT_BOX_CALL")) {
            openBox()
        }
        observeEvent(arrayOf("EVENT_LOAD_FINISH")) {
            ViewUtils.hide(binding.loadingView)
            AppLocalData.fistComming = false
        }
    }

    /**
     * Same write-back as the alt-mode handler, but with only the red bag popup and no diamonds
     * update.
     */
    private fun handleLookVideo(lookVideoModel: LookVideoModel) {
        viewModel.boxDetailLive.value = lookVideoModel.boxDetail
        val redBagDetail = lookVideoModel.redBagDetail
        if (redBagDetail.isShow) {
            DjPop.showRedBagPopup(hostActivity, redBagDetail.rewardMoney, 4,
                complete = {
                    viewModel.playLoopSound()
                },
                onCallBack = {
                    postEvent("EVNT_BOX_CALL_BACK")
                    viewModel.coinsLive.value = redBagDetail.rewardValue
                })
        }
    }

    private fun showSkipToast(watchedSeconds: Double) {
        ToastUtil.show(hostActivity.resources.getString(R.string.str_skip_video))
    }

    private fun onPopupDismiss() {

    }

    private fun onPopupMessage(str: String) {

    }

    /**
     * The page sets are as follows. With the ad switch on there are 2 pages. With it off there are
     * 3, or 4 when isExtraTab() holds, and alt mode uses the home2 and task.fragment variants. For
     * example, non-alt mode with the extra tab gives home, short drama, task and mine at indices
     * 0–3.
     */
    @SuppressLint("WrongConstant")
    fun initTabs() {
        if (AppLocalData.fistComming) {
            ViewUtils.show(binding.loadingView)
        }
        if (AppLocalData.hasClickTask) {
            ViewUtils.hide(binding.guideView)
        } else {
            ViewUtils.show(binding.guideView)
        }
        // Clearing first keeps a rebuild from adding the pages twice.
        fragments.clear()
        if (AdSwitchConfig.enabled) {
            // With the ad switch on, the box, tip, guide and loading views stay hidden, matching
            // the box collector not being started in initFlow.
            ViewUtils.hideAll(binding.lottieView, binding.tipText, binding.guideView, binding.loadingView)
            fragments.add(DramaHomeFragment.newInstance())
            fragments.add(MinePageFragment.create())
        } else {
            if (AppSettings.isAltMode()) {
                fragments.add(app.drama.home2.DramaHomeFragment())
                if (AppSettings.isExtraTab()) {
                    fragments.add(ShortDramaFragment.newInstance())
                }
                fragments.add(app.task.fragment.TaskFragment())
                fragments.add(MinePageFragment.create())
            } else {
                fragments.add(DramaHomeFragment.newInstance())
                if (AppSettings.isExtraTab()) {
                    fragments.add(ShortDramaFragment.newInstance())
                }
                fragments.add(app.task.model.TaskFragment())
                fragments.add(MinePageFragment.create())
            }
        }
        fragmentAdapter = MainPagerAdapter(this, fragments)
        binding.viewPager.adapter = fragmentAdapter
        // A limit of 4 keeps every page of a list of four or fewer alive, so the onShow and onHide
        // forwarding reaches created pages.
        binding.viewPager.offscreenPageLimit = 4
        // Swiping is off, so pages change only through tab taps or cashStepLive.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabView(tab, position)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.playSoundFourteen()
                if (tab == null) {
                    return
                }
                // 遍历所有 Tab，同步图标和文本的选中状态
                for (i in 0 until fragments.size) {
                    val mTab = binding.tabLayout.getTabAt(i)
                    // 从每个 Tab 的自定义视图中找到图标 ImageView
                    val iconImageView = mTab?.customView?.findViewById<ImageView>(R.id.iconImage)
                    // 从每个 Tab 的自定义视图中找到文本 TextView
                    val textView = mTab?.customView?.findViewById<TextView>(R.id.titleText)

                    textView?.isSelected = tab.position == i
                    iconImageView?.isSelected = tab.position == i
                }
                // Publishing the position lets the initFlow collector move the pager and run the
                // step-2 guide logic.
                viewModel.cashStepLive.value = tab.position
                tab.customView?.apply {
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                viewModel.playSoundFourteen()
                if (tab != null) {
                    // Only reselecting the first tab while auto-cash is off posts
                    // EVENT_HOMEPAGE_TOP and turns auto-cash on. The collector then swaps in the
                    // theme icon.
                    if (tab.position == 0 && viewModel.autoCashLive.value == false) {
                        postEvent("EVENT_HOMEPAGE_TOP")
                        viewModel.autoCashLive.value = true
                    }
                }
            }
        })
    }
    /**
     * Called by the mediator for each position. It inflates view_tab_item and fills titleText and
     * iconImage from the page at the same index, which are the ids that the selection listener and
     * the auto-cash collector look up.
     */
    private fun bindTabView(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.view_tab_item)
        val titleText = tab.customView?.findViewById<TextView>(R.id.titleText)
        val iconImageView = tab.customView?.findViewById<ImageView>(R.id.iconImage)

        titleText?.text = fragments[position].getTitle()
        iconImageView?.setImageResource(fragments[position].getThemeColor())
    }


}
