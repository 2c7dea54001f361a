/*
 * Service runs the version check: common headers from CommonParams.build(), each BaseResponse
 * mapped to its VmVersion, the request subscribed on the IO scheduler and the result posted to a
 * main-looper Handler.
 */
package app.net.api

import android.os.Handler
import android.os.Looper
import com.android.base.rxnet.BaseResponse
import com.drama.app.config.AdConfigRegistry
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.normalbus.network.model.VmVersion
import com.base.lib.net.BaseHttpModule
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/** The app version check: GET app/version. */
@JvmSuppressWildcards
interface VersionApi {
    /**
     * The request has no query; only the header map is passed.
     */
    @GET("app/version")
    fun checkVersion(@HeaderMap headers: Map<String, Any>): Observable<BaseResponse<VmVersion>>

    /**
     * The constructor is private, so companion get() is the only way in.
     */
    class Service private constructor() : BaseHttpModule() {
        // The Retrofit service is created on the first checkVersion call, not when Service is
        // built.
        private val api: VersionApi by lazy { createService(VersionApi::class.java, AdConfigRegistry.instance.client()) }

        /** The server's VmVersion, fetched on an IO thread and delivered on the main thread. */
        fun checkVersion(): Observable<VmVersion> =
            api.checkVersion(CommonParams.build())
                .map { it.unwrap() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })

        companion object {
            private val service by lazy { Service() }

            fun get(): Service = service
        }
    }
}
