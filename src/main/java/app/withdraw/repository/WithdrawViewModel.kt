/*
 * Exposes a withdraw screen's data as flows. Setting loading to true fetches the withdraw list and
 * shares its limits through cashLimit. Putting an item into selectedWithdraw checks it against
 * those limits and the login state, then sends the withdraw request. barrageFlow polls and queues
 * barrage messages while barrageVisible is true. Errors in the barrage flow are logged, then
 * passed to the global error handler.
 */
package app.withdraw.repository

import android.os.Build
import app.api.GameHttpModule
import com.ys.hkdj.common.net.params.CommonParams
import app.user.UserInfo
import base.error.ErrorHandler
import base.net.exception.ApiExceptionMapper
import app.base.BaseViewModel
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.aext.net.model.VmBarrage
import com.ys.hkdj.strategyB.withdraw.data.BCashLimit
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import logging.Logger

class WithdrawViewModel : BaseViewModel() {

    private val repository = BWithdrawRepository()
    val cashLimit = MutableStateFlow(BCashLimit())
    val loading = MutableStateFlow(false)
    /**
     * Only a true loading value starts a fetch, and flatMapLatest drops an older fetch still
     * running when a new one starts.
     */
    val withdrawList: Flow<MutableList<BWithdrawData.WeChatWithdraw>> = loading
        .filter { it }
        .flatMapLatest {
            repository.withdrawList()
        }
        .onEach {
            // Loading is cleared even when the fetch yields null, so a failed fetch still ends the
            // spinner and the next true value can start a new fetch.
            loading.value = false
        }
        .filterNotNull()
        .onEach {
            // cashLimit is updated before the list is mapped, so cashResult checks against the
            // limits of the most recent list.
            cashLimit.value = it.cashLimit
        }
        .map {
            // Each item gets a copy of the shared balance and limit fields, plus its position. For
            // example, the third entry gets viewIndex 2 and type 2.
            val result = mutableListOf<BWithdrawData.WeChatWithdraw>()
            it.weChatWithdrawList.forEachIndexed { index, item ->
                item.redBag = it.redBag
                item.redBagRate = it.redBagRate
                item.todayLimit = it.todayLimit
                item.viewIndex = index
                item.type = 2
                result.add(item)

            }
            result
        }
        .flowOn(Dispatchers.IO)
        .flowOn(Dispatchers.Main)

    val barrageState = MutableStateFlow(-1)

    val selectedWithdraw = MutableStateFlow<BWithdrawData.WeChatWithdraw?>(null)
    val cashResult: Flow<CashResult> = selectedWithdraw
        // 取到后置空重置
        .onEach {
            // The selection is reset to null as soon as it is read. The StateFlow then re-emits
            // when the same item is picked again, and the null this emits is filtered out below.
            selectedWithdraw.value = null
        }
        .filterNotNull()
        // 按钮状态检查
        .map {
            // The first failing check sets the code: 1 means login is needed, 2 means the balance
            // is too low, 7, 8 and 9 mean a condition limit is not met, and 3 means the daily
            // limit is reached. For example, cash 0.5 is 50 fen, which exceeds a redBag of 30, so
            // the code is 2.
            var errorType = 0
            val cashLimit = cashLimit.value
            if (UserInfo.needLogin()) {
                errorType = 1
            } else if (it.cash * 100 > it.redBag) {
                // 金额不足的状态[cash]是元,而[redBag]是分
                errorType = 2
            } else if (it.condition.checkInDay > cashLimit.checkInDay) {
                errorType = 7
            } else if (it.condition.shortDramaDaily > cashLimit.userVideo) {
                errorType = 8
            } else if (it.condition.checkInCondition > cashLimit.userFriendNum) {
                errorType = 9
            } else if (it.todayLimit) {
                errorType = 3 // 每天只能领取一次
            }
            if (errorType != 0) {
                // Only failures are pushed to barrageState, where -1 is its initial value.
                barrageState.value = errorType
            }
            it.errorType = errorType
            // 直接返回实际数据
            it
        }
        // 按钮可用才可以点击
        .filter {
            it.errorType == 0
        }
        // 转换为提现请求
        .flatMapLatest {
            // The request always uses the item's subType with fixed values for the other
            // arguments.
            repository.mallWithdraw(it.subType, 0, true, "", 0L)
        }

    // 弹幕
    // 3秒或者4秒，间隔时间
    private val barrageIntervalMillis = 1000 * 3 + 380L
    /**
     * Turning this false sends one -1 tick, which produces a null barrage. Turning it true starts
     * a tick about every 3380 ms, which is 3 * 1000 + 380.
     */
    val barrageVisible = MutableStateFlow(false)

    val barrageQueue = ArrayList<VmBarrage.Barrage>()

    // 弹幕
    val barrageFlow: Flow<VmBarrage.Barrage?> = barrageVisible
        .flatMapLatest {
            flow {
                if (!it) {
                    emit(-1)
                } else {
                    while (true) {
                        emit(0)
                        delay(barrageIntervalMillis)
                    }
                }
            }
        }
        .flatMapConcat {
            flow {
                var barrage: VmBarrage.Barrage? = null
                if (it != -1) {
                    // The queue is refilled from the API only when it holds two or fewer entries.
                    // An empty response also hides the barrage.
                    if (barrageQueue.size <= 2) {
                        val params = CommonParams.build()
                        val response = GameHttpModule.api.getBarrages(params)
                        val list =
                            response.result?.list
                        if (list != null) {
                            if (list.isEmpty()) {
                                // 异常隐藏公告
                                barrageVisible.value = false
                            }
                            // removeIf needs API level 24, so on older devices the user's own
                            // entries stay in the list.
                            if (Build.VERSION.SDK_INT >= 24) {
                                list.removeIf {
                                    //去掉自己
                                    it.name == UserInfo.nickname
                                }
                            }
                            barrageQueue.addAll(list)
                        }
                    }
                    // The queue head is emitted. If the queue is empty, null is emitted instead.
                    barrage = if (barrageQueue.size >= 1) barrageQueue.removeAt(0) else null
                }
                emit(barrage)
            }
        }
        .flowOn(Dispatchers.IO)
        .catch {
            // After either catch handles an error, the barrage flow completes and stops ticking
            // until it is collected again.
            Logger.error("f弹幕==异常了=$it")
            // Passed on to the global handler below.
            throw it
        }
        // 要放到调用的最后面
        .catch {
            val apiException = ApiExceptionMapper.convert(it)
            Logger.warn("[网络报错flow】===$apiException==${Thread.currentThread().name}")
            // 全局网络报错回调
            ErrorHandler.show(apiException)
        }
        .flowOn(Dispatchers.Main)
}
