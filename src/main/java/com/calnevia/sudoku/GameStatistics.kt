/*
 * Holds one row of play statistics for a single level and mode pair.
 */
package com.calnevia.sudoku

data class GameStatistics(
    val gameLevelId: Int, val gameModeId: Int,
    var totalGameCount: Int, var completedGameCount: Int,
    var avgGameTime: Long, var bestGameTime: Long
)
