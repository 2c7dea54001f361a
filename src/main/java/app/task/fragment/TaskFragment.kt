/*
 * Shows the earn-money tab. It reloads a task result on resume, on pull-to-refresh, on certain
 * timer values and after some reward flows, then binds the sign-in row and the task list from that
 * result. Taps in the list reach this fragment through the adapter callbacks and lead to ad
 * dialogs, reward claims, a box event or a cash-step reset. Rewards pass through DjPopupHelper's
 * shared counters and popups, then through the animations, and end up in MainViewModel's coinsLive
 * and diamondsLive. The collectors in manageFlow copy those two values into the balance labels.
 */
package app.task.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseFragment
import app.config.ChannelInfo
import app.ad.dialog.LoadingDialog
import logging.Logger
import app.main.viewmodel.DramaDirections
import app.main.viewmodel.MainViewModel
import app.config.AppSettings
import app.task.homepage.adapter.HomePageTaskAdapter
import app.drama.popup.DjPopupHelper
import app.ui.binding.FragmentTaskBinding
import app.util.TextUtil.buildHighlightedText
import app.util.TextUtil.formatAmount
import base.bus.EventBus
import common.click.ClickUtils.click
import app.common.base.nav.ext.NavigationHelper
import base.util.SpanBuilder
import base.util.ToastUtil
import base.util.dp
import base.util.formatTime
import base.util.hide
import base.util.setTopMargin
import base.util.show
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ys.hkdj.R
import com.ys.hkdj.strategyB.task.data.BTaskResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.ys.hkdj.aext.net.model.BLookVideoModel

class TaskFragment : BaseFragment<FragmentTaskBinding>() {

    override fun getTitle(): String = "赚钱"

    override fun getThemeColor(): Int = R.drawable.selector_tab_task

    override val pageName: String = "任务页面"

    /**
     * Besides acting as the layout value, this number is compared with the shared cash step in
     * initEventTag.
     */
    override val layoutId: Int
        get() = if (AppSettings.isExtraTab()) 2 else 1

    val viewModel: TaskViewModel by viewModels()
    /**
     * Holds the coin and diamond balances and plays the sounds. Values assigned to coinsLive or
     * diamondsLive here reach the labels through the collectors in manageFlow.
     */
    val mainActivityViewModel: MainViewModel by activityViewModels()  // 共享 MainViewModel

    /**
     * Set from each sign-in detail. The sign popup in manageFlow passes signDays + 1, so with 3
     * days already signed it shows day 4.
     */
    var signDays = 0
        private set

    /**
     * Given to the adapter at construction. bindTaskResult replaces its contents in place and
     * tickCountdowns edits its items, and each change is followed by a notify call.
     */
    private val homePages = ArrayList<BTaskResult.HomePageTask.HomePage>()
    private val adapter = HomePageTaskAdapter(homePages)

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentTaskBinding {
        return FragmentTaskBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Leaves back presses to the host instead of this fragment's callback.
        backPressCallback.isEnabled = false
        initAdapter()
        initTitleBar()
        binding.rewardAnimView.hide()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar is shown with dark status icons each time the tab comes
        // back to the front.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true).init()
        refreshData()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the manageFlow collectors, which write into binding views that no longer exist
        // after onDestroyView.
        manageJob?.cancel()
    }

    /**
     * Each call launches a collector on taskListFlow in lifecycleScope. Every emission ends the
     * pull-to-refresh spinner and rebinds the whole page through bindTaskResult.
     */
    private fun refreshData() {
        viewModel.taskListFlow.onEach {
            binding.refreshLayout.finishRefresh()
            bindTaskResult(it)
        }.launchIn(lifecycleScope)
    }

    /**
     * Plays two animations. animView starts at once, hidden while it runs and shown when it ends;
     * its listener removes itself, so it acts once per call. After 600 ms the red-bag sound plays,
     * rewardAnimView animates toward tvCurRedbagStr, and animaFinish runs when that animation
     * completes.
     */
    private fun playRedBagAnimation(amount: Long, animaFinish: () -> Unit) {
        binding.animView.hide()
        binding.animView.playAnimation()
        binding.animView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.animView.show()
                binding.animView.removeAnimatorListener(this)
            }
        })

        binding.rewardAnimView.postDelayed({
            mainActivityViewModel.playRedbagSound()
            binding.rewardAnimView.playAnim(binding.tvCurRedbagStr) {
                Logger.d("红包动画完成了=")
                animaFinish()
            }
        }, 600)

    }

    /**
     * Follows the same 600 ms delayed path as the red-bag animation, but it targets the coin label
     * tvCurYbStr and does not touch animView.
     */
    private fun playCoinAnimation(amount: Long, animaFinish: () -> Unit) {
        binding.rewardAnimView.postDelayed({
            mainActivityViewModel.playRedbagSound()
            binding.rewardAnimView.playAnim(binding.tvCurYbStr) {
                animaFinish()
            }
        }, 600)

    }

    /**
     * Handles the result of a doubling ad, and acts only when the red-bag part succeeded. It folds
     * the result into DjPopupHelper's shared counters, then shows the double popup. Declining
     * opens a six-step reward popup over totalReward. Accepting plays the red-bag and coin
     * animations together. Either way, lastCoinReward and lastMoneyReward are pushed to the shared
     * balances and then zeroed.
     */
    private fun showVideoResult(model: BLookVideoModel) {
        if (model.redBagDetail.status) {
            DjPopupHelper.apply {
                if (model.moneyDetail.status) {
                    // Money is added, and its new balance kept, only when moneyDetail.status is true.
                    totalMoney += model.moneyDetail.amount
                    lastMoneyReward = model.moneyDetail.curTotal
                }
                // curTotal is a balance, so it is assigned, while amount is a delta added to the
                // running total. With totalReward at 100 and an amount of 50, totalReward becomes
                // 150.
                lastCoinReward = model.redBagDetail.curTotal
                totalReward += model.redBagDetail.amount
                // Each successful double uses up one of the allowed doubles; claimPageReward sets
                // maxDoubles from the task's times.
                remainingDoubles--

            }.showVideoDoublePopup(hostActivity, {
                //不双倍领取
                DjPopupHelper
                    .showRewardStepPopup(hostActivity, DjPopupHelper.totalReward, 6, {
                        // 到达第6步
                        mainActivityViewModel.playLoopSound()
                    }, {
                        //领完了
                        refreshData()
                        // The > 0 guard keeps a zero that was never set from overwriting the shown
                        // balance. Zeroing afterwards means each stored balance is published once.
                        if (DjPopupHelper.lastCoinReward > 0) {
                            mainActivityViewModel.coinsLive.value =
                                DjPopupHelper.lastCoinReward
                            DjPopupHelper.lastCoinReward = 0
                        }

                        if (DjPopupHelper.lastMoneyReward > 0) {
                            mainActivityViewModel.diamondsLive.value =
                                DjPopupHelper.lastMoneyReward
                            DjPopupHelper.lastMoneyReward = 0
                        }
                    })
            }, {
                //领取奖励
                playRedBagAnimation(DjPopupHelper.totalReward) {
                    refreshData()
                    if (DjPopupHelper.lastCoinReward > 0) {
                        mainActivityViewModel.coinsLive.value =
                            DjPopupHelper.lastCoinReward
                        DjPopupHelper.lastCoinReward = 0
                    }
                }

                // Starts right after the red-bag call, so both 600 ms delays run side by side.
                // Only the red-bag finish triggers refreshData.
                playCoinAnimation(DjPopupHelper.totalMoney) {
                    if (DjPopupHelper.lastMoneyReward > 0) {
                        mainActivityViewModel.diamondsLive.value =
                            DjPopupHelper.lastMoneyReward
                        DjPopupHelper.lastMoneyReward = 0
                    }
                }

            })
        }

    }

    /**
     * Opens the loading dialog for the task ad, and lookVideoPushB reports the reward after
     * playback. The money part, held in coinDetail, animates to the coin label and then writes
     * curTotal into diamondsLive. The red-bag part first shows a three-step popup, with the loop
     * sound on its step callback, then animates and writes coinsLive. refreshData runs as soon as
     * the reward arrives, before either animation ends.
     */
    private fun showAdDialog() {
        // 开始显示弹窗
        val dialog = LoadingDialog.show(
            hostActivity,
            "任务看广告",
            0,
            ChannelInfo.channel()
        ) { adType ->
            // 视频播放完成的回调
            mainActivityViewModel.lookVideoPushB(adType, "task", true, true, {
                // Failure callback of lookVideoPushB; it shows a toast and does not reload the
                // list.
                ToastUtil.show("领取失败")
            }, {
                refreshData()
                // 处理金币奖励
                val coinDetail = it.moneyDetail
                if (coinDetail.status) {
                    playCoinAnimation(coinDetail.amount) {
                        // 更新金币
                        mainActivityViewModel.diamondsLive.value = coinDetail.curTotal
                    }
                }

                // 处理红包奖励
                val redBagDetail = it.redBagDetail
                if (redBagDetail.status) {
                    DjPopupHelper.showRewardStepPopup(
                        hostActivity,
                        redBagDetail.amount,
                        3,
                        {
                            mainActivityViewModel.playLoopSound()
                        },
                        {
                            playRedBagAnimation(redBagDetail.amount) {
                                mainActivityViewModel.coinsLive.value = redBagDetail.curTotal
                            }
                        })
                }
            })
        }
        // Skipping shows a toast only. Close and error go to the handlers below, which do nothing,
        // so unlike the dialog in claimPageReward nothing reloads here.
        dialog.setOnSkipListener {
            ToastUtil.show(hostActivity.resources.getString(R.string.str_skip_video))
        }
        dialog.setOnCloseListener {
            onEmptyAction()
        }
        dialog.setOnErrorListener {
            ignoreDialogText(it)
        }
        // 设置弹窗文本
        dialog.show("")

    }

    // 空实现的回调
    private fun onEmptyAction() {
        // 什么都不做
    }

    // 空实现的文本变化回调
    private fun ignoreDialogText(text: String) {
        // 忽略文本变化
    }

    /**
     * Holds the manageFlow coroutine so onDestroyView can cancel it.
     */
    private var manageJob: Job? = null

    /**
     * Sets up pull-to-refresh (refresh only, no load-more), the adapter callbacks and the list,
     * then starts the coroutines. Both blocks use launchWhenStarted, so their bodies pause while
     * the fragment is below STARTED.
     */
    private fun initAdapter() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableOverScrollDrag(true)
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        initAdapterListeners()
        //任务列表
        val linearLayout = LinearLayoutManager(hostActivity)
        binding.rvTask.apply {
            // Avoids change animations on the once-a-second notifyItemChanged calls from
            // tickCountdowns.
            itemAnimator = null
            layoutManager = linearLayout
            adapter = this@TaskFragment.adapter
        }

        manageJob = lifecycleScope.launchWhenStarted {
            manageFlow()
        }
        // Event observation and nav button clicks are set up only once the fragment first reaches
        // STARTED.
        lifecycleScope.launchWhenStarted {
            initEventTag()
            initNavButtons()
        }
    }

    /**
     * Connects the adapter's callbacks to this fragment's handlers. Each is a lambda property, so
     * these assignments replace any earlier ones.
     */
    private fun initAdapterListeners() {
        adapter.apply {
            videoCall = {
                showAdDialog()
            }

            goHomeCall = {
                mainActivityViewModel.resetCashStep()
            }

            // Only posts an event here. initEventTag separately listens for EVNT_BOX_CALL_BACK to
            // reload.
            boxCall = {
                EventBus.post("EVNT_BOX_CALL")
            }

            clickCall = {
                //领取奖励
                //点击了
                claimPageReward(it)
            }
        }
    }

    /**
     * Both buttons navigate from the main fragment. If controllerFor returns null, the safe call
     * skips navigation without an error.
     */
    private fun initNavButtons() {
        // 点击 ivLansaRen 事件处理
        binding.ivLansaRen.click {
            val action = DramaDirections.actionMainFragmentToLansaRenFragment()
            NavigationHelper.controllerFor(this@TaskFragment, getNavHostId())?.navigate(action)
        }

        // 点击 ivBWithdraw 事件处理
        binding.ivBWithdraw.click(checkLogin = false) {
            val action = DramaDirections.actionMainFragmentToBWithdrawFragment()
            NavigationHelper.controllerFor(this@TaskFragment, getNavHostId())?.navigate(action)
        }
    }

    private fun initEventTag() {
        EventBus.observe(this, "EVNT_BOX_CALL_BACK") {
            // layoutId is 2 or 1 depending on AppSettings.isExtraTab(). The list reloads only
            // when the shared cash step equals it.
            if (mainActivityViewModel.cashStepLive.value == layoutId) {
                refreshData()
            }
        }
    }

    /**
     * Pushes the top bar down by the notch height plus 10 dp on notched screens, otherwise by a
     * fixed 37 dp. The title's last four characters are colored, so a 10-character title colors
     * indexes 6 to 9. The string must be at least four characters long.
     */
    private fun initTitleBar() {
        if (ImmersionBar.hasNotchScreen(hostActivity)) {
            val height = ImmersionBar.getNotchHeight(hostActivity)
            binding.layoutTop.setTopMargin(height + dp(10))
        } else {
            binding.layoutTop.setTopMargin(dp(37))
        }
        val title = hostActivity.getString(R.string.str_task_title)
        binding.tvTaskTitle.text =
            SpanBuilder.of(title).color(Color.parseColor("#FF4F00"), title.length - 4, title.length)
                .build()
    }

    /**
     * coroutineScope waits for all four child collectors, which never finish on their own. So this
     * suspends, and manageJob stays active, until it is cancelled.
     */
    private suspend fun manageFlow() = coroutineScope {
        launch {
            mainActivityViewModel.diamondsLive.collectLatest {
                binding.tvCurYb.text = "$it"
            }
        }

        launch {
            mainActivityViewModel.coinsLive.collectLatest {
                binding.tvCurRedbag.text = buildHighlightedText(
                    it.formatAmount(), 20
                )
            }
        }

        launch {
            viewModel.timeValueFlow.collectLatest {
                Logger.d("计时器===$it")
                // 0 triggers a reload and 1 triggers one countdown tick; any other value is only
                // logged.
                if (it == 0) {
                    refreshData()
                } else if (it == 1) {
                    tickCountdowns()
                }
            }
        }

        launch {
            // Null values are dropped. On success it shows a two-step popup for day signDays + 1
            // and reloads at once. It reloads again after the red-bag animation, once coinsLive
            // holds the new balance.
            viewModel.signFlow.filterNotNull().collectLatest {
                if (it.success) {
                    DjPopupHelper.showRewardStepPopup(
                        hostActivity,
                        it.addRedBag.amount,
                        2,
                        {
                            mainActivityViewModel.playLoopSound()
                        }, {
                            playRedBagAnimation(it.addRedBag.amount) {
                                mainActivityViewModel.coinsLive.value = it.addRedBag.curTotal
                                refreshData()
                            }
                        }, signDays + 1
                    )
                    refreshData()
                }
            }
        }
    }

    /**
     * Claims a task reward. On failure it shows the server message. On success it shows the
     * double-reward popup. Accepting opens the doubling ad and passes its result to
     * showVideoResult, and skip, close or error reload the list. Declining plays the red-bag
     * animation, writes curTotal and reloads.
     */
    private fun claimPageReward(homePage: BTaskResult.HomePageTask.HomePage) {
        viewModel.rewardTask(homePage.taskId, {
            ToastUtil.show(it.displayMessage)
        }, {
            if (it.status) {
                // Set before the popup opens so the doubling limit matches this task's times.
                DjPopupHelper.maxDoubles = homePage.times
                DjPopupHelper
                    .showDoubleRewardPopup(hostActivity, it.amount, 0, {
                        val dialog = LoadingDialog.show(
                            hostActivity,
                            "翻倍看广告",
                            0,
                            ChannelInfo.channel()
                        ) { adType ->
                            mainActivityViewModel.lookVideoPushB(adType, "videos", true, true, {
                                ToastUtil.show("视频播放频繁，请稍后再试")
                            }, {
                                showVideoResult(it)
                            })
                        }
                        dialog.setOnSkipListener {
                            ToastUtil.show(hostActivity.resources.getString(R.string.str_skip_video))
                            refreshData()
                        }
                        dialog.setOnCloseListener {
                            refreshData()
                        }
                        dialog.setOnErrorListener {
                            refreshData()
                        }
                        dialog.show("")
                    }, {
                        //领取红包
                        playRedBagAnimation(it.amount) {
                            mainActivityViewModel.coinsLive.value = it.curTotal
                            refreshData()
                        }
                    })
            }
        })
    }

    /**
     * Binds the seven-day sign-in row. Take day = 3: rewards 1 to 3 are selected and days 1 to 3
     * turn gray (#C6C6C6), while days 4 to 7 stay dark (#666666). Click handlers are set again on
     * every bind, so they use the latest sign detail.
     */
    private fun bindSignDetail(taskResult: BTaskResult) {
        //签到信息
        taskResult.signDetail.let { sign ->
            signDays = sign.day
            if (!sign.isSignDaily) {// 当日签到
                // Only ever set to true here. It is set when isSignDaily is false.
                viewModel.signStateChannel.value = true
            }

            binding.tvSignDays.text = "已签" + sign.day + "/7天"
            val awards = sign.awardConf
            // Reward texts are filled only when exactly seven awards arrive, and only the first
            // six go to text views. Day 7 is the ivSignDay7 image, which gets a click handler but
            // no amount.
            if (awards.size == 7) {
                binding.tvSignReward1.text = buildHighlightedText(
                    awards[0].formatAmount(), 8
                )
                binding.tvSignReward2.text = buildHighlightedText(
                    awards[1].formatAmount(), 8
                )
                binding.tvSignReward3.text = buildHighlightedText(
                    awards[2].formatAmount(), 8
                )
                binding.tvSignReward4.text = buildHighlightedText(
                    awards[3].formatAmount(), 8
                )
                binding.tvSignReward5.text = buildHighlightedText(
                    awards[4].formatAmount(), 8
                )
                binding.tvSignReward6.text = buildHighlightedText(
                    awards[5].formatAmount(), 8
                )
            }
            binding.tvSignReward1.isSelected = sign.day >= 1
            binding.tvSignReward2.isSelected = sign.day >= 2
            binding.tvSignReward3.isSelected = sign.day >= 3
            binding.tvSignReward4.isSelected = sign.day >= 4
            binding.tvSignReward5.isSelected = sign.day >= 5
            binding.tvSignReward6.isSelected = sign.day >= 6
            binding.tvDay1.setTextColor(if (sign.day >= 1) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
            binding.tvDay2.setTextColor(if (sign.day >= 2) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
            binding.tvDay3.setTextColor(if (sign.day >= 3) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
            binding.tvDay4.setTextColor(if (sign.day >= 4) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
            binding.tvDay5.setTextColor(if (sign.day >= 5) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
            binding.tvDay6.setTextColor(if (sign.day >= 6) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
            binding.tvDay7.setTextColor(if (sign.day >= 7) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))

            // A day already reached shows a fixed message. A day not yet reached formats
            // str_task_sign_b with that day's number.
            binding.tvSignReward1.click(checkLogin = false) {
                if (sign.day >= 1) {
                    ToastUtil.show(hostActivity.getString(2131755563))
                } else {
                    ToastUtil.show(String.format(hostActivity.getString(R.string.str_task_sign_b), 1))
                }
            }

            binding.tvSignReward2.click(checkLogin = false) {
                if (sign.day >= 2) {
                    ToastUtil.show(hostActivity.getString(2131755563))
                } else {
                    ToastUtil.show(String.format(hostActivity.getString(R.string.str_task_sign_b), 2))
                }
            }

            binding.tvSignReward3.click(checkLogin = false) {
                if (sign.day >= 3) {
                    ToastUtil.show(hostActivity.getString(2131755563))
                } else {
                    ToastUtil.show(String.format(hostActivity.getString(R.string.str_task_sign_b), 3))
                }
            }

            binding.tvSignReward4.click(checkLogin = false) {
                if (sign.day >= 4) {
                    ToastUtil.show(hostActivity.getString(2131755563))
                } else {
                    ToastUtil.show(String.format(hostActivity.getString(R.string.str_task_sign_b), 4))
                }
            }

            binding.tvSignReward5.click(checkLogin = false) {
                if (sign.day >= 5) {
                    ToastUtil.show(hostActivity.getString(2131755563))
                } else {
                    ToastUtil.show(String.format(hostActivity.getString(R.string.str_task_sign_b), 5))
                }
            }

            binding.tvSignReward6.click(checkLogin = false) {
                if (sign.day >= 6) {
                    ToastUtil.show(hostActivity.getString(2131755563))
                } else {
                    ToastUtil.show(String.format(hostActivity.getString(R.string.str_task_sign_b), 6))
                }
            }

            binding.ivSignDay7.click(checkLogin = false) {
                if (sign.day >= 7) {
                    ToastUtil.show(hostActivity.getString(2131755563))

                } else {
                    ToastUtil.show(String.format(hostActivity.getString(R.string.str_task_sign_b), 7))
                }
            }

        }
    }

    /**
     * Binds sign-in first, then replaces the whole list and redraws it. Finally it seeds
     * timeChannel with maxLastTime, which restarts the timer that drives manageFlow.
     */
    private fun bindTaskResult(taskResult: BTaskResult) {
        bindSignDetail(taskResult)
        homePages.clear()
        homePages.addAll(taskResult.homePageTask.homePage)
        adapter.notifyDataSetChanged()
        Logger.d("任务倒计时==${viewModel.maxLastTime}")
        viewModel.timeChannel.value = viewModel.maxLastTime

    }

    /**
     * Ticks only items of type "346" whose coolDownTime is 0 or more. From 2 it becomes 1 and
     * shows formatTime(1000). From 1 it becomes 0 and shows formatTime(0). From 0 it becomes -1,
     * which triggers a reload, and later ticks skip it because -1 is below 0. Other items are left
     * as they are.
     */
    private fun tickCountdowns() {
        homePages.forEachIndexed { index, homePage ->
            if (homePage.type == "346" && homePage.coolDownTime >= 0) {
                homePage.coolDownTime--

                if (homePage.coolDownTime >= 0) {
                    homePage.downTime = formatTime(homePage.coolDownTime * 1000L)
                    // The "count_down_time" payload lets the adapter update only the time text
                    // instead of rebinding the whole row.
                    adapter.notifyItemChanged(index, "count_down_time")
                }

                if (homePage.coolDownTime == -1) {
                    //可以领取了
                    refreshData()
                }
            }
        }
    }
}
