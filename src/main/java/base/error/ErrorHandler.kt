/*
 * Logs every failed call at warning level with its code and message, then maps known codes to bus
 * events.
 */
package base.error

import android.util.Log
import com.common.lib.bus.FlowEventBus
import com.core.lib.net.error.ApiError

/**
 * The global handler of failed server calls: turns them into bus events that screens listen for.
 * "event_http_no_net" (no connection), "event_401" (not signed in), and "event_http_yb" with the
 * server's message for a refused withdrawal (codes ApiError.WITHDRAW_FAIL).
 */
object ErrorHandler {
    fun show(error: ApiError) {
        Log.w("ErrorHandler", "request failed: ${error.code} ${error.displayMessage}")
        // Codes matching no branch are only logged; nothing is posted for them.
        when (error.code) {
            ApiError.NO_NET -> FlowEventBus.post("event_http_no_net")
            ApiError.UNAUTHORIZED -> FlowEventBus.post("event_401")
            in ApiError.WITHDRAW_FAIL -> FlowEventBus.post("event_http_yb", error.displayMessage)
        }
    }
}
