/*
 * update replaces the stored JSON, writing an empty string rather than JSON null when config is
 * null.
 */
package app.data.config

import com.drama.app.storage.local.BaseLocalData
import com.google.gson.Gson

/**
 * The server's app config from the latest game message, kept as JSON.
 */
object ConfigHolder : BaseLocalData("ConfigHolder") {

    var json by stringPref("config")

    fun update(config: Any?) {
        json = if (config == null) "" else Gson().toJson(config)
    }
}
