/*
 * Holds the task page's state streams. The repository's task list is normalized by handlePage,
 * which copies numbers from each page's JSON extra string into the page and tracks the largest
 * lastTime. A StateFlow-driven countdown emits one-second ticks, and a sign-in StateFlow triggers
 * the sign award request. Rewarding a task runs rewardTask, then launchRequest, then afterLaunch,
 * and finally calls the success callback on the main thread.
 */
package app.task.fragment

import com.alibaba.fastjson.JSON
import com.ys.hkdj.aext.net.model.RewardBean
import com.ys.hkdj.strategyB.task.data.BTaskResult

import app.base.BaseViewModel
import com.core.lib.net.error.ApiError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class TaskViewModel : BaseViewModel() {

    val repository = TaskRepository()

    val taskListFlow = repository.taskList()
        .filterNotNull()
        .map {
            // Reset before the pages are walked so maxLastTime reflects only the newest list, not
            // values from earlier emissions.
            maxLastTime = 0
            it.homePageTask.homePage.forEach(::handlePage)
            it
        }
        .flowOn(Dispatchers.IO)
        .flowOn(Dispatchers.Main)
        .onEach { }

    // 倒计时状态，只保留最新的值
    val timeChannel: MutableStateFlow<Int> by lazy { MutableStateFlow(-2) }

    // 每秒发出一次 1，倒计时结束后发出 0
    val timeValueFlow = timeChannel
        .filter { it > 0 }
        .flatMapLatest { switch ->
            flow {
                // Example: a switch of 3 emits 1, 1, 1 one second apart, then 0. Only values above
                // 0 start a countdown, and a new value cancels the running one through
                // flatMapLatest. A StateFlow drops equal values, so writing the same number again
                // does not restart it.
                var time = switch
                while (time > 0) {
                    time--
                    emit(1)
                    delay(1000)
                }
                emit(time)
            }
        }
        .flowOn(Dispatchers.Default)
        .flowOn(Dispatchers.Main)

    // 签到状态，只保留最新的值
    val signStateChannel: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    val signFlow = signStateChannel.filter { it }
        .flatMapLatest { repository.signAward() }
        .onEach {
            // Setting the flag back to false lets a later true pass the StateFlow again and
            // request the award once more.
            signStateChannel.value = false
        }

    // 任务附加字段中最大的 lastTime，每次刷新任务列表时重置
    var maxLastTime = 0

    private val fieldNamesByType = HashMap<String, Array<String>>()

    // 各任务类型在附加字段中对应的键名
    init {
        // handlePage reads these arrays by index, so the key order matters.
        fieldNamesByType["346"]= arrayOf("lastTime","userNum", "showMoney", "target")
        fieldNamesByType["344"]= arrayOf("userNum", "target")
        fieldNamesByType["343"]= arrayOf("userNum", "target")
        fieldNamesByType["350"]= arrayOf("userNum", "target")
        fieldNamesByType["349"]= arrayOf("userNum", "target")
    }


    private fun handlePage(page : BTaskResult.HomePageTask.HomePage){
        // 处理额外参数
        if (page.extra.isNotEmpty()) {
            if("346"==page.type){
                val json= JSON.parseObject(page.extra)
                if (json != null) {
                    // The indices follow the key order registered for "346" in init.
                    // A missing key reads as 0 (a missing lastTime: no cool-down).
                    val lastTime =
                        json.getIntValue(fieldNamesByType["346"]?.get(0))
                    val userNum =
                        json.getIntValue(fieldNamesByType["346"]?.get(1))
                    val showMoney =
                        json.getIntValue(fieldNamesByType["346"]?.get(2))
                    val target =
                        json.getIntValue(fieldNamesByType["346"]?.get(3))

                    page.coolDownTime = lastTime;
                    page.userNum = userNum
                    page.showMoney = showMoney
                    page.targetNum = target

                    // Example: pages with lastTime 30 and 90 leave maxLastTime at 90; zero or
                    // negative values never raise it.
                    if (lastTime > 0 && lastTime > maxLastTime) {
                        maxLastTime = lastTime
                    }
                }

            }else if("348"!=page.type){
                // Type "348" is skipped. Other types read userNum from index 0 and target from
                // index 1 of their registered keys.
                val json= JSON.parseObject(page.extra)
                if (json != null) {
                    val userNum =
                        json.getIntValue(fieldNamesByType[page.type]?.get(0))
                    val target =
                        json.getIntValue(fieldNamesByType[page.type]?.get(1))
                    page.userNum = userNum
                    page.targetNum = target
                }
            }
        }
    }

    suspend fun afterLaunch(taskId:Int,success: (RewardBean) -> Unit): Unit? {
        // A null reward skips success, and afterLaunch then returns null.
        val rewardTask = repository.rewardTask(taskId)
        return withContext(Dispatchers.Main) {
            rewardTask?.let { success(it) }
        }
    }

    fun rewardTask(
        taskId:Int,
        error: (ApiError) -> Unit,
        success: (RewardBean) -> Unit,
    ) {
        // The error callback is handed to BaseViewModel's launchRequest together with the request
        // block.
        launchRequest(error){
            afterLaunch(taskId,success)
        }
    }


}
