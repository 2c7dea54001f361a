/*
 * Checks the red-bag page BWithdrawFragment and the 元宝 page LansaRenFragment end to end against
 * TestServer, setting and reading balances directly in server.state. start() builds a fresh
 * activity with a NavHostFragment and a graph made in code, whose start destination is the page
 * under test. redBagPage() and yuanbaoPage() then wait for that page's view and its four options
 * and return a view binding. Server answers come on other threads, so every wait goes through
 * until(), which runs the main looper and sleeps between tries. Both balances are zeroed before
 * and after each test because the server state is shared.
 */
package com.ys.hkdj.strategyB.withdraw

import android.app.Dialog
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppSettings
import app.databinding.FragmentLansaRenBinding
import app.drama.core.data.prefs.DeviceInfo
import app.lansaren.viewmodel.LansaRenViewModel
import app.main.viewmodel.MainRepository
import app.main.viewmodel.MainViewModel
import app.user.UserInfo
import app.util.TextUtil
import app.util.TextUtil.formatAmount
import com.common.lib.bus.FlowEventBus
import com.ys.hkdj.R
import com.ys.hkdj.aext.ui.withdrawhistory.WithdrawHistoryFragment
import com.ys.hkdj.aext.ui.withdrawkf.WithdrawKfFragment
import com.ys.hkdj.databinding.FragmentWithdrawHistoryBinding
import com.ys.hkdj.databinding.FragmentWithdrawKfBinding
import com.ys.hkdj.databinding.WithdrawBinding
import com.ys.hkdj.strategyB.lansaren.LansaRenFragment
import com.ys.hkdj.strategyB.lansaren.data.MoneyCashData
import com.ys.hkdj.testing.TestServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.task.fragment.TaskRepository as BTaskRepository

/**
 * The red-bag and 元宝 withdraw pages with their history and customer service pages, hosted in a
 * navigation graph with the destinations and actions the pages name, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawPagesTest {
    /**
     * A getter, so TestServer.server is read on every use.
     */
    private val server get() = TestServer.server
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    @Before
    fun newSignedInUserOnAFreshDay() {
        TestServer.newDay()
        server.state.redBag = 0
        server.state.money = 0
        // Signed in as u1 and unrestricted; the restricted-user test switches that itself.
        UserInfo.uid = "u1"
        UserInfo.restricted = false
        DeviceInfo.useAltName = false
        // An empty config, so the service entry starts hidden.
        AppSettings.serviceConfig = ""
    }

    @After
    fun emptyBalancesForTheOtherTests() {
        server.state.redBag = 0
        server.state.money = 0
    }

    @Test
    fun redBagPageShowsHeaderOptionsProgressAndSaysTheBalanceIsTooSmall() {
        // With useAltName on, the header shows app_demo_name_a.
        DeviceInfo.useAltName = true
        val page = redBagPage()
        assertEquals(host.requireContext().getString(R.string.app_demo_name_a), page.nameText.text.toString())
        assertEquals(2, (page.recyclerView.layoutManager as GridLayoutManager).spanCount)
        // The expected text is built with the same helper and size 35 as balanceText(), so
        // formatting is not restated here.
        assertEquals(TextUtil.buildHighlightedText(0L.formatAmount(), 35).toString(), page.coinsText.text.toString())
        assertEquals("提现1元需满足以下条件", page.cashProgress.titleText.text.toString())
        assertEquals("当前红包余额：0", page.cashProgress.hint2.text.toString())
        assertEquals(View.VISIBLE, page.cashProgress.hint2.visibility)
        assertEquals("进度：0%", page.cashProgress.progressText.text.toString())
        assertEquals(View.GONE, page.kfButton.visibility)

        page.withdrawButton.performClick()
        val popup = until("the balance popup") { latestDialog() }
        // The popup text is passed as the assertion message, so a failure prints what the popup
        // said.
        assertTrue(popup.text(R.id.tv_sub_title), popup.text(R.id.tv_sub_title).startsWith("提现需要余额满1元"))
        popup.findViewById<View>(R.id.tv_content)!!.performClick()
        // tv_content only closes the popup; cashStepLive stays 0.
        assertFalse(popup.isShowing)
        assertEquals(0, mainViewModel().cashStepLive.value)
    }

    @Test
    fun afterVideosARedBagWithdrawalSucceedsOnceShowsInTheHistoryAndTheDailyLimitRefusesASecond() {
        repeat(3) { // the 5元 option asks for three days of sign-in
            TestServer.newDay()
            // first() waits for the flow's first value, so each day's sign-in is done before the
            // next day starts.
            runBlocking { BTaskRepository().signAward().first() }
        }
        TestServer.newDay()
        // Zeroed again after the sign-ins, so earned counts only the videos.
        server.state.redBag = 0
        val videos = MainRepository()
        // Twenty video reports of 1000 each; the server decides the credit, so only a floor of
        // 1000 is asserted.
        runBlocking { repeat(20) { videos.lookVideoB(1000, "videos", true, true) } }
        val earned = server.state.redBag
        assertTrue(earned >= 1000)

        var page = redBagPage()
        assertEquals(balanceText(earned), page.coinsText.text.toString())
        // Position 1 is the 5元 option, as the title check confirms.
        option(page.recyclerView, 1).performClick()
        assertEquals("提现5元需满足以下条件", page.cashProgress.titleText.text.toString())
        page.withdrawButton.performClick()
        val success = until("the success popup") { latestDialog()?.takeIf { it.findViewById<View>(R.id.tv_integral) != null } }
        success.findViewById<View>(R.id.imageView15)!!.performClick()
        // 500 is 5元 in fen, the unit balanceText formats; an earned balance of 1200, for example,
        // becomes 700.
        until("the balance after the withdrawal") { page.coinsText.text.toString().takeIf { it == balanceText(earned - 500) } }
        assertEquals(earned - 500, server.state.redBag)

        page.historyButton.performClick()
        val history = FragmentWithdrawHistoryBinding.bind(until("the history page") { current<WithdrawHistoryFragment>()?.view })
        until("the history rows") { history.list.adapter!!.itemCount.takeIf { it > 0 } }
        val row = history.list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("红包提现", row.findViewById<TextView>(R.id.title_text)!!.text.toString())
        assertEquals("5元", row.findViewById<TextView>(R.id.amount_text)!!.text.toString())
        var reloads = 0 // back on the page, the options are fetched again: only those know today's withdrawal
        // Registered before going back, so the refetch on return is counted; onChanged fires on
        // notifyDataSetChanged.
        page.recyclerView.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloads++ }
        })
        history.backButton.performClick()

        // launch = false: the same activity is kept, and the page returns through the back stack
        // with a new view.
        page = redBagPage(launch = false)
        // Waits for both a bound row 1 and at least one reload, so the click below hits the
        // refetched options.
        until("the options fetched again") { page.recyclerView.findViewHolderForAdapterPosition(1)?.takeIf { reloads > 0 } }
        option(page.recyclerView, 1).performClick()
        page.withdrawButton.performClick()
        until<String>("the daily limit toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "今日已提现，请明天再来" } }
        // The balance is unchanged because the second withdrawal was refused.
        assertEquals(earned - 500, server.state.redBag)

        FlowEventBus.post("event_http_yb", "稍后再试") // heard by the page's new view alone
        shadowOf(Looper.getMainLooper()).idle()
        // Counts showing dialogs whose base context is this activity: exactly one, raised by the
        // single observer.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && (it.context as ContextWrapper).baseContext === host.requireActivity() })
    }

    @Test
    fun percentsAndTheAPagesBigRedBagCheck() {
        // 0 of 0 reads as 100%, and 1 of 3 is given to two decimals.
        assertEquals("100%", TextUtil.formatPercent(0, 0))
        assertEquals("33.33%", TextUtil.formatPercent(1, 3))
        val model = app.nav.actions.WithdrawViewModel()
        model.checking.value = true // a check answered sets it back
        // true.takeIf gives null until checking turns false, which ends the wait.
        until("the big red bag check") { true.takeIf { !model.checking.value } }
    }

    @Test
    fun redBagPageBarrageShowsEntries() {
        val page = redBagPage()
        // The barrage fills in over time, so the wait repeats until an entry mentions a
        // withdrawal.
        until("a barrage entry") { page.barrageText.text.toString().takeIf { it.contains("已提现") } }
        assertTrue(page.moneyText.text.toString().startsWith("刚刚提现了"))
        assertEquals(View.VISIBLE, page.tipView.visibility)
    }

    @Test
    fun yuanbaoPageSaysTheAmountIsTooSmallThenWithdrawsAndPaysTheBigRedBag() {
        val model = LansaRenViewModel()
        var list: List<MoneyCashData.WeChatWithdraw>? = null
        // The collector is started first and loading is set after it; until() then runs the main
        // looper that both need.
        MainScope().launch { list = model.cashListFlow.first() }
        model.loading.value = true
        val rows = until("the 元宝 rows") { list }
        // Sorting the booleans puts false before true, so equality means every row with status 0
        // comes after the others. For example, [false, true] stays the same when sorted, while
        // [true, false] does not.
        assertEquals(rows.map { it.condition.status == 0 }, rows.map { it.condition.status == 0 }.sorted())

        var page = yuanbaoPage()
        assertEquals("0", page.balanceText.text.toString())
        val first = option(page.withdrawRecycler, 0)
        assertEquals("今日剩余：999+", first.findViewById<TextView>(R.id.remaining_text)!!.text.toString())
        first.performClick()
        // With 0 元宝 and 100 needed, the shortfall is the full 100.
        until("the amount toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "提现需要100元宝，还差100元宝" } }

        val videos = MainRepository()
        // From 0, 21 reports reaching 2100 means each one adds 100 元宝.
        runBlocking { repeat(21) { videos.lookVideoB(1000, "videos", true, true) } }
        assertEquals(2100, server.state.money)
        page.historyText.performClick() // the history page, then back: the list loads again
        FragmentWithdrawHistoryBinding.bind(until("the history page") { current<WithdrawHistoryFragment>()?.view })
            .backButton.performClick()
        page = yuanbaoPage(launch = false)
        until("the new balance") { page.balanceText.text.toString().takeIf { it == "2100" } }
        option(page.withdrawRecycler, 0).performClick()
        val success = until("the success popup") { latestDialog()?.takeIf { it.findViewById<View>(R.id.tv_integral) != null } }
        success.findViewById<View>(R.id.imageView15)!!.performClick()
        val big = until("the big red bag popup") { latestDialog()?.takeIf { it.findViewById<View>(R.id.confirm_button) != null } }
        assertEquals("+888", big.text(R.id.amount_text))
        big.findViewById<View>(R.id.confirm_button)!!.performClick()
        // 2100 minus the first option's 100, plus the 888 shown, gives 2888.
        until<String>("the balance with the big red bag") { page.balanceText.text.toString().takeIf { it == "2888" } }
    }

    @Test
    fun yuanbaoPageShowsTheServersRefusalAndRefusesARestrictedUser() {
        server.state.money = 1000
        val page = yuanbaoPage()
        option(page.withdrawRecycler, 1).performClick() // 5元, once a day
        until("the success popup") { latestDialog()?.takeIf { it.findViewById<View>(R.id.tv_integral) != null } }
            .findViewById<View>(R.id.imageView15)!!.performClick()
        // 1000 minus 500 for the 5元 option leaves 500.
        until("the balance after the withdrawal") { page.balanceText.text.toString().takeIf { it == "500" } }

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the double-tap guard
        option(page.withdrawRecycler, 1).performClick()
        val refusal = until("the refusal popup") { latestDialog()?.takeIf { it.text(R.id.tv_sub_title) == "今日提现次数已用完，请明天再来" } }
        refusal.findViewById<View>(R.id.tv_content)!!.performClick()
        // The refused attempt took nothing.
        assertEquals(500, server.state.money)

        UserInfo.restricted = true
        // Another second past the double-tap guard before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        option(page.withdrawRecycler, 0).performClick()
        val login = until("the restricted popup") { latestDialog()?.takeIf { it.isShowing && it.text(R.id.tv_sub_title) == page.root.context.getString(R.string.play_user_info_hint) } }
        login.findViewById<View>(R.id.tv_content)!!.performClick()
        // Checks the state that the popup's button set on the activity's MainViewModel, with the
        // balance left untouched.
        assertEquals(3, mainViewModel().selectStateLive.value)
        assertEquals(500, server.state.money)
    }

    @Test
    fun customerServiceShowsOnlyWithAValidSettingAndBothPagesReachItAndTheHistory() {
        // The 元宝 page is checked first, with the empty config from @Before.
        assertEquals(View.GONE, yuanbaoPage().serviceIcon.visibility)
        // A weixin kf link counts as valid and is shown verbatim on the service page.
        AppSettings.serviceConfig = "weixin://kf/u1"
        val red = redBagPage()
        assertEquals(View.VISIBLE, red.kfButton.visibility)
        red.kfButton.performClick()
        val kf = FragmentWithdrawKfBinding.bind(until("the service page") { current<WithdrawKfFragment>()?.view })
        assertEquals("weixin://kf/u1", kf.contentText.text.toString())
        kf.backButton.performClick()
        // Back returns to the red-bag page itself, found as the primary navigation fragment.
        until("back on the red-bag page") { current<BWithdrawFragment>() }

        // yuanbaoPage() starts a new activity and graph, so host and nav now point there.
        val yuanbao = yuanbaoPage()
        assertEquals(View.VISIBLE, yuanbao.serviceIcon.visibility)
        yuanbao.serviceIcon.performClick()
        FragmentWithdrawKfBinding.bind(until("the service page") { current<WithdrawKfFragment>()?.view }).backButton.performClick()
        until("back on the 元宝 page") { current<LansaRenFragment>() }
        yuanbao.historyText.performClick()
        until("the history page") { current<WithdrawHistoryFragment>() }
    }

    // ---- host: the pages in a navigation graph with the destinations and actions they name ----

    private fun redBagPage(launch: Boolean = true): WithdrawBinding {
        if (launch) start(RED)
        val view = until("the red-bag page") { current<BWithdrawFragment>()?.view }
        val page = WithdrawBinding.bind(view)
        // Only exactly four options count as loaded; any other count keeps waiting until the limit
        // in until().
        until("the red-bag options") { page.recyclerView.adapter?.itemCount?.takeIf { it == 4 } }
        return page
    }

    private fun yuanbaoPage(launch: Boolean = true): FragmentLansaRenBinding {
        if (launch) start(R.id.lansaRenFragment)
        val view = until("the 元宝 page") { current<LansaRenFragment>()?.view }
        val page = FragmentLansaRenBinding.bind(view)
        until("the 元宝 options") { page.withdrawRecycler.adapter?.itemCount?.takeIf { it == 4 } }
        return page
    }

    /**
     * Each call makes a new activity and NavHostFragment and leaves the previous ones as they are.
     */
    private fun start(destination: Int) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the built activity before setup() runs onCreate.
        controller.get().setTheme(app.R.style.AppTheme)
        val activity = controller.setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // navController is read after commitNow, once the host has created it.
        nav = host.navController
        // Only the four destinations and four actions the two pages navigate by; the graph id is
        // navHost, and the caller chooses the start destination.
        nav.graph = nav.createGraph(R.id.navHost, destination) {
            fragment<BWithdrawFragment>(RED) {
                action(R.id.action_BWithdrawFragment_to_withdrawKfFragment) { destinationId = KF }
                action(R.id.action_BWithdrawFragment_to_withdrawHistoryFragment) { destinationId = HISTORY }
            }
            fragment<LansaRenFragment>(R.id.lansaRenFragment) {
                action(R.id.action_lansaRenFragment_to_withdrawKfFragment) { destinationId = KF }
                action(R.id.action_lansaRenFragment_to_withdrawHistoryFragment) { destinationId = HISTORY }
            }
            fragment<WithdrawKfFragment>(KF)
            fragment<WithdrawHistoryFragment>(HISTORY)
        }
    }

    /**
     * The primary navigation fragment is the current destination; the as? cast yields null while a
     * different one is on top.
     */
    private inline fun <reified F : Fragment> current(): F? =
        host.childFragmentManager.primaryNavigationFragment as? F

    private fun mainViewModel() = androidx.lifecycle.ViewModelProvider(host.requireActivity()).get(MainViewModel::class.java)

    /**
     * Clicks go to tv_cash when the row has it, otherwise to the row itself; the holder must
     * already be laid out or !! throws.
     */
    private fun option(list: RecyclerView, position: Int): View {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return row.findViewById(R.id.tv_cash) ?: row
    }

    private fun balanceText(fen: Long) = TextUtil.buildHighlightedText(fen.formatAmount(), 35).toString()

    /**
     * Only the latest dialog, and only while it shows; a dismissed one reads as null.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Lets the main looper and the server calls run until [value] gives something. */
    private fun <T> until(what: String, value: () -> T?): T {
        repeat(1500) { // up to 15 s: the stand-in server answers on its own threads, slower when loaded
            shadowOf(Looper.getMainLooper()).idle()
            // The non-local return ends the wait as soon as value gives a non-null result.
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    companion object {
        /**
         * Destination ids for the graph built in start(); they only need to differ from each other
         * and from R.id.lansaRenFragment.
         */
        const val RED = 0x7f08ff01
        const val KF = 0x7f08ff02
        const val HISTORY = 0x7f08ff03
    }
}
