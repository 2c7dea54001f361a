/*
 * Exercises BDJDetailFragment hosted in a bare AppCompatActivity, with dramas fetched from DPSdk
 * and server answers from TestServer. Each test picks a drama from the first page of the SDK list
 * with drama(n), opens it at an episode with open(), then drives popups and the player by clicking
 * views and running the main looper. Time passes only through idle() and idleFor(), so episode
 * ends and reward videos are reached by advancing the looper clock. waitFor() also sleeps real
 * time, because replies come on other threads. Events posted on FlowEventBus are collected into
 * events for the checks.
 */
package com.ys.hkdj.strategyB.fensalio

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdSwitchConfig
import app.config.AppSettings
import app.data.local.AppLocalData
import app.drama.core.data.prefs.DeviceInfo
import app.main.viewmodel.MainRepository
import app.main.viewmodel.MainViewModel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.common.lib.bus.FlowEventBus
import com.coohua.adsdkgroup.model.RewardVideoAd
import com.ys.hkdj.App
import com.ys.hkdj.R
import com.ys.hkdj.testing.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The B drama player as a user meets it, against the stand-in server and drama SDK. */
@RunWith(RobolectricTestRunner::class)
class BDJDetailFragmentTest {

    class Host : AppCompatActivity() {
        /**
         * The theme is set before super.onCreate so AppCompat applies it; the activity has no
         * layout of its own, and the page is added to android.R.id.content.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(app.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Reassigned by every open(); a test that opens twice destroys the previous host first.
     */
    private lateinit var host: ActivityController<Host>
    private lateinit var page: BDJDetailFragment
    /**
     * Tags in arrival order; repeats are possible, hence distinct() in the check.
     */
    private val events = mutableListOf<String>()

    @Before
    fun newUser() {
        TestServer.server
        TestServer.newDay()
        AppSettings.privacyAgreed = true
        AppSettings.gameApiEnabled = true
        AppLocalData.firstPlayDetail = false
        DeviceInfo.isPaidUser = false
        AdSwitchConfig.isAdShowing = false
        // App.onCreate runs only when the SDK is not initialised yet, and idle() then lets the
        // work it posted finish.
        if (!DPSdk.isInitSuccess()) (RuntimeEnvironment.getApplication() as App).onCreate()
        idle()
        // A hand-driven lifecycle held at RESUMED keeps the observer active for the whole test,
        // apart from the host activity that open() builds and destroys.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        FlowEventBus.observe(owner, arrayOf("EVENT_HISTORY", "EVENT_BACK_DETAIL")) { tag, _ -> events += tag }
    }

    @Test
    fun entersWithTheCoinPopupThenPlaysTheFreeEpisodes() {
        AppLocalData.firstPlayDetail = true
        open(drama(0), 1)
        assertNull("the player waits for the coin popup", player())
        click(dialogView(R.id.watch_button))
        waitFor("episode 1 plays") { playerText().contains("第1集") }
        assertEquals("归来的女王丨第1集丨共20集", text(R.id.tv_draw_title))
        // Bitwise test that FLAG_KEEP_SCREEN_ON is set on the host window while the episode plays.
        assertTrue(host.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertFalse(AppLocalData.firstPlayDetail)

        // 61 seconds of looper time run the episode to its end, after which the next free episode
        // starts without any unlock.
        idleFor(61)
        waitFor("episode 2 follows") { text(R.id.tv_draw_title) == "归来的女王丨第2集丨共20集" }
        assertFalse(playerText().contains("未解锁"))
        val vm = ViewModelProvider(host.get())[MainViewModel::class.java]
        // The history now points at episode 2, while the watch record of episode 1 is keyed by
        // drama id and episode, as in "<id>_1".
        assertEquals(2, vm.findDjHistory(drama(0).id)?.drama?.index)
        assertNotNull("watch record of episode 1", vm.findVideoData("${drama(0).id}_1"))
    }

    @Test
    fun aLockedEpisodeUnlocksThroughAVideoAndStaysUnlocked() {
        val drama = drama(1)
        open(drama, 4)
        assertTrue(playerText().contains("第4集（未解锁）"))
        click(dialogView(R.id.unlock_button))
        watchTheVideo()
        waitFor("the unlock reward popup") { dialogOrNull(R.id.imageView15) != null }
        click(dialogView(R.id.imageView15))
        waitFor("episode 4 plays") { playerText().contains("第4集") && !playerText().contains("未解锁") }

        // Reopening asks the server again: the three episodes picked are unlocked there.
        host.destroy()
        open(drama, 6)
        waitFor("episode 6 plays at once") { text(R.id.tv_draw_title) == "龙王殿丨第6集丨共37集" }
        assertNull(dialogOrNull(R.id.unlock_button))
        openSelector()
        val cells = (0 until 8).map { cell(it).findViewById<View>(com.drama.app.R.id.badge)!!.visibility }
        // Cells 0 to 5 (episodes 1 to 6) have no badge: the first three are free and the next
        // three were unlocked by the one video. Cells 6 and 7 still carry a badge.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), cells)
    }

    @Test
    fun closingTheUnlockPopupReturnsToTheEpisodePlaying() {
        open(drama(2), 3)
        waitFor("episode 3 plays") { text(R.id.tv_draw_title) == "闪婚后总裁天天宠我丨第3集丨共54集" }
        // The end of episode 3 leads into the locked episode 4, which raises the unlock popup.
        idleFor(61)
        waitFor("episode 4 asks to unlock") { dialogOrNull(R.id.unlock_button) != null }
        click(dialogView(R.id.close_icon))
        idleFor(1)
        assertTrue(playerText().contains("第3集"))
    }

    @Test
    fun theDirectUnlockPolicyUnlocksWithoutThePopup() {
        // A paid user goes through the direct unlock: a toast replaces the reward popup.
        DeviceInfo.isPaidUser = true
        open(drama(3), 4)
        click(dialogView(R.id.unlock_button))
        watchTheVideo()
        waitFor("episode 4 plays") { playerText().contains("第4集") && !playerText().contains("未解锁") }
        assertEquals("观看辛苦了，剧情已解锁~", ShadowToast.getTextOfLatestToast())
        assertNull(dialogOrNull(R.id.imageView15))
    }

    @Test
    fun videosTooFrequentLeaveTheEpisodeLockedAndThePopupClosed() {
        open(drama(4), 4)
        val repository = MainRepository()
        // 200 reward reports through the repository push the server into its frequency refusal, so
        // the video watched next earns no unlock.
        runBlocking { repeat(200) { repository.lookVideoB(100, "videos", false, false) } }
        click(dialogView(R.id.unlock_button))
        watchTheVideo()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "看广告频繁，请稍后再试" }
        idleFor(1)
        assertNull(dialogOrNull(R.id.unlock_button))
        // Back to the last episode started (none yet: the first), episode 4 still locked.
        waitFor("episode 1 plays") { text(R.id.tv_draw_title) == "神医下山丨第1集丨共88集" }
        openSelector()
        // cell(3) is episode 4, and its visible badge shows the episode stayed locked.
        assertEquals(View.VISIBLE, cell(3).findViewById<View>(com.drama.app.R.id.badge)!!.visibility)
    }

    @Test
    fun theSelectorJumpsToTheEpisodePicked() {
        open(drama(5), 1)
        waitFor("episode 1 plays") { playerText().contains("第1集") }
        openSelector()
        assertTrue(cell(0).findViewById<TextView>(com.drama.app.R.id.label)!!.isSelected)
        // The unlock progress block counts the free episodes; its button says how many are left.
        assertEquals("3/24", text(app.R.id.progress_text))
        click(page.requireView().findViewById<View>(app.R.id.receive_button)!!)
        // 21 is the 24 episodes minus the 3 already counted in 3/24.
        assertEquals("再解锁21集可提现～", ShadowToast.getTextOfLatestToast())
        // Position 2 is episode 3, because positions are 0-based.
        click(cell(2))
        waitFor("episode 3 plays") { text(R.id.tv_draw_title) == "离婚后我成了首富丨第3集丨共24集" }
    }

    @Test
    fun theSelectorShowsNumberSetsEpisodesAPageAtATime() {
        open(drama(9), 2)
        waitFor("episode 2 plays") { playerText().contains("第2集") }
        openSelector()
        val grid = page.requireView().findViewById<RecyclerView>(app.R.id.recycler_view)!!
        val refresh = page.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(app.R.id.refresh_layout)!!
        // The grid starts at 20 cells and each load-more adds 20 until this drama's 92; the last
        // step adds only 12, after which the footer reports the end.
        assertEquals(20, grid.adapter!!.itemCount)
        for (shown in listOf(40, 60, 80, 92)) {
            refresh.autoLoadMore()
            idleFor(2)
            assertEquals(shown, grid.adapter!!.itemCount)
        }
        assertTrue(texts(refresh).contains("到底啦~"))
    }

    @Test
    fun theLastEpisodeOffersAReplayFromTheFirst() {
        val drama = drama(6)
        // The last episode is unlocked on the server first, so opening at drama.total plays it
        // without a popup.
        runBlocking { com.app.drama.strategyB.fensalio.BDJDetailRepository().pushUnlock(drama.id, listOf(drama.total)) }
        open(drama, drama.total)
        waitFor("the last episode plays") { text(R.id.tv_draw_title) == "千金归位丨第41集丨共41集" }
        idleFor(61)
        // When the last episode ends the replay popup appears, and confirming it starts episode 1.
        click(dialogView(R.id.confirm_text))
        waitFor("episode 1 plays again") { text(R.id.tv_draw_title) == "千金归位丨第1集丨共41集" }
    }

    @Test
    fun backRecordsTheWatchAndPostsTheHistoryEvent() {
        open(drama(7), 2)
        waitFor("episode 2 plays") { playerText().contains("第2集") }
        // Five seconds of play, so there is a watch to record.
        idleFor(5)
        // Clicking iv_right leaves the page, which posts both events and stores the record keyed
        // "<id>_2".
        click(page.requireView().findViewById<View>(R.id.iv_right)!!)
        idle()
        assertEquals(listOf("EVENT_HISTORY", "EVENT_BACK_DETAIL"), events.distinct())
        val vm = ViewModelProvider(host.get())[MainViewModel::class.java]
        assertNotNull(vm.findVideoData("${drama(7).id}_2"))
    }

    @Test
    fun unlockingTheLastEpisodesPaysTheAllUnlockedRewardWithItsPopup() {
        val drama = drama(8)
        // Every episode but 4-6 is unlocked on the server already: the next unlock completes the drama.
        runBlocking { com.app.drama.strategyB.fensalio.BDJDetailRepository().pushUnlock(drama.id, (1..drama.total).filter { it !in 4..6 }) }
        open(drama, 4)
        click(dialogView(R.id.unlock_button))
        watchTheVideo()
        val unlockReward = dialogView(R.id.imageView15)
        // Read after the unlock video but before the reward is taken, so the difference measured
        // is the all-unlocked award alone.
        val before = TestServer.server.state.redBag
        click(unlockReward)
        // The award's popup comes only once the server paid it.
        click(dialogView(R.id.watch_button))
        assertEquals(before + 200, TestServer.server.state.redBag)
        val vm = ViewModelProvider(host.get())[MainViewModel::class.java]
        // coinsLive catches up with the server only after an asynchronous refresh, hence the wait.
        waitFor("the paid balance") { vm.coinsLive.value == TestServer.server.state.redBag }
    }

    // ---- helpers ----

    private fun drama(n: Int): DPDrama {
        // found stays null unless onSuccess has run by the time idle() returns; !! then fails the
        // test.
        var found: DPDrama? = null
        // Page 1 with 30 dramas: n must be below the size of that list, or list[n] throws.
        DPSdk.factory().requestAllDrama(1, 30, object : com.bytedance.sdk.dp.IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String) = throw AssertionError(msg)
            override fun onSuccess(list: List<DPDrama>, extra: Map<String, Any>) {
                found = list[n]
            }
        })
        idle()
        return found!!
    }

    private fun open(drama: DPDrama, episode: Int) {
        // The starting episode travels inside the serialized drama through its index field.
        drama.index = episode
        host = Robolectric.buildActivity(Host::class.java).setup()
        val vm = ViewModelProvider(host.get())[MainViewModel::class.java]
        // The game message is loaded synchronously, so it is in the view model before the fragment
        // is added.
        vm.gameMessageLive.value = runBlocking { vm.repository.queryMessage() }
        page = BDJDetailFragment().apply { arguments = Bundle().apply { putSerializable("key_drama", drama) } }
        // commitNow attaches the page synchronously, so its view exists for the wait below.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Opening is done once either the player is attached or the coin popup is up; on a first
        // play the popup comes first.
        waitFor("the unlock data") { player() != null || dialogOrNull(R.id.watch_button) != null }
    }

    private fun watchTheVideo() {
        // The first second runs the work started by the click; the second step covers the ad's
        // full length plus one second.
        idleFor(1)
        idleFor(RewardVideoAd.DURATION_SECONDS.toLong() + 1)
    }

    private fun openSelector() {
        click(page.requireView().findViewById<View>(R.id.ll_ad_resource)!!)
        idle()
        val grid = page.requireView().findViewById<RecyclerView>(app.R.id.recycler_view)!!
        // The grid is measured and laid out by hand at 1080 by 5000 px so that view holders exist;
        // without a layout, cell() would find none.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 5000)
    }

    /**
     * Positions are 0-based, so cell(0) is episode 1.
     */
    private fun cell(position: Int): View =
        page.requireView().findViewById<RecyclerView>(app.R.id.recycler_view)!!.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Null until the page has put a player fragment into its container.
     */
    private fun player() = page.childFragmentManager.findFragmentById(R.id.container)?.view

    /**
     * Joins every text under the player with spaces; the result is empty when there is no player.
     */
    private fun playerText() = player()?.let { texts(it) }.orEmpty().joinToString(" ")

    private fun text(id: Int) = page.requireView().findViewById<TextView>(id)!!.text.toString()

    /**
     * Collects TextView texts depth-first in child order; other views contribute nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches every dialog still showing and returns the first view with the id, whichever popup
     * holds it.
     */
    private fun dialogOrNull(id: Int): View? = ShadowDialog.getShownDialogs()
        .filter { it.isShowing }
        .firstNotNullOfOrNull { (it as Dialog).findViewById<View>(id) }

    private fun dialogView(id: Int): View {
        // The failure names the id's resource entry, for example "a popup with unlock_button".
        waitFor("a popup with ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") { dialogOrNull(id) != null }
        return dialogOrNull(id)!!
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until [done]; server answers arrive from OkHttp's threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The 10-second limit is real time, not looper time; the failure message adds the player
        // text and the title to show where things stopped.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("waited for $what; player: ${playerText()}; title: ${runCatching { text(R.id.tv_draw_title) }.getOrNull()}")
            idle()
            // The short sleep gives OkHttp's threads time to post their results to the looper.
            Thread.sleep(5)
        }
    }
}
