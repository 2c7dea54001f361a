/*
 * Wraps the task API client for the view layer, and each call sends the common header. Home tasks
 * and the sign-in award come back as Flows via flowRequest. Task completion is a suspending call
 * via requestSuspend.
 */
package app.task.model

import com.core.lib.arch.mvvm.BaseRepository
import app.net.task.TaskApiClient
import com.ys.hkdj.aext.net.model.RewardBean
import com.ys.hkdj.aext.net.model.TaskResult
import com.ys.hkdj.aext.net.model.TaskSIgnResult
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams
import kotlinx.coroutines.flow.Flow

class TaskRepository : BaseRepository() {
    fun taskList(): Flow<TaskResult> = flowRequest {
        TaskApiClient.service.getHomePageTasks(CommonParams.commonHeader())
    }

    suspend fun rewardTask(taskId: Int): RewardBean = requestSuspend {
        // The task id goes in the params object, while signAward sends an empty one.
        TaskApiClient.service
            .finishDailyTask(CommonParams.commonHeader(), RequestParams.create().param("taskId", taskId).build())
    }


    fun signAward(): Flow<TaskSIgnResult> = flowRequest {
        TaskApiClient.service.signAward(
            CommonParams.commonHeader(),
            RequestParams.create().build()
        )
    }
}
