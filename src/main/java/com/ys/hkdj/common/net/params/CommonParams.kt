package com.ys.hkdj.common.net.params

import android.os.Build

/** The common params every request sends as HTTP headers (@HeaderMap). */
object CommonParams {
    val params: CommonParams get() = this
    val instance: CommonParams get() = this

    fun build(): Map<String, Any> = mapOf(
        "os" to "android",
        "osVersion" to (Build.VERSION.RELEASE ?: ""),
        "model" to (Build.MODEL ?: ""),
    )

    fun toMap() = build()
    fun toArrayMap() = build()
    fun commonMap() = build()
    fun commonHeader() = build()
}
