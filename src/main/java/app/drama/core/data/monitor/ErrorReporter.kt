/*
 * Flattens the throwable, with its cause chain, into stack-trace text and logs it as one error.
 */
package app.drama.core.data.monitor

import android.util.Log
import logging.Logger

/** Reports errors the app recovers from, with their stack traces, to the error log. */
object ErrorReporter {

    fun report(error: Throwable) = Logger.error(Log.getStackTraceString(error))
}
