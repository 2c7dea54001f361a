/*
 * Declares the Retrofit endpoints for game tasks, rewards, withdrawals and video reporting. Each
 * one is a suspend call that returns the server payload wrapped in BaseResponse. Callers get the
 * implementation through GameHttpModule.api and pass per-call header maps, plus query, form or
 * body data. Headers default to empty on every method. @JvmSuppressWildcards keeps the Map<String,
 * Any> parameters free of Java wildcards so Retrofit's reflection accepts their types.
 */
package app.api

import com.android.base.rxnet.BaseResponse
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.aext.net.model.GameMessage
import com.ys.hkdj.aext.net.model.RewardBean
import com.ys.hkdj.aext.net.model.TaskSIgnResult
import com.ys.hkdj.aext.net.model.UnlockResult
import com.ys.hkdj.aext.net.model.UserReward
import com.ys.hkdj.aext.net.model.VmBarrage
import com.ys.hkdj.aext.ui.fensalio.data.ReportCircleRb
import com.ys.hkdj.aext.ui.withdrawhistory.QwHisData
import com.ys.hkdj.strategyB.fensalio.data.BRewardDjData
import com.ys.hkdj.strategyB.fensalio.data.BUnlockData
import com.ys.hkdj.strategyB.task.data.BTaskResult
import com.ys.hkdj.strategyB.withdraw.data.BGetBigRedbag
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawCheck
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawData
import com.ys.hkdj.strategyB.lansaren.data.MoneyCashData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import com.ys.hkdj.aext.net.model.BLookVideoModel

/**
 * 游戏任务相关接口
 */
@JvmSuppressWildcards
interface GameApi {

    /**
     * The query map defaults to empty, so the call can be made with headers alone; the body is
     * parsed as ReportCircleRb.
     */
    @GET("versionB/game/circleRedBag/reward")
    suspend fun getCircleRedBagReward(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<ReportCircleRb>


    /**
     * Takes only headers, so no query parameters are ever sent.
     */
    @GET("versionB/task/getHomePageTask")
    suspend fun getHomeTasks(
        @HeaderMap headers: Map<String, Any> = emptyMap()
    ): BaseResponse<BTaskResult>


    /**
     * Headers only; the history comes back as QwHisData.
     */
    @GET("versionB/mall/game/new/history")
    suspend fun getWithdrawHistory(
        @HeaderMap headers: Map<String, Any> = emptyMap()
    ): BaseResponse<QwHisData>

    /**
     * Unlike most calls here, the query map has no default, so every caller must pass one, even if
     * it is empty.
     */
    @GET("versionB/game/unlock/task/reward")
    suspend fun getUnlockTaskReward(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any>
    ): BaseResponse<BRewardDjData>
    @FormUrlEncoded
    @POST("versionB/game/message")
    suspend fun postGameMessage(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @FieldMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<GameMessage>

    /**
     * Headers only; the barrage entries come back as VmBarrage.
     */
    @GET("versionB/game/barrage")
    suspend fun getBarrages(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
    ): BaseResponse<VmBarrage>

    /**
     * The query map is required here as well.
     */
    @GET("versionB/game/newcomerRedEnvelope")
    suspend fun getNewcomerEnvelope(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any>,
    ): BaseResponse<UserReward>

    /**
     * Uses the same path as getWithdrawList but parses the body as MoneyCashData and requires a
     * query map, so pick the method whose model matches the caller.
     */
    @GET("versionB/mall/game/cash/list")
    suspend fun getMoneyCashList(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any>,
    ): BaseResponse<MoneyCashData>

    /** 签到接口 — 每日签到领取奖励 */
    @GET("versionB/sign/award")
    suspend fun signAward(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<TaskSIgnResult>

    /**
     * Both maps default to empty; the search result is parsed as BUnlockData.
     */
    @GET("versionB/game/search/video")
    suspend fun searchVideo(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<BUnlockData>

    @GET("versionB/mall/game")
    suspend fun getMallGame(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<CashResult>

    /**
     * The payload type is Any, so the body is not mapped to a model and callers can rely only on
     * the BaseResponse wrapper.
     */
    @GET("versionB/game/report/video")
    suspend fun reportVideo(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<Any>

    /**
     * 提现检查
     * GET /versionB/game/money/withdraw/reward
     */
    @GET("versionB/game/money/withdraw/reward")
    suspend fun checkWithdraw(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any>,
    ): BaseResponse<BWithdrawCheck>

    /**
     * 提现列表
     * GET /versionB/mall/game/cash/list
     */
    @GET("versionB/mall/game/cash/list")
    suspend fun getWithdrawList(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<BWithdrawData>

    /**
     * 大额提现红包奖励
     * GET /versionB/game/money/big/reward
     */
    @GET("versionB/game/money/big/reward")
    suspend fun getBigRedbag(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<BGetBigRedbag>

    /**
     * 领取解锁视频奖励
     * POST /versionB/game/unlock/video/reward
     */
    @POST("versionB/game/unlock/video/reward")
    suspend fun claimUnlockVideoReward(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @Body body: RequestBody,
    ): BaseResponse<UnlockResult>

    /**
     * 领取每日任务奖励
     * GET /versionB/task/finish/daily
     */
    @GET("versionB/task/finish/daily")
    suspend fun finishDailyTask(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<RewardBean>

    /**
     * 激励视频
     * GET /versionB/ad/lookVideo
     */
    @GET("versionB/ad/lookVideo")
    suspend fun lookVideoAd(
        @HeaderMap headers: Map<String, Any> = emptyMap(),
        @QueryMap params: Map<String, Any> = emptyMap(),
    ): BaseResponse<BLookVideoModel>

}
