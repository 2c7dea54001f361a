/*
 * Runs one set of task-tab tests per strategy. TaskTabATest and TaskTabBTest extend the abstract
 * TaskTabTest, which holds every test; each subclass supplies the mode flag, a task-type base (200
 * or 300), its fragment, the server's rows, its withdraw buttons and a cool-down reader. Task
 * types are the base plus an offset, so 43 marks the sign-in task and 46 the video task in both
 * modes (243/343, 246/346). Each test begins a new day with ads initialised and hosts the fragment
 * alone in a plain AppCompatActivity. Server replies and dialogs arrive asynchronously, so the
 * helpers poll the main looper for them.
 */
package app.task

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseFragment
import app.config.AppSettings
import app.drama.core.ads.AdInitializer
import app.drama.popup.DjPopupHelper
import app.main.viewmodel.MainViewModel
import app.ui.binding.FireworkShowBinding
import app.ui.binding.FragmentTaskBinding
import app.ui.binding.RewardStepBinding
import com.coohua.adsdkgroup.model.RewardVideoAd
import app.R
import com.ys.hkdj.R as CR
import com.ys.hkdj.App
import com.ys.hkdj.normalbus.ui.main.MainFragment
import com.ys.hkdj.testing.Screens
import com.ys.hkdj.testing.TestServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import app.task.fragment.TaskFragment as BTaskFragment
import app.task.fragment.TaskViewModel as BTaskViewModel
import app.task.fragment.TaskRepository as BTaskRepository
import app.task.model.TaskFragment as ATaskFragment
import app.task.model.TaskRepository as ATaskRepository
import app.task.model.TaskViewModel as ATaskViewModel
import com.ys.hkdj.aext.net.model.TaskResult as ATaskResult
import com.ys.hkdj.strategyB.task.data.BTaskResult

/** Strategy A's task tab: its own fragment and the TaskApi paths. */
@RunWith(RobolectricTestRunner::class)
class TaskTabATest : TaskTabTest(altMode = false, base = 200) {
    override fun newFragment() = ATaskFragment()
    /**
     * Rows come from the repository, not the page, so the adapter is compared against what the
     * server itself returns.
     */
    override fun serverTitles() = runBlocking { ATaskRepository().taskList().first().homePageTask.homePage.map { it.type to it.title } }
    override fun buttons(page: FragmentTaskBinding) = listOf(page.ivBWithdraw to CR.id.withdrawFragment)
    /**
     * Builds a bare type-246 row holding the extra, runs the view model's private parseTaskExtra
     * on it reflectively, and returns the coolDownTime that call set.
     */
    override fun coolDownAfter(extra: String) =
        ATaskResult.HomePageTask.HomePage(type = "246", extra = extra).also { read(ATaskViewModel(), "parseTaskExtra", it) }.coolDownTime
}

/** Strategy B's task tab: its own fragment and the versionB/ paths. */
@RunWith(RobolectricTestRunner::class)
class TaskTabBTest : TaskTabTest(altMode = true, base = 300) {
    override fun newFragment() = BTaskFragment()
    override fun serverTitles() = runBlocking { BTaskRepository().taskList().first()!!.homePageTask.homePage.map { it.type to it.title } }
    override fun buttons(page: FragmentTaskBinding) =
        listOf(page.ivLansaRen to CR.id.lansaRenFragment, page.ivBWithdraw to CR.id.bWithdrawFragment)
    /**
     * Same approach for mode B: a type-346 row passed through the private handlePage.
     */
    override fun coolDownAfter(extra: String) =
        BTaskResult.HomePageTask.HomePage(type = "346", extra = extra).also { read(BTaskViewModel(), "handlePage", it) }.coolDownTime
}

/**
 * A new user's day on the task tab of one mode, against the stand-in server, through the page's
 * views: the popups are tapped and the rewarded videos play to their end.
 */
abstract class TaskTabTest(private val altMode: Boolean, private val base: Int) {
    private val server get() = TestServer.server
    private lateinit var activity: AppCompatActivity
    private lateinit var page: BaseFragment<FragmentTaskBinding>
    private val main get() = ViewModelProvider(activity)[MainViewModel::class.java]

    abstract fun newFragment(): BaseFragment<FragmentTaskBinding>

    /** The server's task rows (type, title), in its order. */
    abstract fun serverTitles(): List<Pair<String, String>>

    /** The page's withdraw buttons, each with the destination it opens. */
    abstract fun buttons(page: FragmentTaskBinding): List<Pair<View, Int>>

    /** The cool-down the view model reads from a video task's [extra]. */
    abstract fun coolDownAfter(extra: String): Int

    /**
     * getDeclaredMethod needs the exact name and the argument's exact class and finds only methods
     * declared on the model's own class; it throws when either does not match. isAccessible lets
     * the private method be invoked.
     */
    protected fun read(model: Any, method: String, page: Any) {
        model.javaClass.getDeclaredMethod(method, page.javaClass).apply { isAccessible = true }.invoke(model, page)
    }

    @Before
    fun newDayWithAds() {
        // The mode is set first, so newDay, ad setup and every later step run in this subclass's
        // mode.
        AppSettings.altMode = altMode
        TestServer.newDay()
        AdInitializer.initAds()
        idle()
    }

    @Test
    fun openingTheTabSignsInOnce() {
        val before = server.state.redBag
        open()
        // The tab signs in automatically on first open; its reward popup must be confirmed before
        // balances are compared.
        takeSignInReward()
        val signed = server.state.redBag
        assertTrue(signed > before)
        val days = page.binding.tvSignDays.text.toString()
        // The day text must show a count from 1 to 7 out of 7.
        assertTrue(days, days.matches(Regex("已签[1-7]/7天")))

        val popups = ShadowDialog.getShownDialogs().size
        // A second open in a new activity must neither show another popup nor pay again nor change
        // the day text.
        open()
        idle(Duration.ofSeconds(2))
        assertEquals(popups, ShadowDialog.getShownDialogs().size)
        assertEquals(signed, server.state.redBag)
        assertEquals(days, page.binding.tvSignDays.text.toString())
    }

    @Test
    fun theListShowsTheServersTasks() {
        open()
        val rows = serverTitles()
        assertEquals(rows.size, page.binding.rvTask.adapter!!.itemCount)
        // Each row i must show server title i among its texts, so both the count and the order are
        // checked.
        rows.forEachIndexed { i, (_, title) -> assertTrue(title, texts(row(i)).contains(title)) }
        assertTrue(page.binding.tvSignReward1.text.isNotEmpty())
    }

    @Test
    fun watchingTheTaskVideoPaysIntoTheBalances() {
        open()
        takeSignInReward()
        val before = server.state.redBag
        val shown = page.binding.tvCurRedbag.text.toString()
        // Taps the video task row, plays the ad and confirms the reward. Both the server balance
        // and the displayed red-bag text must change, and in alt mode money must rise too,
        // mirrored by diamondsLive.
        row(position("${base + 46}")).performClick()
        watchVideo()
        popup("the video reward", RewardStepBinding::bind).confirmButton.performClick()
        until("the red bag balance") { main.coinsLive.value == server.state.redBag }
        assertTrue(server.state.redBag > before)
        assertTrue(shown != page.binding.tvCurRedbag.text.toString())
        if (altMode) until("the 元宝 balance") { main.diamondsLive.value == server.state.money && server.state.money > 0 }
    }

    @Test
    fun claimingDoublesTheRewardUntilNoDoublesAreLeft() {
        open()
        takeSignInReward()
        val before = server.state.redBag
        val signTask = position("${base + 43}")
        until("the sign-in task claimable") { texts(row(signTask)).contains("领取") }
        row(signTask).performClick()
        var chain = popup("the double-reward offer", FireworkShowBinding::bind)
        // The offer counts doubles down from 3. Each overlay tap plays another video.
        assertEquals("可连续翻倍3次", chain.nameText.text.toString())
        chain.overlay.performClick()
        watchVideo()
        chain = popup("the second double", FireworkShowBinding::bind)
        assertEquals("可连续翻倍2次", chain.nameText.text.toString())
        chain.overlay.performClick()
        watchVideo()
        // The third offer is read from the same view, whose title updates in place.
        until("one double left") { chain.nameText.text.toString() == "可连续翻倍1次" }
        chain.overlay.performClick()
        watchVideo()
        val total = popup("the doubled total", RewardStepBinding::bind)
        // After the last video the total popup shows and no doubles remain; the balance must
        // exceed the pre-claim value by more than 50.
        assertEquals(0, DjPopupHelper.remainingDoubles)
        total.confirmButton.performClick()
        until("the doubled balance") { main.coinsLive.value == server.state.redBag }
        assertTrue(server.state.redBag > before + 50)
    }

    @Test
    fun takingTheFirstDoubleAtOncePaysIntoTheBalances() {
        open()
        takeSignInReward()
        val signTask = position("${base + 43}")
        until("the sign-in task claimable") { texts(row(signTask)).contains("领取") }
        row(signTask).performClick()
        popup("the double-reward offer", FireworkShowBinding::bind).overlay.performClick()
        watchVideo()
        // Tapping the cover image on the second offer takes the reward as it stands, with no
        // further video before the balances are checked.
        popup("the second double", FireworkShowBinding::bind).coverImage.performClick()
        until("the doubled balance") { main.coinsLive.value == server.state.redBag }
        if (altMode) until("the 元宝 balance") { main.diamondsLive.value == server.state.money && server.state.money > 0 }
    }

    @Test
    fun aVideoTaskWithoutALastTimeHasNoCoolDown() {
        // Without lastTime the cool-down is 0; with lastTime 90 it is 90.
        assertEquals(0, coolDownAfter("{\"userNum\":1,\"target\":3}"))
        assertEquals(90, coolDownAfter("{\"lastTime\":90,\"userNum\":1,\"target\":3}"))
    }

    @Test
    fun theButtonsOpenTheirPages() {
        // Tab layout, the phone-state and location permissions, and privacy consent are all set
        // before the home screen launches.
        AppSettings.extraTab = false
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        (RuntimeEnvironment.getApplication() as App).onPrivacyAgreed()
        val screen = Screens.launch(CR.id.homeFragment)
        val shell = { screen.fragment as? MainFragment }
        // runCatching turns a shell or binding that is not yet created into false while polling,
        // instead of a crash.
        until("the home tabs") { runCatching { shell()!!.binding.tabLayout.tabCount > 1 }.getOrDefault(false) }
        // Tab 1 is clicked to reach the task page.
        shell()!!.binding.tabLayout.getTabAt(1)!!.view.performClick()
        val kind = newFragment().javaClass
        // Matches the fragment by exact class and waits for its view, so the binding read below
        // exists.
        until("the task page") { shell()!!.childFragmentManager.fragments.any { it.javaClass == kind && it.view != null } }
        @Suppress("UNCHECKED_CAST")
        val tab = shell()!!.childFragmentManager.fragments.first { it.javaClass == kind } as BaseFragment<FragmentTaskBinding>
        // Each button must navigate to its own destination. popBackStack returns home so that
        // every click starts from the same place.
        buttons(tab.binding).forEach { (button, page) ->
            button.performClick()
            idle()
            assertEquals(page, screen.navController.currentDestination!!.id)
            screen.navController.popBackStack()
            idle()
        }
    }

    /**
     * Each call advances virtual time by 10 ms by default.
     */
    private fun idle(time: Duration = Duration.ofMillis(10)) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /**
     * 1000 rounds of 10 ms virtual time plus a 5 ms real sleep: about 10 s virtual and 5 s real
     * before failing.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(1000) {
            idle()
            if (done()) return
            Thread.sleep(5)
        }
        fail("never came: $what")
    }

    private fun open() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup runs onCreate, because AppCompat views need an
        // AppCompat theme from the start.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        page = newFragment()
        // commitNow attaches the fragment at once; the wait then covers the task list loading from
        // the server.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        until("the task list") { (page.binding.rvTask.adapter?.itemCount ?: 0) > 0 }
    }

    /** The automatic sign-in's reward popup, confirmed; its red-bag animation ends in the balance. */
    private fun takeSignInReward() {
        popup("the sign-in reward", RewardStepBinding::bind).confirmButton.performClick()
        until("the signed-in balance") { main.coinsLive.value == server.state.redBag }
    }

    /** The loading dialog, then the rewarded video to its end. */
    private fun watchVideo() = idle(Duration.ofSeconds(RewardVideoAd.DURATION_SECONDS + 2L))

    /**
     * Takes the top showing dialog's content child and tries to bind it. A view binding's bind
     * throws when its ids are missing, and runCatching turns that into null so polling continues,
     * so a different dialog on top never matches.
     */
    private fun <T> popup(what: String, bind: (View) -> T): T {
        var found: T? = null
        until(what) {
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
                ?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
                ?.let { runCatching { bind(it) }.getOrNull() }
            found != null
        }
        return found!!
    }

    /**
     * Returns -1 when the server has no row of that type.
     */
    private fun position(type: String) = serverTitles().indexOfFirst { it.first == type }

    private fun row(position: Int): View {
        val list = page.binding.rvTask
        // RecyclerView only creates holders for laid-out positions, so the list scrolls first and
        // then waits for layout to bind the row.
        list.scrollToPosition(position)
        until("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects every TextView's text depth-first in child order, so a row's title and button label
     * can be checked together.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
