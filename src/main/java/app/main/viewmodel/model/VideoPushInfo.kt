package app.main.viewmodel.model

/**
 * The episode that just started playing (id "<dramaId>_<episode>", its length in seconds),
 * with the auto-cash thresholds the main view model checks it against.
 */
data class VideoPushInfo(
    val videoId: String = "",
    val playTime: Int = 0,
    val singHoney: Int = 0,
    val reduce: Int = 0,
    val cashMax: Int = 0,
    val maxCount: Int = 0,
    val crashCount: Int = 0,
    val timeStan: Int = 0
)
