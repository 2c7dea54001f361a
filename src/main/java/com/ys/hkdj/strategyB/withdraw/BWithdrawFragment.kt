/*
 * Shows a withdrawal page with a two-column grid of withdrawal options, the user's coin balance, a
 * progress panel for the chosen option and a floating barrage of withdrawals. Data comes from the
 * fragment's WithdrawViewModel and the activity-wide MainViewModel through flows that are
 * collected while the view is started. The list flow fills the grid and selects its first entry,
 * and each selection rebuilds the progress panel from that option's condition and the view model's
 * cashLimit. The withdraw button copies the selection into the view model, and the cashResult and
 * barrageState flows are handled apart from that, with reward or error popups. The local
 * selectedWithdraw and the shared withdrawList must stay in step, which selectWithdraw and
 * clearSelection do by viewIndex.
 */
package com.ys.hkdj.strategyB.withdraw

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.base.bus.channel.receiveEvent
import com.android.base.bus.channel.sendEvent
import common.click.ClickUtils.onClick
import app.common.base.nav.ext.NavigationHelper
import common.image.ImageLoaderFactory
import app.common.base.util.SchemeChecker
import base.util.SpanBuilder
import base.util.ToastUtil
import base.util.hide
import lib.base.util.DensityUtils
import base.util.show
import com.ys.hkdj.R
import com.ys.hkdj.aext.net.model.VmBarrage.Barrage
import com.ys.hkdj.common.anim.ViewAnimationHelper
import app.base.fragment.BaseFragment
import app.prefs.AppSwitches
import app.drama.core.data.prefs.DeviceInfo
import app.user.UserInfo
import app.util.TextUtil
import app.util.TextUtil.formatAmount
import app.util.TextUtil.formatPercent
import app.util.TextUtil.formatYuan
import app.main.viewmodel.MainViewModel
import com.ys.hkdj.databinding.WithdrawBinding
import app.drama.popup.DjPopupHelper
import com.ys.hkdj.strategy.withdraw.BWithdrawFragmentDirections
import app.withdraw.repository.WithdrawViewModel
import app.withdraw.adapter.WithdrawAdapter
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawData.WeChatWithdraw
import app.drama.core.ads.TrackingManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

class BWithdrawFragment : BaseFragment<WithdrawBinding>() {

    /**
     * Scoped to this fragment, so its list, loading and barrage flags live only as long as the
     * fragment does.
     */
    private val withdrawViewModel by viewModels<WithdrawViewModel>()
    /**
     * Shared with the activity, so coin balance and cash-step state survive leaving this page.
     */
    private val cashViewModel by activityViewModels<MainViewModel>()
    private val withdrawList = ArrayList<WeChatWithdraw>()
    /**
     * The adapter holds this same list instance, so clearing and refilling withdrawList and then
     * notifying is how the grid is refreshed.
     */
    private val withdrawAdapter = WithdrawAdapter(withdrawList)
    /**
     * Local highlight only; the view model's selectedWithdraw is set only by the withdraw button
     * or by tapping the item that is already selected.
     */
    private var selectedWithdraw: WeChatWithdraw? = null
    /**
     * Posts the delayed barrage hide; onDestroyView removes all pending posts so none touch a
     * destroyed binding.
     */
    private val handler = Handler()
    private val redColor = Color.parseColor("#FF0000")

    override val pageName: String
        get() = "提现页"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): WithdrawBinding {
        return WithdrawBinding.inflate(inflater, container, false)
    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and views are set up once the fragment reaches STARTED. The flows are
        // collected in a separate launch so that set-up does not wait on collection. Both run in
        // the view's scope, so they end with this view and a new view starts them once again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            Timber.d("onViewMCreated")
            initTag()       // 标签初始化
            initButtons()   // 按钮初始化
            initRecycler()  // 列表初始化
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            manageFlow()    // 观察数据变化
        }

        // Paired with onDestroyView, which sets it back to false.
        withdrawViewModel.barrageVisible.value = true

        ImageLoaderFactory.with(mActivity).load(UserInfo.avatar).error(com.heytap.msp.mobad.api.R.mipmap.ic_launcher).into(binding.userAvatar)
        // Picks one of two name strings from the DeviceInfo flag.
        binding.nameText.text = if (DeviceInfo.useAltName)
            mActivity.getString(R.string.app_demo_name_a) else
            mActivity.getString(R.string.app_demo_name)
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        // Each grid tap goes through selectWithdraw, which moves the highlight and rebuilds the
        // progress panel.
        withdrawAdapter.click = {
            Timber.d("点击事件: " + it.viewIndex)
            selectWithdraw(it)
        }

        // Two columns per row.
        val layoutManager = GridLayoutManager(mActivity, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = withdrawAdapter
    }

    /**
     * 初始化按钮
     */
    private fun initButtons() {
        // 在线客服
        if (SchemeChecker.isValid(AppSwitches.kfConfig)) {
            // The button stays in its layout state unless the configured scheme is valid; the
            // click listener below is attached either way.
            binding.kfButton.show()
        }

        binding.kfButton.onClick {
            val action = BWithdrawFragmentDirections.actionBWithdrawFragmentToWithdrawKfFragment()
            NavigationHelper.findController(this, navHostId())?.navigate(action)
        }

        // 返回按钮
        binding.backButton.onClick {
            NavigationHelper.findController(this, navHostId())?.navigateUp()
        }

        // 提现按钮
        binding.withdrawButton.onClick {
            Timber.d("点击提现按钮=${selectedWithdraw}")
            // With nothing selected, nothing is pushed to the view model, but the tracking event
            // below is still reported.
            selectedWithdraw?.let { withdraw ->
                withdrawViewModel.selectedWithdraw.value = withdraw
            }
            TrackingManager.reportEvent(TrackingManager.getWithdrawalEvent(), TrackingManager.getLevel2())
        }

        // 提现记录
        binding.historyButton.onClick {
            val action = BWithdrawFragmentDirections.actionBWithdrawFragmentToWithdrawHistoryFragment()
            NavigationHelper.findController(this, navHostId())?.navigate(action)
        }
    }

    /**
     * 标签初始化
     */
    private fun initTag() {
        // Error codes arrive as string events; a popup appears only while the shared cash step
        // equals this page's layoutId, and closing it resets the step and leaves the page.
        viewLifecycleOwner.receiveEvent<String>("event_http_yb") { errorCode ->
            if (cashViewModel.cashStepLive.value == layoutId) {
                cashViewModel.playRedbagSound()
                DjPopupHelper.showErrorPopup(mActivity, 4, errorCode, "") {
                    cashViewModel.resetCashStep()
                    NavigationHelper.findController(this@BWithdrawFragment, navHostId())?.navigateUp()
                }
            }
        }
    }

    /**
     * 显示弹幕
     */
    private fun showBarrage(barrage: Barrage?) {
        // A null barrage is ignored and leaves the tip view as it was.
        barrage?.let { item ->
            ImageLoaderFactory.with(mActivity).load(item.avatar).error(R.mipmap.user_head).into(binding.barrageAvatar)

            val name = with(TextUtil) { item.name.maskText() }
            val cashText = "  已提现" + item.cash.formatYuan()
            val text = name + cashText
            // Only the masked name, the first name.length characters, is sized 13 and coloured
            // white; the cash part keeps the view's own style.
            binding.barrageText.text = SpanBuilder.with(text)
                .size(13, 0, name.length)
                .color(Color.WHITE, 0, name.length)
                .toSpannable()

            binding.moneyText.text = String.format(
                mActivity.getString(R.string.str_cash_dm_money),
                item.cash.formatYuan()
            )
            ViewAnimationHelper.show(binding.tipView)

            // Each barrage posts its own hide after 2700 ms, so a barrage that arrives soon after
            // another can be hidden by the earlier post.
            handler.postDelayed({
                ViewAnimationHelper.hide(binding.tipView)
            }, 2700)
        }
    }


    /**
     * 订阅数据流
     */
    private suspend fun manageFlow() {
        // Suspends until every child collector ends, which happens only when the enclosing
        // lifecycle coroutine is cancelled; the five collectors run side by side.
        coroutineScope {
            launch {
                withdrawViewModel.barrageFlow.collectLatest { barrage ->
                    showBarrage(barrage)
                }
            }

            launch {
                cashViewModel.coinsLive.collectLatest { coins ->
                    binding.coinsText.text = TextUtil.buildHighlightedText(coins.formatAmount(), 35)
                }
            }

            launch {
                // Every emitted list refreshes the grid and then clears the loading flag that
                // onResume raised.
                withdrawViewModel.withdrawList.collectLatest {
                    showWithdrawList(it)
                    withdrawViewModel.loading.value = false
                }
            }

            launch {
                // Null results are skipped; once the popup is shown the view model's selection is
                // cleared so the same option is not submitted again.
                withdrawViewModel.cashResult
                    .filterNotNull()
                    .collectLatest { result ->
                        cashViewModel.playSoundSixteen()
                        // The first callback plays a sound. The second plays another, applies the
                        // new coin balance, raises loading and posts a barrage for the amount.
                        DjPopupHelper.showAvatarRewardPopup(mActivity, result.amount, 0, {
                            cashViewModel.playLoopSound()
                        }, {
                            cashViewModel.playSoundZero()
                            cashViewModel.coinsLive.value = result.coins
                            withdrawViewModel.loading.value = true
                            sendBarrage(result.amount)
                        })
                        withdrawViewModel.selectedWithdraw.value = null
                    }
            }

            launch {
                // -1 marks "nothing pending"; the value is reset to -1 first so that a later code,
                // even a repeat, is seen as a change from -1.
                withdrawViewModel.barrageState
                    .filterNot {
                        it == -1
                    }
                    .collectLatest {
                        withdrawViewModel.barrageState.value = -1
                        // Code 3 only shows a toast and needs no selected option.
                        if (it == 3) {
                            ToastUtil.show(mActivity.getString(R.string.withdraw_step_in_progress))
                            return@collectLatest
                        }
                        // The remaining codes need a local selection; with none, no popup is
                        // shown.
                        selectedWithdraw?.let { withdraw ->
                            val limit = withdrawViewModel.cashLimit.value
                            // total is the requirement and shown is the user's side. For code 2
                            // with cash 5 and redBag 300, total is cash formatted as yuan, and
                            // shown is 5*100-300 = 200 formatted without zero decimals.
                            val total = when (it) {
                                2 -> withdraw.cash.formatYuan()
                                7 -> "${withdraw.condition.days}天"
                                8 -> "${withdraw.condition.videos}个"
                                9 -> "${withdraw.condition.friends}个"
                                else -> ""
                            }
                            val shown = when (it) {
                                2 -> (withdraw.cash * 100 - withdraw.redBag).formatAmount(hasZeroDecimal = false)
                                7 -> "${withdraw.condition.days - limit.checkInDay}天"
                                8 -> "${limit.userVideo}个"
                                9 -> "${limit.userFriendNum}个"
                                else -> ""
                            }
                            // signCount is a shared static field on the popup helper, so it is
                            // always overwritten, set to checkInCondition for code 7 and to 0
                            // otherwise.
                            if (it == 7) {
                                DjPopupHelper.signCount = limit.checkInCondition
                            } else {
                                DjPopupHelper.signCount = 0
                            }

                            // Dismissal handling: code 1 leaves the page and then asks for the
                            // select step, while every other code resets the cash step before
                            // leaving.
                            DjPopupHelper.showErrorPopup(mActivity, it, shown, total, {
                                if (it == 1) {
                                    NavigationHelper.findController(this@BWithdrawFragment, navHostId())?.navigateUp()
                                    cashViewModel.showSelectStep()
                                } else {
                                    cashViewModel.resetCashStep()
                                    NavigationHelper.findController(this@BWithdrawFragment, navHostId())?.navigateUp()
                                }
                            })
                        }
                    }
            }
        }
    }


    /**
     * An empty list is ignored and the previous grid stays. A non-empty list replaces it, selects
     * its first item and sets the shared coin balance to that item's redBag.
     */
    private fun showWithdrawList(list: List<WeChatWithdraw>) {
        if (list.size > 0) {
            Timber.d("manageShow: " + list.size)
            withdrawList.clear()
            withdrawList.addAll(list)
            withdrawAdapter.notifyDataSetChanged()
            selectWithdraw(list[0])
            val item = list[0]
            cashViewModel.coinsLive.value = item.redBag
        }
    }


    /**
     * Fills the progress panel for one option. The hints, progress and progressText are chosen by
     * the first branch that applies, and the panel views are written after all branches.
     */
    private fun bindWithdrawInfo(item: WeChatWithdraw) {
        val limit = withdrawViewModel.cashLimit.value
        val title = String.format(getString(R.string.str_rb_cash_title), item.cash.formatYuan())

        // Shown again on every call, which undoes any hide left by the all-met branch for an
        // earlier option.
        DensityUtils.showAll(
            binding.cashProgress.tipView,
            binding.cashProgress.hint1,
            binding.cashProgress.hint2
        )

        val progress: Int
        val progressText: String
        val hint1: CharSequence
        val hint2: CharSequence
        // Only the check-in branch sets hint3; every other path leaves it empty, which hides its
        // view below.
        var hint3: CharSequence = SpanBuilder.with("").toSpannable()
        if (item.condition.isReady) {
            // 准备金已满足
            val target = item.cash * 100
            // Example: cash 5 and redBag 300 give target 500 and progress 300/500*100 = 60.
            progress = (item.redBag.toFloat() / target * 100).toInt()
            progressText = item.redBag.formatPercent(target) // 百分比计算
            hint1 = SpanBuilder.with(getString(R.string.str_rb_cash_hint1)).toSpannable()
            val tip2 = String.format(getString(R.string.str_rb_cash_hint2), item.redBag.formatAmount(hasZeroDecimal = false))
            // Colours everything after the first full-width colon red; the same pattern is used
            // for each hint2.
            hint2 = SpanBuilder.with(tip2).color(redColor, tip2.indexOf("：") + 1, tip2.length).toSpannable()
        } else {
            // The checks run in a fixed order of coins, check-in days, videos and friends, and
            // only the first unmet one is described.
            if (item.cash * 100 > item.redBag) {
                // 金币未满足
                val target = item.cash * 100
                progress = (item.redBag.toFloat() / target * 100).toInt()
                progressText = item.redBag.formatPercent((item.cash * 100)) // 百分比计算
                val tip1 = String.format(mActivity.getString(R.string.str_rb_cash_hint1_amount), item.cash.formatYuan())
                // Colours the text after the first "足" in the formatted string.
                hint1 = SpanBuilder.with(tip1)
                    .color(redColor, tip1.indexOf("足") + 1, tip1.length)
                    .toSpannable()
                val tip2 = String.format(mActivity.getString(R.string.str_rb_cash_hint2_amount), item.redBag.formatAmount(hasZeroDecimal = false))
                hint2 = SpanBuilder.with(tip2).color(redColor, tip2.indexOf("：") + 1, tip2.length).toSpannable()
            } else if (item.condition.days > limit.checkInDay) {
                // 签到不满足
                progress = (limit.checkInDay.toFloat() / item.condition.days * 100).toInt()
                progressText = limit.checkInDay.toLong().formatPercent(item.condition.days.toLong()) // 百分比计算
                // The required days and the per-day episode count are both highlighted in hint1.
                val day = item.condition.days.toString() + "天"   // 签到要求天数
                val integral = limit.checkInCondition.toString() + "集"   // 签到要求集数
                val tip1 = String.format(mActivity.getString(R.string.str_rb_cash_hint1_sign), day, integral)
                // indexOf finds the first occurrence, so if the same text appears earlier in the
                // template that earlier copy is coloured instead.
                hint1 = SpanBuilder.with(tip1)
                    .color(redColor, tip1.indexOf(day), tip1.indexOf(day) + day.length)
                    .color(redColor, tip1.indexOf(integral), tip1.indexOf(integral) + integral.length)
                    .toSpannable()
                // hint2 reports the days already checked in, and hint3 reports
                // limit.shortDramaDaily.
                val tip2 = String.format(mActivity.getString(R.string.str_rb_cash_hint2_sign), limit.checkInDay)
                hint2 = SpanBuilder.with(tip2).color(redColor, tip2.indexOf("：") + 1, tip2.length).toSpannable()
                val tip3 = String.format(mActivity.getString(R.string.str_rb_cash_hint3_sign), limit.shortDramaDaily)
                hint3 = SpanBuilder.with(tip3).color(redColor, tip3.indexOf("：") + 1, tip3.length).toSpannable()
            } else if (item.condition.videos > limit.userVideo) {
                // 视频不满足
                progress = (limit.userVideo.toFloat() / item.condition.videos * 100).toInt() // 百分比计算
                // Example: 3 videos watched of 10 required give progress 30.
                progressText = limit.userVideo.toLong().formatPercent(item.condition.videos.toLong()) // 百分比计算
                val videos = item.condition.videos.toString() + "个" // 观看短剧要求
                // Only the required video count is highlighted in hint1.
                val tip1 = String.format(mActivity.getString(R.string.str_rb_cash_hint1_video), videos)
                hint1 = SpanBuilder.with(tip1)
                    .color(redColor, tip1.indexOf(videos), tip1.indexOf(videos) + videos.length)
                    .toSpannable()
                val tip2 = String.format(mActivity.getString(R.string.str_rb_cash_hint2_video), limit.userVideo)
                hint2 = SpanBuilder.with(tip2).color(redColor, tip2.indexOf("：") + 1, tip2.length).toSpannable()
            } else if (item.condition.friends > limit.userFriendNum) {
                // 好友不满足
                progress = (limit.userFriendNum.toFloat() / item.condition.friends * 100).toInt() // 百分比计算
                progressText = limit.userFriendNum.toLong().formatPercent(item.condition.friends.toLong()) // 百分比计算
                val friends = item.condition.friends.toString() + "个"   // 好友添加要求
                val tip1 = String.format(mActivity.getString(R.string.str_rb_cash_hint1_friend), friends)
                hint1 = SpanBuilder.with(tip1)
                    .color(redColor, tip1.indexOf(friends), tip1.indexOf(friends) + friends.length)
                    .toSpannable()
                // Shows watched progress as have/need, for example "2/5" with 2 friends of 5
                // required.
                val tip2 = String.format(
                    mActivity.getString(R.string.str_rb_cash_hint2_friend),
                    "${limit.userFriendNum}/${item.condition.friends}"
                )
                hint2 = SpanBuilder.with(tip2).color(redColor, tip2.indexOf("：") + 1, tip2.length).toSpannable()
            } else {
                // Every condition is met but isReady is false, so the hints are blanked, progress
                // is zero and the tip view is hidden.
                hint1 = SpanBuilder.with("").toSpannable()
                hint2 = SpanBuilder.with("").toSpannable()
                hint3 = SpanBuilder.with("").toSpannable()
                progress = 0
                progressText = "0%"
                binding.cashProgress.tipView.hide()
            }
        }

        // Hidden whenever hint3 is empty, so only the check-in branch shows it.
        if (hint3.isEmpty()) {
            binding.cashProgress.hint3.hide()
        } else {
            binding.cashProgress.hint3.show()
        }

        binding.cashProgress.titleText.text = title
        binding.cashProgress.hint1.text = hint1
        binding.cashProgress.hint2.text = hint2
        binding.cashProgress.hint3.text = hint3

        // 进度条文本
        val label = "进度："
        // Example: progressText "60%" gives "进度：60%", and everything after the label is coloured
        // red.
        val text = label + progressText
        binding.cashProgress.progressText.text = SpanBuilder.with(text)
            .color(redColor, label.length, text.length)
            .toSpannable()
        // The progress values computed above are percentages, so the maximum is fixed at 100.
        binding.cashProgress.progressBar.max = 100
        binding.cashProgress.progressBar.progress = progress
    }

    // 发送弹幕
    private fun sendBarrage(cash: Long) {
        // Builds a barrage from the current user and sends it as an event; the amount is divided
        // by 100 with integer division, so 250 becomes 2.
        val item = Barrage()
        item.avatar = UserInfo.avatar
        item.name = UserInfo.nickname
        item.cash = cash / 100
        sendEvent(item)
    }

    /**
     * Clears the flag on both the selected object and the list entry at its viewIndex. The bounds
     * check skips a stale index that a shorter list has left behind.
     */
    private fun clearSelection() {
        selectedWithdraw?.let {
            it.selected = false
            if (withdrawList.size > it.viewIndex) {
                withdrawList[it.viewIndex].selected = false
                withdrawAdapter.notifyItemChanged(it.viewIndex)
            }
        }
    }

    /**
     * 包装点击事件
     */
    private fun selectWithdraw(item: WeChatWithdraw) {
        // Tapping the option that is already selected also pushes it to the view model, just as
        // the withdraw button does. The highlight is then rebuilt as usual.
        if (selectedWithdraw != null && item === selectedWithdraw) {
            // 一样的
            withdrawViewModel.selectedWithdraw.value = selectedWithdraw
        }
        clearSelection()

        // The highlight and selectedWithdraw change only when viewIndex lies inside the current
        // list. The progress panel is rebuilt either way.
        if (withdrawList.size > item.viewIndex) {
            withdrawList[item.viewIndex].selected = true
            withdrawAdapter.notifyItemChanged(item.viewIndex)
            selectedWithdraw = item
        }
        bindWithdrawInfo(item)
    }

    /**
     * Calls super first and then navigates up explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        NavigationHelper.findController(this, navHostId())?.navigateUp()
    }

    /**
     * Hides the barrage flag and drops pending tip-hide posts before the binding goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        withdrawViewModel.barrageVisible.value = false
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Loading is raised each time the page resumes; the withdrawList collector clears it when
        // a list arrives.
        withdrawViewModel.loading.value = true
    }

    /**
     * All navigation in this fragment looks up its controller through this host id.
     */
    override fun navHostId(): Int = R.id.navHost
}
