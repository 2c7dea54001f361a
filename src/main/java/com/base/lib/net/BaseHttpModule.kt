/*
 * Builds Retrofit services for the registry's base URL with Gson and RxJava 2 support.
 */
package com.base.lib.net

import com.drama.app.config.AdConfigRegistry
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Base of the HTTP modules: Retrofit services on AdConfigRegistry.baseUrl(). */
abstract class BaseHttpModule {

    /** Lets a module add its own settings to the client given to createService. */
    protected open fun configureClient(builder: OkHttpClient.Builder) {}

    /**
     * The base URL is read on each call; the given client is copied with newBuilder so
     * configureClient never changes the caller's instance.
     */
    fun <T> createService(service: Class<T>, client: OkHttpClient): T =
        Retrofit.Builder()
            .baseUrl(AdConfigRegistry.baseUrl())
            .client(client.newBuilder().also { configureClient(it) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
}
