/*
 * Holds one drama's unlock state and drives unlock and reward requests through flows. Setting
 * unlockDramaIdState or rewardVideoState to a positive id starts a repository request through
 * flatMapLatest. Unlock results are stored in unlockDataState, which the merge, lock-check and
 * count helpers read, and fetch errors go to errorMessageState. These flows are cold, so nothing
 * is fetched or stored until something collects them. pushUnlock is a separate one-off request
 * that reports back through callbacks.
 */
package app.fensalio.model

import com.ys.hkdj.aext.net.model.UnlockResult
import com.ys.hkdj.strategyB.fensalio.data.BRewardDjData
import com.ys.hkdj.strategyB.fensalio.data.BUnlockData
import app.base.BaseViewModel
import com.app.drama.strategyB.fensalio.BDJDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import logging.Logger

class BDJDetailModel : BaseViewModel() {
    private val repository = BDJDetailRepository()

    val errorMessageState: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }

    /**
     * 本剧的解锁状态（数据存储于此）
     */
    val unlockDataState: MutableStateFlow<BUnlockData> by lazy { MutableStateFlow(BUnlockData()) }

    /**
     * 查询本剧已解锁的集数（传入大于0的剧id时自动触发）
     */
    val unlockDramaIdState: MutableStateFlow<Long> by lazy { MutableStateFlow(0) }
    /**
     * Fetches only for ids above 0, then resets the id to 0, on success or failure, so
     * setting the same id again emits and fetches again. A StateFlow ignores a repeated equal
     * value.
     */
    val unlockDataFlow: Flow<BUnlockData> = unlockDramaIdState
        .filter { it > 0 }
        .flatMapLatest {
            Logger.d("请求解锁数据==")
            repository.getUnlockDatas(it) {
                unlockDramaIdState.value = 0
                // The fetch-error callback publishes the error's displayMessage for the UI to
                // observe.
                errorMessageState.value = it.displayMessage                 }
        }
        .onEach { unlockDramaIdState.value = 0 }
        .distinctUntilChanged()
        .onEach { unlockDataState.value = it }  //本地存储状态

    val pushUnlockFlow: Flow<Any?> = repository.pushTaskVideo()

    /**
     * 领取红包任务（传入大于0的 id 时自动触发，处理后重置为 -1）
     */
    val rewardVideoState: MutableStateFlow<Long> by lazy { MutableStateFlow(-1) }
    /**
     * A result equal to the previous one is dropped by distinctUntilChanged, so collectors never
     * see the same reward twice in a row.
     */
    val rewardVideoFlow: Flow<BRewardDjData> = rewardVideoState
        .filter { it > 0  }
        .flatMapLatest { repository.rewardRedbag(
            it,
        ) }
        .onEach { rewardVideoState.value = -1 }.distinctUntilChanged()


    //将传入的编号合并到当前的解锁列表中
    fun mergeUnlockSets(numbers: List<Int>) {
        // Duplicates are kept: [1,2] merged with [2,3] becomes [1,2,2,3], and getUnlockedCount
        // still reports 3 because it counts distinct numbers via toSet.
        unlockDataState.value = unlockDataState.value.copy(unlockDataState.value.list + numbers)
    }

    fun isLocked(unlockId: Int): Boolean {
        return !unlockDataState.value.list.contains(unlockId)
    }

    fun getUnlockedCount(): Int {
        return unlockDataState.value.list.toSet().size
    }

    fun pushUnlock(videoId: Long, sets: List<Int>, failCall: (String) -> Unit, success: (UnlockResult) -> Unit) {
        launchRequest({
            failCall(it.displayMessage)
        }) {
            val unlock = repository.pushUnlock(videoId, sets)
            // Both callbacks run on the main dispatcher. A null result goes to failCall with a
            // fixed message, so exactly one callback fires.
            withContext(Dispatchers.Main) {
                unlock?.let { success(it) }
                unlock ?: failCall("解锁失败")
            }
        }
    }
}
