/*
 * Drives MainViewModel's flows through the real activity in Robolectric against TestServer, with
 * each test starting as a fresh user on a new day: zero balances, cleared local data and default
 * settings. idleFor moves the main looper's virtual clock forward. until instead polls in real
 * time, so that server calls finish and their results reach the main thread. Tests cover the lap
 * reward of the playback circle and its pause, the three event flows, the one-time cash-option
 * prompt, and the auto-withdraw after the second swipe. loadMessage must fill gameMessageLive
 * before play is called.
 */
package app.main

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.AppSettings
import app.data.local.AppLocalData
import app.ks.nav.args.ShortDramaFragment
import app.main.viewmodel.MainViewModel
import app.task.model.TaskRepository
import com.common.lib.bus.FlowEventBus
import com.kwad.sdk.api.tube.KSTubeDetailParam
import com.ys.hkdj.R
import com.ys.hkdj.aext.net.model.GameMessage
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawCheck
import com.ys.hkdj.testing.Screen
import com.ys.hkdj.testing.Screens
import com.ys.hkdj.testing.TestServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * MainViewModel's flows as MainActivity collects them, with the Kuaishou player (heard by the
 * short-drama tab) playing against the stand-in server: a new user on a new day.
 */
@RunWith(RobolectricTestRunner::class)
class MainFlowsTest {
    /**
     * A getter property, so TestServer.server is read again on every access and always reflects
     * the instance TestServer holds after newDay.
     */
    private val server get() = TestServer.server
    private lateinit var screen: Screen
    /**
     * ViewModelProvider keyed on the activity returns the same MainViewModel every time, the one
     * the activity and its fragments share, for as long as screen is not replaced.
     */
    private val viewModel get() = ViewModelProvider(screen.activity)[MainViewModel::class.java]

    @Before
    fun newUser() {
        // Server state is reset and local data cleared before launch, so the activity's first
        // reads see the fresh user rather than the previous test's values.
        TestServer.newDay()
        server.state.redBag = 0
        server.state.money = 0
        AppSettings.gameApiEnabled = false
        AppSettings.altMode = false
        AppLocalData.clearAll()
        // The swipe test counts from this value: 1 after the first episode ends, 2 after the
        // second.
        AppLocalData.huadongNum = 0
        screen = Screens.launch(R.id.djHistoryFragment)
    }

    @After
    fun close() {
        // Moving the activity through pause, stop and destroy cancels the lifecycleScope
        // coroutines the tests launched before the next test builds a new screen.
        screen.controller.pause().stop().destroy()
    }

    /**
     * Runs every main-looper task due within the span without real time passing, so a 60-second
     * wait costs milliseconds.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Lets the main looper and the server calls run until [value] gives something. */
    private fun <T> until(what: String, value: () -> T?): T {
        // At most 400 rounds with a 25 ms real sleep, about 10 s, before failing. The return
        // inside the lambda leaves until itself, which Kotlin allows because repeat is inline.
        repeat(400) {
            Screens.idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Takes the most recently shown dialog that is still showing and holds a view with this id, so
     * a dismissed popup of the same layout is skipped; null when none matches.
     */
    private fun shownDialog(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** The server's game message, asked for as the home feed does. */
    private fun loadMessage() {
        // first() suspends until one emission and then stops collecting; the live value it fills
        // is what the next line polls.
        screen.activity.lifecycleScope.launch { viewModel.gameMessageFlow.first() }
        until("the game message") { viewModel.gameMessageLive.value }
    }

    /** The short-drama tab, whose listeners hear the player, then the player on episode 1 of [tube]. */
    private fun play(tube: Long) {
        // commitNow attaches the fragment synchronously, so its listeners exist by the time the
        // init event below is posted.
        screen.activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ShortDramaFragment()).commitNow()
        FlowEventBus.post("EVENT_AFTER_INIT")
        Screens.idle()
        // All 20 episodes are counted free; the tube id picks the episode lengths the server
        // returns.
        val episodes = KSTubeDetailParam().apply { tubeId = tube; tubeName = "$tube"; totalEpisodeCount = 20; freeEpisodeCount = 20 }
        screen.navController.navigate(R.id.ksPlayerFragment, Bundle().apply { putSerializable("ksData", episodes) })
        Screens.idle()
    }

    /**
     * Depth-first walk collecting every Button in child order; any other leaf view contributes
     * nothing.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLapOfAPlayingEpisodePaysTheCircleRewardAndPausingStopsTheCircle() {
        loadMessage()
        play(7000137) // episode 1 runs 46 s; a lap takes the message's timeCircle, 30 s
        // 20 s into a 30-second lap progress is positive but nothing is paid; 12 more seconds, 32
        // in all, crosses the lap.
        idleFor(20)
        assertTrue(viewModel.circleProgress > 0)
        assertEquals(0, server.state.redBag)
        idleFor(12)
        // Waits for both a positive payment and the view model agreeing with the server, covering
        // the round trip to the UI.
        until("the lap reward") { server.state.redBag.takeIf { it > 0 && viewModel.coinsLive.value == it } }
        // The toast shows a plus sign and the paid amount, so a payment of 30 would read +30.
        assertEquals("+${server.state.redBag}", ShadowToast.getTextOfLatestToast())

        // single fails the test if the label matches no button or more than one.
        buttons(screen.fragment!!.requireView()).single { it.text == "暂停" }.performClick()
        Screens.idle()
        val paused = viewModel.circleProgress
        val paid = server.state.redBag
        // Sixty paused seconds, two laps' worth, must change neither progress nor balance; the
        // resume click below then moves progress within one second.
        idleFor(60)
        assertEquals(paused, viewModel.circleProgress, 0f)
        assertEquals(paid, server.state.redBag)
        buttons(screen.fragment!!.requireView()).single { it.text == "播放" }.performClick()
        idleFor(1)
        assertTrue(viewModel.circleProgress > paused)
    }

    @Test
    fun aRefreshAWithdrawCheckAndALapCountReachTheirFlows() {
        val got = mutableListOf<Any>()
        screen.activity.lifecycleScope.launch { viewModel.homeFlow.collect { got += it } }
        screen.activity.lifecycleScope.launch { viewModel.withdrawSuccessFlow.collect { got += it } }
        screen.activity.lifecycleScope.launch { viewModel.circleRewardFlow.collect { got += it.success } }
        Screens.idle()
        // These calls come after the collectors are running, so each value reaches a subscriber.
        // The list must read refresh, withdraw check, then lap success, in that order.
        viewModel.setRefresh(true)
        viewModel.takeWithdrawCheck(WithdrawCheck(isSuccess = true))
        viewModel.takeCircleCount(1)
        until("the three flows") { got.takeIf { it.size == 3 } }
        assertEquals(listOf(true, WithdrawCheck(isSuccess = true), true), got)
    }

    @Test
    fun aNewUserWithCashOpenPicksACashOptionOnce() {
        // With cashOpen false the event shows no dialog. With cashOpen true and a new-user award
        // it lists autoSets, and position 1 holds the second amount, 5.
        viewModel.gameMessageLive.value = GameMessage(cashOpen = false, autoSets = listOf(1, 5, 10, 30))
        FlowEventBus.post("EVENT_SHOW_SELECT_CASH")
        Screens.idle()
        assertNull(ShadowDialog.getLatestDialog())

        viewModel.gameMessageLive.value = GameMessage(cashOpen = true, isAwardNewPeople = true, autoSets = listOf(1, 5, 10, 30))
        FlowEventBus.post("EVENT_SHOW_SELECT_CASH")
        Screens.idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertEquals("5元", prompt.listView.adapter.getItem(1))
        // Clicking position 1 leads the server to report optionType 1 afterwards.
        prompt.listView.performItemClick(null, 1, 1)
        until("the choice saved") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "设置成功" } }
        assertEquals(1, runBlocking { viewModel.repository.queryMessage() }.optionType)

        // A later event finds the same dialog object but leaves it hidden, so the prompt shows
        // only once per user.
        FlowEventBus.post("EVENT_SHOW_SELECT_CASH")
        Screens.idle()
        assertSame(prompt, ShadowDialog.getLatestDialog())
        assertFalse(prompt.isShowing)
    }

    @Test
    fun swipesPastTheFirstStepWithdrawThroughTheCheck() {
        repeat(3) { // the 5元 option asks for three days of sign-in
            TestServer.newDay()
            runBlocking { TaskRepository().signAward().first() }
        }
        TestServer.newDay()
        // Balances are set after the last newDay so that day's reset does not clear them.
        server.state.money = 2000 // the withdraw check passes
        server.state.redBag = 500 // enough for the 5元 option
        loadMessage() // autoSets starts at 1
        play(7000100) // episodes of 35 s and 48 s, each followed by the next
        // Forty seconds pass the first 35-second episode, so exactly one swipe is counted and no
        // popup may appear yet.
        idleFor(40)
        assertEquals(1, AppLocalData.huadongNum)
        repeat(20) { Screens.idle(); Thread.sleep(25) }
        assertNull(shownDialog(R.id.tv_integral))

        // Ninety seconds in all pass 35 + 48 = 83, the end of the second episode; the second swipe
        // triggers a withdrawal that lowers redBag and shows the popup.
        idleFor(50)
        assertEquals(2, AppLocalData.huadongNum)
        val success = until("the auto-withdraw popup") { shownDialog(R.id.tv_integral) }
        assertTrue(server.state.redBag < 500)
        // Closing the popup leaves coinsLive equal to the server's reduced balance.
        success.findViewById<View>(R.id.imageView15)!!.performClick()
        assertEquals(server.state.redBag, viewModel.coinsLive.value)
    }
}
