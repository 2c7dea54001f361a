/*
 * Builds the profile page: it shows the coin and diamond balances from the activity-wide
 * MainViewModel, the avatar, nickname and invite code, and a set of tappable rows that navigate,
 * open pages, copy the invite code, clear caches or check for updates. initView starts the balance
 * collectors and event listener, then sets up views and click handlers. setupViews loads user info
 * once, and the login-success and refresh-user events reload it. When the ad switch is on, a
 * banner ad is requested on every resume and every pull-to-refresh. The ad panel is hidden when
 * the ad fails, closes or is disliked.
 */
package app.ui.minepage

import adgroup.listener.DislikeListener
import adgroup.listener.TemplateEventListener
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.drama.core.ads.AdInitializer
import app.drama.core.ads.loader.StaticAdLoader
import app.ads.AdSwitchConfig
import app.config.ChannelInfo
import app.base.fragment.BaseFragment
import app.helper.RouteOpener
import app.tracking.EventTracker
import app.login.LoginNavigator
import app.main.viewmodel.DramaDirections
import app.main.viewmodel.MainViewModel
import app.net.api.VersionApi
import app.net.observer.ApiCallback
import app.prefs.AppSwitches
import app.user.UserInfo
import app.ui.binding.RefreshPageBinding
import app.util.TextUtil
import app.util.UrlConfig
import com.coohua.adsdkgroup.model.CAdData
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ys.hkdj.App
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.network.model.VmVersion
import com.ys.hkdj.normalbus.ui.browser.BrowserManorActvity
import com.ys.hkdj.normalbus.ui.invite.InviteActivity
import com.ys.hkdj.normalbus.ui.zhuxiao.ZhuxiaoActivity
import common.cleaner.AppCleaner
import common.event.observeEvents
import common.image.CacheManager
import common.image.ImageLoaderFactory
import com.core.lib.net.error.ApiError
import common.store.DataStore
import common.click.ClickUtils
import app.common.base.nav.ext.NavigationHelper
import common.util.BaseTask
import common.util.ClipboardUtil
import lib.base.util.DensityUtils
import common.util.TaskRunner
import base.util.ToastUtil
import common.util.storage.CacheConfig
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger

class MinePageFragment : BaseFragment<RefreshPageBinding>() {

    /**
     * Scoped to the host activity, so the balances read here and the showSelectStep call reach the
     * same instance the activity's other fragments share.
     */
    private val mineViewModel by activityViewModels<MainViewModel>()

    /**
     * These getters read binding on each access, so they are only usable while the fragment's view
     * exists.
     */
    private val btnClear: View get() = binding.menuLayout
    private val bWithdrawRow: View get() = binding.footerLayout
    private val adContainer: ViewGroup get() = binding.includedBar.adContainer
    /**
     * Read once when the fragment is constructed, so a later change to the switch has no effect
     * until a new instance is created.
     */
    private val showAdDialog = AppSwitches.isAdDialogOn()

    /**
     * Clears the in-memory cache, queues the external-directory wipe on TaskRunner so disk work
     * stays off the click handler, and runs AppCleaner. It then clears and resets DataStore in
     * that order before the toast and tracking call.
     */
    private fun clearAppCache() {
        CacheManager.get().clearAll()
        TaskRunner.execute(ClearCacheTask())
        AppCleaner.clean(App.instance().applicationContext, false)
        DataStore.get().clear()
        DataStore.get().reset()
        ToastUtil.show("")
        EventTracker.track("", "")
    }

    private fun hideAdContainer() {
        DensityUtils.hide(binding.adPanel)
    }

    private class ClearCacheTask : BaseTask() {
        override fun run() {
            // The path is the external storage root joined to CacheConfig.CACHE_DIR with the
            // platform separator.
            CacheManager.get().clearDir(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + CacheConfig.CACHE_DIR, false
            )
        }
    }

    override fun getTitle(): String = ""

    override val pageName: String = ""
    override fun getThemeColor(): Int = R.color.color_f4f4f4


    override fun getNavHostId(): Int = R.id.nav_host_fragment_activity_main

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RefreshPageBinding = RefreshPageBinding.inflate(inflater, container, false)

    /**
     * The status bar is re-applied with dark font on every resume. Each resume also requests a new
     * banner ad.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true)
            .init()

        showBannerAd()

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        backPressCallback.isEnabled = false
        // collectBalanceFlows suspends until both of its collections end, so initTags gets its own
        // coroutine instead of waiting behind it. launchWhenStarted suspends both coroutines while
        // the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            collectBalanceFlows()
        }
        lifecycleScope.launchWhenStarted {
            initTags()
        }
        setupViews()
        setupClicks()


    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun initData() {

    }

    private suspend fun collectBalanceFlows() {
        // coroutineScope lets the two collectors run side by side. It returns only when both have
        // finished or the scope is cancelled.
        coroutineScope {
            launch {
                mineViewModel.coinsLive.collect { value ->
                    val formatted =
                        TextUtil.buildHighlightedText(with(TextUtil) { value.formatAmount(hasDanWei = false) }, 19)
                    binding.coinsText.text = formatted
                }
            }
            launch {
                mineViewModel.diamondsLive.collect { value ->
                    binding.statusText.text = value.toString()
                }
            }
        }
    }

    private fun setupClicks() {
        with(ClickUtils) {

            binding.headerLayout.click(needLogin = false) {
                NavigationHelper.findController(this@MinePageFragment, getNavHostId())
                    ?.navigate(DramaDirections.actionMainFragmentToLansaRenFragment())
                EventTracker.track("", "")
            }
            bWithdrawRow.click(needLogin = false) {
                NavigationHelper.findController(this@MinePageFragment, getNavHostId())
                    ?.navigate(DramaDirections.actionMainFragmentToBWithdrawFragment())
                EventTracker.track("", "")
            }
            binding.contentLayout.click(needLogin = false) {
                InviteActivity.start(getHostActivity())
            }
            // Unlike the other rows, this handler uses click's default needLogin value.
            binding.inviteCodeText.click {
                ClipboardUtil.copy(UserInfo.inviteCode())
                ToastUtil.show("已复制邀请码")
                EventTracker.track("", "")
            }

            // The title is set once at setup, so a later change to AppSwitches.getTitleValue is
            // not shown until the view is rebuilt.
            binding.routeRowTitle.text = "" + AppSwitches.getTitleValue()

            binding.routeRow.click(needLogin = false) {
                RouteOpener.open(getHostActivity(),AppSwitches.getRouteValue())
                EventTracker.track("", "")
            }
            btnClear.click(needLogin = false) { clearAppCache() }
            binding.updateRow.click(needLogin = false) { checkForUpdate() }
            binding.agreementRow.click(needLogin = false) {
                BrowserManorActvity.open(getHostActivity(), UrlConfig.userAgreementUrl())
                EventTracker.track("", "")
            }
            binding.privacyRow.click(needLogin = false) {
                BrowserManorActvity.open(getHostActivity(), UrlConfig.privacyPolicyUrl())
                EventTracker.track("", "")
            }
            // The row is hidden before its listener is attached.
            DensityUtils.hide(binding.sortLayout)
            binding.sortLayout.click(needLogin = false) {
                EventTracker.track("", "")
            }
            binding.emptyLayout.click(needLogin = false) {
                ZhuxiaoActivity.start(getHostActivity())
                EventTracker.track("", "")
            }
            binding.toolbarLayout.click(needLogin = false) {
                // VIP users trigger showSelectStep on the shared view model; everyone else is sent
                // to login. The tracking call runs in both cases.
                if (UserInfo.isVip()) mineViewModel.showSelectStep() else LoginNavigator.open(
                    getHostActivity()
                )
                EventTracker.track("", "")
            }
        }
    }

    private fun setupViews() {
        // When AdSwitchConfig.enabled is true, the header, content and withdraw rows are hidden
        // together.
        if (!AppSwitches.isRowVisible())
            DensityUtils.hide(binding.routeRow)
        if(AdSwitchConfig.enabled){
            DensityUtils.hideAll(binding.headerLayout,binding.contentLayout,binding.footerLayout)
        }
        // Only pull-to-refresh is enabled; load-more is off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableOverScrollDrag(true)
        binding.refreshLayout.setOnRefreshListener { onRefreshListener() }

        // Fills user info immediately, because initTags only reacts to later events.
        refreshUserInfo()
        binding.countText.text = ""
    }

    /**
     * finishRefresh runs right after the ad request starts, so the refresh indicator does not wait
     * for the ad's load or error callbacks.
     */
    private fun onRefreshListener() {
        showBannerAd()
        binding.refreshLayout.finishRefresh()
    }

    private fun initTags() {
        // Both event names lead to the same refreshUserInfo call; the event name and payload are
        // ignored.
        observeEvents(
            arrayOf("EVENT_LOGIN_SUCCESS", "EVENT_REFRESH_USER")
        ) { _, _ -> refreshUserInfo() }
    }

    private fun showBannerAd() {
        // With the switch off, no loader is created and the panel stays hidden.
        if (!showAdDialog) {
            hideAdContainer()
            return
        }
        // The height keeps a fixed ratio to the width: 351 × 0.6875 = 241.3125, which toInt
        // truncates to 241.
        val adWidth = 351
        val bannerAd = StaticAdLoader.create(
            getHostActivity(),
            "",
            0,
            adContainer,
            ChannelInfo.getCurrent(),
            adWidth,
            (adWidth * 0.6875f).toInt()
        )
        bannerAd.setOnAdLoaded { data -> onAdDataLoaded(data) }
        bannerAd.setOnAdLoadError { err -> onAdLoadError(err) }
        // Auto-show is off, so the ad appears only through the handler render in onAdDataLoaded.
        bannerAd.setAutoShow(false)
    }

    private fun onAdDataLoaded(data: CAdData) {
        Logger.d("" + data.getRenderType())
        // The handler is chosen by render type. If none is registered, nothing is rendered, but
        // the panel below is still made visible.
        val handler = AdInitializer.getAdHandler(data.getRenderType())
        if (handler != null) {
            handler.setOnClose { onAdHidden() }
            handler.render(data, activity, adContainer)
        }
        DensityUtils.show(binding.adPanel)

        // Template ads can be closed by the user, so hide the container when they are
        if (data.getRenderType() == 3) {
            // Picking a dislike reason and cancelling the dislike prompt both hide the panel.
            data.setDislikeListener(object : DislikeListener() {
                override fun onSelected(position: Int, value: String) = onAdDismissed()
                override fun onCancel() = onAdDismissed()
            })

            // Only the close callback acts; the other template events are no-ops.
            data.setTemplateEventListener(object : TemplateEventListener() {
                override fun onRenderSuccess() {}
                override fun onAdFail(error: String?) {}
                override fun onAdShow() {}
                override fun onAdClick() {}
                override fun onADClosed() = onAdDismissed()
                override fun onRenderFail() {}
            })
        }
    }

    /**
     * Called from the render handler's close callback.
     */
    private fun onAdHidden(){
        hideAdContainer()
    }

    /**
     * The error text is not used; any load failure just hides the panel.
     */
    private fun onAdLoadError(data: String) {
        hideAdContainer()
    }

    /**
     * Shared by the dislike listener and the template close callback.
     */
    private fun onAdDismissed() {
        hideAdContainer()
    }

    private fun refreshUserInfo() {
        // Loads the avatar at 30dp and falls back to the launcher icon if loading fails.
        ImageLoaderFactory.create(getHostActivity())
            .load(UserInfo.avatarUrl())
            .override(DensityUtils.dp2px(30))
            .error(com.heytap.msp.mobad.api.R.mipmap.ic_launcher)
            .into(binding.avatarImage)

        binding.dateText.text = UserInfo.nickname()
        binding.inviteCodeText.text =
            if (AdSwitchConfig.enabled) "" + UserInfo.inviteCode()
            else "" + UserInfo.inviteCode()

        if (UserInfo.isVip()) {
            binding.vipText.text = ""
        } else {
            binding.vipText.text = ""
        }
    }

    private fun checkForUpdate() {
        ToastUtil.show("正在检查更新……")
        // When AdSwitchConfig.enabled is true, no network request is made and the page reports the
        // latest version directly.
        if(!AdSwitchConfig.enabled){
            VersionApi.Service.get().checkVersion()
                .subscribe(object : ApiCallback<VmVersion?>(disposable) {
                    override fun onSuccess(data: VmVersion?) {
                        // A null response and a response without a new version both end in the
                        // "latest version" toast, because the safe call makes the comparison
                        // false.
                        if (data?.hasNewVersion() == true) {
                            data.showUpdateDialog(getHostActivity())
                        } else {
                            ToastUtil.show("当前已是最新版本~")
                        }
                    }

                    override fun onError(apiException: ApiError) {
                        // The error's displayMessage is shown as-is.
                        ToastUtil.show(apiException.displayMessage)
                    }
                })
        }else{
            ToastUtil.show("当前已是最新版本~")
        }
    }

    companion object {
        fun create(): MinePageFragment = MinePageFragment()
    }
}

// The page's names for the RefreshPageBinding views it uses that the binding keeps under other names.
private val RefreshPageBinding.coinsText get() = descriptionText
private val RefreshPageBinding.inviteCodeText get() = subtitleText
private val RefreshPageBinding.routeRowTitle get() = infoText
private val RefreshPageBinding.countText get() = statText
private val RefreshPageBinding.vipText get() = metricText
private val RefreshPageBinding.routeRow get() = bottomNavLayout
private val RefreshPageBinding.updateRow get() = searchLayout
private val RefreshPageBinding.agreementRow get() = priceLayout
private val RefreshPageBinding.privacyRow get() = leftLayout
/**
 * This is the panel that the ad callbacks show and hide. The ad content itself renders into
 * includedBar.adContainer.
 */
private val RefreshPageBinding.adPanel get() = rightLayout
