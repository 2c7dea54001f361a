package app.drama.core.data.monitor

import android.util.Log
import r.a.a

/** Reports errors the app recovers from, with their stack traces, to the error log. */
object ErrorReporter {

    val instance: ErrorReporter get() = this

    fun report(error: Throwable) = a.a_4.b(Log.getStackTraceString(error))
}
