/*
 * Hosts a short-drama tube page inside this fragment and links its playback and unlock events to
 * the shared MainViewModel. When the "EVENT_AFTER_INIT" event fires, loadTubePage builds the page,
 * puts its fragment into the container and registers the page, video and interaction listeners. A
 * video start sets playId, playStartTime and watchedMs. After that, each progressLive emission
 * adds 100 ms to watchedMs and decides whether auto cash stays on. A locked episode opens an
 * unlock popup and then a loading dialog; its ecpm result goes through lookVideoPush before the
 * SDK's RewardCallback is told whether the reward arrived or failed.
 */
package app.ks.nav.args

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.common.base.event.bus.EventHelper
import app.common.base.nav.ext.NavigationHelper
import lib.base.util.DensityUtils
import base.util.ToastUtil
import app.config.ChannelInfo
import app.data.local.AppLocalData
import app.ads.policy.AdPolicyHolder
import app.ui.binding.ShortDramaBinding
import app.base.fragment.BaseFragment
import app.main.viewmodel.DramaDirections
import app.main.viewmodel.MainViewModel
import app.main.viewmodel.model.EpisodeInfo
import app.main.viewmodel.model.VideoPushInfo
import app.user.UserInfo
import app.common.widget.popup.DialogPopup
import app.ad.dialog.LoadingDialog
import app.ads.ksinit.KsSdkInitializer
import app.popup.DjPop
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.kwad.sdk.api.KsContentPage.ContentItem
import com.kwad.sdk.api.KsContentPage.PageListener
import com.kwad.sdk.api.KsContentPage.VideoListener
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.KsTubePage.InteractListener
import com.kwad.sdk.api.KsTubePage.RewardCallback
import com.kwad.sdk.api.tube.KSTubeDetailParam
import com.kwad.sdk.api.tube.KSTubeParam
import com.ys.hkdj.aext.R
import kotlin.random.Random
import tracelog.core.impl.LogPrinter
import com.ys.hkdj.aext.net.model.LookVideoModel

class ShortDramaFragment : BaseFragment<ShortDramaBinding>() {

    /**
     * Scoped to the host activity, so the game config, coins and auto-cash state are the same
     * objects the activity's other fragments see.
     */
    val viewModel by activityViewModels<MainViewModel>()
    /**
     * Null until loadTubePage assigns it; setupPageListeners dereferences it with !!, so it must
     * run only after that assignment.
     */
    var tubePage: KsTubePage? = null
    /**
     * Set to "<item id>_<position>" when a video starts; while it is empty, saveWatchRecordNow
     * writes nothing.
     */
    var playId = ""
    /**
     * Wall-clock milliseconds at the last video start; saveWatchRecordNow subtracts it from the
     * current time.
     */
    var playStartTime = 0L
    var watchedMs = 0L //已播放时长
    var videoSeconds = 0 //当前视频时长（秒）
    /**
     * Kept by showUnlockPopup so that showUnlockDialog can put the drama name in its loading
     * label.
     */
    var currentItem: ContentItem? = null
    /**
     * Non-null while the final-episode popup is open; its onDismiss clears the field, so a later
     * completion can open the popup again.
     */
    var unlockPopup: DialogPopup? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        arguments: Bundle?
    ): ShortDramaBinding {
        return ShortDramaBinding.inflate(inflater, parent, false)
    }

    /**
     * The progress observer and the event subscriptions are set up before the top of the container
     * is adjusted; the tube page itself is not built here.
     */
    override fun initView(root: View, savedInstanceState: Bundle?) {
        observeData()
        initTags()
        DensityUtils.adjustTop(binding.container)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(hostActivity).hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true).init()
        Log.d(getLogTag(), "onResume")
    }

    private fun observeData() {
        viewModel.progressLive.observe(viewLifecycleOwner) {
            onProgressTick(it)
        }
    }

    private fun onProgressTick(progress: Float?) {
        // Each emission counts as 100 ms, whatever the progress value, so watched time grows by
        // the count of emissions. This happens even when the red bag is hidden.
        watchedMs += 100L
        val gameMsg = viewModel.gameMessageLive.value
        // Only an explicit false stops the update; a missing game message or red bag lets the
        // auto-cash check run.
        if (gameMsg?.circleRedBag?.isShow == false) {
            return
        }
        // watchedAll turns true once watchedMs reaches videoSeconds. For example, videoSeconds =
        // 60 gives a 60000 ms threshold, which is 600 ticks. A videoSeconds of 0 keeps auto cash
        // on.
        val watchedAll = (watchedMs >= videoSeconds * 1000L && videoSeconds != 0)
        viewModel.updateAutoCash(!watchedAll)
    }

    private fun initTags() {
        // The tube page is built only when this event arrives, so loadTubePage runs once per
        // event.
        EventHelper.observe(this, "EVENT_AFTER_INIT") {
            Log.d(getLogTag(), "收到初始化完成的通知")
            loadTubePage()
        }
        // Saves the current watch record when this event is posted.
        EventHelper.observe(this, "EVENT_BACK_PLAYER_KS") {
            saveWatchRecordNow()
        }
    }

    override fun getTitle(): String {
        return "热播"
    }

    override val pageName: String get() {
        return "快手短剧"
    }

    override fun getThemeColor(): Int {
        return R.color.color_page_bg_hometop
    }

    private fun saveWatchRecordNow() {
        // Nothing has played yet, so there is no record to save.
        if (playId.isEmpty()) return
        // Elapsed whole seconds, truncated by integer division: 12900 ms since the start gives 12.
        val duration = (System.currentTimeMillis() - playStartTime) / 1000L
        viewModel.addVideoData(EpisodeInfo(playId, duration.toInt()))
    }

    private fun loadTubePage() {
        val gameMsg = viewModel.gameMessageLive.value
        // Falls back to unlocking 1 episode when no game message has arrived yet.
        val unlockCount = gameMsg?.adUnlockVideoNum ?: 1
        Log.d(getLogTag(), "解锁多少集==$unlockCount")
        val scene = KsScene.Builder(KsSdkInitializer.getAppId()).build()
        val param = KSTubeParam.obtain()
            .setFreeEpisodeCount(3) //默认前面3集免费
            .setUnlockEpisodeCount(unlockCount)
            .setShowTitleBar(false)
            .setUserId(UserInfo.instance.getUserId())
            .setUserName(UserInfo.instance.getUserName())
            .setDisableUnLockTipDialog(true)
            .setDisableAutoOpenPlayPage(true)
        // Each call builds a new page and replaces the earlier one in tubePage and in the
        // container.
        tubePage = KsSdkInitializer.obtainLoadManager().loadTubePage(scene, param)
        val frag = tubePage!!.fragment
        // commitAllowingStateLoss lets the swap run even after the fragment state has been saved,
        // at the cost of the change possibly not surviving a restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, frag)
            .commitAllowingStateLoss()
        setupPageListeners()
    }

    /**
     * 观察各种事件
     */
    private fun setupPageListeners() {
        tubePage!!.setPageListener(createPageListener())
        tubePage!!.setVideoListener(VideoListenerImpl())
        tubePage!!.setPageInteractListener(object : InteractListener {
            override fun onTubeChannelClick(args: KSTubeDetailParam?) {
                // Only a valid detail param navigates; if findController returns null, the click
                // does nothing.
                if (args?.isValid == true) {
                    val directions = DramaDirections.toKsPlayer(args)
                    val nav = NavigationHelper.findController(this@ShortDramaFragment, getNavDestinationId())
                    nav?.navigate(directions)
                }
            }

            override fun showAdIfNeeded(
                activity: Activity,
                item: ContentItem?,
                callback: RewardCallback
            ) {
                Log.d(getLogTag(), "showAdIfNeeded: $item")
                // Only a locked item with tube data opens the unlock popup; any other item returns
                // without calling the callback.
                val tubeInfo = item?.tubeData ?: return
                if (tubeInfo.isLocked) {
                    showUnlockPopup(activity as FragmentActivity, item, callback)
                }
            }
        })
    }

    private fun showUnlockPopup(
        activity: FragmentActivity, item: ContentItem?, callback: RewardCallback
    ) {
        this.currentItem = item
        //随机红包范围
        val gameMsg = viewModel.gameMessageLive.value
        val rewardsRange = gameMsg?.unlockuVideoShowAward
        // nextLong excludes its upper bound, so adding 1 makes the range inclusive: [10, 50] draws
        // from 10 to 50. A missing range gives 0.
        val rewardsRedBag = if (rewardsRange == null) 0L else
            Random.nextLong(rewardsRange[0], rewardsRange[1] + 1L)

        //解锁多少集
        val msg = viewModel.gameMessageLive.value
        val unlockCount = msg?.adUnlockVideoNum ?: 1
        val dramaEpisode = "${item?.tubeData?.tubeName}·第${item?.tubeData?.episodeNumber}集"
        val unlockList = mutableListOf<Int>()
        val position = item?.position ?: 0
        val total = item?.tubeData?.totalEpisodeCount ?: 1
        // The end is capped at the total. For example, position 4, unlockCount 3 and total 6 give
        // end 6 and the list [5, 6]; position 2 with total 10 gives [3, 4, 5].
        val end = if (position + unlockCount <= total) position + unlockCount else total
        for (i in position + 1..end) {
            unlockList.add(i)
        }
        Log.d(getLogTag(), "解锁弹窗弹起=${item}")

        // Cancelling reports failure code 2; once the popup is created, the ad loading dialog
        // starts.
        DjPop.showUnlock(
            activity,
            dramaEpisode,
            unlockCount,
            rewardsRedBag,
            onCancel = {
                callback.onRewardFail(2)
            },
            onDialogCreated = { popup ->
                showUnlockDialog(unlockList, callback, popup)
            })
    }

    private fun showUnlockDialog(
        unlockList: List<Int>,
        callback: RewardCallback,
        popup: DialogPopup
    ) {
        // The trailing lambda receives the ecpm after the ad, and that value drives the unlock
        // request.
        val loadingDialog = LoadingDialog.create(
            hostActivity,
            "ks-短剧-${currentItem?.tubeData?.tubeName}",
            0,
            ChannelInfo.instance.getChannelId()
        ) { ecpm ->
            unlockEpisode(callback, popup, unlockList, ecpm)
        }
        loadingDialog.setOnSkipListener {
            showSkipToast(it)
        }
        loadingDialog.setOnCloseListener {
            onPopupCancel()
        }
        // No video, or one closed before its end, reports the reward as failed.
        loadingDialog.setOnErrorListener {
            onAdCancelled(callback, it)
        }
        loadingDialog.show("")
    }

    private fun showSkipToast(seconds: Double) {
        val msg = hostActivity.resources.getString(R.string.str_skip_video)
        ToastUtil.show(msg)
    }

    private fun unlockEpisode(
        callback: RewardCallback, popup: DialogPopup, unlockList: List<Int>, ecpm: Int
    ) {
        // Both outcomes dismiss the popup and settle the callback: the error path reports failure
        // code 2, and the success path hands off to onUnlockVideoWatched.
        viewModel.lookVideoPush(ecpm, "unlock", true, failCall = {
            ToastUtil.show("看广告频繁，请稍后再试")
            notifyRewardFail(callback)
            DialogPopup.dismiss(popup)
        }, success = {
            DialogPopup.dismiss(popup)
            if (it.data.isCoinsChanged) viewModel.coinsLive.value = it.data.coins
            onUnlockVideoWatched(callback, unlockList, it)
        })
    }

    private fun onUnlockVideoWatched(
        callback: RewardCallback,
        unlockList: List<Int>,
        result: LookVideoModel,
    ) {
        //看广告未全部完成
        if (!AdPolicyHolder.getInstance().getAdPolicy().isAllWatched()) {
            // With only part of the ads watched, a reward pop shows rewardCoins and the unlocked
            // count. The callback is settled only when the pop's call lambda runs, while success
            // plays the loop sound.
            DjPop.showRewardPop(
                hostActivity, result.data.rewardCoins, 5, success = {
                    viewModel.playLoopSound()
                }, call = {
                    callback.onRewardArrived()
                }, unlockList.size
            )
        } else {
            //看广告解锁了
            ToastUtil.show("观看辛苦了，剧情已解锁~")
            callback.onRewardArrived()
        }
    }

    private fun notifyRewardFail(callback: RewardCallback) {
        // Every failure path in this class reports code 2: the popup cancel, a failed request and
        // a dialog error.
        callback.onRewardFail(2)
    }

    private fun onPopupCancel() {

    }

    private fun onAdCancelled(callback: RewardCallback, reason: String) {
        notifyRewardFail(callback)
    }

    private fun createPageListener(): PageListener {
        return object : PageListener {
            /**
             * Entering a page hides auto cash and saves a record for whatever play id the last
             * onVideoPlayStart set.
             */
            override fun onPageEnter(item: ContentItem) {
                Log.d(getLogTag(), "onPageEnter: $item")
                viewModel.hideAutoCash()
                saveWatchRecordNow()
            }

            override fun onPageLeave(item: ContentItem) {
                Log.d(getLogTag(), "onPageLeave: $item")
                // A swipe to another episode: past the first autoSets step it asks for the withdraw check.
                AppLocalData.huadongNum++
                viewModel.checkSelectCash()
            }

            override fun onPagePause(item: ContentItem) {
                Log.d(getLogTag(), "onPagePause: $item")
            }

            override fun onPageResume(item: ContentItem) {
                Log.d(getLogTag(), "onPageResume: $item")
            }
        }
    }

    /**
     * Video callbacks drive the auto-cash widget. Pause and error enable cash and hide the widget;
     * resume disables cash and shows it unless the saved record already covers the full length.
     */
    inner class VideoListenerImpl : VideoListener {
        override fun onVideoPlayStart(item: ContentItem?) {
            Log.d(getLogTag(), "播放Start: $item")
            item ?: return
            // videoDuration is in milliseconds, and integer division gives seconds: 95400 becomes
            // 95.
            val duration = (item.videoDuration / 1000).toInt()
            playId = "${item.id}_${item.position}"
            playStartTime = System.currentTimeMillis()
            refreshPlayRecord(duration)
            // Publishes the play id and the length in seconds on circleLive.
            viewModel.circleLive.value = VideoPushInfo(playId, duration)
        }

        override fun onVideoPlayPaused(item: ContentItem?) {
            Log.d("MListener", "onVideoPlayPaused: $item")
            viewModel.setCashEnabled(true)
            viewModel.hideAutoCash()
        }

        override fun onVideoPlayResume(item: ContentItem?) {
            Log.d("MListener", "onVideoPlayResume: $item")
            val info = viewModel.findVideoData(playId)
            val duration = (item?.videoDuration?.div(1000) ?: 0).toInt()
            // A record counts as finished when its saved seconds reach the current length. For
            // example, a record of 60 for a 60 s video keeps the widget hidden; with no record,
            // the widget shows.
            val finished = info != null && info.duration >= duration
            if (!finished) {
                viewModel.setCashEnabled(false)
                viewModel.showAutoCash()
            }
        }

        override fun onVideoPlayError(item: ContentItem?, error: Int, extra: Int) {
            Log.d("MListener", "onVideoPlayError: $item")
            viewModel.setCashEnabled(true)
            viewModel.hideAutoCash()
        }

        override fun onVideoPlayCompleted(item: ContentItem?) {
            item ?: return
            // A position equal to totalEpisodeCount - 1 marks the last episode, for example 19 of
            // 20.
            val endDrama = item.position == item.tubeData.totalEpisodeCount - 1
            // Only one popup at a time. Dismissing it with true posts EVENT_KS_BACK, and any
            // dismissal clears the field.
            if (endDrama && unlockPopup == null) unlockPopup =
                DjPop.createPopup(hostActivity, item.tubeData.tubeName, onDismiss = {
                    if (it) EventHelper.post("EVENT_KS_BACK")
                    unlockPopup = null
                })
        }
    }

    private fun refreshPlayRecord(duration: Int) {
        // Resumes watched time from the saved record: 45 saved seconds give 45000 ms, and no
        // record starts from 0.
        watchedMs = viewModel.findVideoData(playId)?.let {
            LogPrinter.debug(getLogTag(), "查询视频记录====$it")
            it.duration * 1000L
        } ?: 0L
        // The video length in seconds, as passed from onVideoPlayStart.
        videoSeconds = duration
        val gameMsg = viewModel.gameMessageLive.value
        if (gameMsg?.circleRedBag?.isShow == false) {
            //不显示现金
            viewModel.updateAutoCash(false)
            viewModel.resetCashProgress()
            return
        }
        // The same rule as in onProgressTick, applied right away so the widget state is set before
        // the first tick.
        val watchedAll = watchedMs >= videoSeconds * 1000L && videoSeconds != 0
        viewModel.updateAutoCash(!watchedAll)
    }

    /**
     * The navigation target used when a tube channel is clicked.
     */
    fun getNavDestinationId() = R.id.ksPlayer

    companion object {
        /**
         * Starts the fragment with an empty arguments bundle.
         */
        fun newInstance(): ShortDramaFragment {
            val bundle = Bundle()
            val fragment = ShortDramaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
