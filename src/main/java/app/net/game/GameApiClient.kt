/*
 * Builds one Retrofit service for the video unlock lookup: a single suspend GET that returns
 * BaseResponse of UnlockData. The service is created lazily against AdConfigRegistry's base URL,
 * on an OkHttp client whose timeouts are set here.
 */
package app.net.game

import com.android.base.rxnet.BaseResponse
import com.base.lib.net.BaseApiClient
import com.drama.app.config.AdConfigRegistry
import com.ys.hkdj.aext.ui.fensalio.data.UnlockData
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import java.util.concurrent.TimeUnit

/**
 * 视频解锁相关网络接口
 */
object GameApiClient : BaseApiClient() {

    @JvmSuppressWildcards
    interface GameService {
        /**
         * 获取 当前视频解锁所需数据
         */
        @GET("game/search/video")
        suspend fun searchVideo(
            @HeaderMap header: Map<String, Any?> = mapOf(),
            @QueryMap body: Map<String, Any?> = mapOf(),
        ): BaseResponse<UnlockData>

    }

    /**
     * Connect, write and read each give up after 10 seconds, so a stalled request ends in an
     * exception thrown to the suspend caller.
     */
    override fun configClient(builder: OkHttpClient.Builder) {
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
    }

    private val api: GameService by lazy { createService(GameService::class.java, AdConfigRegistry.baseUrl()) }

    fun getService(): GameService = api
}
