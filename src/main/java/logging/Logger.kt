/*
 * Debug, warning and error messages all go to android.util.Log under one tag, with no throwable
 * attached.
 */
package logging

import android.util.Log

/**
 * The app's log, on android.util.Log under one tag.
 */
object Logger {

    private const val TAG = "hkdj"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun warn(msg: String) {
        Log.w(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
