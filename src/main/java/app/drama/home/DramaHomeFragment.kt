/*
 * Shows the home drama feed in a three-column grid and handles the startup reward flow on top of
 * it. initView starts two coroutines. One runs loadDataFlow, which collects coins, feed rows, load
 * state and the game message. The other registers event handlers, the adapter and the listeners.
 * messageLoaded is shared state: it lets the first page load at whichever arrives last, a
 * successful SdkInitEvent or the game message. Each game message drives handleInitData, which can
 * lead to a reward popup and then either an animation or opening a drama chosen by
 * findAutoOpenDramaId.
 */
package app.drama.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.base.bus.channel.receiveEvent
import core.channel.receiveTag
import com.android.base.bus.channel.sendTag
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ys.hkdj.aext.net.model.GameMessage
import com.ys.hkdj.aext.net.model.UserReward
import com.ys.hkdj.R
import app.base.fragment.BaseFragment
import app.data.config.ConfigHolder
import app.data.local.AppLocalData
import app.drama.feed.DramaFeedAdapter
import app.util.LoadState.LoadMore
import app.util.LoadState.Refresh
import app.event.SdkInitEvent
import app.main.viewmodel.MainFragmentDirections
import app.main.viewmodel.MainViewModel
import app.ui.binding.FragmentDramaHomeBinding
import app.util.AppStartup
import app.drama.core.data.prefs.DeviceInfo
import app.util.LogUtils
import app.util.MoneyUtil
import app.util.TimeUtil
import app.user.UserInfo
import app.util.LoadState
import app.data.model.DramaItem
import base.util.SpanBuilder
import lib.base.util.DensityUtils
import common.click.ClickUtils
import app.common.base.nav.ext.NavigationHelper
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class DramaHomeFragment : BaseFragment<FragmentDramaHomeBinding>() {
    /**
     * Scoped to the activity, so selections, coins and the game message are shared with the other
     * screens that use it.
     */
    private val homeViewModel: MainViewModel by activityViewModels()
    private val dramaViewModel: DjHomeModel by viewModels()
    /**
     * Set only by the game message collector; it stops an SdkInitEvent that arrives first from
     * loading the feed before the config exists.
     */
    private var messageLoaded = false

    private var collectJob: Job? = null
    private var setupJob: Job? = null

    private val adapter: DramaFeedAdapter by lazy {
        DramaFeedAdapter()
    }

    init {
        // This is a static field, so the text applies to every ClassicsFooter in the process, not
        // just this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "持续更新中~"
    }


    /**
     * The refresh passes the selected history list along with a random interval from
     * pickRandomCount.
     */
    private fun loadFirstPage() {
        val randomCount = pickRandomCount()
        dramaViewModel.loadHomeList(Refresh, homeViewModel.getSelectedDjList(), randomCount)
    }

    /**
     * The listener removes itself on end, so repeated rewards do not pile up listeners on the
     * shared progress view. The 600 ms delay lets the progress animation start before the cash
     * progress is reset and the reward view animates toward ivIconJb.
     */
    private fun playRewardAnimation(
        hongbaoNum: Long,
        onFinish: () -> Unit
    ) {
        DensityUtils.show(binding.progress)
        binding.progress.playAnimation()
        binding.progress.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                DensityUtils.hide(binding.progress)
                binding.progress.removeAnimatorListener(this)
            }
        })
        binding.rewardView.postDelayed({
            homeViewModel.resetCashProgress()
            binding.rewardView.playAnim(binding.ivIconJb) {
                notifyAnimationFinished(onFinish)
            }
        }, 600)
    }

    private fun notifyAnimationFinished(onFinish: () -> Unit) {
        LogUtils.log("红包动画完成了=")
        onFinish.invoke()
    }

    /**
     * The coins are updated first. The refresh's first lambda only sends EVENT_LOAD_FINISH. The
     * second lambda gets the full list; if the id is not in it, no navigation happens and only the
     * two tags are sent.
     */
    private fun showRewardDialog(
        userReward: UserReward,
        firstComingId: Long,
    ) {
        homeViewModel.coinsLive.value = userReward.redBagNum.totalCoin
        dramaViewModel.refreshDramas(
            { sendTag("EVENT_LOAD_FINISH") }
        ) { all ->
            LogUtils.log("所有的数据==" + all.size)
            val drama = all.find {
                it.id == firstComingId
            }
            drama?.apply {
                // Forces the first episode, whatever index the loaded drama carried.
                index = 1
                val action = MainFragmentDirections.actionMainFragmentToFensaLioFragment(this).apply {
                    setKeyIndex(1)
                }
                val navController = NavigationHelper.findController(
                    this@DramaHomeFragment,
                    getNavHostId()
                )
                navController?.navigate(action)
            }
            sendTag("EVENT_LOAD_FINISH")
            sendTag("EVENT_SHOW_SELECT_CASH")
        }
    }

    private fun setupListeners() {
        setupScrollListener()
        binding.refreshLayout.setOnRefreshListener {
            LogUtils.log("刷新")
            val randomCount = pickRandomCount()
            dramaViewModel.loadHomeList(Refresh, homeViewModel.getSelectedDjList(), randomCount)
        }
        // Load-more omits the selected list; only the interval is passed.
        binding.refreshLayout.setOnLoadMoreListener {
            val randomCount = pickRandomCount()
            dramaViewModel.loadHomeList(LoadMore, interval = randomCount)
        }
        with(ClickUtils) {
            binding.withdrawView.click(isAnim = false) {
                val action = MainFragmentDirections.actionMainFragmentToWithdrawFragment()
                val navController = NavigationHelper.findController(
                    this@DramaHomeFragment,
                    getNavHostId()
                )
                navController?.navigate(action)
            }
        }
    }

    /**
     * Picks an inclusive random value between the first two entries of adVideoNums. For example,
     * [3, 5] yields 3, 4 or 5. It falls back to 2 until a game message has arrived.
     */
    private fun pickRandomCount(): Int {
        return homeViewModel.gameMessageLive.value?.let {
            (it.adVideoNums[0]..it.adVideoNums[1]).random()
        } ?: 2
    }

    /**
     * Estimates the scrolled distance by assuming every row has the height of the first visible
     * one. For example, at position 4 with height 200 and top -50, it returns 4*200 - (-50) = 850.
     */
    fun currentScrollOffset(): Int {
        val mgr = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = mgr.findFirstVisibleItemPosition()
        val firstVisiblePositionView =
            mgr.findViewByPosition(firstVisibleItemPosition)
        val firstVisiblePositionViewHeight = firstVisiblePositionView?.height ?: 0
        return firstVisibleItemPosition * firstVisiblePositionViewHeight -
                (firstVisiblePositionView?.top ?: 0)
    }

    fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentScrollOffset()
                // True means the list is at its top, since it cannot scroll further up.
                homeViewModel.canScrollUp.value = !binding.recyclerView.canScrollVertically(-1)
            }
        })
    }

    private fun setupContent() {
        val gridLayoutManager = GridLayoutManager(mActivity, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 4 take one of three spans, so they sit three to a row; every
            // other type spans the full width.
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                return if (viewType == 4) 1 else 3
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        if (UserInfo.isVip()) {
            DensityUtils.hide(binding.adContainer)
        }
        // Only type 2, the history row's "more" action, opens the history screen; other types are
        // ignored.
        adapter.moreListener = { type ->
            if (type == 2) {
                val action = MainFragmentDirections.actionMainFragmentToDjHistoryFragment()
                val navController = NavigationHelper.findController(
                    this@DramaHomeFragment,
                    getNavHostId()
                )
                navController?.navigate(action)
            }
        }
        adapter.historyListener = { data ->
            //从历史记录恢复集数
            val history = homeViewModel.findDjHistory(data.dpDrama?.id ?: 0L)
            if (history != null) {
                // If a history entry exists, the episode is restored from it, falling back to 0
                // when that entry holds no drama; with no history, the index is left unchanged.
                data.dpDrama?.index = history.dpDrama?.index ?: 0
            }
            if (data.dpDrama != null) {
                val action = MainFragmentDirections.actionMainFragmentToFensaLioFragment(data.dpDrama!!).apply {
                    setKeyIndex(1)
                }
                val navController = NavigationHelper.findController(
                    this@DramaHomeFragment,
                    getNavHostId()
                )
                navController?.navigate(action)
            }
        }
        adapter.clickListener = { data ->
            //从历史记录恢复集数
            val history = homeViewModel.findDjHistory(data.id)
            if (history != null) {
                // Unlike the history row, this path falls back to episode 1 when the history entry
                // has no drama.
                data.index = history.dpDrama?.index ?: 1
            }

            val action = MainFragmentDirections.actionMainFragmentToFensaLioFragment(data).apply {
                setKeyIndex(1)
            }
            val navController = NavigationHelper.findController(
                this@DramaHomeFragment,
                getNavHostId()
            )
            navController?.navigate(action)
        }
    }

    private fun initTags() {
        receiveEvent<SdkInitEvent> {
            // Both conditions are required, so the SDK finishing before the game message does not
            // trigger a load here; onGameMessage covers that order.
            if (it.success && messageLoaded) {
                LogUtils.log(logTag, "初始化成功====1111")
                loadFirstPage()
            }
        }
        receiveTag("EVENT_HISTORY") {
            LogUtils.log("刷新历史")
            // Position 1 is expected to hold the history row (type 2). It is rebuilt in place from
            // the stored rows plus one trailing empty DramaItem; any other row type, or no row
            // there yet, triggers a full refresh.
            val row = adapter.currentList.getOrNull(1)
            if (row?.type == 2) {
                val list = ArrayList<DramaItem>()
                list.addAll(homeViewModel.getSelectedDjList())
                list.add(DramaItem(DPDrama(), 0L))
                row.dramaList.list = list
                adapter.notifyItemChanged(1)
            } else {
                val randomCount = pickRandomCount()
                dramaViewModel.loadHomeList(Refresh, homeViewModel.getSelectedDjList(), randomCount)
            }
        }
        receiveTag("EVENT_HOMEPAGE_TOP") {
            // Jumps with no animation, so the top is reached immediately regardless of the
            // distance.
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.log("onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("onResume")
        // Re-applied on every resume, because other screens may change the system bars.
        ImmersionBar.with(mActivity)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Disables the base class's pull-to-refresh so only binding.refreshLayout handles
        // gestures. The loading view stays until rows arrive or a load fails.
        baseRefreshLayout.isEnabled = false
        views.showLoading()
        homeViewModel.homeCreated.value = true
        // launchWhenStarted suspends these blocks while the fragment is below STARTED.
        collectJob = lifecycleScope.launchWhenStarted {
            LogUtils.log("加载flow")
            loadDataFlow()
        }
        setupJob = lifecycleScope.launchWhenStarted {
            initTags()
            setupContent()
            setupListeners()
        }
        DensityUtils.show(binding.rewardView)
    }

    /**
     * The popup callback decides the path. With no auto-open drama (-1), the reward animation
     * plays and then the coins and cash prompt update. Otherwise showRewardDialog opens the chosen
     * drama instead.
     */
    private fun handleReward(userReward: UserReward) {
        AppLocalData.showRewardPop(mActivity, userReward.redBagNum.moneyNum) {
            val firstId = findAutoOpenDramaId()
            if (firstId == -1L) {
                sendTag("EVENT_LOAD_FINISH")
                playRewardAnimation(userReward.redBagNum.moneyNum) {
                    homeViewModel.coinsLive.value = userReward.redBagNum.totalCoin
                    sendTag("EVENT_SHOW_SELECT_CASH")
                }
            } else {
                showRewardDialog(userReward, firstId)
            }
        }
    }

    /**
     * Order matters: local config and the reward flow come first, then EVENT_AFTER_INIT, then the
     * first page if the SDK is already initialised. The cash selection prompt appears only when
     * cash is open, the user is marked as awarded and no cash is selected yet.
     */
    private fun onGameMessage(message: GameMessage) {
        handleInitData(message)
        sendTag("EVENT_AFTER_INIT")
        if (DPSdk.isInitSuccess()) {
            LogUtils.log(logTag, "初始化成功====基础数据更新")
            loadFirstPage()
        }
        if (message.cashOpen && message.isAwardNewPeople && message.selectedCash == null) {
            sendTag("EVENT_SHOW_SELECT_CASH")
        }
    }


    @SuppressLint("RestrictedApi")
    private suspend fun loadDataFlow() {
        // supervisorScope keeps one collector's failure from cancelling the other three.
        supervisorScope {
            launch {
                homeViewModel.coinsLive.collectLatest {
                    // The money part is enlarged from the "≈" to the end of the text. For example,
                    // for 12000 coins, if MoneyUtil.format returns "1.20", the text is
                    // "12000≈1.20" and size 21 covers "≈1.20".
                    val money = "≈" + MoneyUtil.format(it)
                    val text = "$it$money"
                    binding.tvCoin.text = SpanBuilder.with(text)
                        .size(21, text.indexOf(money), text.length)
                        .build()
                }
            }
            launch {
                dramaViewModel.rows.collectLatest {
                    // Empty emissions are skipped, so the loading view is not replaced by an empty
                    // grid.
                    if (it.isNotEmpty()) {
                        LogUtils.log("加载数据=$it")
                        adapter.submitList(it)
                        views.showContent()
                    }
                }
            }
            launch {
                dramaViewModel.loadState.collectLatest { state ->
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    when (state) {
                        is LoadState.Success -> {
                            LogUtils.log("加载成功")
                        }
                        is LoadState.Error -> {
                            LogUtils.log("加载失败")
                            views.showContent()
                        }
                        is LoadState.Loading -> {
                            binding.refreshLayout.setNoMoreData(false)
                            LogUtils.log("加载中")
                        }
                        is LoadState.Empty -> {
                            // Marks no more data, so the footer shows the REFRESH_FOOTER_NOTHING
                            // text; a later Loading state clears this flag.
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        else -> {}
                    }
                }
            }
            launch {
                homeViewModel.gameMessageFlow.collectLatest {
                    LogUtils.log("主页gamemessage信息=$it")
                    // Set before onGameMessage runs, so an SdkInitEvent during or after it can
                    // load the feed.
                    messageLoaded = true
                    ConfigHolder.update(it.config)
                    onGameMessage(it)
                }
            }
        }
    }


    override fun onHide() {
        super.onHide()
        LogUtils.log("pageHide")
    }

    /**
     * Returns -1 unless every check passes: the feature is open, a condition exists, and the
     * account creation time is positive and after the boundary from offsetDays(condition.days). In
     * addition, the last digit of the user id must be in userTails, and the device channel must
     * start with one of a key's prefixes. Keys that are not all digits are skipped, and a later
     * match overwrites an earlier one. For example, id ending 7, tails [7], channel "ab1" and map
     * {"123": ["ab"]} give 123.
     */
    fun findAutoOpenDramaId(): Long {
        val firstComingShow = homeViewModel.gameMessageLive.value?.firstComingShow
        val createTime = homeViewModel.gameMessageLive.value?.userCreateTime ?: -1L
        var showId = -1L
        if (firstComingShow != null) {
            if (firstComingShow.isOpen) {
                val condition = firstComingShow.condition
                if (condition != null) {
                    val start = TimeUtil().offsetDays(condition.days)
                    val inRange = TimeUtil(createTime).isAfter(start)
                    if (createTime > 0 && inRange) {
                        //在名单里面 就执行逻辑
                        val userTails = condition.userTails
                        if (userTails.contains(UserInfo.getId().last().digitToInt())) {
                            val showMap = firstComingShow.showMap
                            showMap?.forEach {
                                val key = it.key
                                val prefixes = it.value
                                prefixes.forEach { prefix ->
                                    if (DeviceInfo.channel().startsWith(prefix)) {
                                        if (TextUtils.isDigitsOnly(key)) {
                                            showId = key.toLong()
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        return showId
    }

    /**
     * Stores the slide count and the name length limit. VIP users and users without the new-user
     * award get EVENT_LOAD_FINISH at once. Others get startup init, the start popup, then a reward
     * request; each outcome there ends in EVENT_LOAD_FINISH directly or via handleReward.
     */
    fun handleInitData(message: GameMessage) {
        AppLocalData.setHuadongNum(message.channelCheck.size)
        AppLocalData.setVideoNameMax(message.videoNameMax)
        if (UserInfo.isVip()) {
            sendTag("EVENT_LOAD_FINISH")
        } else if (!message.isAwardNewPeople) {
            AppStartup.init()
            AppLocalData.showOnStart(mActivity) {
                dramaViewModel.requestUserReward({
                    sendTag("EVENT_LOAD_FINISH")
                }) { reward ->
                    if (reward != null) {
                        handleReward(reward)
                    } else {
                        sendTag("EVENT_LOAD_FINISH")
                    }
                }
            }
        } else {
            sendTag("EVENT_LOAD_FINISH")
        }
    }

    override fun getNavHostId(): Int {
        return R.id.nav_host_fragment_activity_main
    }

    override fun getThemeColor(): Int {
        // Despite the name, this returns a drawable selector resource id.
        return R.drawable.selector_tab_answer
    }

    override fun getTitle(): String {
        return "短剧"
    }

    override val pageName: String get() {
        return "短剧"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDramaHomeBinding {
        return FragmentDramaHomeBinding.inflate(inflater, container, false)
    }

    override fun onShow() {
        super.onShow()
        LogUtils.log("pageShow")
    }

    companion object {
        /**
         * Arguments are set to an empty Bundle; the fragment reads no arguments.
         */
        fun newInstance(): DramaHomeFragment {
            val bundle = Bundle()
            val fragment = DramaHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
