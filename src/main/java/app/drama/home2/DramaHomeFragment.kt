/*
 * Drives the mode B home tab. Refresh and load-more calls go to BDJHomeModel, whose list and
 * load-state flows are collected back into the adapter and the refresh layout. The activity-scoped
 * MainViewModel supplies coins, watch history and the game message. A game message first stores
 * config and settings and may then start the newcomer envelope. The envelope's reward either
 * animates coins into the header or opens a configured drama, with event tags sent at each step.
 */
package app.drama.home2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseFragment
import app.common.base.nav.ext.NavigationHelper
import app.data.config.ConfigHolder
import app.data.local.AppLocalData
import app.data.model.DramaItem
import app.drama.core.data.prefs.DeviceInfo
import app.drama.feed2.DramaAdapter
import app.event.SdkInitEvent
import app.main.viewmodel.DramaDirections
import app.main.viewmodel.MainFragmentDirections
import app.main.viewmodel.MainViewModel
import app.ui.binding.FragmentDramaHomeBinding
import app.user.UserInfo
import app.util.AppStartup
import app.util.LoadState
import app.util.MoneyUtil
import app.util.TimeUtil
import base.util.SpanBuilder
import com.android.base.bus.channel.receiveEvent
import com.android.base.bus.channel.sendTag
import com.app.drama.strategyB.djhome.BDJHomeModel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ys.hkdj.aext.net.model.GameMessage
import com.ys.hkdj.aext.net.model.UserReward
import common.click.ClickUtils.click
import core.channel.receiveTag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * The first tab of mode B: the same feed as mode A's app.drama.home.DramaHomeFragment, built by
 * B's [BDJHomeModel] into [DramaAdapter]'s rows, with B's newcomer red envelope and withdraw page.
 */
class DramaHomeFragment : BaseFragment<FragmentDramaHomeBinding>() {
    /**
     * Activity-scoped, so this state outlives the tab, while dramaViewModel is scoped to this
     * fragment only.
     */
    private val homeViewModel: MainViewModel by activityViewModels()
    private val dramaViewModel: BDJHomeModel by viewModels()
    private val adapter = DramaAdapter()
    /**
     * Stays false until the first game message arrives, so an earlier SdkInitEvent does not
     * refresh.
     */
    private var messageLoaded = false

    override val pageName: String get() = "短剧"

    override fun getTitle(): String = "短剧"

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentDramaHomeBinding.inflate(inflater, parent, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This is a static field, so the text applies to every ClassicsFooter in the app.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "持续更新中~"
        baseRefreshLayout.isEnabled = false
        views.showLoading()
        homeViewModel.homeCreated.value = true
        setupContent()
        initTags()
        // Collection pauses while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted { collectFlows() }
    }

    /** Three drama cards share a row (type 4); every other row spans it. */
    private fun setupContent() {
        val grid = GridLayoutManager(mActivity, 3)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, a type 2 history row takes all 3 spans, and then three type 4 cards
            // take one span each and share the next row.
            override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 4) 1 else 3
        }
        binding.recyclerView.layoutManager = grid
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // True only at the very top, where the list cannot scroll further up.
                homeViewModel.canScrollUp.value = !recyclerView.canScrollVertically(-1)
            }
        })
        // Checked once here, so a later VIP change does not hide or show the container.
        if (UserInfo.isVip()) binding.adContainer.visibility = View.GONE
        // A card or a history tile resumes the drama at the episode its watch history reached.
        adapter.clickListener = { drama -> openDrama(drama, homeViewModel.findDjHistory(drama.id)?.drama?.index ?: 1) }
        // A tile without a drama does nothing. Without saved history, the tile keeps its own
        // episode instead of 1.
        adapter.historyListener = { item ->
            item.drama?.let { openDrama(it, homeViewModel.findDjHistory(it.id)?.drama?.index ?: it.index) }
        }
        adapter.moreListener = { navigate(MainFragmentDirections.actionMainFragmentToDjHistoryFragment()) }
        binding.withdrawView.click(isAnim = false) { navigate(DramaDirections.actionMainFragmentToBWithdrawFragment()) }
        binding.refreshLayout.setOnRefreshListener { refresh() }
        // Unlike refresh, load-more sends no watch history, only a new ad spacing.
        binding.refreshLayout.setOnLoadMoreListener { dramaViewModel.loadHomeList(LoadState.LoadMore, rows = pickRandomCount()) }
    }

    private fun refresh() = dramaViewModel.loadHomeList(LoadState.Refresh, homeViewModel.getSelectedDjList(), pickRandomCount())

    private fun openDrama(drama: DPDrama, episode: Int) {
        // The episode travels inside the drama object sent as "key_drama", while the action's
        // key_index stays at its default of 1.
        drama.index = episode
        navigate(MainFragmentDirections.actionMainFragmentToFensaLioFragment(drama))
    }

    private fun navigate(action: NavDirections) {
        // Nothing happens when no nav controller is found for the host.
        NavigationHelper.findController(this, getNavHostId())?.navigate(action)
    }

    /** Ads go every (n * 3) dramas, n drawn from the message's adVideoNums range (2 before one). */
    private fun pickRandomCount(): Int =
        homeViewModel.gameMessageLive.value?.let { (it.adVideoNums[0]..it.adVideoNums[1]).random() } ?: 2

    private fun initTags() {
        // The first page waits for both the SDK and the game message, whichever comes last.
        receiveEvent<SdkInitEvent> { if (it.success && messageLoaded) refresh() }
        receiveTag("EVENT_HISTORY") {
            // The history strip (row 1) is rebuilt in place; without one the feed reloads.
            val row = adapter.currentList.getOrNull(1)
            if (row?.type == 2) {
                // The empty DramaItem goes last, so 3 watched dramas give 4 tiles.
                row.dramaList.list = ArrayList(homeViewModel.getSelectedDjList()).apply { add(DramaItem(DPDrama(), 0L)) }
                adapter.notifyItemChanged(1)
            } else {
                refresh()
            }
        }
        receiveTag("EVENT_HOMEPAGE_TOP") { binding.recyclerView.scrollToPosition(0) }
    }

    /**
     * One failing collector does not cancel the other three.
     */
    private suspend fun collectFlows() = supervisorScope {
        launch {
            homeViewModel.coinsLive.collectLatest {
                // Only the "≈" part is sized, e.g. "12000≈1.20".
                val money = "≈" + MoneyUtil.format(it)
                val text = "$it$money"
                // Size 21 covers indexes 5 to 10 of "12000≈1.20".
                binding.tvCoin.text = SpanBuilder.with(text).size(21, text.indexOf(money), text.length).build()
            }
        }
        launch {
            dramaViewModel.listFlow.collectLatest {
                // Empty lists are skipped, so the loading view stays until rows arrive.
                if (it.isNotEmpty()) {
                    adapter.submitList(it)
                    views.showContent()
                }
            }
        }
        launch {
            dramaViewModel.loadState.collectLatest { state ->
                binding.refreshLayout.finishRefresh()
                // Both are finished on every state, whichever one was running.
                binding.refreshLayout.finishLoadMore()
                when (state) {
                    // Loading clears an earlier NoMore, so load-more works again.
                    LoadState.Loading -> binding.refreshLayout.setNoMoreData(false)
                    LoadState.NoMore -> binding.refreshLayout.setNoMoreData(true)
                    // Shows the content even when no list has arrived.
                    LoadState.Error -> views.showContent()
                    else -> {}
                }
            }
        }
        launch {
            homeViewModel.gameMessageFlow.collectLatest {
                // Set first, so the refresh below and any later SdkInitEvent see the message as
                // loaded.
                messageLoaded = true
                ConfigHolder.update(it.config)
                onGameMessage(it)
            }
        }
    }

    private fun onGameMessage(message: GameMessage) {
        handleInitData(message)
        sendTag("EVENT_AFTER_INIT")
        // Refreshes only if the SDK finished first; otherwise the SdkInitEvent receiver does it.
        if (DPSdk.isInitSuccess()) refresh()
        // This applies only to users who already had the newcomer award, since handleInitData ends
        // early for them.
        if (message.cashOpen && message.isAwardNewPeople && message.selectedCash == null) {
            sendTag("EVENT_SHOW_SELECT_CASH")
        }
    }

    /** VIP users and users who had the newcomer award skip the envelope; every path ends in EVENT_LOAD_FINISH. */
    private fun handleInitData(message: GameMessage) {
        // Saved before the early return, so every user gets it.
        AppLocalData.setVideoNameMax(message.videoNameMax)
        if (UserInfo.isVip() || message.isAwardNewPeople) {
            sendTag("EVENT_LOAD_FINISH")
            return
        }
        AppStartup.init()
        AppLocalData.showOnStart(mActivity) {
            dramaViewModel.newUserReward({ sendTag("EVENT_LOAD_FINISH") }) { handleReward(it) }
        }
    }

    /** After the envelope: the coin flies to the header, or the configured drama opens at episode 1. */
    private fun handleReward(reward: UserReward) {
        AppLocalData.showRewardPop(mActivity, reward.redBagNum.moneyNum) {
            // Decided only after the pop-up's block runs, using the game message current at that
            // moment.
            val id = findAutoOpenDramaId()
            if (id == -1L) {
                sendTag("EVENT_LOAD_FINISH")
                // EVENT_LOAD_FINISH goes out before the animation, and the coins update only when
                // the animation ends.
                homeViewModel.resetCashProgress()
                binding.rewardView.playAnim(binding.ivIconJb) {
                    homeViewModel.coinsLive.value = reward.redBagNum.totalCoin
                    sendTag("EVENT_SHOW_SELECT_CASH")
                }
            } else {
                homeViewModel.coinsLive.value = reward.redBagNum.totalCoin
                // If the id is not among the reloaded dramas, nothing opens, yet both tags still
                // go out.
                dramaViewModel.reloadDramas({ sendTag("EVENT_LOAD_FINISH") }) { all ->
                    all.find { it.id == id }?.let { openDrama(it, 1) }
                    sendTag("EVENT_LOAD_FINISH")
                    sendTag("EVENT_SHOW_SELECT_CASH")
                }
            }
        }
    }

    /**
     * The drama to open for a new user, or -1: the show must be open, the user created after the
     * condition's days and ending in one of its user tails; then the last numeric key of showMap
     * whose channel prefixes match the device channel.
     */
    private fun findAutoOpenDramaId(): Long {
        // Each missing piece ends in -1.
        val message = homeViewModel.gameMessageLive.value ?: return -1L
        val show = message.firstComingShow?.takeIf { it.isOpen } ?: return -1L
        val condition = show.condition ?: return -1L
        val created = message.userCreateTime
        // A creation time of 0 or less gives -1 before any date check.
        if (created <= 0 || !TimeUtil(created).isAfter(TimeUtil().offsetDays(condition.days))) return -1L
        // The last character of the id is read as a digit, so id "10457" needs 7 in userTails.
        if (UserInfo.getId().last().digitToInt() !in condition.userTails) return -1L
        var showId = -1L
        // Later matches overwrite earlier ones in the map's iteration order. For example, channel
        // "abc_01" matches the prefixes ["abc"] but not ["ab_"].
        show.showMap?.forEach { (key, prefixes) ->
            if (TextUtils.isDigitsOnly(key) && prefixes.any { DeviceInfo.channel().startsWith(it) }) showId = key.toLong()
        }
        return showId
    }
}
