/*
 * Launches the app's home shell through Screens against the shared TestServer and checks the
 * MainFragment. The tests cover its tabs in each mode, tab switching, the treasure box in both
 * modes with its cooldown countdown, and the first-coming drama opened for chosen uid tails. They
 * also cover scrolling the feed back to the top, the empty box state, posting to views after
 * returning from another page, double back to exit, and MainRepository's sounds. returningUser
 * resets the server day, the mode switches and the task-guide flag, then grants permissions and
 * records consent. home() returns only once the tab layout has tabs, and tests that change a mode
 * set it before calling home().
 */
package com.ys.hkdj

import android.Manifest
import android.media.SoundPool
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.AdSwitchConfig
import app.config.AppSettings
import app.config.ChannelInfo
import app.config.SoundConfig
import app.data.local.AppLocalData
import app.main.viewmodel.MainPagerAdapter
import app.main.viewmodel.MainRepository
import app.main.viewmodel.MainViewModel
import app.dj.nav.args.FensaLioFragmentArgs
import app.user.UserInfo
import com.ys.hkdj.aext.net.model.BoxDetail
import com.ys.hkdj.normalbus.ui.main.MainFragment
import com.ys.hkdj.testing.Screen
import com.ys.hkdj.testing.Screens
import com.ys.hkdj.testing.TestServer
import common.bus.postEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home shell: its tabs per mode, the treasure box, back; and MainRepository's sounds. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Assigned by every home() call, so after a loop of launches it refers to the latest one.
     */
    private lateinit var screen: Screen

    @Before
    fun returningUser() {
        TestServer.newDay()
        AppSettings.altMode = false
        AppSettings.extraTab = false
        AdSwitchConfig.enabled = false
        AppLocalData.hasClickTask = false
        // Agreed and granted before: the splash goes straight on to the home shell.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        (RuntimeEnvironment.getApplication() as App).onPrivacyAgreed()
    }

    private fun home(): MainFragment {
        screen = Screens.launch(R.id.homeFragment)
        // The fragment or its binding may not exist yet while the splash screen runs, and
        // runCatching turns that into a false poll result.
        assertTrue(Screens.until { runCatching { (screen.fragment as MainFragment).binding.tabLayout.tabCount > 0 }.getOrDefault(false) })
        return screen.fragment as MainFragment
    }

    /**
     * For each tab position, asks the adapter for a new fragment just to read its class name.
     */
    private fun MainFragment.pages() = (0 until binding.tabLayout.tabCount).map {
        (binding.viewPager.adapter as MainPagerAdapter).createFragment(it).javaClass.name
    }

    private fun MainFragment.titles() = (0 until binding.tabLayout.tabCount).map {
        // The title comes from each tab's custom view.
        binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.titleText)!!.text.toString()
    }

    private fun viewModel() = ViewModelProvider(screen.activity).get(MainViewModel::class.java)

    @Test
    fun modeAShowsItsTabs() {
        val main = home()
        assertEquals(listOf("app.drama.home.DramaHomeFragment", "app.task.model.TaskFragment", "app.ui.minepage.MinePageFragment"), main.pages())
        // The third tab has no title.
        assertEquals(listOf("短剧", "赚钱", ""), main.titles())
    }

    @Test
    fun modeBShowsItsTabs() {
        AppSettings.altMode = true
        val main = home()
        assertEquals(listOf("app.drama.home2.DramaHomeFragment", "app.task.fragment.TaskFragment", "app.ui.minepage.MinePageFragment"), main.pages())
    }

    @Test
    fun theExtraTabIsTheShortDramaPage() {
        AppSettings.extraTab = true
        val main = home()
        // The extra tab takes position 1 and pushes the task page along.
        assertEquals("app.ks.nav.args.ShortDramaFragment", main.pages()[1])
        assertEquals("热播", main.titles()[1])
    }

    @Test
    fun aTabTapSwitchesPages() {
        val main = home()
        main.binding.tabLayout.getTabAt(1)!!.view.performClick()
        Screens.idle()
        assertEquals(1, main.binding.viewPager.currentItem)
        // Selecting the second tab also writes 1 into cashStepLive.
        assertEquals(1, viewModel().cashStepLive.value)
        // Reaching the third tab puts the task guide away for good.
        main.binding.tabLayout.getTabAt(2)!!.view.performClick()
        Screens.idle()
        assertEquals(View.GONE, main.binding.guideView.visibility)
        assertTrue(AppLocalData.hasClickTask)
    }

    @Test
    fun theBoxPaysThroughTheServerAndCountsDown() {
        val main = home()
        val vm = viewModel()
        // The box is used only after both the game message and the box details have loaded from
        // the server.
        assertTrue(Screens.until { vm.gameMessageLive.value != null && vm.boxDetailLive.value != null })
        // Box count and red bag balance are recorded so the payment can be checked as a change.
        val left = vm.boxDetailLive.value!!.remainingCount
        val before = TestServer.server.state.redBag
        assertEquals("开宝箱领红包", main.binding.tipText.text.toString())

        main.binding.lottieView.performClick()
        Screens.idle()
        // The latest dialog's content_layout_3 view is the control that starts the rewarded flow.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.content_layout_3)!!.performClick()
        // The loading dialog, then the rewarded video plays to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17))
        // After the video, the server has paid out: one box fewer, a higher red bag balance and a
        // cooldown in force.
        assertTrue(Screens.until { vm.boxDetailLive.value!!.remainingCount == left - 1 })
        assertTrue(TestServer.server.state.redBag > before)
        assertTrue(vm.boxDetailLive.value!!.cooldownSeconds > 0)

        val shown = main.binding.tipText.text.toString()
        // During the cooldown, tipText shows a two-digit mm:ss countdown.
        assertTrue(shown, shown.matches(Regex("\\d\\d:\\d\\d")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two seconds later the text differs, so the countdown is ticking.
        assertNotEquals(shown, main.binding.tipText.text.toString())

        // While it cools down, a tap only says how long is left.
        main.binding.lottieView.performClick()
        // The toast is built from main.timeText, the same remaining time the fragment keeps.
        assertEquals(main.timeText + "后可再开宝箱", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun modeBTheBoxPaysThroughTheServerWithItsPopups() {
        AppSettings.altMode = true
        val main = home()
        val vm = viewModel()
        assertTrue(Screens.until { vm.gameMessageLive.value != null && vm.boxDetailLive.value != null })
        val left = vm.boxDetailLive.value!!.remainingCount
        val before = TestServer.server.state.redBag
        // Mode B shows its hint from a string resource.
        assertEquals(main.getString(R.string.str_box_hint_b), main.binding.tipText.text.toString())

        main.binding.lottieView.performClick()
        Screens.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.content_layout_3)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17))
        assertTrue(Screens.until { vm.boxDetailLive.value!!.remainingCount == left - 1 })
        assertTrue(TestServer.server.state.redBag > before)
        // Mode B follows the payment with an envelope dialog, recognised by its imageView15, which
        // must be clicked to finish.
        assertTrue(Screens.until { ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageView15) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageView15)!!.performClick()
        Screens.idle()
        // The red bag balance the box answered with (the task tab's own sign-in may pay after it).
        assertTrue(vm.coinsLive.value > before)
    }

    @Test
    fun aNewSignedInUsersStartOpensTheFirstComingDramaAfterTheEnvelopeOnlyForItsTail() {
        val state = TestServer.server.state
        UserInfo.uid = "${state.userId}"
        // The last digit of the signed-in id decides whether the first-coming drama opens.
        val tail = UserInfo.getId().last().digitToInt()
        state.firstComingOpen = true
        // The drama id maps to a list holding this build's channel, so the drama applies to this
        // install.
        state.firstComingDramas = mapOf("7000137" to listOf(ChannelInfo.channel()))
        try {
            // Two rounds. The first lists only the next digit, which wraps 9 to 0, so nothing
            // opens. The second lists the user's own digit, so the detail page opens. For example,
            // with an id ending in 4 the first round lists 5 and stays home, and the second lists
            // 4 and opens the drama.
            for ((tails, opens) in listOf(listOf((tail + 1) % 10) to false, listOf(tail) to true)) {
                // Reset every round so the newcomer envelope is offered again on each launch.
                state.newcomerTaken = false
                state.firstComingTails = tails
                home()
                val envelope = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.imageView15) != null } }
                assertTrue(Screens.until(10_000) { envelope() != null })
                envelope()!!.findViewById<View>(R.id.imageView15)!!.performClick()
                // Waits up to 3 seconds for navigation away from home. In the round where nothing
                // should open, the wait simply runs out and returns false.
                val left = Screens.until(3000) { screen.navController.currentDestination!!.id != R.id.homeFragment }
                assertEquals(opens, left)
                if (opens) {
                    assertEquals(R.id.BDJDetailFragment, screen.navController.currentDestination!!.id)
                    val args = FensaLioFragmentArgs.fromBundle(screen.navController.currentBackStackEntry!!.arguments!!)
                    // The detail page receives the drama whose id the server listed.
                    assertEquals(7000137L, args.drama.id)
                }
                // The activity is taken down so the next round launches a fresh one.
                screen.controller.pause().stop().destroy()
            }
        } finally {
            // Restores the server flag and clears the signed-in uid for later tests.
            state.firstComingOpen = false
            UserInfo.uid = ""
        }
    }

    @Test
    fun reselectingTheFirstTabScrollsTheFeedToTheTop() {
        val main = home()
        val feed = { main.childFragmentManager.fragments.filterIsInstance<app.drama.home.DramaHomeFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The feed needs more than 10 items, so scrolling to the last one moves the first visible
        // position above 0.
        assertTrue(Screens.until { (feed()?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 10 })
        val list = feed()!!.binding.recyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Screens.idle()
        val first = { (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() }
        assertTrue(first() > 0)
        // Selecting the already-selected first tab again scrolls the feed to position 0.
        main.binding.tabLayout.getTabAt(0)!!.view.performClick()
        Screens.idle()
        assertEquals(0, first())
    }

    @Test
    fun noBoxesLeft() {
        val main = home()
        val vm = viewModel()
        assertTrue(Screens.until { vm.gameMessageLive.value != null })
        // Box details are set directly to zero remaining, without the server, to reach the empty
        // state.
        vm.boxDetailLive.value = BoxDetail(remainingCount = 0, cooldownSeconds = 0)
        Screens.idle()
        assertEquals(View.GONE, main.binding.lottieView.visibility)
        // The posted box event shows the empty toast instead of opening a box.
        postEvent("EVNT_BOX_CALL")
        Screens.idle()
        assertEquals("宝箱已领完", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backFromAnotherPageTheShellsViewsWorkOnItsNewView() {
        val main = home()
        var posts = 0
        // One post is made before navigating away and one after coming back. A count of 2 shows
        // that the post made on the returned view also ran.
        main.views.post { posts++ }
        screen.navController.navigate(R.id.djHistoryFragment)
        Screens.idle()
        screen.back()
        main.views.post { posts++ }
        Screens.idle()
        assertEquals(2, posts)
    }

    @Test
    fun backOnTheHomeShellTriesToFinish() {
        home()
        screen.back()
        // The first back only warns with a toast; the second, made in this same run, finishes the
        // activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.activity.isFinishing)
        screen.back()
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun soundsPlayOnlyWithSoundOn() {
        // Each play method is paired with the raw resource it is expected to play.
        val plays = listOf<Pair<(MainRepository) -> Unit, Int>>(
            MainRepository::playCoinSound to R.raw.sound_coin, MainRepository::playSoundZero to R.raw.sound_0,
            MainRepository::playSoundTwo to R.raw.sound_2, MainRepository::playSoundFourteen to R.raw.sound_14,
            MainRepository::playSoundSixteen to R.raw.sound_16, MainRepository::playLoopSound to R.raw.sound_loop,
            MainRepository::playSoundEighteen to R.raw.sound_18, MainRepository::playRedbagSound to R.raw.sound_redbag,
            MainRepository::playRedbagCashSound to R.raw.sound_4, MainRepository::playCashSound to R.raw.sound_5)
        // Each id MainRepository loads is the raw file R names.
        val res = RuntimeEnvironment.getApplication().resources
        // Each field of R.raw must resolve to a resource entry of the same name, so the ids paired
        // above name the intended files.
        R.raw::class.java.fields.forEach { assertEquals(it.name, res.getResourceEntryName(it.getInt(null))) }

        SoundConfig.soundOn = true
        // refresh() runs before each new MainRepository is built, so the new repository sees the
        // current soundOn value.
        SoundConfig.config.refresh()
        val on = MainRepository()
        // ShadowSoundPool records which resource ids were played on the repository's own pool.
        plays.forEach { (play, raw) -> play(on); assertTrue(shadowOf(pool(on)).wasResourcePlayed(raw)) }

        SoundConfig.soundOn = false
        SoundConfig.config.refresh()
        val off = MainRepository()
        plays.forEach { (play, raw) -> play(off); assertFalse(shadowOf(pool(off)).wasResourcePlayed(raw)) }
        // Sound is switched back on and refreshed so later tests start with it enabled.
        SoundConfig.soundOn = true
        SoundConfig.config.refresh()
    }

    /**
     * The repository's private soundPool is read by reflection so its shadow can be queried.
     */
    private fun pool(repository: MainRepository) =
        MainRepository::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(repository) as SoundPool
}
