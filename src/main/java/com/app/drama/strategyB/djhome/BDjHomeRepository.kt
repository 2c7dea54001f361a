/*
 * Loads the newcomer red envelope reward from the game API.
 */
package com.app.drama.strategyB.djhome

import app.api.GameHttpModule
import com.ys.hkdj.aext.net.model.UserReward
import com.core.lib.arch.mvvm.BaseRepository
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams

class BDjHomeRepository : BaseRepository() {

    /**
     * Requests the newcomer envelope with only the common params and returns its UserReward.
     */
    suspend fun newUserReward(): UserReward {
        // The API call runs inside BaseRepository's requestSuspend, and its result becomes this
        // function's return value.
        return requestSuspend {
            // The service is read from GameHttpModule on every call, not kept in a field.
            val api = GameHttpModule.api
            api.getNewcomerEnvelope(
                CommonParams.instance.build(),
                RequestParams.create().build()
            )
        }
    }

}
