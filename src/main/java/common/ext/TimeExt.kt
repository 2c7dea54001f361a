package common.ext

import com.common.lib.util.TimeUtils

/**
 * Milliseconds as a countdown text, see [TimeUtils.formatCountdown].
 */
fun formatDuration(millis: Long): String = TimeUtils.formatCountdown(millis)
