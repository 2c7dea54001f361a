/*
 * Only logs the throwable at error level, with its stack trace, under the CrashReporter tag.
 */
package core.log.crash

import android.util.Log

/**
 * Reports errors that were caught instead of crashing the app.
 */
object CrashReporter {

    fun report(throwable: Throwable) {
        Log.e("CrashReporter", "caught", throwable)
    }
}
