/*
 * Service runs the sign-in: it adds the common headers from CommonParams.build(), turns each
 * BaseResponse into its VmUser, subscribes on the IO scheduler and delivers through an executor
 * that posts each task to a main-looper Handler, so onNext runs on the main thread.
 */
package app.net.api

import android.os.Handler
import android.os.Looper
import com.android.base.rxnet.BaseResponse
import com.drama.app.config.AdConfigRegistry
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.normalbus.network.model.VmUser
import com.base.lib.net.BaseHttpModule
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/** The WeChat sign-in: GET user/login with WeChat's auth code. */
@JvmSuppressWildcards
interface LoginApi {
    /**
     * The code travels as the query parameter code, e.g. "abc" gives user/login?code=abc.
     */
    @GET("user/login")
    fun login(@HeaderMap headers: Map<String, Any>, @Query("code") code: String): Observable<BaseResponse<VmUser>>

    class Service private constructor() : BaseHttpModule() {
        private val api: LoginApi by lazy { createService(LoginApi::class.java, AdConfigRegistry.instance.client()) }

        /** The server's user for the auth code, fetched on an IO thread and delivered on the main thread. */
        fun login(code: String): Observable<VmUser> =
            api.login(CommonParams.build(), code)
                .map { it.unwrap() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })

        companion object {
            // lazy is synchronized by default, so all callers of get share one Service.
            private val service by lazy { Service() }

            fun get(): Service = service
        }
    }
}
