/*
 * Wraps the unlock, task video and reward endpoints of GameHttpModule.api, each sending
 * CommonParams with its own parameters. pushUnlock suspends and returns an UnlockResult.
 * getUnlockDatas returns a Flow and passes failures to its error callback. The other two return
 * what request builds.
 */
package com.app.drama.strategyB.fensalio

import app.api.GameHttpModule
import com.alibaba.fastjson.JSONObject
import com.ys.hkdj.aext.net.model.UnlockResult
import com.ys.hkdj.strategyB.fensalio.data.BUnlockData
import com.core.lib.arch.mvvm.BaseRepository
import com.core.lib.net.error.ApiError
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException

class BDJDetailRepository : BaseRepository() {

    /**
     * Sends videoId and sets as a JSON body instead of RequestParams, with sets as an int array.
     */
    suspend fun pushUnlock(videoId: Long, sets: List<Int>): UnlockResult = requestSuspend {
        val json = JSONObject()
        try {
            json.put("videoId", videoId)
            json.put("sets", sets.toIntArray())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString())
        GameHttpModule.api.claimUnlockVideoReward(CommonParams.instance.build(), requestBody)
    }

    fun getUnlockDatas(videoId: Long, error: (ApiError) -> Unit): Flow<BUnlockData> = requestFlow(error) {
        GameHttpModule.api.searchVideo(
            CommonParams.instance.build(),
            RequestParams.create().put("videoId", videoId).build()
        )
    }

    fun pushTaskVideo(): Flow<Any?> = request {
        GameHttpModule.api.reportVideo(
            CommonParams.instance.build(),
            RequestParams.create().build()
        )
    }

    /**
     * id is sent under the videoId key.
     */
    fun rewardRedbag(id: Long) = request {
        GameHttpModule.api.getUnlockTaskReward(
            CommonParams.instance.build(),
            RequestParams.create().put("videoId", id).build()
        )
    }

}
