/*
 * Wraps three task calls on GameHttpModule.api. Each call builds a fresh CommonParams.commonMap()
 * inside its block. The task list and sign calls are returned as Flows through flowRequest.
 * rewardTask is a suspend call through requestSuspend that returns the RewardBean itself.
 */
package app.task.fragment

import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams
import app.api.GameHttpModule
import com.core.lib.arch.mvvm.BaseRepository
import com.ys.hkdj.aext.net.model.RewardBean
import com.ys.hkdj.aext.net.model.TaskSIgnResult
import com.ys.hkdj.strategyB.task.data.BTaskResult
import kotlinx.coroutines.flow.Flow

class TaskRepository : BaseRepository() {

    fun taskList(): Flow<BTaskResult?> {
        return flowRequest {
            val params =
                CommonParams.commonMap()
            GameHttpModule.api.getHomeTasks(params)
        }
    }

    fun signAward(): Flow<TaskSIgnResult?> {
        return flowRequest {
            val params =
                CommonParams.commonMap()
            val requestParams =
                RequestParams.builder().toMap()
            GameHttpModule.api.signAward(params, requestParams)
        }
    }

    suspend fun rewardTask(taskId: Int): RewardBean? {
        return requestSuspend {
            val params = CommonParams.commonMap()
            val build = RequestParams.builder()
            // taskId is the only field added to the body map, so an id of 7 is sent as taskId 7.
            build.put("taskId", taskId)
            GameHttpModule.api.finishDailyTask(params, build.toMap())
        }
    }
}
