/*
 * Exposes the rewarded-video report as one Retrofit interface, built once on first use.
 */
package app.net.ad

import com.android.base.rxnet.BaseResponse
import com.drama.app.config.AdConfigRegistry
import com.base.lib.net.BaseHttpModule
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import com.ys.hkdj.aext.net.model.LookVideoModel

/** The rewarded-video server call of strategy A. */
object AdHttpModule : BaseHttpModule() {

    /**
     * Keeps Kotlin from adding wildcards to the Map types in the Java signatures, which Retrofit
     * rejects as parameter types.
     */
    @JvmSuppressWildcards
    interface AdApi {
        /** Reports a watched rewarded video (query sign, em, num, addRedBag, desc) and returns the rewards. */
        @GET("ad/lookVideo")
        suspend fun lookVideo(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap params: Map<String, Any>
        ): BaseResponse<LookVideoModel>
    }

    /**
     * Built by createService with the client from AdConfigRegistry; it is lazy, so the first
     * getApi call pays for it.
     */
    private val adApi: AdApi by lazy { createService(AdApi::class.java, AdConfigRegistry.instance.client()) }

    fun getApi(): AdApi = adApi
}
