/*
 * Builds a Game from stored solution 0 with chosen cells emptied, then drives its public methods
 * the way the board screen would. The first test walks one game through wrong and right
 * placements, a removal, the mistake allowance running out and being raised, and a tip that leaves
 * the board finished. The second test checks which cells the highlight helpers return and which
 * background each sampled cell gets.
 */
package com.calnevia.sudoku

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private val store = SudokuSolutionStore()
    /**
     * Solution 0 serves twice: it fills the board, and the tests read it back as the expected
     * values.
     */
    private val solution = store.getSudokuSolution(0)

    /** Solution 0 with the cells in [emptyCells] left empty. */
    private fun game(vararg emptyCells: GridCell): Game {
        val game = Game(store, 0, 2, GameMode.CLASSIC, GameLevel.EASY, 9, 9,
            arrayOfNulls(9), arrayOfNulls(9), arrayOfNulls(9), 0, 2, 2, null)
        // Each row is copied, so zeroing cells below changes only the copies and `solution` stays
        // whole for later checks.
        val board = ArrayList(solution.map { ArrayList(it) })
        for (cell in emptyCells) board[cell.row][cell.column] = 0
        game.initializeBoard(board, 9)
        return game
    }

    @Test
    fun placingFollowsTheSolutionAndFinishesTheGame() {
        // Solution 0 holds 7 at (0, 0) and 3 at (0, 1).
        val game = game(GridCell(0, 0), GridCell(0, 1))
        assertTrue(game.valueCanBePlaced(7))

        assertFalse(game.tryPlaceValue(0, 0, 3))
        assertEquals(1, game.AvailableMistakeAllowance)
        assertTrue(game.tryPlaceValue(0, 0, 7))
        // With 7 placed at (0, 0), every 7 of the solution is on the board, so 7 is no longer
        // offered.
        assertFalse(game.valueCanBePlaced(7))
        assertFalse(game.isGameFinished())

        game.tryRemoveValue(0, 0)
        assertTrue(game.valueCanBePlaced(7))
        assertFalse(game.tryPlaceValue(0, 0, 3))
        // This is the second wrong entry, and the allowance of 2 is now used up.
        assertTrue(game.isMistakeAllowanceReached())
        // Raising the allowance by 1 turns the limit of 2 into 3, so one more mistake is allowed
        // again.
        game.increaseMistakeAllowance(1)
        assertEquals(3, game.MistakeAllowance)
        assertFalse(game.isMistakeAllowanceReached())

        assertTrue(game.tryPlaceValue(0, 1, 3))
        // (0, 0) is still empty after its 7 was removed, so the tip names that cell and its
        // solution value 7. The game counts as finished only after the tip.
        assertEquals(Tip(0, 0, 7), game.getTip())
        assertTrue(game.isGameFinished())
    }

    @Test
    fun highlightsCoverRowColumnBoxAndEqualValues() {
        val game = game()
        val around = game.getCellRowColumnAndBox(4, 7)
        // Cell (4, 7) has 8 other cells in its row, 8 in its column and 4 in its box (rows 3 to 5,
        // columns 6 to 8) that are in neither, so 8 + 8 + 4 = 20.
        assertEquals(20, around.toSet().size)
        assertTrue(around.containsAll(listOf(GridCell(0, 7), GridCell(4, 0), GridCell(3, 6), GridCell(5, 8))))
        assertFalse(GridCell(4, 7) in around)
        // (2, 6) shares neither row 4, column 7 nor the box of (4, 7).
        assertFalse(GridCell(2, 6) in around)

        val sevens = game.getCellsWithSameValues(0, 0)
        // The 9 cells holding 7 include (0, 0) itself.
        assertEquals(9, sevens.size)
        assertTrue(sevens.all { solution[it.row][it.column] == 7 })

        // Cells in the top-left and centre boxes are expected grey. Cells in the top-middle and
        // middle-right boxes are expected plain.
        assertEquals(R.drawable.board_empty_lightgrey, game.getCellBackground(0, 0))
        assertEquals(R.drawable.board_empty_lightgrey, game.getCellBackground(4, 4))
        assertEquals(R.drawable.board_empty, game.getCellBackground(0, 4))
        assertEquals(R.drawable.board_empty, game.getCellBackground(4, 8))
    }
}
