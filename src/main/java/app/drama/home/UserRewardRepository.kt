/*
 * Fetches the newcomer red-envelope reward as a UserReward by calling the task API with header and
 * body from the shared parameter builders, wrapped in the base repository's requestSuspend.
 */
package app.drama.home

import app.net.task.TaskApiClient
import com.core.lib.arch.mvvm.BaseRepository
import com.ys.hkdj.aext.net.model.UserReward
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams

class UserRewardRepository : BaseRepository() {
    suspend fun fetchUserReward(): UserReward = requestSuspend {
        TaskApiClient.service.newcomerRedEnvelope(
            header = CommonParams.params.build(),
            body = RequestParams.RequestParamsBuilder.instance().build()
        )
    }
}
