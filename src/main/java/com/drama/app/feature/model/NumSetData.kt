package com.drama.app.feature.model

/**
 * One episode cell of the episode picker: its number, cover, and whether it is locked or the
 * one playing.
 */
data class NumSetData(
    val num: Int = 0,
    val cover: String = "",
    val isLocked: Boolean = false,
    var isSelected: Boolean = false
)
