package app.drama.home

import app.net.task.TaskApiClient
import base.arch.mvvm.BaseRepository
import com.ys.hkdj.aext.net.model.UserReward
import common.request.params.CommonParams
import common.request.params.RequestParams

class UserRewardRepository : BaseRepository() {
    /**
     * Common headers go with the request, and the request parameters come from a freshly built
     * RequestParams.
     */
    suspend fun fetchUserReward(): UserReward = request {
        TaskApiClient.getService().newcomerRedEnvelope(
            headers = CommonParams.params.build(),
            params = RequestParams.RequestParamsBuilder.instance().build()
        )
    }
}
