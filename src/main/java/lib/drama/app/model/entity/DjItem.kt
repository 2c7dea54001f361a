package lib.drama.app.model.entity

import com.drama.app.feature.model.NumSetData

/**
 * An episode cell of the B player's picker (episode number, cover, locked, playing): the same
 * data the episode picker's NumSetData holds, so the picker can show it as it is.
 */
typealias DjItem = NumSetData
