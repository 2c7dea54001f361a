/*
 * Builds the header map sent with every request, with OS name, OS release, device model and app
 * version code in that order, as a new map on each call. Every alias method returns that same
 * build.
 */
package com.ys.hkdj.common.net.params

import android.os.Build
import com.ys.hkdj.App

/** The common params every request sends as HTTP headers (@HeaderMap). */
object CommonParams {
    val params: CommonParams get() = this
    val instance: CommonParams get() = this

    fun build(): Map<String, Any> = mapOf(
        "os" to "android",
        "osVersion" to (Build.VERSION.RELEASE ?: ""),
        "model" to (Build.MODEL ?: ""),
        "versionCode" to versionCode(),
    )

    /** The app's version code from its manifest; the version check compares it with the latest. */
    @Suppress("DEPRECATION")
    private fun versionCode(): Int = runCatching {
        // Any failure of the package lookup yields 0 instead of an exception, and the value is
        // read again on each build.
        App.context().let { it.packageManager.getPackageInfo(it.packageName, 0).versionCode }
    }.getOrDefault(0)

    fun toMap() = build()
    fun toArrayMap() = build()
    fun commonMap() = build()
    fun commonHeader() = build()
}
