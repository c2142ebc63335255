/*
 * Snapshot of a game in progress, from its grid to its pre-defined cells. Only gameMode can be
 * reassigned after construction.
 */
package com.calnevia.sudoku

data class SavedGame(
    val grid: ArrayList<ArrayList<Int>>,
    val gameLevel: GameLevel,
    var gameMode: GameMode,
    val tipAllowance: Int,
    val solutionIndex: Int,
    val timeElapsed: Long,
    val mistakeAllowance: Int,
    val availableMistakeAllowance: Int,
    val preDefinedCells: HashMap<Int, HashSet<Int>>
)
