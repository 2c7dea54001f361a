/*
 * Shares one lazily started server across the test run and points the app's base URL at it on
 * every read; newDay moves the server's clock forward by whole days.
 */
package com.ys.hkdj.testing

import com.drama.app.config.AdConfigRegistry
import com.ys.hkdj.stub.server.StubServer
import java.util.function.LongSupplier

/**
 * The one stand-in server of a test run (per Robolectric sandbox): the app's services keep the base
 * URL they were first made with, so every test class talks to this server.
 */
object TestServer {
    private val instance by lazy { StubServer.start(0) }
    private var days = 0L

    /** The server, with the app's base URL pointing at it. */
    val server: StubServer
        get() = instance.also { AdConfigRegistry.setBaseUrl(it.baseUrl()) }

    /** Moves the server's clock to a day no test has used yet (daily counters start again); its number. */
    fun newDay(): Long {
        val day = ++days
        // The clock follows real time, offset by whole days: the third call reads now plus 3 ×
        // 86,400,000 ms.
        server.state.clock = LongSupplier { System.currentTimeMillis() + day * 86_400_000L }
        return day
    }
}
