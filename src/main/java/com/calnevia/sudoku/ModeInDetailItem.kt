/*
 * Holds three Android resource ids: an image, a title and content.
 */
package com.calnevia.sudoku

data class ModeInDetailItem(
    val imageResourceId: Int,
    val titleResourceId: Int,
    val contentResourceId: Int
)
