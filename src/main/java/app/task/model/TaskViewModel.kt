/*
 * Exposes the repository's task list with each page's extra JSON parsed into numbers, plus a
 * countdown, a sign-in trigger and a reward claim. For each emitted TaskResult, the list flow
 * resets lastTime and then parses every home page, filling userNum and targetNum, and for type 246
 * also a cool-down time. Writing a positive value to timeChannel starts the countdown. Writing
 * true to signStateChannel requests the sign award.
 */
package app.task.model

import com.alibaba.fastjson.JSON
import com.core.lib.net.error.ApiError
import app.base.BaseViewModel
import com.ys.hkdj.aext.net.model.RewardBean
import com.ys.hkdj.aext.net.model.TaskResult
import com.ys.hkdj.aext.net.model.TaskSIgnResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.withContext
import logging.Logger

class TaskViewModel : BaseViewModel() {
    //任务类型对应extra中需要读取的字段名
    private val taskFieldNames = hashMapOf<String, Array<String>>().apply {
        set("246", arrayOf("lastTime", "userNum", "target"))
        set("244", arrayOf("userNum", "target"))
        set("243", arrayOf("userNum", "target"))
        set("250", arrayOf("userNum", "target"))
        set("249", arrayOf("userNum", "target"))
    }

    /**
     * Largest positive cool-down among type-246 pages of the latest list, e.g. pages with 30 and
     * 90 leave 90.
     */
    var lastTime = 0

    val taskRepository = TaskRepository()
    val taskListFlow: Flow<TaskResult> = taskRepository.taskList()
        .filterNotNull()
        .map {
            // Reset before parsing so a value from an earlier emission does not carry over.
            lastTime = 0
            it.homePageTask.homePage.forEach { page ->
                parseTaskExtra(page)
            }
            it
        }
        .flowOn(Dispatchers.IO)
        .catch {
            Logger.d("任务处理异常=${it}")
        }
        .flowOn(Dispatchers.Main)
        .onEach {

        }

    private fun parseTaskExtra(page: TaskResult.HomePageTask.HomePage) {
        if (page.extra.isNotEmpty()) {
            when (page.type) {
                "246" -> {
                    val timeObj = JSON.parseObject(page.extra)
                    timeObj?.also {
                        // A missing key reads as 0 (a missing lastTime: no cool-down).
                        val lastTime = it.getIntValue(taskFieldNames.get("246")?.get(0))
                        val userNum = it.getIntValue(taskFieldNames.get("246")?.get(1))
                        val target = it.getIntValue(taskFieldNames.get("246")?.get(2))

                        page.coolDownTime = lastTime
                        page.userNum = userNum
                        page.targetNum = target

                        // Keeps only the maximum positive cool-down seen in this pass.
                        if (lastTime > 0 && lastTime > this.lastTime) {
                            this.lastTime = lastTime
                        }
                    }
                }
                "248" -> {//不处理

                }
                else -> {//其他处理
                    val timeObj = JSON.parseObject(page.extra)
                    timeObj?.also {
                        // Index 0 is the user count and index 1 is the target, as laid out in
                        // taskFieldNames.
                        val userNum = it.getIntValue(taskFieldNames.get(page.type)?.get(0))
                        val target = it.getIntValue(taskFieldNames.get(page.type)?.get(1))

                        page.userNum = userNum
                        page.targetNum = target
                    }
                }
            }

        }
    }

    /**
     * Starts at -2 so the filter drops the initial value until a positive count is written.
     */
    val timeChannel by lazy { MutableStateFlow(-2) }

    //倒计时：每秒发送一次1，结束时发送剩余值
    val timeValueFlow: Flow<Int> = timeChannel
        .filter { it > 0 }
        .flatMapLatest { switch ->
            flow {
                // Example: switch 3 emits 1, 1, 1 one second apart, then 0. A new positive value
                // cancels the running countdown through flatMapLatest.
                var time = switch
                while (time > 0) {
                    time--
                    emit(1)
                    delay(1000L)
                }
                emit(time)
            }
        }
        .flowOn(Dispatchers.Default)
        .flowOn(Dispatchers.Main)

    val signStateChannel by lazy { MutableStateFlow(false) }

    /**
     * onEach resets the flag to false so that a later true is a changed value, which StateFlow
     * will emit again.
     */
    val signFlow: Flow<TaskSIgnResult> = signStateChannel
        .filter { it }
        .flatMapLatest { taskRepository.signAward() }
        .onEach { signStateChannel.value = false }

    suspend fun afterLaunch(taskId: Int, success: (rewardBean: RewardBean) -> Unit): Unit? {
        val rewardTask = taskRepository.rewardTask(taskId)
        // The reward is fetched on the caller's context. success then runs on Main only when the
        // reward is non-null; otherwise the call returns null.
        return withContext(Dispatchers.Main) {
            rewardTask?.let {
                success(it)
            }
        }
    }

    fun rewardTask(taskId: Int, error: (e: ApiError) -> Unit, success: (rewardBean: RewardBean) -> Unit) {
        launchRequest(error) {
            afterLaunch(taskId, success)
        }
    }

}
