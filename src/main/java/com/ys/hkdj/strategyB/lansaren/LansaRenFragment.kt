/*
 * Shows a withdrawal screen: a balance, a refreshable list of withdrawal options, and popups and
 * sounds for the outcomes of a withdrawal. The view model holds the list and the load state, and
 * setting its loading flag to true is how this fragment asks for a new load. The activity-scoped
 * view model holds the shared balance and plays sounds. Flows from both are collected in initFlow
 * while the fragment is started. Tapping an item writes it to withdrawState, and the view model's
 * answers come back through selectedWithdraw, withdrawFlow and bigRdbagCheckFlow.
 */
package com.ys.hkdj.strategyB.lansaren

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppSettings
import app.user.UserInfo
import app.base.fragment.BaseFragment
import app.main.viewmodel.MainViewModel
import app.databinding.FragmentLansaRenBinding
import app.drama.popup.DjPopupHelper
import app.drama.withdraw.LansaRenNavDirections
import app.withdraw.adapter2.WithdrawAdapter
import app.nav.actions.NavDirectionsFactory
import com.android.base.bus.channel.receiveEvent
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ys.hkdj.R
import com.ys.hkdj.aext.net.model.VmBarrage
import com.ys.hkdj.strategyB.lansaren.data.MoneyCashData
import app.common.base.util.SchemeChecker
import com.android.base.bus.channel.sendEvent
import app.util.LoadState
import common.click.ClickUtils.click
import app.common.base.nav.ext.NavigationHelper
import lib.base.util.DensityUtils
import base.util.ToastUtil
import app.lansaren.viewmodel.LansaRenViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The list and adapter are fields, so the adapter keeps the same backing list, which is cleared
 * and refilled in place on each emission.
 */
class LansaRenFragment : BaseFragment<FragmentLansaRenBinding>() {

    private var collectJob: Job? = null
    private val cashViewModel by viewModels<LansaRenViewModel>()
    private val ybViewModel by activityViewModels<MainViewModel>()
    private val withdrawList = arrayListOf<MoneyCashData.WeChatWithdraw>()
    private val withdrawAdapter = WithdrawAdapter(withdrawList)

    init {
        // This writes a static on ClassicsFooter, so it sets the no-more text for every footer of
        // that class, not only this one.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底啦~"
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentLansaRenBinding {
        return FragmentLansaRenBinding.inflate(inflater, container, false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Navigation always goes through the controller found from this fragment's own destination
        // id.
        NavigationHelper.findNavController(this, withdrawNavId())?.navigateUp()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // launchWhenStarted suspends the collectors while the lifecycle is below STARTED and
        // resumes them when it returns.
        collectJob = lifecycleScope.launchWhenStarted {
            initFlow()
        }
        initList()
        initTag()
        initClicks()
        // This runs after the collectors are launched and the list and clicks are set up, so the
        // first load has somewhere to show its results.
        cashViewModel.loading.value = true
    }

    /** 获取数据 */
    private suspend fun initFlow() = coroutineScope {
        launch {
            // collectLatest cancels the block for an older value when a newer one arrives, so only
            // the latest balance is written.
            ybViewModel.diamondsLive.collectLatest {
                binding.balanceText.text = it.toString()
            }
        }
        launch {
            cashViewModel.loadState.collectLatest {
                // Any load-state change ends the refresh spinner. HasMore reopens load-more,
                // NoMore closes it, and other states leave it as it is.
                binding.refreshLayout.finishRefresh()
                if (it == LoadState.HasMore) {
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.refreshLayout.finishLoadMore(true)
                } else if (it == LoadState.NoMore) {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        launch {
            cashViewModel.cashListFlow.collectLatest {
                binding.refreshLayout.finishRefresh()
                withdrawList.clear()
                withdrawList.addAll(it)
                // The first option's money becomes the shared balance. An empty list clears the
                // screen but keeps the old balance.
                it.firstOrNull()?.let { first ->
                    ybViewModel.diamondsLive.value = first.money
                }
                withdrawAdapter.notifyDataSetChanged()
            }
        }
        launch {
            cashViewModel.selectedWithdraw.filterNotNull().collectLatest {
                // The selection is cleared before it is handled, so each one is acted on once.
                // filterNotNull drops the null this writes back.
                cashViewModel.selectedWithdraw.value = null
                when (it.errorType) {
                    1 -> {
                        DjPopupHelper.showErrorPopup(hostActivity, 1, "", "") {
                            NavigationHelper.findNavController(this@LansaRenFragment, withdrawNavId())?.navigateUp()
                            ybViewModel.showSelectStep()
                        }
                    }
                    5 -> {
                        // Both figures are worked out from cash scaled by 100. For example, cash 3
                        // and money 120 give 300 and 180.
                        ToastUtil.show(String.format(getString(R.string.str_yb_error_amount), it.cash * 100, it.cash * 100 - it.money))
                    }
                    6 -> {
                        ToastUtil.show(String.format(getString(R.string.str_yb_money_error_limit), it.withdrawDailyTime))
                    }
                }
            }
        }
        launch {
            cashViewModel.withdrawFlow.filterNotNull().collectLatest {
                // A sound plays before the popup; the popup's two callbacks play theirs, and the
                // second then updates the balance, list and big red bag check.
                ybViewModel.playSoundSixteen()
                // Only the second callback updates the balance, asks for a reload and sets the big
                // red bag check, so that check happens after this withdrawal's popup.
                DjPopupHelper.showAvatarRewardPopup(hostActivity, it.cash, 1, {
                    ybViewModel.playLoopSound()
                }) {
                    ybViewModel.playSoundZero()
                    ybViewModel.diamondsLive.value = it.balance
                    cashViewModel.loading.value = true
                    cashViewModel.bigRedbagCheck.value = true
                    sendBarrage(it.cash)
                }

                // withdrawState, the item tapped in the list, is cleared once the popup has been
                // started.
                cashViewModel.withdrawState.value = null
            }
        }
        launch {
            cashViewModel.bigRdbagCheckFlow.collectLatest {
                // Emissions where moneyAdd is false are ignored. When it is true, the popup shows
                // moneyIncrease, and its second callback sets the balance to moneyTotal and
                // reloads.
                if(it.moneyAdd) {
                    // 领取大红包
                    ybViewModel.playRedbagSound()
                    DjPopupHelper.showRewardStepPopup(hostActivity, it.moneyIncrease, 1, {
                        ybViewModel.playLoopSound()
                    }, {
                        ybViewModel.diamondsLive.value = it.moneyTotal
                        cashViewModel.loading.value = true
                    })
                }
            }
        }
    }

    private fun initClicks() {
        // The service icon is shown only when the configured service scheme passes the check. Its
        // click handlers are attached either way.
        if (SchemeChecker.isValid(AppSettings.serviceConfig)) {
            DensityUtils.visible(binding.serviceIcon)
        }
        binding.serviceIcon.click {
            val action = NavDirectionsFactory.actionWithdrawFragmentToWithdrawKfFragment()
            NavigationHelper.findNavController(this@LansaRenFragment, withdrawNavId())?.navigate(action)
        }

        binding.backIcon.click {
            NavigationHelper.findNavController(this@LansaRenFragment, withdrawNavId())?.navigateUp()
        }
        binding.refreshLayout.setOnRefreshListener {
            cashViewModel.loading.value = true
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more ends at once without asking for data. Pages come only through the loading
            // flag.
            binding.refreshLayout.finishLoadMore(true)
        }

        // 客服页
        binding.serviceIcon.click {
            val action = LansaRenNavDirections.actionLansaRenFragmentToWithdrawKfFragment()
            NavigationHelper.findNavController(this@LansaRenFragment, withdrawNavId())?.navigate(action)
        }
        // 提现记录
        binding.historyText.click {
            val action = LansaRenNavDirections.actionLansaRenFragmentToWithdrawHistoryFragment()
            NavigationHelper.findNavController(this@LansaRenFragment, withdrawNavId())?.navigate(action)
        }

    }

    private fun initTag() {
        val tags = arrayOf(
                "event_http_yb"
        )
        // Each String event on the listed tags plays a sound and shows an error popup with the
        // message. Closing the popup resets the cash step and leaves this screen.
        receiveEvent<String>(
                *tags
        ) { message ->
            ybViewModel.playRedbagSound()
            DjPopupHelper.showErrorPopup(hostActivity, 4, message, "") {
                ybViewModel.resetCashStep()
                NavigationHelper.findNavController(this@LansaRenFragment, withdrawNavId())?.navigateUp()
            }
        }
    }

    private fun initList() {
        withdrawAdapter.clickItem = {
            if (it.condition.status == 0) {
                ToastUtil.show(hostActivity.getString(R.string.withdraw_tips_limit))
            } else {
                cashViewModel.withdrawState.value = it
            }
        }

        binding.withdrawRecycler.layoutManager = LinearLayoutManager(hostActivity)
        binding.withdrawRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the bottom offset is set, so each row gets 10 dp of space below it and none
                // above.
                outRect.bottom = DensityUtils.dp(10)
            }
        })
        binding.withdrawRecycler.adapter = withdrawAdapter
    }


    private fun sendBarrage(cash: Long) {
        val liveBarrage = VmBarrage.Barrage().apply {
            avatar = UserInfo.avatar
            name = UserInfo.nickname
            // This is Long division, so the remainder is dropped: 250 becomes 2.
            this.cash = cash / 100
        }
        sendEvent(liveBarrage)
    }

    override val pageName: String get() {
        return "元宝提现页"
    }

    fun withdrawNavId(): Int {
        // This returns this fragment's own destination id, which every navigation call here uses
        // to find its controller.
        return R.id.lansaRenFragment
    }

}
