/*
 * Builds each device report as a cold Observable from a lazily created Retrofit service. The
 * common headers go as headers and the three values as query parameters, and nothing is sent until
 * the Observable is subscribed.
 */
package app.drama.core.data.remote.repository

import com.android.base.rxnet.BaseResponse
import com.drama.app.config.AdConfigRegistry
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams
import com.base.lib.net.BaseHttpModule
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/** Reports tracked device events to the server: GET report/device?deviceId&amount&level. */
class ReportRepository private constructor() {

    /**
     * Stops Kotlin from turning the map parameters into wildcard types, which Retrofit rejects for
     * these annotations.
     */
    @JvmSuppressWildcards
    interface ReportApi {
        @GET("report/device")
        fun reportDevice(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap params: Map<String, Any>
        ): Observable<BaseResponse<Any>>
    }

    private object Http : BaseHttpModule() {
        /**
         * Built on first use with the client from AdConfigRegistry, then reused for every later
         * report.
         */
        val api: ReportApi by lazy { createService(ReportApi::class.java, AdConfigRegistry.instance.client()) }
    }

    /** Sent on an IO thread; a non-zero code arrives as an ApiError. */
    fun reportDeviceEvent(deviceId: String, amount: Int, level: Int): Observable<BaseResponse<Any>> =
        Http.api.reportDevice(
            CommonParams.build(),
            RequestParams.create().put("deviceId", deviceId).put("amount", amount).put("level", level).build()
        )
            .doOnNext { it.unwrap() }
            .subscribeOn(Schedulers.io())

    companion object {
        // One shared instance, created on the first getInstance call.
        private val shared by lazy { ReportRepository() }

        fun getInstance(): ReportRepository = shared
    }
}
