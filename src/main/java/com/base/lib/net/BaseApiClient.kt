/*
 * Builds Retrofit services with Gson on a copy of the shared client.
 */
package com.base.lib.net

import com.drama.app.config.AdConfigRegistry
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Base of the API clients: Retrofit services on AdConfigRegistry's client. */
abstract class BaseApiClient {

    /** Lets a client add its own settings (timeouts ...) to the shared client. */
    protected open fun configClient(builder: OkHttpClient.Builder) {}

    /**
     * newBuilder copies the shared client, so configClient's settings apply only to this service
     * and a new Retrofit is built on every call.
     */
    fun <T> createService(service: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(AdConfigRegistry.instance.client().newBuilder().also { configClient(it) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
