/*
 * Keeps the server base URL in a JVM system property and one lazily built OkHttpClient, shared
 * through the singleton instance.
 */
package com.drama.app.config

import okhttp3.OkHttpClient

/**
 * Where the app's server is and the HTTP client that reaches it. The base URL is a setting: the
 * Java system property [BASE_URL_PROPERTY] (default [DEFAULT_BASE_URL], this machine), or
 * setBaseUrl(). Services read it when they are first created.
 */
class AdConfigRegistry private constructor() {
    /**
     * Built on the first call to client(), so every caller shares one client and its connection
     * pool.
     */
    private val client: OkHttpClient by lazy { OkHttpClient() }

    fun client(): OkHttpClient = client

    /** The server environment name, from the system property "hkdj.environment". */
    fun environment(): String = System.getProperty("hkdj.environment", "production")!!

    companion object {
        const val BASE_URL_PROPERTY = "hkdj.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/"

        val instance: AdConfigRegistry by lazy { AdConfigRegistry() }

        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)!!

        fun setBaseUrl(url: String) {
            // The property is process-wide, so every later baseUrl() call on any thread returns
            // the new value.
            System.setProperty(BASE_URL_PROPERTY, url)
        }
    }
}
