/*
 * Builds and exposes the home screen's row list for a drama feed, with a load state that tracks
 * it. loadHomeList pages through the SDK's drama catalog using homePage. A refresh resets the page
 * and rebuilds every row through buildRows. Later pages go through appendRows, which reads the
 * current rows so ad spacing carries on across pages. refreshDramas separately gathers every page
 * into one shared buffer before calling back, and requestUserReward fetches a reward through the
 * repository.
 */
package app.drama.home

import app.data.model.DramaItem
import app.data.model.HomeRow
import app.util.LoadState
import app.base.BaseViewModel
import com.core.lib.net.error.ApiError
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.ys.hkdj.aext.net.model.UserReward
import app.config.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger

class DjHomeModel : BaseViewModel() {
    val repository = UserRewardRepository()

    /**
     * Next page loadHomeList asks for; it is reset to 1 on refresh and advanced only after a
     * non-empty page.
     */
    var homePage = 1
    var homePageSize = 18
        private set

    private val _rows: MutableStateFlow<List<HomeRow>> = MutableStateFlow(ArrayList())
    val rows = _rows.asStateFlow()

    /**
     * Read once when the model is created, so later switch changes do not affect this model's ad
     * rows.
     */
    private val adEnabled = app.prefs.AppSwitches.isAdEnabled()

    fun requestUserReward(error: (ApiError) -> Unit, call: (UserReward?) -> Unit) {
        // Failures go to error; on success the fetched reward is passed to call.
        launchRequest({ error(it) }) {
            val reward = repository.fetchUserReward()
            call(reward)
        }
    }

    /**
     * Replaces all rows: an optional recent-watch section, then the recommendation title, then one
     * row per drama, with an ad row before every interval*3-th drama when ads are enabled; with
     * interval 2, ads come before dramas 6, 12 and 18.
     */
    private fun buildRows(dramas: List<DPDrama>, items: List<DramaItem>, interval: Int) {
        val list: MutableList<HomeRow> = arrayListOf()
        if (items.isNotEmpty()) {
            val listData = ArrayList<DramaItem>()
            listData.addAll(items)
            // A blank placeholder item is appended only when there are at least two recent items.
            if (items.size > 1) {
                listData.add(DramaItem(DPDrama(), 0))
            }
            list.add(HomeRow(type = 1, title = HomeRow.TitleData(title = "最近观看", enableDel = true)))
            list.add(
                HomeRow(
                    type = 2,
                    dramaList = HomeRow.DramaListData(list = listData),
                )
            )
        }
        list.add(HomeRow(type = 1, title = HomeRow.TitleData(title = "好剧推荐", enableDel = false)))

        for (i in 0 until dramas.size) {
            // The i != 0 check keeps an ad from sitting directly under the title row.
            if (i % (interval * 3) == 0 && i != 0) {
                Logger.d("refresh " + "dramas.size " + dramas.size + " rows " + interval)
                if (adEnabled) {
                    list.add(HomeRow(type = 5))
                }
            }
            val item = dramas[i]
            item.index = 1
            list.add(HomeRow(type = 4, drama = item))
        }
        // Assigning a new list emits a fresh value to collectors of rows.
        _rows.value = list
    }

    private var page = 1
    private val pageSize = 20

    private val dramas = mutableListOf<DPDrama>()

    /**
     * Restarts paging from page 1 with an emptied buffer, so a refresh does not keep dramas from
     * earlier calls.
     */
    fun refreshDramas(error: () -> Unit, callBack: (MutableList<DPDrama>) -> Unit) {
        dramas.clear()
        page = 1
        requestDramas(error, callBack)
    }

    private fun appendRows(dramas: MutableList<DPDrama>, interval: Int) {
        val list: MutableList<HomeRow> = arrayListOf()
        // Count the rows already shown since the last ad row so ad spacing carries over between pages
        val rows = _rows.value
        val lastAdIndex = rows.indexOfLast { it.type == 5 }
        // With no ad row yet, lastAdIndex is -1 and distance is the full row count, titles
        // included; e.g. step 6 with 14 rows and the last ad at index 10 gives distance 3 and
        // minIndex 3, so i = 0 gets no ad and i = 6 does.
        val distance: Int = rows.size - 1 - lastAdIndex
        val step = interval * 3
        val minIndex = step - distance

        for (i in 0 until dramas.size) {
            if (i % step == 0 && i >= minIndex) {
                Logger.d("refresh " + "dramas.size " + dramas.size + " rows " + interval)
                if (adEnabled) {
                    list.add(HomeRow(type = 5))
                }
            }
            val item = dramas[i]
            item.index = 1
            list.add(HomeRow(type = 4, drama = item))
        }
        // Concatenating makes a new list so the flow emits; this expects buildRows to have filled
        // the rows first, since ad spacing is read from them.
        _rows.value = _rows.value + list
    }

    /**
     * Requests pages one after another, adding each to the dramas buffer, and calls callBack once
     * with the whole buffer after a short or empty page; e.g. with pageSize 20, pages of 20, 20
     * and 7 give a single callback with 47 dramas, and a null result ends without any callback.
     */
    private fun requestDramas(error: () -> Unit, callBack: (MutableList<DPDrama>) -> Unit) {
        DPSdk.factory()?.requestAllDrama(
            page,
            pageSize,
            object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String) {
                    error()
                }

                override fun onSuccess(
                    result: MutableList<DPDrama>?, extra: MutableMap<String, Any>?
                ) {
                    result?.apply {
                        dramas.addAll(result)
                        // Only a full page means more dramas may follow
                        if (result.isEmpty() || result.size != pageSize) {
                            callBack(dramas)
                        } else {
                            page++
                            requestDramas(error, callBack)
                        }
                    }
                }
            }
        )
    }

    /**
     * State goes to Loading, then to Error, Success or Empty; Empty also marks the last page when
     * fewer than homePageSize dramas arrive, even though those dramas are still shown.
     */
    fun loadHomeList(state: LoadState, list: List<DramaItem> = emptyList(), interval: Int = 2) {
        Logger.d("loadHomeList state $state page $homePage")
        loadState.value = LoadState.Loading
        if (state == LoadState.Refresh) {
            homePage = 1
        }
        DPSdk.factory()?.requestAllDrama(
            homePage,
            homePageSize,
            object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String) {
                    loadState.value = LoadState.Error
                    Logger.d("loadHomeList " + "onError " + code + " " + msg)
                }

                override fun onSuccess(
                    result: MutableList<DPDrama>?, extra: MutableMap<String, Any>?
                ) {
                    loadState.value = LoadState.Success
                    // A null result leaves the state at Success and the rows unchanged.
                    result?.apply {
                        if (isEmpty()) {
                            loadState.value = LoadState.Empty
                            // An empty page leaves both the rows and homePage untouched.
                            return
                        }
                        // Advanced before the rows are built, so the next load-more call requests
                        // the following page.
                        homePage++
                        if (state == LoadState.Refresh) {
                            buildRows(result, list, interval)
                        } else {
                            appendRows(result, interval)
                        }
                        if (result.size < homePageSize) {
                            loadState.value = LoadState.Empty
                        }
                    }
                }
            }
        )
    }

}
