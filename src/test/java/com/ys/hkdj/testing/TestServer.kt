package com.ys.hkdj.testing

import com.drama.app.config.AdConfigRegistry
import com.ys.hkdj.stub.server.StubServer
import java.util.function.LongSupplier

/**
 * One stand-in server for every test of a run: the app's services keep the base URL they were
 * first made with, so tests share this server and its one user, and each takes a day of its own.
 */
object TestServer {
    val server: StubServer by lazy { StubServer.start(0).also { AdConfigRegistry.setBaseUrl(it.baseUrl()) } }

    /** Days used so far: each test moves the server's clock to a day no other test has seen. */
    var days = 0L

    fun freshDay() {
        val day = ++days * 86_400_000L
        server.state.clock = LongSupplier { System.currentTimeMillis() + day }
    }
}
