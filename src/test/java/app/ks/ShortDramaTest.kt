/*
 * Robolectric tests that drive the short-drama tab and KsPlayerFragment through a real
 * NavHostFragment and a graph built in setup. Setup turns on extraTab, runs the app's
 * privacy-agreed start-up and hosts the graph. Nothing is listed until loadTab posts
 * EVENT_AFTER_INIT. Playback and reward flows advance on the main looper's clock, so tests move it
 * with idleFor and find popups by a view id they contain.
 */
package app.ks

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.config.AppSettings
import app.ks.nav.args.ShortDramaFragment
import app.main.viewmodel.MainViewModel
import com.common.lib.bus.FlowEventBus
import com.kwad.sdk.api.tube.KSTubeDetailParam
import com.ys.hkdj.App
import com.ys.hkdj.R
import com.ys.hkdj.aext.ui.ks.KsPlayerFragment
import com.ys.hkdj.testing.TestServer
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The short-drama tab and its player over the Kuaishou stand-in. The navigation host gets a small graph
 * of the two destinations and the action the app's graph gives them (tab -> action_to_ksPlayer -> ksPlayerFragment).
 */
@RunWith(RobolectricTestRunner::class)
class ShortDramaTest {
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    /**
     * A getter, so every read asks the activity for its shared MainViewModel.
     */
    private val viewModel get() = ViewModelProvider(activity).get(MainViewModel::class.java)

    @Before
    fun openTheTab() {
        // Touches the shared server before start-up builds any service against its URL.
        server.baseUrl()
        // Enabled for the tab and turned off again in closeTheScreen.
        AppSettings.extraTab = true
        (RuntimeEnvironment.getApplication() as App).onPrivacyAgreed() // a new user agrees: the SDKs start
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so it applies when the activity creates its views.
        controller.get().setTheme(app.R.style.AppTheme)
        activity = controller.setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val tab = fragments.createDestination().apply { id = TAB; className = ShortDramaFragment::class.java.name }
        // The tab's own action, so navigating with action_to_ksPlayer works from the tab.
        tab.putAction(R.id.action_to_ksPlayer, NavAction(R.id.ksPlayerFragment))
        val player = fragments.createDestination()
            .apply { id = R.id.ksPlayerFragment; className = KsPlayerFragment::class.java.name }
        // Setting a graph on a controller with no back stack navigates to TAB at once, so the tab
        // is showing after idle.
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(tab)
            addDestination(player)
            startDestination = TAB
        }
        idle()
    }

    /** The screens of one test stop listening to the bus before the next test posts to it. */
    @After
    fun closeTheScreen() {
        controller.pause().stop().destroy()
        // extraTab is global, so it is reset for other test classes.
        AppSettings.extraTab = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the looper's clock forward by whole seconds and runs everything that falls due.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * idle runs only what is already due without moving the clock, so delayed work must first be
     * reached with idleFor; the loop gives up after 10 s of real time.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * FragmentNavigator marks the child it shows as primary, so this is the current screen.
     */
    private fun current() = host.childFragmentManager.primaryNavigationFragment

    /**
     * Depth-first over the tree; a Button counts as a TextView, and a TextView's own children are
     * not searched.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A series row is any text in the tab's container that contains "共".
     */
    private fun rows() = texts((current() as ShortDramaFragment).binding.container).filter { "共" in it.text }

    /** The showing dialog that holds [id]. */
    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun loadTab() {
        // The tab lists nothing until this event, as the first test checks.
        FlowEventBus.post("EVENT_AFTER_INIT")
        idle()
    }

    /** Opens series [row] from the tab and plays its three free episodes, up to the first locked one. */
    private fun playToTheLockedEpisode(row: Int): Dialog {
        loadTab()
        rows()[row].performClick()
        idle()
        assertTrue(current() is KsPlayerFragment)
        // 200 s of looper time play the free episodes through to the locked one.
        idleFor(200)
        val unlock = dialogWith(R.id.unlock_button)
        assertNotNull("the unlock popup", unlock)
        unlock!!.findViewById<View>(R.id.unlock_button)!!.performClick()
        idleFor(1) // the loading dialog, then the rewarded video
        // The latest dialog is then the one showing the rewarded video.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun theTabListsSeriesOnceInitHasArrived() {
        assertTrue(current() is ShortDramaFragment)
        // Before the init event the tab shows no rows.
        assertTrue(rows().isEmpty())
        loadTab()
        assertTrue(rows().size > 3)
        assertTrue(rows()[0].text.startsWith("归来的女王"))
    }

    @Test
    fun aLockedEpisodeUnlocksThroughAVideo() {
        playToTheLockedEpisode(0)
        idleFor(16) // watched to the end
        // Each pass presses the confirm button of any popup that is up, until the player reaches
        // video "7000100_3".
        until("the reward") {
            dialogWith(R.id.confirm_button)?.findViewById<View>(R.id.confirm_button)?.performClick()
            viewModel.circleLive.value?.videoId == "7000100_3"
        }
        // The reward also raised the coin balance above zero.
        assertTrue(viewModel.coinsLive.value > 0)
    }

    @Test
    fun aVideoClosedEarlyLeavesTheEpisodeLocked() {
        val video = playToTheLockedEpisode(1)
        // Only 3 s into the video, well short of the 16 s the previous test waits.
        idleFor(3)
        // The video dialog's only Button is the control that closes it.
        texts(video.window!!.decorView).filterIsInstance<Button>().single().performClick()
        idle()
        assertEquals(activity.getString(R.string.str_skip_video), ShadowToast.getTextOfLatestToast())
        // The player stays on "7000137_2", and the screen still marks an episode "（未解锁）".
        assertEquals("7000137_2", viewModel.circleLive.value?.videoId)
        assertTrue(texts(current()!!.requireView()).any { "（未解锁）" in it.text })
    }

    @Test
    fun finishingTheLastEpisodeOffersToGoBack() {
        loadTab()
        val last = KSTubeDetailParam().apply {
            // Episode 20 of 20 with all 20 free, so no unlock popup interrupts.
            tubeId = 7000100; tubeName = "归来的女王"; totalEpisodeCount = 20; episodeNumber = 20; freeEpisodeCount = 20
        }
        // Opened straight through the action with the "ksData" argument instead of through a row.
        nav.navigate(R.id.action_to_ksPlayer, Bundle().apply { putSerializable("ksData", last) })
        idle()
        // 61 s of looper time play the last episode to its end.
        idleFor(61)
        val offer = dialogWith(R.id.confirm_text)
        assertNotNull("the finished popup", offer)
        offer!!.findViewById<View>(R.id.confirm_text)!!.performClick()
        idle()
        // Confirming the popup pops back to the tab.
        assertEquals(TAB, nav.currentDestination?.id)
        assertNotNull(viewModel.findVideoData("7000100_19")) // the record saved on the way back
    }

    @Test
    fun goToTaskLeavesThePlayerForTheTaskTab() {
        loadTab()
        rows()[2].performClick()
        idle()
        assertEquals(R.id.ksPlayerFragment, nav.currentDestination?.id)
        FlowEventBus.post("EVENT_GO_TASK")
        idle()
        // The event sets cashStepLive to 2 and pops the player back to the tab.
        assertEquals(2, viewModel.cashStepLive.value)
        assertEquals(TAB, nav.currentDestination?.id)
    }

    companion object {
        /**
         * A plain id for the tab destination; it only has to differ from R.id.ksPlayerFragment.
         */
        private const val TAB = 1

        /** The run's one server: the app's services keep the base URL they were first made with. */
        private val server get() = TestServer.server
    }
}
