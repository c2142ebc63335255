/*
 * Checks GameManager without a screen: new games per level against their solution, and a saved
 * game loaded back field by field. Values come from SudokuSolutionStore for the game's SolutionId,
 * so the checks do not depend on which puzzle was picked.
 */
package com.calnevia.sudoku

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameManagerTest {
    private val cells = (0 until 81).map { GridCell(it / 9, it % 9) }

    @Test
    fun newGameGivesEachLevelItsGivenCellsFromTheSolution() {
        // Given cells per level.
        val expected = mapOf(GameLevel.EASY to 38, GameLevel.NORMAL to 30, GameLevel.HARD to 25, GameLevel.EXPERT to 22)
        for ((level, count) in expected) {
            val game = GameManager().createNewGame(level, GameMode.SHAPE)
            val solution = SudokuSolutionStore().getSudokuSolution(game.SolutionId)

            val given = cells.filter { game.isPreDefinedCell(it.row, it.column) }
            assertEquals(count, given.size)
            for (cell in cells) {
                val value = game.getValue(cell.row, cell.column)
                // A cell has a value exactly when it is given, and that value comes from the
                // solution.
                assertEquals(cell in given, value != 0)
                if (value != 0) assertEquals(solution[cell.row][cell.column], value)
            }
            // Shape mode uses the shape assets.
            assertEquals(R.drawable.shape_1_system, game.SystemAssets[0])
            assertFalse(game.isGameFinished())
        }
    }

    @Test
    fun savedGameLoadsWithTheSameBoardAllowancesAndTime() {
        val manager = GameManager()
        val game = manager.createNewGame(GameLevel.HARD, GameMode.ANCIENT)
        val solution = SudokuSolutionStore().getSudokuSolution(game.SolutionId)
        val empty = cells.filter { game.getValue(it.row, it.column) == 0 }
        game.tryPlaceValue(empty[0].row, empty[0].column, solution[empty[0].row][empty[0].column])
        // A wrong value is rejected and uses one mistake.
        game.tryPlaceValue(empty[1].row, empty[1].column, solution[empty[1].row][empty[1].column] % 9 + 1)
        game.TipAllowance = 1

        val loaded = GameManager().loadGame(manager.saveGame(game, 120000))

        assertEquals(game.Board, loaded.Board)
        for (cell in cells) assertEquals(game.isPreDefinedCell(cell.row, cell.column), loaded.isPreDefinedCell(cell.row, cell.column))
        assertEquals(GameLevel.HARD, loaded.Level)
        assertEquals(GameMode.ANCIENT, loaded.Mode)
        assertEquals(game.SolutionId, loaded.SolutionId)
        assertEquals(1, loaded.TipAllowance)
        // A hard game allows 3 mistakes, and the mistake above leaves 2.
        assertEquals(3, loaded.MistakeAllowance)
        assertEquals(2, loaded.AvailableMistakeAllowance)
        assertEquals(R.drawable.ancient_9, loaded.GridAssets[8])
        // StartTime is rebuilt on the uptime clock as now minus the stored 120000 ms.
        assertEquals(SystemClock.uptimeMillis() - 120000, loaded.StartTime)
        for (value in 1..9) assertEquals(game.valueCanBePlaced(value), loaded.valueCanBePlaced(value))
        // The cell that rejected the wrong value still takes the right one.
        assertTrue(loaded.tryPlaceValue(empty[1].row, empty[1].column, solution[empty[1].row][empty[1].column]))
    }
}
