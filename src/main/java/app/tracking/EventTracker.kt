/*
 * Sends every event to logcat at info level under one tag, as "name: value".
 */
package app.tracking

import android.content.Context
import android.util.Log

/**
 * Records the app's analytics events to the log.
 */
class EventTracker private constructor() {

    /**
     * Logs under the name event, e.g. "event: share".
     */
    fun trackEvent(context: Context, event: String) = record("event", event)

    companion object {
        private const val TAG = "EventTracker"
        // Created with the companion, so get() always returns this same tracker.
        private val instance = EventTracker()

        fun get(): EventTracker = instance

        // e.g. track("click", "play") logs "click: play".
        fun track(event: String, value: String) = record(event, value)

        /** A page came into view. */
        fun start(pageName: String) = record("page", pageName)

        private fun record(event: String, value: String) {
            Log.i(TAG, "$event: $value")
        }
    }
}
