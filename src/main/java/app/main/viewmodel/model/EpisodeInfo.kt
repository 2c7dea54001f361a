package app.main.viewmodel.model

/**
 * Seconds watched of one episode, id "<dramaId>_<episode>"; the watched list is stored as JSON.
 */
data class EpisodeInfo(
    val id: String = "",
    var duration: Int = 0
)
