package base.util

import com.common.lib.util.TimeUtils

/**
 * Milliseconds as a countdown text, see [TimeUtils.formatCountdown].
 */
fun formatTime(millis: Long): String = TimeUtils.formatCountdown(millis)
