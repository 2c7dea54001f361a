/*
 * Drives MinePageFragment inside a real NavHostFragment under Robolectric and checks each row of
 * the page. The rows covered are the profile and balance texts, the clipboard copy, navigation to
 * the two withdraw destinations, activity launches, cache clearing, the update check against the
 * shared test server, restricted mode and the banner. open() builds the host activity and a
 * three-destination graph, then finds the page as the nav host's primary navigation fragment.
 * tap() spaces clicks a second apart and drains the looper afterwards. newUser resets the global
 * switches and user fields before every test, so a test that needs another state sets it before
 * calling open().
 */
package app.ui.minepage

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdSwitchConfig
import app.config.AppSettings
import app.data.config.ConfigHolder
import app.data.local.AppLocalData
import app.main.viewmodel.DramaDirections
import app.main.viewmodel.MainViewModel
import app.prefs.AppSwitches
import app.ui.binding.RefreshPageBinding
import app.user.UserInfo
import app.util.TextUtil
import app.util.UrlConfig
import androidx.lifecycle.ViewModelProvider
import com.common.lib.bus.FlowEventBus
import com.ys.hkdj.App
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.ui.browser.BrowserManorActvity
import com.ys.hkdj.normalbus.ui.invite.InviteActivity
import com.ys.hkdj.normalbus.ui.zhuxiao.ZhuxiaoActivity
import com.ys.hkdj.testing.TestServer
import common.util.BaseTask
import common.util.TaskRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import lib.base.util.DensityUtils
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The mine page as a new user meets it: every row does its job. */
@RunWith(RobolectricTestRunner::class)
class MinePageFragmentTest {

    /** A plain activity hosting the page on the id it navigates in, with the two withdraw pages beside it. */
    class Host : AppCompatActivity() {
        /**
         * The theme is applied before super.onCreate so that it is in place when AppCompat sets up
         * the window and the page's views are inflated.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(app.R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The container takes the id that open() adds the NavHostFragment to.
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment_activity_main })
        }
    }

    /**
     * host, nav and page are replaced on every open(), which the banner test calls twice.
     */
    private lateinit var host: Host
    private lateinit var nav: NavController
    private lateinit var page: MinePageFragment
    /**
     * A getter rather than a stored value, so it always reads the binding of the page from the
     * latest open().
     */
    private val binding: RefreshPageBinding get() = page.binding

    /**
     * Runs every task due now on the main looper without moving the clock; bus events, LiveData
     * posts and fragment transactions land only after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open() {
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed at once.
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction()
            .add(R.id.nav_host_fragment_activity_main, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        // commitNow attached the NavHostFragment synchronously, so its controller exists here.
        nav = navHost.navController
        // Destinations made by FragmentNavigator carry a className, which is the fragment class
        // the navigator instantiates on arrival.
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // Local helper that builds a fragment destination with a given id and class.
        fun page(id: Int, type: Class<out Fragment>) = fragments.createDestination().also { it.id = id; it.className = type.name }
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        // Only the mine destination carries actions. The two action ids come from the generated
        // DramaDirections and are mapped to this graph's own YUANBAO and REDBAG ids, so the page's
        // navigate calls by those ids land where currentDestination can be checked.
        graph.addDestination(page(MINE, MinePageFragment::class.java).apply {
            putAction(DramaDirections.actionMainFragmentToLansaRenFragment().actionId, NavAction(YUANBAO))
            putAction(DramaDirections.actionMainFragmentToBWithdrawFragment().actionId, NavAction(REDBAG))
        })
        // The withdraw destinations are plain Fragment classes because the tests only look at
        // which destination id is current.
        graph.addDestination(page(YUANBAO, Fragment::class.java))
        graph.addDestination(page(REDBAG, Fragment::class.java))
        // MINE is the start destination, so assigning the graph to the controller navigates
        // straight to the page.
        graph.startDestination = MINE
        nav.graph = graph
        // Lets the navigation transaction run so that the page is created and resumed before it is
        // looked up.
        idle()
        // The navigator makes the current destination's fragment the primary navigation fragment
        // of the child manager, which is why it can be read back from there.
        page = navHost.childFragmentManager.primaryNavigationFragment as MinePageFragment
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
        view.performClick()
        // Drains the work the click posted, such as navigation, activity starts and toasts, before
        // the caller asserts.
        idle()
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call after a tap
     * reads the intent that tap started.
     */
    private fun nextStarted() = shadowOf(host).nextStartedActivity

    @Before
    fun newUser() {
        // These fields are global and outlive a single page, so each test starts from the same
        // user and switches. Tests change them before open() because the page reads them while
        // building its view.
        UserInfo.vip = false
        UserInfo.nickname = "看剧达人"
        UserInfo.inviteCode = "K7Q2PX"
        AdSwitchConfig.enabled = false
        AppSwitches.adDialogOn = false
        AppSwitches.rowVisible = false
        AppSwitches.rowRoute = ""
    }

    @Test
    fun showsTheUserAndBalancesAndRefreshesOnSignIn() {
        open()
        // ViewModelProvider(host) returns the activity-scoped MainViewModel, the same instance
        // whose LiveData the page shows.
        val vm = ViewModelProvider(host).get(MainViewModel::class.java)
        vm.coinsLive.value = 1234
        vm.diamondsLive.value = 56
        idle()
        assertEquals("看剧达人", binding.dateText.text.toString())
        assertEquals("K7Q2PX", binding.subtitleText.text.toString())
        // The expected coin text is computed with TextUtil.formatAmount(hasDanWei = false) rather
        // than written as a literal, so the test follows whatever that extension produces for
        // 1234.
        assertEquals(with(TextUtil) { 1234L.formatAmount(hasDanWei = false) }, binding.descriptionText.text.toString())
        // Diamonds appear as the bare number.
        assertEquals("56", binding.statusText.text.toString())

        // The new nickname reaches the screen only by way of the posted event; after idle() the
        // page has reread UserInfo.
        UserInfo.nickname = "新名字"
        FlowEventBus.post("EVENT_LOGIN_SUCCESS")
        idle()
        assertEquals("新名字", binding.dateText.text.toString())
        UserInfo.inviteCode = "AB12"
        // A second event name, EVENT_REFRESH_USER, also makes the page reread the invite code.
        FlowEventBus.post("EVENT_REFRESH_USER")
        idle()
        assertEquals("AB12", binding.subtitleText.text.toString())
    }

    @Test
    fun tappingTheInviteCodeCopiesIt() {
        open()
        // Tapping the invite code copies it to the clipboard as the first clip item and shows a
        // confirmation toast.
        tap(binding.subtitleText)
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("K7Q2PX", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withdrawRowsOpenTheYuanbaoAndRedBagPages() {
        open()
        // headerLayout fires the action mapped to YUANBAO and footerLayout fires the one mapped to
        // REDBAG.
        tap(binding.headerLayout)
        assertEquals(YUANBAO, nav.currentDestination!!.id)
        // Popping returns to MINE, so the second tap is made on the page itself.
        nav.popBackStack()
        idle()
        tap(binding.footerLayout)
        assertEquals(REDBAG, nav.currentDestination!!.id)
    }

    @Test
    fun rowsOpenInviteAgreementsAccountDeletionAndTheRoute() {
        // The route row reads its visibility, title and address when the view is built, so all
        // three are set before open().
        AppSwitches.rowVisible = true
        AppSwitches.rowTitle = "活动"
        AppSwitches.rowRoute = "https://example.com/activity"
        open()
        // infoText shows AppSwitches.rowTitle.
        assertEquals("活动", binding.infoText.text.toString())
        tap(binding.contentLayout)
        assertEquals(InviteActivity::class.java.name, nextStarted().component!!.className)
        tap(binding.priceLayout)
        // The agreement and privacy rows both open BrowserManorActvity and differ only in the
        // EXTRA_URL taken from UrlConfig.
        assertEquals(UrlConfig.userAgreementUrl(), nextStarted().getStringExtra(BrowserManorActvity.EXTRA_URL))
        tap(binding.leftLayout)
        assertEquals(UrlConfig.privacyPolicyUrl(), nextStarted().getStringExtra(BrowserManorActvity.EXTRA_URL))
        tap(binding.emptyLayout)
        assertEquals(ZhuxiaoActivity::class.java.name, nextStarted().component!!.className)
        tap(binding.bottomNavLayout)
        // The route row passes AppSwitches.rowRoute unchanged as the browser's URL.
        assertEquals("https://example.com/activity", nextStarted().getStringExtra(BrowserManorActvity.EXTRA_URL))
    }

    @Test
    fun theRouteRowIsHiddenUnlessSwitchedOn() {
        open()
        // newUser leaves rowVisible false, so the row is gone.
        assertEquals(View.GONE, binding.bottomNavLayout.visibility)
    }

    @Test
    fun theVipRowOpensTheCashSelection() {
        // vip is set before open() because the row's behaviour depends on it.
        UserInfo.vip = true
        open()
        tap(binding.toolbarLayout)
        // 3 is the value the page writes into the shared selectStateLive for this row.
        assertEquals(3, ViewModelProvider(host).get(MainViewModel::class.java).selectStateLive.value)
    }

    @Test
    fun clearCacheEmptiesWhatItNames() {
        open()
        // One file is planted under each place the clear-cache row empties: the internal cache,
        // the external cache and the hkdj/cache folder on external storage.
        val files = listOf(host.cacheDir, host.externalCacheDir!!,
            File(Environment.getExternalStorageDirectory(), "hkdj/cache"))
            .map { File(it, "old/piece.bin").apply { parentFile!!.mkdirs(); writeText("x") } }
        // Two stored strings that the clear is expected to blank.
        AppLocalData.djhistoryList = "[1,2]"
        ConfigHolder.json = "{\"a\":1}"

        tap(binding.menuLayout)
        // A marker task is submitted to TaskRunner after the tap and awaited for up to 10 seconds.
        // Its countdown is taken as the sign that the clearing work queued by the tap has
        // finished.
        val done = CountDownLatch(1)
        TaskRunner.execute(object : BaseTask() { override fun run() = done.countDown() })
        assertTrue(done.await(10, TimeUnit.SECONDS))

        // The file path serves as the failure message, so a failure names the file that was left
        // behind.
        files.forEach { assertFalse(it.path, it.exists()) }
        assertEquals("", AppLocalData.djhistoryList)
        assertEquals("", ConfigHolder.json)
    }

    @Test
    fun theUpdateCheckAnswersFromTheServer() {
        open()
        // Equal to the installed code, so the check reports that the app is current.
        server.state.latestVersionCode = 1 // the manifest's version
        tap(binding.searchLayout)
        // The answer arrives from the server off the main thread, so the toast is polled for
        // rather than asserted at once.
        awaitToast("当前已是最新版本~")

        // A higher code on the server makes the same tap produce an update dialog instead of a
        // toast.
        server.state.latestVersionCode = 2
        tap(binding.searchLayout)
        val deadline = System.currentTimeMillis() + 10_000
        // Keeps draining the main looper until a dialog appears, for at most 10 seconds of
        // wall-clock time.
        while (ShadowAlertDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) idle()
        val dialog = shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog)
        // The dialog title carries the version name from the server's answer.
        assertEquals("发现新版本 1.0.2", dialog.title.toString())
    }

    @Test
    fun inRestrictedModeTheRewardRowsAreHiddenAndNoCheckIsMade() {
        // With AdSwitchConfig.enabled set, the page hides the yuanbao, invite and red bag rows.
        AdSwitchConfig.enabled = true
        open()
        listOf(binding.headerLayout, binding.contentLayout, binding.footerLayout)
            .forEach { assertEquals(View.GONE, it.visibility) }
        server.state.latestVersionCode = 2
        tap(binding.searchLayout)
        // The toast is read immediately and no dialog exists, even though the server now reports a
        // newer version, so the restricted page answers without asking the server.
        assertEquals("当前已是最新版本~", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowAlertDialog.getLatestDialog())
    }

    @Test
    fun theBannerShowsOnlyWhenSwitchedOnAtItsSizeAboveTheRowsAndClosingLeavesNoAdArea() {
        val app = RuntimeEnvironment.getApplication() as App
        app.onPrivacyAgreed() // the ad platform starts
        UserInfo.nickname = "" // not signed in yet
        // onPrivacyAgreed records consent in AppSettings, so finally turns it off again for later
        // tests.
        try {
            open()
            // With adDialogOn false, the ad area is gone and nothing has been added to the
            // container.
            assertEquals(View.GONE, binding.rightLayout.visibility)
            assertEquals(0, binding.includedBar.adContainer.childCount)

            AppSwitches.adDialogOn = true
            // A second open() builds a new host and page that read adDialogOn as true.
            open()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // laid out
            val ad = binding.includedBar.adContainer
            assertEquals(View.VISIBLE, binding.rightLayout.visibility)
            assertEquals(1, ad.childCount)
            // dp2px turns the banner's 351 by 241 dp into the pixel size the container is expected
            // to have on this device.
            assertEquals(DensityUtils.dp2px(351) to DensityUtils.dp2px(241), ad.width to ad.height)

            // Each row, brought into view, is wholly on screen below the banner and carries its word.
            val adArea = Rect().also { binding.rightLayout.getGlobalVisibleRect(it) }
            mapOf(binding.toolbarLayout to "点击登录", binding.headerLayout to "元宝提现", binding.footerLayout to "红包提现",
                binding.contentLayout to "邀请好友", binding.priceLayout to "用户协议", binding.leftLayout to "隐私政策",
                binding.menuLayout to "清除缓存", binding.searchLayout to "检查更新", binding.emptyLayout to "注销账号",
            ).forEach { (row, word) ->
                row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
                idle()
                val seen = Rect()
                assertTrue(word, row.getGlobalVisibleRect(seen))
                // A visible height equal to the row's full height means no part of the row is
                // clipped by the scroll or by the screen.
                assertEquals(word, row.height, seen.height())
                assertTrue(word, seen.top >= adArea.bottom)
                assertTrue(word, words(row).contains(word))
            }
            // The balances stand in their withdraw rows, after their words.
            assertEquals(listOf("我的元宝：", "红包余额（元）："), listOf(binding.headerLayout, binding.footerLayout).map { words(it)[1] })
            // The balance texts are direct children of the two withdraw rows.
            assertEquals(listOf(binding.headerLayout, binding.footerLayout), listOf(binding.statusText.parent, binding.descriptionText.parent))

            // The close control is found as the only TextView in the ad tree whose text is "×".
            views(ad).single { it is TextView && it.text.toString() == "×" }.performClick()
            idle()
            // isShown is false once any ancestor is hidden, so hiding rightLayout is enough to
            // make this assertion pass.
            assertFalse(ad.isShown)
            assertEquals(View.GONE, binding.rightLayout.visibility)
        } finally {
            AppSettings.privacyAgreed = false
        }
    }

    /**
     * Returns the view followed by all of its descendants in depth-first, parent-before-children
     * order. A view that is not a ViewGroup yields just itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The words a row shows: its texts, or their hints where they are empty. */
    private fun words(row: View) = views(row).filterIsInstance<TextView>().map { (it.text.ifEmpty { it.hint ?: "" }).toString() }

    /**
     * Drains the looper until the latest toast matches or 10 seconds of wall-clock time pass. The
     * final assertEquals then reports the toast that was actually shown.
     */
    private fun awaitToast(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != text && System.currentTimeMillis() < deadline) idle()
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * Destination ids only need to be distinct within the graph that open() builds.
         */
        private const val MINE = 1
        private const val YUANBAO = 2
        private const val REDBAG = 3

        /** The run's one server: the app's services keep the base URL they were first made with. */
        private val server get() = TestServer.server
    }
}
