/*
 * Builds the home screen's row list from the drama SDK's paged catalog and publishes it through a
 * StateFlow. It also fetches a new-user reward and a complete drama list. loadHomeList drives
 * paging: a refresh resets homePage and rebuilds all rows in buildHomeRows, while later pages go
 * to appendRows, which continues the type 5 spacing from the rows already in listState.
 * reloadDramas walks every page into dramas before calling back once.
 */
package com.app.drama.strategyB.djhome

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.ys.hkdj.aext.net.model.UserReward
import app.base.BaseViewModel
import com.core.lib.net.error.ApiError
import app.data.model.HomeRow
import app.data.model.DramaItem
import app.util.LoadState
import app.config.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger

class BDJHomeModel : BaseViewModel() {

    val repository = BDjHomeRepository()

    /**
     * Runs repository.newUserReward inside launchRequest; a failure goes to error, a result goes
     * to call.
     */
    fun newUserReward(error: (code: ApiError) -> Unit, call: (reward: UserReward) -> Unit) {
        launchRequest({ error(it) }, {
            val reward = repository.newUserReward()
            call(reward)
        })
    }

    var homePage = 1
    /**
     * A page shorter than this marks the list as NoMore.
     */
    var homePageSize = 18
        private set

    //成员变量
    private val listState = MutableStateFlow<List<HomeRow>>(arrayListOf())
    val listFlow = listState.asStateFlow()

    // 为 true 时每隔 rows * 3 个剧集插入一行类型 5 的数据
    private val isEnabled = AppSettings.isFeatureEnabled()

    /**
     * Replaces all rows. History gives a title row and one type 2 row, plus an empty DramaItem
     * when it has two or more entries. Each drama gives a type 4 row. With rows = 2 and 18 dramas,
     * type 5 rows go before indices 6 and 12. rows must not be zero, since it is a divisor.
     */
    private fun buildHomeRows(newDramas: List<DPDrama>, history: List<DramaItem>, rows: Int) {
        val list = arrayListOf<HomeRow>()
        if (history.isNotEmpty()) {
            val newList = arrayListOf<DramaItem>()
            newList.addAll(history)
            if (history.size > 1) {
                newList.add(DramaItem(DPDrama(), 0L))
            }
            //最近观看
            list.add(HomeRow(type = 1, title = HomeRow.TitleData("最近观看", true)))
            list.add(HomeRow(type = 2, dramaList = HomeRow.DramaListData(newList)))
        }
        //好剧推荐
        list.add(HomeRow(type = 1, title = HomeRow.TitleData("好剧推荐", false)))
        for (i in newDramas.indices) {
            if (i % (rows * 3) == 0 && i != 0) {
                Logger.d("refresh dramas.size ${newDramas.size} rows $rows")
                if (isEnabled) list.add(HomeRow(type = 5))
            }
            list.add(HomeRow(type = 4, drama = newDramas[i]))
        }
        listState.value = list
    }

    private var dramaPage = 1
    private var dramaPageSize = 20

    //所有剧集
    private val dramas = arrayListOf<DPDrama>()

    /**
     *  重新加载剧集
     */
    fun reloadDramas(error: () -> Unit, callBack: (List<DPDrama>) -> Unit) {
        dramas.clear()
        dramaPage = 1
        requestDramas(error, callBack)
    }

    /**
     * rowsAfterAd counts every row after the last type 5 row, or all rows if there is none. With
     * rows = 2, a first page of 18 leaves 6 rows after the type 5 at index 12, so rowsToNextAd is
     * 0 and type 5 rows go before items 0, 6 and 12. If 3 rows followed, the first would go before
     * item 6.
     */
    private fun appendRows(items: List<DPDrama>, rows: Int) {
        // 获取之前的数据，
        val list = arrayListOf<HomeRow>()
        val value = listState.value
        // 需要找到上次类型为 5 的数据所在的索引
        val index = value.indexOfLast { it.type == 5 }
        // 后面 还有多少个数据
        val rowsAfterAd = value.size - 1 - index
        //距离下一个类型 5 的行还差的数据个数
        val rowsToNextAd = rows * 3 - rowsAfterAd
        for (i in items.indices) {
            if (i % (rows * 3) == 0 && rowsToNextAd <= i) {
                Logger.d("refresh dramas.size ${items.size} rows $rows")
                if (isEnabled) list.add(HomeRow(type = 5))
            }
            list.add(HomeRow(type = 4, drama = items[i]))
        }
        // Assigns a new concatenated list, so the StateFlow emits it.
        listState.value += list
    }

    /**
     * Requests the next page while each page comes back full, adding it to dramas. callBack then
     * gets that shared list. A null result calls neither callback. An error keeps already added
     * pages until the next reload.
     */
    private fun requestDramas(error: () -> Unit, callBack: (List<DPDrama>) -> Unit) {
        val factory = DPSdk.factory()
        factory?.requestAllDrama(dramaPage, dramaPageSize, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(result: MutableList<out DPDrama>?, extra: MutableMap<String, Any>?) {
                result?.let {
                    dramas.addAll(it)
                    if (it.isNotEmpty() && it.size == dramaPageSize) {
                        dramaPage += 1
                        requestDramas(error, callBack)
                    } else {
                        callBack.invoke(dramas)
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                error()
            }
        })
    }

    /**
     * list is the watch history and is used only on refresh. homePage advances only on a non-empty
     * success, so a failed load repeats the same page.
     */
    fun loadHomeList(state: LoadState, list: List<DramaItem> = emptyList(), rows: Int = 2) {
        Logger.d("loadHomeList state $state page $homePage")
        loadState.value = LoadState.Loading
        if (state == LoadState.Refresh) {
            homePage = 1
        }
        DPSdk.factory()?.requestAllDrama(homePage, homePageSize, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(result: MutableList<out DPDrama>?, extra: MutableMap<String, Any>?) {
                // NoMore later overrides this for an empty or short page. A null result leaves
                // Success.
                loadState.value = LoadState.Success
                result?.let {
                    if (it.isEmpty()) {
                        loadState.value = LoadState.NoMore
                    } else {
                        homePage += 1
                        if (state == LoadState.Refresh) {
                            buildHomeRows(it, list, rows)
                        } else {
                            appendRows(it, rows)
                        }
                        if (it.size < homePageSize) {
                            loadState.value = LoadState.NoMore
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                loadState.value = LoadState.Error
                Logger.d("loadHomeList onError $code $msg")
            }
        })
    }
}
