/*
 * Turns a countdown length into clock text, dropping any fraction of a second.
 */
package com.common.lib.util

object TimeUtils {

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on; e.g. 90000 gives "01:30".
     * Negative values count as zero.
     */
    fun formatCountdown(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        val h = seconds / 3600
        // For example, 3725000 ms gives 3725 s: h=1, m=125/60=2 and s=5, which prints "01:02:05".
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
