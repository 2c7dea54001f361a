/*
 * Plays a short drama episode by episode in an embedded player and gates locked episodes behind
 * rewarded ads. Unlock state lives in the fragment-scoped BDJDetailFragment model, and cash,
 * coins, countdown and history live in the activity-scoped MainViewModel. Four flow collectors
 * start when the view starts, and the player widget is built only after unlock data arrives. The
 * player listener's isNeedBlock and showAdIfNeeded callbacks read blockIndex and canShowAd to
 * decide whether to open the unlock popup. That popup leads to the ad dialog, then pushUnlock,
 * then unlockWithVideoReward, which merges the unlocked episodes and either moves the player or
 * tells the SDK callback the reward arrived.
 */
package com.ys.hkdj.strategyB.fensalio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.ui.invite.InviteActivity
import com.ys.hkdj.strategyB.fensalio.data.BRewardDjData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import com.common.lib.bus.FlowEventBus
import common.click.ClickUtils
import app.common.base.nav.ext.NavigationHelper
import lib.base.util.DensityUtils
import base.util.SpanBuilder
import base.util.ToastUtil
import app.ad.dialog.LoadingDialog
import app.config.ChannelInfo
import app.ads.policy.AdPolicyHolder
import app.ui.binding.DjSelectRewardBinding
import com.drama.app.feature.model.NumSetData
import app.data.model.DramaItem
import app.dj.nav.args.FensaLioFragmentArgs
import lib.drama.app.strategy.detail.BDJDetailFragmentDirections
import app.fensalio.model.BDJDetailModel
import app.drama.popup.DjPopupHelper
import lib.drama.app.ui.anim.AnimUtils
import app.base.fragment.BaseFragment
import app.util.TextUtil
import app.main.viewmodel.MainViewModel
import app.main.viewmodel.model.EpisodeInfo
import app.main.viewmodel.model.VideoPushInfo
import app.common.widget.popup.DialogPopup
import timber.log.Timber
import com.ys.hkdj.aext.net.model.BLookVideoModel
import java.util.ArrayList
import kotlin.random.Random
import app.data.local.AppLocalData
import com.ys.hkdj.aext.net.model.UnlockResult
import com.ys.hkdj.strategyB.fensalio.data.BUnlockData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

/**
 * Screen that hosts the drama player together with its overlays for episode selection, coins,
 * countdown and unlock progress; the drama comes from the navigation arguments.
 */
class BDJDetailFragment : BaseFragment<DjSelectRewardBinding>() {
    /**
     * Navigation arguments; only their drama is read, and a null drama closes the screen in
     * onViewMCreated.
     */
    private val navArgs by navArgs<FensaLioFragmentArgs>()
    
    /**
     * The drama being played; it is set once from navArgs and is non-null after onViewMCreated
     * passes its guard.
     */
    private var drama: DPDrama? = null
    /**
     * Shared with the hosting activity, so cash, coins and countdown state outlive this screen.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment; it holds the unlock sets, the unlock task details and the reward
     * and error streams.
     */
    private val unlockVm by viewModels<BDJDetailModel>()
    //当前播放的第几集
    private var dramaIndex = 1
    //待校验是否需要解锁的集数，-1表示无
    private var blockIndex = -1
    //视频播放记录
    private var playKey = ""
    /**
     * Set true in onDPVideoPlay and false in onDPPageChange.
     */
    private var isPlaying = false
    //记录已经看了多久..毫秒
    private var watchedMillis = 0L
    //当前视频时长（秒）
    private var videoSeconds = 0
    //是否可以显示广告
    private var canShowAd = true
    /**
     * Player widget built by initDramaWidget, and destroyed in onDestroyView.
     */
    private var dramaWidget : IDPWidget? = null
    /**
     * The widget's fragment, kept so onShow and onHide can forward resume and pause to it by hand.
     */
    private var dramaFragment : Fragment? = null
    /**
     * Popup currently on screen; while it is non-null, onDPVideoCompletion does not open the
     * completed popup a second time.
     */
    private var rewardPopup: DialogPopup? = null

    /**
     * Page name in Chinese that the base class reads.
     */
    override val pageName: String get() {
        return "播放详情页"
    }

    fun getNavDestinationId(): Int {
        return R.id.BDJDetailFragment
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): DjSelectRewardBinding {
        return DjSelectRewardBinding.inflate(inflater, container, false)
    }

    /**
     * Wall-clock time at which the current episode started playing; reportWatchDuration measures
     * elapsed time from it.
     */
    private var startTime = 0L
    /**
     * Turns off the base class's reporting for this page.
     */
    override val isReportEnabled: Boolean get() {
        return false
    }
    /**
     * Setup order: a missing drama navigates up at once; otherwise the flow collectors are
     * launched and the views and listeners are bound. The player itself appears later, from
     * UnlockDataHandler.
     */
    override fun onViewMCreated(root: View, savedInstanceState: Bundle?) {
        drama = navArgs.drama
        if (drama == null) {
            NavigationHelper.getController(this, getNavDestinationId())?.navigateUp()
            return
        }else{
            views.showLoading()
        }
        // Seeds the pending block check with the starting episode, so the first isNeedBlock call
        // checks that episode instead of the SDK's index.
        blockIndex = drama!!.index
        Timber.tag(logTag).d("onViewMCreated")
        // launchWhenStarted suspends the collectors while the view is below STARTED, so no popup
        // or widget is created in the background.
        lifecycleScope.launchWhenStarted { initFlow() }
        // Publishes the drama id into unlockVm's id state.
        syncDramaId()
        initTag()
        setupTitleBar()
        bindDramaInfo()
        bindClickListeners()
        // Keeps the display awake while the player is visible; onHide clears the flag again.
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onHide() {
        super.onHide()
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The child player fragment is paused by hand because this screen's own hide is not a
        // fragment lifecycle change.
        dramaFragment?.onPause()
    }
    private suspend fun initFlow() {
        // coroutineScope keeps initFlow suspended until all four collectors end, so each runs for
        // as long as the started scope lives.
        coroutineScope {
            launch { UnlockFlowCollector(this@BDJDetailFragment).start() }
            launch { ErrorMessageFlowCollector(this@BDJDetailFragment).start() }
            launch { RewardFlowCollector(this@BDJDetailFragment).start() }
            launch { CountdownFlowCollector(this@BDJDetailFragment).start() }
        }
    }
    override fun onShow() {
        super.onShow()
        Timber.d(logTag, "pageShow")
        reportDetailEvent()
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dramaFragment?.onResume()
    }






    override fun onResume() {
        super.onResume()
        // Hides the system bars again on every resume, because a dialog or another activity may
        // have brought them back.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        reportDetailEvent()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        viewModel.hideAutoCash()
        // Releases the player widget along with the view; a later view creation builds a new
        // widget.
        dramaWidget?.destroy()
    }




    private fun bindClickListeners() {
        with(ClickUtils) {
            mBinding.llSelect.singleClick(needLogin = false) {
                refreshEpisodeList()
            }
            mBinding.tvWithdraw.singleClick(needLogin = false) {
                reportBackClick()
                // Records a back event before it navigates to the withdraw screen.
                val action: NavDirections = BDJDetailFragmentDirections.actionBDJDetailFragmentToBWithdrawFragment()
                NavigationHelper.getController(this@BDJDetailFragment, getNavDestinationId())?.navigate(action)
            }
            mBinding.ivBack.singleClick {
                reportHistory()
                NavigationHelper.getController(this@BDJDetailFragment, getNavDestinationId())?.navigateUp()
            }
            mBinding.ivInvite.singleClick {
                InviteActivity.start(mActivity)
            }
            // A tapped episode is stored in blockIndex before the jump, so the next isNeedBlock
            // and showAdIfNeeded calls check that episode.
            mBinding.djSelectView.setDjClickListener {
                Timber.d("播放详情=,选择集数=" + it.num)
                blockIndex = it.num
                dramaWidget?.setCurrentDramaIndex(it.num)
            }
            mBinding.ivSelect.singleClick(needLogin = false) {
                refreshEpisodeList()
            }
        }
    }

    private fun syncDramaId() {
        val current = drama ?: return
        // Writes the drama id into unlockVm; ErrorMessageHandler writes it again after an error.
        unlockVm.unlockDramaIdState.value = current.id
    }

    private fun initTag() {
        with(FlowEventBus) {
            // A go-to-task event records history, sets the cash step to 2 and leaves the player.
            this@BDJDetailFragment.observeEvent(arrayOf("EVENT_GO_TASK")) {
                reportHistory()
                viewModel.cashStepLive.value = 2
                NavigationHelper.getController(this@BDJDetailFragment, getNavDestinationId())?.navigateUp()
            }
        }
    }

    private fun bindDramaInfo() {
        // The reward animation view stays hidden until playAnim runs it.
        DensityUtils.gone(mBinding.rewardView)
        drama?.let {
            mBinding.tvDjTitle.text = it.title + "丨第" + it.index + "集丨共" + it.total + "集"
        }
        viewModel.progressLive.observe(viewLifecycleOwner) {
            // Each progress emission is counted as 100 ms of watching; when a circle red bag is
            // configured and hidden, the auto-cash toggle is left unchanged.
            watchedMillis += 100
            val circleRedBag = viewModel.gameMessageLive.value?.circleRedBag
            if (circleRedBag != null && !circleRedBag.isShow) return@observe
            // videoSeconds holds the episode duration in seconds, so auto cash turns off once
            // the watched time reaches it. Example: 60 s turns it off at 60000 ms. Zero means no
            // duration is known yet, and it stays on.
            if (watchedMillis >= videoSeconds * 1000L && videoSeconds != 0) {
                viewModel.updateAutoCash(false)
            } else {
                viewModel.updateAutoCash(true)
            }
        }
    }

    private fun setupTitleBar() {
        // On a notched screen the icon sits below the status bar plus 15 dp; otherwise it sits 15
        // dp from the top.
        if (ImmersionBar.hasNotchScreen(mActivity)) {
            val notchHeight = ImmersionBar.getNotchHeight(mActivity)
            DensityUtils.setMarginTop(mBinding.viewNotch, notchHeight)
            DensityUtils.setMarginTop(mBinding.ivIcon, ImmersionBar.getStatusBarHeight(mActivity) + DensityUtils.dp2px(15))
        } else {
            DensityUtils.setMarginTop(mBinding.ivIcon, DensityUtils.dp2px(15))
        }


        val current = drama?:return

        // A status of 0 shows the finished label; any other value shows the unfinished label.
        val status = if(current.status==0){"已完结"}else{"未完结"}
        // The title is cut to videoNameMax characters, 5 by default; for example, a 7-character
        // title becomes its first 5 characters followed by three dots.
        val videoNameMax = viewModel.gameMessageLive.value?.videoNameMax ?: 5
        var name = current.title
        if(current.title.length>videoNameMax){
           name =  current.title.substring(0, videoNameMax) + "..."
        }

        mBinding.djSelectView.setDjTitle("$name · $status · 共${current.total}集")
    }

    private fun refreshUnlockDetails() {
        // The award text and the progress bar both come from the current unlock task details and
        // the count of unlocked episodes.
        val detail = unlockVm.unlockDataState.value.unlockTaskDetails
        val unlockedCount = unlockVm.getUnlockedCount()
        val total = drama?.total?:0

        val award = with(TextUtil) { detail.allUnlockTaskAward.formatMoney(compact = false) }
        // Sets only the final character of the formatted award to size 10.
        val awardSpan = SpanBuilder.of(award)
            .size(10,
                award.length-1 , award.length)
            .build()
        mBinding.tvUnlockAward.text =awardSpan
        mBinding.djSelectView.updateProgress(
            detail.isCompleted, detail.allUnlockTaskAward,
            unlockedCount, total
        )
    }

    private fun refreshEpisodeList() {
        val current = drama
        // A drama with no episodes, or no drama at all, shows no list.
        if (current?.total ?: 0 >= 1) {
            val items = ArrayList<NumSetData>()
            Timber.d("当前播放集数=" + dramaWidget?.currentDramaIndex)
            // Builds one entry per episode from 1 through total, with its lock state from
            // unlockVm; only the episode the player currently shows is marked current.
            for (i in 1..(drama?.total ?: 1)) {
                items.add(
                    NumSetData(
                        i,
                        drama?.coverImage ?: "",
                        unlockVm.isLocked(i),
                        dramaWidget != null && i == dramaWidget?.currentDramaIndex
                    )
                )
            }
            // Page size comes from the config's numberSets, and is 20 if that is absent.
            val pageSize = viewModel.gameMessageLive.value?.numberSets ?:20
            mBinding.djSelectView.showItems(items , pageSize)
        }
    }

    private fun updateCoinCount(coins: Long) {
        val text = "+" + with(TextUtil) { coins.formatMoney() }
        mBinding.tvCoin.text = text
        // The icon is shown only when the formatted amount ends in the yuan character, that is,
        // when it is a cash amount; otherwise any icon is cleared.
        if (text.last() == '元') {
            mBinding.tvCoin.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sp, 0, 0, 0)
        } else {
            mBinding.tvCoin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        AnimUtils.playScale(mBinding.tvCoin)
    }

    private fun updateEpisodeTitle(args: Map<String?, Any?>?) {
        // Falls back to episode 1 when the args lack an index.
        val index = args?.get("index") ?: 1
        drama?.let { current ->
            mBinding.tvDjTitle.text = current.title + "丨第" + index + "集丨共" + current.total + "集"
        }
    }
    private fun onRewardDjArrived(data: BRewardDjData) {
        // A failed reward is dropped without a popup or any state change.
        if (!data.reward.success) return
        DjPopupHelper.showVideoRewardPopup(mActivity, data.reward.amount
        ) {
            viewModel.playRedbagSound()
            // The coin text and the balance are updated only after the fly-to-icon animation ends.
            mBinding.rewardView.playAnim(mBinding.ivIcon) {
                updateCoinCount(data.reward.amount)
                viewModel.coinsLive.value = data.reward.balance
            }
        }
        val liveData = unlockVm.unlockDataState
        val current = unlockVm.unlockDataState.value
        val detail = unlockVm.unlockDataState.value.unlockTaskDetails
        // Writes the new task state into the detail object, republishes it inside a copy of the
        // unlock data, and redraws at once.
        detail.state = data.state
        liveData.value = current.copy(unlockTaskDetails = detail)
        refreshUnlockDetails()
    }
    private fun restoreDramaIndex() {
        // Sends the player back to the last episode that actually played, and clears any pending
        // block index by making it that same episode.
        blockIndex = dramaIndex
        dramaWidget?.setCurrentDramaIndex(dramaIndex)
        delayAllowAd()
    }






    private fun showUnlockDialog(
        unlockList: List<Int>, callback: IDPDramaListener.Callback?,
        popup: DialogPopup,
        index: Int,
        numbers: Int,
    ) {
        // Shows a toast with the number of episodes an ad will unlock, then opens the loading
        // dialog for the rewarded ad.
        var tip = mActivity.resources.getString(R.string.str_unlock_video_pre)
        tip = String.format(tip, numbers)
        ToastUtil.show(tip)
        val dialog = LoadingDialog.create(
            mActivity, "csj-短剧-"+drama?.title, 0, ChannelInfo.channel()
        ) { ecpm: Int ->
            viewModel.reportAdReward(ecpm, "unlock", true, close = true, {
                canShowAd = true
                AdLimitDismissAction(this@BDJDetailFragment, popup).invoke()
            }, { model: BLookVideoModel ->
                rewardPopup = popup
                LookVideoCollector(this@BDJDetailFragment, unlockList, popup, callback, index).start(model)
            }
            )
        }
        // A skipped ad only shows a toast; the reward value is not used.
        dialog.setOnSkipListener { reward: Double -> onSkipVideoTip(reward) }
        dialog.setOnCloseListener {
        }
        dialog.setOnErrorListener {

        }
        dialog.show("")
    }



    private fun delayAllowAd() {
        // Ads are allowed again only 500 ms later, so an index change made just before does not
        // reopen the unlock flow at once.
        mBinding.flContainer.postDelayed({
            canShowAd = true
        }, 500)
    }



    private fun recordPlayedEpisode(videoDuration: Int) {
        // Watched time restarts from the stored record for this playKey, converted from seconds to
        // ms; with no record it is 0. Example: 30 s stored and a 60 s video gives 30000 < 60000,
        // so auto cash turns on.
        val record = viewModel.findVideoData(playKey)
        watchedMillis = record?.let {
            Timber.d(logTag, "查询视频记录====$it")
            it.duration * 1000L
        }?:0L
        // onDPVideoPlay passes the video duration in seconds.
        videoSeconds = videoDuration
        val message = viewModel.gameMessageLive.value
        val circleRedBag = message?.circleRedBag
        // A hidden circle red bag turns auto cash off and resets its progress whatever the watched
        // time is.
        val circleHidden = message!=null  && circleRedBag != null && !circleRedBag.isShow
        if (circleHidden) {
            viewModel.updateAutoCash(false)
            viewModel.resetCashProgress()
        } else {
            if (watchedMillis >= videoSeconds * 1000L && videoSeconds != 0) {
                viewModel.updateAutoCash(false)
            } else {
                viewModel.updateAutoCash(true)
            }
        }
    }



    /**
     * Posts the history event, the back event and the watch duration, in that order.
     */
    private fun reportHistory() {
        FlowEventBus.post("EVENT_HISTORY")
        //返回埋点
        reportBackClick()

        //观看时长埋点
        reportWatchDuration()

    }

    private fun reportWatchDuration() {
        val elapsedMillis = System.currentTimeMillis()-startTime
        // Integer division drops the remainder; for example, 2999 ms is stored as 2 s under the
        // current playKey.
        val seconds = elapsedMillis / 1000
        viewModel.addVideoData(EpisodeInfo(playKey, seconds.toInt()))
    }

    private fun reportBackClick() {
        FlowEventBus.post("EVENT_BACK_DETAIL")
    }

    private fun reportDetailEvent() {
        FlowEventBus.post("EVENT_GO_DETAIL")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        //返回埋点
        reportHistory()
        NavigationHelper.getController(this, getNavDestinationId())?.navigateUp()
    }

    private fun unlockEpisodesByPolicy(
        callback: IDPDramaListener.Callback?,
        index: Int,
    ) {
        // Blocks further ad prompts until restoreDramaIndex, delayAllowAd or the ad callback sets
        // the flag back.
        canShowAd = false
        val message = viewModel.gameMessageLive.value
        // At most adUnlockVideoNum episodes, 1 by default, are unlocked for one ad.
        val adUnlockVideoNum = message?.adUnlockVideoNum ?:1

        val list = ArrayList<Int>()
        val total = drama!!.total
        // Collects locked episodes from index forward first. Example: index 5, total 8, limit 3,
        // locked {2,3,5,7,8} gives [5,7,8].
        for (i in index..total) {
            if (list.size < adUnlockVideoNum && unlockVm.isLocked(i)) {
                list.add(i)
            }
        }
        // If the forward pass finds too few, it fills backward from index-1. Example: index 7,
        // limit 3, locked {2,3,7} gives [7,3,2].
        if(index>1 && list.size<adUnlockVideoNum){
            for (i in index-1 downTo 1){
                if(list.size <adUnlockVideoNum && unlockVm.isLocked(i)){
                    list.add(i)
                }
            }
        }
        Timber.d("播放详情=，解锁哪几集==$list")

        val title = drama?.title + "·第" + index + '集'
        val awardRange = viewModel.gameMessageLive.value?.unlockuVideoShowAward

        var award = 0L
        if(awardRange!=null){
            // nextLong excludes its upper bound, so adding 1 makes the range inclusive; for
            // example, [10,20] yields 10 through 20.
            award = Random.nextLong(awardRange[0], awardRange[1] + 1L)
        }

        // Dismissing the popup returns the player to the last played episode; confirming it
        // reopens ads after 500 ms and starts the ad dialog.
        DjPopupHelper.createEpisodeUnlockPopup(mActivity, index, adUnlockVideoNum, award,
            {
                restoreDramaIndex()
            }
        ) { popup ->
            delayAllowAd()
            showUnlockDialog(list, callback, popup, index, adUnlockVideoNum)
        }
    }


    private fun onSkipVideoTip(reward: Double) {
        ToastUtil.show(mActivity.resources.getString(R.string.str_skip_video))
    }

    private fun unlockWithVideoReward(
        callback: IDPDramaListener.Callback?,
        list: List<Int>,
        model: BLookVideoModel,
        index: Int,
    ) {
        // When the ad policy reports every ad as watched, the episodes are unlocked at once with a
        // toast. Otherwise a reward popup must be confirmed first.
        if (AdPolicyHolder.getInstance().getAdPolicy().isAllWatched()) {
            ToastUtil.show("观看辛苦了，剧情已解锁~")
            unlockVm.mergeUnlockSets(list)
            // If the player sits on another episode, it moves to the unlocked one so the SDK
            // checks it again; if it is already there, the SDK callback is told the reward arrived
            // so playback can go on.
            if (dramaWidget?.currentDramaIndex ?: 1 != index) {
                dramaWidget?.setCurrentDramaIndex(index)
            } else {
                callback?.onDramaRewardArrived()
            }
            run { refreshUnlockDetails() }
            if(model.reward.success){
                viewModel.coinsLive.value = model.reward.balance
            }
        } else {
            DjPopupHelper.showEpisodeRewardPopup(mActivity,list.size, model.reward.amount, {
                viewModel.playLoopSound()
            }
            ) {
                viewModel.playRedbagSound()
                mBinding.rewardView.playAnim(mBinding.ivIcon) {
                    updateCoinCount(model.reward.amount)
                    if (model.reward.success) {
                        viewModel.coinsLive.value = model.reward.balance
                    }
                }
                unlockVm.mergeUnlockSets(list)
                if (dramaWidget?.currentDramaIndex ?: 1 != index) {
                    dramaWidget?.setCurrentDramaIndex(index)
                } else {
                    callback?.onDramaRewardArrived()
                }
                refreshUnlockDetails()
                drama?.let {
                    //全部解锁且任务未完成时通知
                    if (it.total > 0 && unlockVm.getUnlockedCount() >= it.total
                        && !unlockVm.unlockDataState.value.unlockTaskDetails.isCompleted
                    ) {
                        unlockVm.rewardVideoState.value = it.id
                    }
                }
            }
        }
    }

    private fun initDramaWidget() {
        Timber.d("播放详情=初始化")
        val currentDrama = drama
        currentDrama?.let {
            Timber.d("init: ${it.id} ${it.title} ${it.coverImage} ${it.status} ${it.total}")
            // Builds the player for this drama with fixed tip and bottom offsets. Its close button
            // records history and navigates up.
            dramaWidget = DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain()
                    .drama(drama)
                    .scriptTipsTopMargin(15)
                    .bottomOffset(36)
                    .hideClose(false) {
                        reportHistory()
                        NavigationHelper.getController(this, getNavDestinationId())?.navigateUp()
                    }
                    .listener(object : IDPDramaListener() {
                        override fun showAdIfNeeded(
                            drama: DPDrama?,
                            callback: IDPDramaListener.Callback?,
                            args: Map<String?, Any?>?,
                        ) {
                            super.showAdIfNeeded(drama, callback, args)
                            Timber.d(logTag, "showAdIfNeeded==" + args?.get("index"))
                            // Once the unlock popup has set canShowAd to false, repeated SDK
                            // prompts do nothing.
                            if (!canShowAd) return
                            // A pending blockIndex takes priority over the SDK's index and is then
                            // cleared. A locked episode starts the unlock flow.
                            val index = if (blockIndex != -1) blockIndex else args?.get("index") as Int
                            blockIndex = -1
                            if (unlockVm.isLocked(index)) {
                                unlockEpisodesByPolicy(callback, index)
                            }
                        }

                        override fun isNeedBlock(
                            drama: DPDrama?,
                            index: Int,
                            args: Map<String?, Any?>?,
                        ): Boolean {
                            // Uses the pending blockIndex when it is set. An unlocked result
                            // clears it; a locked result keeps it for showAdIfNeeded.
                            val newIndex = if (blockIndex != -1) blockIndex else index
                            val needBlock = unlockVm.isLocked(newIndex)
                            //如果不需要拦截，则直接把拦截索引变量重置
                            if (!needBlock) blockIndex = -1
                            Timber.d(logTag, "isNeedBlock=" + blockIndex + "=位置" + args?.get("index") + "==" + needBlock)
                            return needBlock
                        }

                        override fun onDPRequestFail(
                            errorId: Int,
                            errorMsg: String?,
                            extraInfo: Map<String?, Any?>?,
                        ) {
                            super.onDPRequestFail(errorId, errorMsg, extraInfo)
                            Timber.d("onDPRequestFail: $errorId $errorMsg")
                        }

                        override fun onDPSeekTo(position: Int, seekTime: Long) {
                            super.onDPSeekTo(position, seekTime)
                            Timber.d("onDPSeekTo: $position $seekTime")
                        }

                        override fun onDPVideoCompletion(args: Map<String?, Any?>?) {
                            super.onDPVideoCompletion(args)
                            Timber.d(logTag, "onDPVideoCompletion==" + args?.get("index"))
                            //移除播放索引拦截
                            blockIndex = -1
                            // Starts collecting unlockVm's push-unlock flow in the fragment's
                            // lifecycle scope on each completed episode.
                            unlockVm.pushUnlockFlow.launchIn(lifecycleScope)
                            //如果当前集数等于集剧总集数，则显示弹窗
                            if((dramaWidget?.currentDramaIndex?:1) == (drama?.total?:1) && dialogRewardPopupIsNull()){
                                rewardPopup = DjPopupHelper.showCompletedPopup(mActivity, drama?.title?:"",
                                    DramaSwitchCallback(this@BDJDetailFragment)
                                )
                            }
                        }

                        override fun onDPPageChange(position: Int, args: Map<String?, Any?>?) {
                            super.onDPPageChange(position, args)
                            Timber.d(logTag, "onDPPageChange==" + args?.get("index"))
                            isPlaying = false
                            // A page change hides auto cash and counts a swipe before the cash
                            // step is checked again.
                            viewModel.hideAutoCash()
                            // A swipe to another episode counts toward the auto-withdraw step.
                            AppLocalData.huadongNum++
                            viewModel.checkSelectCash()
                            if (mBinding.djSelectView.isOpen) {
                                // Keeps the highlighted entry in an open episode list in step with
                                // the player.
                                mBinding.djSelectView.selectItem(dramaWidget?.currentDramaIndex ?: 1)
                            }
                            // Uses startTime from the previous onDPVideoPlay, so the time is
                            // stored under the episode that was just left.
                            reportWatchDuration()
                        }

                        override fun onDPVideoContinue(args: Map<String?, Any?>?) {
                            super.onDPVideoContinue(args)
                            val record = viewModel.findVideoData(playKey)
                            // Counts as unfinished when no record exists or the stored seconds are
                            // fewer than this video's duration; only then is auto cash shown again
                            // on resume.
                            val unfinished = record == null || record.duration < (args?.get("video_duration") as Int)
                            if (unfinished) {
                                viewModel.setCashEnabled(false)
                                viewModel.showAutoCash()
                            }
                        }

                        override fun onDPVideoOver(args: Map<String?, Any?>?) {
                            super.onDPVideoOver(args)
                            Timber.d("播放详情=onDPVideoOver==" + args?.get("index"))
                        }

                        override fun onDPVideoPause(args: Map<String?, Any?>?) {
                            super.onDPVideoPause(args)
                            // While paused, manual cash is enabled and the auto-cash view is
                            // hidden.
                            viewModel.setCashEnabled(true)
                            viewModel.hideAutoCash()
                        }

                        override fun onDPVideoPlay(args: Map<String?, Any?>?) {
                            super.onDPVideoPlay(args)
                            Timber.d(logTag, "onDPVideoPlay==" + args?.get("index"))
                            isPlaying = true
                            viewModel.setCashEnabled(false)
                            //开始播放记录时长
                            watchedMillis = 0L
                            // dramaIndex tracks the last episode that really played, so
                            // restoreDramaIndex can return to it.
                            dramaIndex = args?.get("index") as Int
                            updateEpisodeTitle(args)
                            val totalDuration = args?.get("video_duration") as Int
                            // Key of the form dramaId_episode, for example 42_3; progress records
                            // and the circle push use it.
                            playKey = (drama?.id ?: 0L).toString() + "_" + (dramaWidget?.currentDramaIndex ?: 1)
                            //开始播放
                            startTime = System.currentTimeMillis()
                            recordPlayedEpisode(totalDuration)
                            viewModel.circleLive.value = VideoPushInfo(playKey, totalDuration)
                            //播放埋点
                            currentDrama.index = dramaWidget?.currentDramaIndex?:1
                            viewModel.addDjHistory(
                                DramaItem(
                                    currentDrama,
                                    System.currentTimeMillis()
                                )
                            )
                        }

                    })
            )
        }
        // Builds the player fragment inside the container. Any failure shows a toast and pops this
        // screen.
        dramaWidget?.let {
            try {
                dramaFragment = it.getFragment()
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, it.getFragment())
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                ToastUtil.show("播放失败")
                NavigationHelper.getController(this, getNavDestinationId())?.popBackStack()
            }
        }
        // Switches the page from the loading view shown in onViewMCreated to the content.
        views.showContent()
        reportPage()
    }


    private fun dialogRewardPopupIsNull(): Boolean= rewardPopup == null


    /**
     * Handles too-frequent ads: shows a toast, returns the player to the last played episode and
     * closes the unlock popup.
     */
    private class AdLimitDismissAction(
        private val fragment: BDJDetailFragment,
        private val popup: DialogPopup
    ) : () -> Unit {
        override fun invoke() {
            ToastUtil.show("看广告频繁，请稍后再试")
            fragment.restoreDramaIndex()
            DialogPopup.dismiss(popup)
        }
    }

    private class DramaSwitchCallback(
        private val fragment: BDJDetailFragment
    ) : (Boolean) -> Unit {
        /**
         * Both choices clear the tracked popup. Replay starts from episode 1, and the other choice
         * records history and leaves.
         */
        override fun invoke(replay: Boolean) {
            fragment.rewardPopup = null
            if (replay) {
                fragment.dramaWidget?.setCurrentDramaIndex(1)
            } else {
                fragment.reportHistory()
                val navController =
                    NavigationHelper.findNavController(fragment, fragment.getNavDestinationId())
                navController?.navigateUp()
            }
        }
    }

    private class RewardFlowCollector(
        private val fragment: BDJDetailFragment
    ) {
        suspend fun start() {
            // Each reward item from unlockVm goes to onRewardDjArrived.
            fragment.unlockVm.rewardVideoFlow.collect { info ->
                return@collect RewardDataHandler(fragment).handle(info)
            }
        }
    }

    private class RewardDataHandler(
        private val fragment: BDJDetailFragment
    ) {
        fun handle(info: BRewardDjData) {
            fragment.onRewardDjArrived(info)
        }
    }

    private object ToastMessageShower : (String) -> Unit {
        override fun invoke(msg: String) {
            ToastUtil.show(msg)
        }
    }

    private class ErrorMessageFlowCollector(
        private val fragment: BDJDetailFragment
    ) {
        suspend fun start() {
            // Only non-null messages reach the handler, so clearing the message inside it does not
            // loop back.
            fragment.unlockVm.errorMessageState.filterNotNull().collect {
                return@collect ErrorMessageHandler(fragment).handle(it)
            }
        }
    }

    private class ErrorMessageHandler(
        private val fragment: BDJDetailFragment
    ) {
        fun handle(msg: String) {
            // Consume the message, then re-request the unlock data for the current drama
            fragment.unlockVm.errorMessageState.value = null
            // Deferred with post so the drama id is set again on a later pass, after the error
            // message is cleared; if drama or its id is null, nothing is re-requested.
            fragment.views.post {
                fragment.drama?.id?.let { fragment.unlockVm.unlockDramaIdState.value = it }
            }
        }
    }

    private class CountdownFlowCollector(
        private val fragment: BDJDetailFragment
    ) {
        suspend fun start() {
            // Each countdown value is written to the countdown text, formatted without a unit.
            fragment.viewModel.countdownFlow.collect {
                return@collect CountdownTextUpdater(fragment).handle(it)
            }
        }
    }

    private class CountdownTextUpdater(
        private val fragment: BDJDetailFragment
    ) {
        fun handle(countdown: Long) {
            fragment.binding.tvCountdown.text =
                TextUtil.formatAmount(countdown, hasDanWei = false)
        }
    }

    private class UnlockFlowCollector(
        private val fragment: BDJDetailFragment
    ) {
        suspend fun start() {
            // Each unlock data emission redraws the progress and then may start the player.
            fragment.unlockVm.unlockDataFlow.collect { info ->
                return@collect UnlockDataHandler(fragment).handle(info)
            }
        }
    }

    private class UnlockDataHandler(
        private val fragment: BDJDetailFragment
    ) {
        fun handle(info: BUnlockData) {
            fragment.refreshUnlockDetails()
            // The coin popup is shown only once, before the player starts
            if (!info.unlockTaskDetails.isCompleted && AppLocalData.firstPlayDetail) {
                // The flag is cleared before the popup shows, so later emissions skip the popup.
                // Closing it calls SdkReadyCallback.
                AppLocalData.firstPlayDetail = false
                DjPopupHelper.showCoinWatchPopup(
                    fragment.mActivity,
                    info.unlockTaskDetails.coinReward,
                    SdkReadyCallback(fragment)
                )
            } else {
                // Any other emission builds the player, but only if the drama SDK reports it
                // initialized.
                if (DPSdk.isInitSuccess()) {
                    fragment.initDramaWidget()
                }
            }
        }
    }

    private class SdkReadyCallback(
        private val fragment: BDJDetailFragment
    ) : () -> Unit {
        /**
         * Builds the player after the coin popup is closed, provided the SDK finished
         * initializing.
         */
        override fun invoke() {
            if (DPSdk.isInitSuccess()) {
                fragment.initDramaWidget()
            }
        }
    }

    private class UnlockResultCallback(
        private val popup: DialogPopup,
        private val fragment: BDJDetailFragment,
        private val callback: IDPDramaListener.Callback?,
        private val unlockList: List<Int>,
        private val model: BLookVideoModel,
        private val index: Int
    ) : (UnlockResult) -> Unit {
        /**
         * Closes the unlock popup either way. Success unlocks the episodes and pays the reward;
         * failure returns to the last played episode.
         */
        override fun invoke(result: UnlockResult) {
            DialogPopup.dismiss(popup)
            fragment.rewardPopup = null
            if (result.success) {
                fragment.unlockWithVideoReward(callback, unlockList, model, index)
            } else {
                fragment.restoreDramaIndex()
            }
        }
    }

    private class LookVideoCollector(
        private val fragment: BDJDetailFragment,
        private val unlockList: List<Int>,
        private val popup: DialogPopup,
        private val callback: IDPDramaListener.Callback?,
        private val index: Int
    ) {
        suspend fun start(model: BLookVideoModel) {
            val reward = model.reward
            // A countdown reward starts the shared countdown at the given seconds.
            if (reward.isCountdown) {
                fragment.viewModel.countdownState.value = reward.seconds
            }
            // Sends the unlock request for this drama's chosen episodes. Error texts become
            // toasts, and the result goes to UnlockResultCallback.
            fragment.unlockVm.pushUnlock(
                fragment.drama!!.id,
                unlockList,
                ToastMessageShower,
                UnlockResultCallback(
                    popup,
                    fragment,
                    callback,
                    unlockList,
                    model,
                    index
                )
            )
        }
    }
}

// The screen's names for the views of DjSelectRewardBinding (layout dj_select_reward).
private val DjSelectRewardBinding.viewNotch get() = viewTopDiver
private val DjSelectRewardBinding.ivBack get() = ivFragment1
private val DjSelectRewardBinding.ivInvite get() = ivFragment2
private val DjSelectRewardBinding.ivIcon get() = ivFragment3
/**
 * Found by id on every access instead of through a binding field; the !! throws if the layout
 * lacks the id.
 */
private val DjSelectRewardBinding.ivSelect: ImageView get() = root.findViewById<ImageView>(R.id.iv_line_3)!!
private val DjSelectRewardBinding.llSelect get() = llAdResource
private val DjSelectRewardBinding.tvDjTitle get() = tvDrawTitle
private val DjSelectRewardBinding.tvCountdown get() = tvDrawTitleNumber
private val DjSelectRewardBinding.tvUnlockAward get() = tvPriceDrawTitle
private val DjSelectRewardBinding.tvCoin get() = tvSelectedNumber
/**
 * Also found by id on each access, and throws in the same way when the view is missing.
 */
private val DjSelectRewardBinding.tvWithdraw: TextView get() = root.findViewById<TextView>(R.id.tv_draw_title_ad)!!
private val DjSelectRewardBinding.djSelectView get() = djSelect
private val DjSelectRewardBinding.rewardView get() = rewardAnimation
private val DjSelectRewardBinding.flContainer get() = frameContainer
