/*
 * Declares the Retrofit endpoints for tasks, sign-in, red envelopes, video unlock and report,
 * withdrawals and mall data, and exposes one lazily built TaskService for them. Every call is a
 * suspend function that returns BaseResponse wrapping the endpoint's model, so callers run it in a
 * coroutine and unwrap the result themselves. Headers and query or form values travel as maps that
 * default to empty, and only unlockVideoReward sends a raw body. The service is built on the first
 * access of service, and from then on it keeps the base URL it was given.
 */
package app.net.task

import com.android.base.rxnet.BaseResponse
import com.base.lib.net.BaseApiClient
import com.drama.app.config.AdConfigRegistry
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.aext.net.model.GameMessage
import com.ys.hkdj.aext.net.model.MallTips
import com.ys.hkdj.aext.net.model.RewardBean
import com.ys.hkdj.aext.net.model.SelectResult
import com.ys.hkdj.aext.net.model.TaskResult
import com.ys.hkdj.aext.net.model.TaskSIgnResult
import com.ys.hkdj.aext.net.model.UnlockResult
import com.ys.hkdj.aext.net.model.UserReward
import com.ys.hkdj.aext.ui.fensalio.data.ReportCircleRb
import com.ys.hkdj.aext.ui.withdraw.data.GetBigRedbag
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawCheck
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawData
import com.ys.hkdj.aext.ui.withdrawhistory.QwHisData
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 任务相关网络接口
 */
object TaskApiClient : BaseApiClient() {
    /**
     * Without this annotation, Map<String, Any?> would reach Retrofit with wildcard type
     * arguments, which it rejects when creating the service. The maps must also hold no null
     * values, because Retrofit throws on a null entry while building the request.
     */
    @JvmSuppressWildcards
    interface TaskService {
        /**
         * 签到领取奖励
         */
        @GET("sign/award")
        suspend fun signAward(@HeaderMap header: Map<String, Any?> = mapOf(), @QueryMap body: Map<String, Any?> = mapOf()): BaseResponse<TaskSIgnResult>

        // 大红包奖励
        @GET("game/money/big/reward")
        suspend fun getBigRedbagReward(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ): BaseResponse<GetBigRedbag>

        /**
         * 提现奖励
         */
        @GET("game/money/withdraw/reward")
        suspend fun withdrawReward(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ): BaseResponse<WithdrawCheck>


        /**
         * 获取提现金额列表
         */
        @GET("mall/game/cash/list")
        suspend fun getCashList(@HeaderMap header: Map<String, Any?> = mapOf(), @QueryMap body: Map<String, Any?> = mapOf()): BaseResponse<WithdrawData>

        @GET("mall/game")
        suspend fun getMallCash(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ): BaseResponse<CashResult>


        /**
         * 领取任务奖励
         */
        @GET("task/finish/daily")
        suspend fun finishDailyTask(@HeaderMap header: Map<String, Any?> = mapOf(), @QueryMap body: Map<String, Any?> = mapOf()): BaseResponse<RewardBean>

        /**
         *获取首页任务
         */
        @GET("task/getHomePageTask")
        suspend fun getHomePageTasks(
            @HeaderMap header: Map<String, Any?> = mapOf(),
        ): BaseResponse<TaskResult>

        /**
         * 新人红包
         */
        @GET("game/newcomerRedEnvelope")
        suspend fun newcomerRedEnvelope(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ): BaseResponse<UserReward>

        /**
         * 解锁视频奖励
         */
        @POST("game/unlock/video/reward")
        suspend fun unlockVideoReward(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @Body body: RequestBody
        ): BaseResponse<UnlockResult>
        /**
         * 上报视频
         */
        @GET("game/report/video")
        suspend fun reportVideo(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ): BaseResponse<Any>

        /**
         * This is a form-encoded POST: each entry of fields becomes a URL-encoded form field in
         * the body. As with the other maps, null values are not allowed, and an empty map sends an
         * empty form.
         */
        @FormUrlEncoded
        @POST("game/message")
        suspend fun sendGameMessage(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @FieldMap fields: Map<String, Any?> = mapOf()
        ): BaseResponse<GameMessage>
        /**
         * 获取提现记录
         */
        @GET("mall/game/new/history")
        suspend fun getWithdrawHistory(@HeaderMap header: Map<String, Any?> = mapOf()): BaseResponse<QwHisData>

        /**
         * 圈圈红包奖励
         */
        @GET("game/circleRedBag/reward")
        suspend fun circleRedBagReward(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ): BaseResponse<ReportCircleRb>

        //获取自定义内容
        @GET("app/custom/video")
        suspend fun getCustomVideos(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ): BaseResponse<List<String>>

        @GET("mall/trips")
        suspend fun getMallTips(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ):BaseResponse<MallTips>

        //选择类型
        @GET("game/option/type")
        suspend fun getOptionTypes(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf()
        ):BaseResponse<SelectResult>

    }

    /**
     * Adds nothing to the OkHttp builder, so whatever timeouts and interceptors BaseApiClient or
     * OkHttp default to stay in effect, unlike GameApiClient, which sets ten-second timeouts.
     */
    override fun configClient(builder: OkHttpClient.Builder) {

    }

    /**
     * Built on first access, so AdConfigRegistry.baseUrl() is read once at that moment and later
     * changes to it do not reach this instance. The relative endpoint paths above have no leading
     * slash, so they resolve against that URL.
     */
    val service: TaskService by lazy { createService(TaskService::class.java, AdConfigRegistry.baseUrl()) }
}
