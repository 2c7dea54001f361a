/*
 * Supplies a GameApi built with createService on the client from AdConfigRegistry; the first read
 * of api creates it, and later reads reuse it.
 */
package app.api

import com.base.lib.net.BaseHttpModule
import com.drama.app.config.AdConfigRegistry
import okhttp3.OkHttpClient

object GameHttpModule : BaseHttpModule() {

    private val apiLazy: Lazy<GameApi> = lazy {
        createService(GameApi::class.java, AdConfigRegistry.instance.client())
    }

    val api: GameApi
        get() = apiLazy.value

    override fun configureClient(builder: OkHttpClient.Builder) {
        // No extra client configuration.
    }

}
