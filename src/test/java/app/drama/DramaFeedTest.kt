/*
 * Robolectric tests that run the real drama feed and history fragments inside a plain
 * AppCompatActivity. A Recorder nav controller is attached to each page's view, so navigation
 * shows up as recorded directions instead of screen changes. Setup wipes local data, sets altMode
 * false, initialises DPSdk and fetches the full catalogue once; every test compares its rows
 * against that catalogue. History is seeded through MainViewModel.addDjHistory, the same path the
 * player uses. Feeds answer from other threads, so waitUntil pumps the main looper and its clock
 * until a condition holds.
 */
package app.drama

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.ads.AdSwitchConfig
import app.ads.policy.DefaultAdPolicy
import app.config.AppSettings
import app.data.local.AppLocalData
import app.data.model.DramaItem
import app.data.model.HomeRow
import app.dj.nav.history.DJHistoryFragmentDirections
import app.dj.nav.history.DjHistoryFragment
import app.drama.home.DjHomeModel
import app.main.viewmodel.MainFragmentDirections.ActionMainFragmentToFensaLioFragment
import app.main.viewmodel.MainViewModel
import app.ui.binding.FragmentDramaHomeBinding
import app.ui.binding.EpisodeTileBinding
import app.ui.binding.HistoryItemBinding
import app.util.LoadState
import app.R as AppR
import com.app.drama.strategyB.djhome.BDJHomeModel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.android.base.bus.channel.sendTag
import com.ys.hkdj.testing.TestServer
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
import java.time.Duration
import app.drama.home.DramaHomeFragment as FeedA
import app.drama.home2.DramaHomeFragment as FeedB

/** The drama feeds of both modes and the watch history page, against the drama SDK stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class DramaFeedTest {
    /**
     * The test application, which DPSdk.init receives.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled anew in each setup; expected rows are built as slices of it, such as its first 18.
     */
    private lateinit var catalogue: List<DPDrama>
    private lateinit var activity: AppCompatActivity
    private lateinit var nav: Recorder

    /** The nav controller a page finds through its view: it records the actions and the ups asked of it. */
    class Recorder(context: Context) : NavController(context) {
        /**
         * Every navigate call, in order; tests cast the entries to the generated action classes to
         * read their arguments.
         */
        val actions = mutableListOf<NavDirections>()
        var ups = 0
        override fun navigate(directions: NavDirections) {
            actions += directions
        }

        /**
         * Returns true so the page treats the up as handled and nothing else runs.
         */
        override fun navigateUp(): Boolean {
            ups++
            return true
        }
    }

    @Before
    fun newUserWithTheCatalogue() {
        // Touches the shared server first, since the app's services keep whatever base URL they
        // were first made with.
        server.port()
        // Each test starts with no history or first-run flags left by the test before it.
        AppLocalData.clearAll()
        // Feed A mode for every test unless a test switches it on, as the feed B test does.
        AppSettings.altMode = false
        DPSdk.init(app, null)
        // Runs whatever init left on the main looper before the catalogue is requested.
        idle()
        catalogue = requestAll()
        // The theme is set before setup, so it is already in place when the activity creates its
        // views.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(AppR.style.AppTheme) }
            .setup().get()
        nav = Recorder(activity)
    }

    @Test
    fun feedAFillsFromTheCatalogueAndPagesToTheEnd() {
        val page = show(FeedA())
        val binding = (page as FeedA).binding
        // The first page holds exactly the first 18 catalogue dramas, in catalogue order.
        waitUntil("first page") { dramas(binding) == catalogue.take(18).map { it.id } }
        binding.refreshLayout.autoLoadMore(0)
        // The second page completes the catalogue, so the whole of it fits in two pages.
        waitUntil("second page") { dramas(binding) == catalogue.map { it.id } }
        // At the end of the catalogue feed A's model reports Empty; feed B's reports NoMore at the
        // same point.
        assertEquals(LoadState.Empty, ViewModelProvider(page)[DjHomeModel::class.java].loadState.value)

        binding.refreshLayout.autoRefresh(0)
        // A refresh drops the second page and shows only the first 18 again.
        waitUntil("refreshed") { dramas(binding) == catalogue.take(18).map { it.id } }
    }

    @Test
    fun feedBFillsFromTheCatalogueAndPagesToTheEnd() {
        // Set before the page is shown, so feed B starts in the alternate mode.
        AppSettings.altMode = true
        val page = show(FeedB())
        val binding = (page as FeedB).binding
        waitUntil("first page") { dramas(binding) == catalogue.take(18).map { it.id } }
        binding.refreshLayout.autoLoadMore(0)
        waitUntil("second page") { dramas(binding) == catalogue.map { it.id } }
        assertEquals(LoadState.NoMore, ViewModelProvider(page)[BDJHomeModel::class.java].loadState.value)
    }

    @Test
    fun aCardAndTheHistoryStripOpenThePlayerAtTheWatchedEpisode() {
        val watched = catalogue[1]
        // A single history entry, so it is the first tile in the strip.
        watch(watched, episode = 7)
        val binding = (show(FeedA()) as FeedA).binding
        waitUntil("first page") { dramas(binding).size == 18 }
        idle()

        // The rows: "最近观看", the history strip, "好剧推荐", then the cards.
        val rows = (binding.recyclerView.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        assertEquals(listOf(1, 2, 1, 4), rows.take(4).map { (it as HomeRow).type })
        // Found by id, wherever the watched drama falls among the rows.
        val card = rows.indexOfFirst { (it as HomeRow).drama?.id == watched.id }
        binding.recyclerView.findViewHolderForAdapterPosition(card)!!.itemView.performClick()
        val strip = binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        // The strip's first tile opens the same drama through its item_container.
        HistoryItemBinding.bind(strip).recyclerView.getChildAt(0).findViewById<View>(AppR.id.item_container)!!.performClick()

        // One action from the card and one from the strip tile; both carry episode 7 from the
        // history.
        assertEquals(2, nav.actions.size)
        nav.actions.forEach {
            val action = it as ActionMainFragmentToFensaLioFragment
            assertEquals(0x7f081110, action.actionId) // the graph's action_mainFragment_to_fensaLioFragment
            assertEquals(watched.id, action.drama.id)
            assertEquals(7, action.drama.index)
        }
    }

    @Test
    fun theHistoryPageListsWhatWasWatchedOpensItsEpisodeAndBackLeavesIt() {
        watch(catalogue[3], episode = 2)
        // Watched last, so it is the most recent entry and comes first in the list.
        watch(catalogue[0], episode = 5)
        val page = show(DjHistoryFragment())
        idle()
        val binding = (page as DjHistoryFragment).binding
        // The count text reflects the two history entries.
        assertEquals("共2部", binding.countText.text.toString())
        val first = HistoryItemBinding.bind(binding.list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(catalogue[0].title, first.title.text.toString())
        // The row shows the episode stored by watch, 5.
        assertEquals("观看到第5集", first.watched.text.toString())
        assertEquals(2, binding.list.adapter!!.itemCount)

        first.itemLayout.performClick()
        val action = nav.actions.single() as DJHistoryFragmentDirections.ActionDjHistoryFragmentToFensaLioFragment
        assertEquals(catalogue[0].id, action.drama.id)
        assertEquals(5, action.drama.index)
        assertEquals(1, action.index) // no index set: the one the arguments carry
        // The detail action built from the same drama gets the same default index.
        assertEquals(DJHistoryFragmentDirections.actionToBDJDetail(action.drama).index, action.index)

        // Back goes through the page's back handling and ends in exactly one navigateUp.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, nav.ups)
    }

    @Test
    fun anEarlyHistoryEventAndAnUntitledEntryLeaveTheFeedWorking() {
        // Only id and total are set, so the history entry has a null title.
        watch(DPDrama().apply { id = catalogue[2].id; total = 3 }, episode = 2) // no title
        val binding = (show(FeedA()) as FeedA).binding
        sendTag("EVENT_HISTORY") // before the first page: the feed reloads
        waitUntil("first page") { dramas(binding).size == 18 }
        idle()
        val strip = { HistoryItemBinding.bind(binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView) }
        // The untitled entry shows an empty title rather than breaking the strip.
        assertEquals("", EpisodeTileBinding.bind(strip().recyclerView.getChildAt(0)).title.text.toString())
        watch(catalogue[4], episode = 1)
        sendTag("EVENT_HISTORY") // the strip is rebuilt in place: two entries and the more tile
        idle()
        // Two entries plus the more tile make 3.
        assertEquals(3, strip().recyclerView.adapter!!.itemCount)
    }

    @Test
    fun fetchingAllDramasAgainStartsAtTheFirstPage() {
        // Both models are scoped to the activity, so the second round reuses the same instances.
        val a = ViewModelProvider(activity)[DjHomeModel::class.java]
        val b = ViewModelProvider(activity)[BDJHomeModel::class.java]
        // Run twice, so a repeated fetch is checked to return the whole catalogue again rather
        // than continuing from a later page.
        repeat(2) {
            var got = emptyList<Long>()
            a.refreshDramas({}) { all -> got = all.map { it.id } }
            idle()
            assertEquals(catalogue.map { it.id }, got)
            b.reloadDramas({}) { all -> got = all.map { it.id } }
            idle()
            assertEquals(catalogue.map { it.id }, got)
        }
    }

    @Test
    fun theAdPolicyHidesAdsOnlyWhenTheConfigSaysSo() {
        AdSwitchConfig.isHidden = true
        assertTrue(DefaultAdPolicy().shouldHideAd())
        AdSwitchConfig.isHidden = false
        // The flag ends false, so tests that follow see ads as not hidden.
        assertFalse(DefaultAdPolicy().shouldHideAd())
    }

    /** Adds the page to the activity and gives its view the recording nav controller. */
    private fun show(page: Fragment): Fragment {
        // commitNow adds the page at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Navigation.findNavController on any view under the page walks up to this view and finds
        // the Recorder.
        Navigation.setViewNavController(page.requireView(), nav)
        idle()
        return page
    }

    /** A drama watched up to [episode], as the player stores it. */
    private fun watch(drama: DPDrama, episode: Int) {
        // A copy, so setting index leaves the catalogue entries that other asserts compare against
        // unchanged.
        val copy = DPDrama().apply { id = drama.id; title = drama.title; total = drama.total; index = episode }
        // Stamped with the current time as the moment of watching.
        ViewModelProvider(activity)[MainViewModel::class.java].addDjHistory(DramaItem(copy, System.currentTimeMillis()))
    }

    /**
     * Keeps only rows that carry a drama, so headers and the history strip drop out.
     */
    private fun dramas(binding: FragmentDramaHomeBinding): List<Long> =
        (binding.recyclerView.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .mapNotNull { (it as HomeRow).drama?.id }

    /** The whole catalogue, straight from the SDK stand-in. */
    private fun requestAll(): List<DPDrama> {
        var all: List<DPDrama>? = null
        DPSdk.factory().requestAllDrama(1, 1000, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(result: MutableList<DPDrama>?, extra: MutableMap<String, Any>?) {
                all = result
            }

            // An error leaves all null, and the !! below then fails the setup.
            override fun onError(code: Int, msg: String) = Unit
        })
        // Lets a callback posted to the main looper arrive before all is read.
        idle()
        return all!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and its clock) until [done]: the server answers on other threads. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        // 15 s of real time, not looper time.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // idleFor moves the looper's clock 100 ms so delayed posts fire; the short real sleep
            // gives the server threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    companion object {
        /** The run's one server: the app's services keep the base URL they were first made with. */
        private val server get() = TestServer.server
    }
}
