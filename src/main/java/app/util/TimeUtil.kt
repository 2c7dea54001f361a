/*
 * Shifts and compares one timestamp that is fixed when the object is constructed.
 */
package app.util

/**
 * A point in time in epoch milliseconds, now by default.
 */
class TimeUtil(private val millis: Long = System.currentTimeMillis()) {

    /**
     * The time [days] days before this one, in epoch milliseconds.
     */
    fun offsetDays(days: Int): Long = millis - days * DAY

    fun isAfter(time: Long): Boolean = millis > time

    private companion object {
        /**
         * 86,400,000 ms, a Long, so days * DAY is done in Long: offsetDays(2) subtracts
         * 172,800,000.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
