/*
 * Turns three MutableStateFlow triggers into cold flows that run only while collected. Setting
 * loading to true fetches and reorders the withdraw list while updating loadState. Setting
 * withdrawState validates an item before calling mallWithdraw. Setting bigRedbagCheck to true
 * fetches the big red bag only when the check says it exists. Each trigger is reset after firing,
 * so an equal value can fire again.
 */
package app.lansaren.viewmodel

import app.util.LoadState
import app.base.BaseViewModel
import app.user.UserInfo
import com.ys.hkdj.strategyB.lansaren.LansaRenRepository
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.strategyB.withdraw.data.BGetBigRedbag
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawCheck
import com.ys.hkdj.strategyB.lansaren.data.MoneyCashData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class LansaRenViewModel: BaseViewModel() {
    val repository = LansaRenRepository()
    val loading = MutableStateFlow(false)
    /**
     * loadState updates run on Main, while the list mapping runs on IO.
     */
    val cashListFlow = loading
        .filter { it }
        .onEach { loadState.value = LoadState.Loading }
        .flowOn(Dispatchers.Main)
        .transformLatest {
            emitAll(
                repository.withdrawList {
                    // 请求失败
                    loadState.value = LoadState.Error
                }
            )
        }
        .onEach { loading.value = false }
        .filterNotNull()
        .map {
            val sortData = ArrayList<MoneyCashData.WeChatWithdraw>()
            val locked = ArrayList<MoneyCashData.WeChatWithdraw>()
            // Copies the list-level fields into each item and keeps its original index; status-0
            // items go last with their order kept, e.g. statuses [0,1,0,2] give [1,2,0,0].
            it.weChatWithdrawList.forEachIndexed { index, weChatWithdraw ->
                if (weChatWithdraw.condition.status == 0) { // 放后面
                    weChatWithdraw.money = it.money
                    weChatWithdraw.moneyRate = it.moneyRate
                    weChatWithdraw.todayLimit = it.todayLimit
                    weChatWithdraw.viewIndex = index
                    weChatWithdraw.withdrawDailyTime = it.withdrawDailyTime

                    locked.add(weChatWithdraw)
                } else {
                    weChatWithdraw.money = it.money
                    weChatWithdraw.moneyRate = it.moneyRate
                    weChatWithdraw.todayLimit = it.todayLimit
                    weChatWithdraw.viewIndex = index
                    weChatWithdraw.withdrawDailyTime = it.withdrawDailyTime

                    sortData.add(weChatWithdraw)
                }
            }
            sortData.addAll(locked)
            sortData
        }
        .flowOn(Dispatchers.IO)
        .onEach { loadState.value = LoadState.Success }
        .flowOn(Dispatchers.Main)

    val selectedWithdraw = MutableStateFlow<MoneyCashData.WeChatWithdraw?>(null)
    val withdrawState = MutableStateFlow<MoneyCashData.WeChatWithdraw?>(null)
    val withdrawFlow = withdrawState
        .onEach { withdrawState.value = null }
        .filterNotNull()
        .mapLatest {
            // The first match wins: a restricted user gives 1, cash*100 above money gives 5 (cash
            // 1 and money 99 give 100 > 99), and todayLimit gives 6; failed items go to
            // selectedWithdraw.
            var errorType = 0
            if (UserInfo.isRestricted()){
                errorType = 1
            } else if (it.cash * 100 > it.money) {
                errorType = 5
            } else if (it.todayLimit) {
                errorType = 6
            }
            it.errorType = errorType
            if (errorType != 0) selectedWithdraw.value = it

            return@mapLatest it
        }
        .filter { it.errorType == 0 }
        .transformLatest { emitAll(repository.mallWithdraw(it.subType, 0, true, "", 0)) }

    val bigRedbagCheck = MutableStateFlow(false)
    val bigRdbagCheckFlow = bigRedbagCheck
        .filter { it }
        .transformLatest { emitAll(repository.checkBigRedbag()) }
        .onEach { bigRedbagCheck.value = false }
        .filterNotNull()
        .filter { it.exists }
        .transformLatest { emitAll(repository.getWithdrawBigRb()) }
        .filterNotNull()

}
