/*
 * Drives GameActivity under Robolectric through its intent, its views and what it stores. Most
 * tests write an easy classic game with storeGame, start the screen in SAVED mode and compare cell
 * images and colours with the Game and its solution. Helpers locate a cell or value button by
 * index, the same way the activity adds them, and storedGame reads back what a pause wrote.
 */
package com.calnevia.sudoku

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * The key the activity stores the game under when paused.
     */
    private val savedGameKey = context.getString(R.string.shared_pref_saved_game)

    /** Stores a new easy classic game, changed by [prepare], where Continue finds it. */
    private fun storeGame(elapsed: Long = 60000, prepare: (Game) -> Unit = {}): Game {
        val manager = GameManager()
        val game = manager.createNewGame(GameLevel.EASY, GameMode.CLASSIC)
        prepare(game)
        preferences.edit().putString(savedGameKey, manager.saveGame(game, elapsed)).commit()
        return game
    }

    /**
     * The solution grid is indexed [row][column] and holds the values 1 to 9.
     */
    private fun solution(game: Game) = SudokuSolutionStore().getSudokuSolution(game.SolutionId)

    private fun start(type: GameType): ActivityController<GameActivity> {
        val intent = Intent(context, GameActivity::class.java)
            .putExtra(IntentExtraItem.GAME_TYPE.name, type)
            .putExtra(IntentExtraItem.GAME_LEVEL.name, GameLevel.EASY)
            .putExtra(IntentExtraItem.GAME_MODE.name, GameMode.CLASSIC)
        // The level and mode extras are read only for a new game.
        return Robolectric.buildActivity(GameActivity::class.java, intent).setup()
    }

    private fun GameActivity.cell(cell: GridCell) =
        findViewById<GridLayout>(R.id.gridBoard).getChildAt(cell.row * 9 + cell.column) as ImageView

    private fun GameActivity.valueButton(value: Int) =
        findViewById<LinearLayout>(R.id.layoutValues).getChildAt(value - 1)

    private fun GameActivity.place(cell: GridCell, value: Int) {
        cell(cell).performClick()
        valueButton(value).performClick()
    }

    /**
     * The drawable resource the cell image was set from.
     */
    private fun GameActivity.shown(cell: GridCell) = shadowOf(cell(cell).drawable).createdFromResId

    /**
     * setBackgroundColor leaves a ColorDrawable, so its colour can be read back.
     */
    private fun GameActivity.frame(cell: GridCell) = (cell(cell).background as ColorDrawable).color

    private fun GameActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    /**
     * Index 40 gives cell (4, 4).
     */
    private fun cells() = (0 until 81).map { GridCell(it / 9, it % 9) }

    private fun Game.emptyCells() = cells().filter { getValue(it.row, it.column) == 0 }

    private fun storedGame() = GameManager().loadGame(preferences.getString(savedGameKey, null)!!)

    @Test
    fun newGameShowsGivenCellsAndCountsAsStarted() {
        // The first new game counts one start, and its pause stores it.
        start(GameType.NEW).pause()
        // The second start raises the count to 2, and its pause replaces the stored game, so
        // storedGame reads this one.
        val activity = start(GameType.NEW).pause().get()

        val game = storedGame()
        for (cell in cells()) {
            val value = game.getValue(cell.row, cell.column)
            val expected = if (value == 0) game.getCellBackground(cell.row, cell.column)
            else game.SystemAssets[value - 1]
            assertEquals(expected, activity.shown(cell))
        }
        // An easy game has 38 given cells.
        assertEquals(38, cells().count { game.isPreDefinedCell(it.row, it.column) })
        val statistics = DatabaseHandler(context).getGameStatistic(GameLevel.EASY, GameMode.CLASSIC)
        assertEquals(2, statistics.totalGameCount)
    }

    @Test
    fun wrongValuesAreMistakesUpToTheAllowanceAndARightValueIsShown() {
        val game = storeGame()
        val cell = game.emptyCells().first()
        val right = solution(game)[cell.row][cell.column]
        // This always differs from the right value: 9 becomes 1 and 4 becomes 5.
        val wrong = right % 9 + 1
        val activity = start(GameType.SAVED).get()

        // An easy game allows 2 mistakes.
        assertEquals("Mistakes: 0/2", activity.text(R.id.tvMistakes))
        activity.place(cell, wrong)
        assertEquals("Mistakes: 1/2", activity.text(R.id.tvMistakes))
        // A rejected value leaves the cell empty.
        assertEquals(game.getCellBackground(cell.row, cell.column), activity.shown(cell))
        assertNull(ShadowDialog.getLatestDialog())

        // The cell stays selected, so a second wrong value needs no new tap and reaches the
        // allowance.
        activity.valueButton(wrong).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the dialog button's work queued on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // Second chance raises the allowance to 3.
        assertEquals("Mistakes: 2/3", activity.text(R.id.tvMistakes))

        // A right value still goes in after the mistakes and shows the player's asset.
        activity.valueButton(right).performClick()
        assertEquals(game.GridAssets[right - 1], activity.shown(cell))
    }

    @Test
    fun newGameFromTheMistakeDialogOpensTheLevelSheet() {
        // With no mistakes left, onCreate opens the dialog on its own.
        storeGame { it.AvailableMistakeAllowance = 0 }
        val activity = start(GameType.SAVED).get()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(IntentExtraItem.NEW_GAME_FROM_END_OF_GAME.name, false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tipFillsOneCellUntilNoneIsLeft() {
        val game = storeGame()
        val activity = start(GameType.SAVED).get()
        val tip = activity.findViewById<Button>(R.id.btnTip)
        // An easy game starts with one tip.
        assertEquals("Tip (1)", tip.text.toString())

        tip.performClick()
        assertEquals("Tip (0)", tip.text.toString())
        assertFalse(tip.isEnabled)
        // The filled cell is found as the one whose image changed.
        val filled = game.emptyCells().filter { activity.shown(it) != game.getCellBackground(it.row, it.column) }
        assertEquals(1, filled.size)
        val value = solution(game)[filled[0].row][filled[0].column]
        assertEquals(game.GridAssets[value - 1], activity.shown(filled[0]))
    }

    @Test
    fun eraseClearsAPlayersValueButNotAGivenOne() {
        val game = storeGame()
        val empty = game.emptyCells().first()
        val given = cells().first { game.isPreDefinedCell(it.row, it.column) }
        val activity = start(GameType.SAVED).get()
        val erase = activity.findViewById<Button>(R.id.btnErase)

        // A player's value is placed, then erased back to the background.
        activity.place(empty, solution(game)[empty.row][empty.column])
        erase.performClick()
        assertEquals(game.getCellBackground(empty.row, empty.column), activity.shown(empty))

        // Selecting a given cell lets Erase run, but its value stays.
        activity.cell(given).performClick()
        erase.performClick()
        assertEquals(game.SystemAssets[game.getValue(given.row, given.column) - 1], activity.shown(given))
    }

    @Test
    fun settingsOnShowStopwatchMistakesHighlightsAndHideCompletedValues() {
        // Every cell of one value is filled; erasing the one the player filled last frees it again.
        var value = 0
        lateinit var last: GridCell
        // The chosen value is the solution value of the first empty cell, and every empty cell
        // that takes it is filled, so that value can no longer be placed.
        val game = storeGame(elapsed = 90000) { game ->
            val solution = solution(game)
            value = game.emptyCells().first().let { solution[it.row][it.column] }
            val cells = game.emptyCells().filter { solution[it.row][it.column] == value }
            cells.forEach { game.tryPlaceValue(it.row, it.column, value) }
            last = cells.last()
        }
        val activity = start(GameType.SAVED).get()

        val chronometer = activity.findViewById<Chronometer>(R.id.chronometer)
        assertEquals(View.VISIBLE, chronometer.visibility)
        // The stored 90000 ms shows as 01:30.
        assertEquals("01:30", chronometer.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvMistakes).visibility)
        // The completed value's button is hidden but keeps its space.
        assertEquals(View.INVISIBLE, activity.valueButton(value).visibility)

        activity.cell(last).performClick()
        assertEquals(color(R.color.cell_selected), activity.frame(last))
        // Cells in the row, column and box show the highlight, except those with the same value,
        // which take the same-value colour first.
        for (cell in game.getCellRowColumnAndBox(last.row, last.column)) {
            val expected = if (game.getValue(cell.row, cell.column) == value) R.color.cell_same_value else R.color.cell_highlight
            assertEquals(color(expected), activity.frame(cell))
        }
        val other = game.getCellsWithSameValues(last.row, last.column).first { it != last }
        assertEquals(color(R.color.cell_same_value), activity.frame(other))
        // This cell shares neither row nor column, and with a different row band it cannot share
        // the box.
        val outside = cells().first { it.row != last.row && it.column != last.column &&
                it.row / 3 != last.row / 3 && game.getValue(it.row, it.column) != value }
        assertEquals(color(R.color.cell_frame), activity.frame(outside))

        activity.findViewById<Button>(R.id.btnErase).performClick()
        // Erasing the selected cell frees the value, and its button shows again.
        assertEquals(View.VISIBLE, activity.valueButton(value).visibility)
    }

    @Test
    fun settingsOffLeaveOutWhatTheyGovern() {
        val editor = preferences.edit()
        // Every setting is stored as off.
        listOf(R.string.shared_pref_show_stopwatch, R.string.shared_pref_hide_values_when_completed,
            R.string.shared_pref_check_mistakes, R.string.shared_pref_highlight_row_column_box,
            R.string.shared_pref_highlight_cells_with_the_same_value)
            .forEach { editor.putBoolean(context.getString(it), false) }
        editor.commit()
        lateinit var fives: List<GridCell>
        val game = storeGame { game ->
            val solution = solution(game)
            fives = cells().filter { solution[it.row][it.column] == 5 }
            // Every 5 is filled, so without the setting its button would be hidden.
            fives.forEach { game.tryPlaceValue(it.row, it.column, 5) }
        }
        val activity = start(GameType.SAVED).get()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.chronometer).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tvMistakes).visibility)
        assertEquals(View.VISIBLE, activity.valueButton(5).visibility)

        activity.cell(fives[0]).performClick()
        for (cell in cells()) {
            // Only the selected cell gets a colour.
            val expected = if (cell == fives[0]) R.color.cell_selected else R.color.cell_frame
            assertEquals(color(expected), activity.frame(cell))
        }

        val empty = game.emptyCells().first()
        val wrong = solution(game)[empty.row][empty.column] % 9 + 1
        // Three wrong values go past the allowance of 2, yet no dialog opens.
        repeat(3) { activity.place(empty, wrong) }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun fillingTheLastCellOpensTheEndOfGame() {
        lateinit var last: GridCell
        val game = storeGame(elapsed = 125000) { game ->
            val solution = solution(game)
            val empty = game.emptyCells()
            // Every empty cell but the last is filled with the right value.
            empty.dropLast(1).forEach { game.tryPlaceValue(it.row, it.column, solution[it.row][it.column]) }
            last = empty.last()
        }
        val controller = start(GameType.SAVED)
        val activity = controller.get()
        // The start's own pause stored the game, so the key is removed to check the next pause.
        preferences.edit().remove(savedGameKey).commit()

        activity.place(last, solution(game)[last.row][last.column])
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EndOfGameActivity::class.java.name, next.component!!.className)
        assertEquals(GameLevel.EASY, next.getSerializableExtra(IntentExtraItem.GAME_LEVEL.name))
        assertEquals(GameMode.CLASSIC, next.getSerializableExtra(IntentExtraItem.GAME_MODE.name))
        val duration = next.getLongExtra(IntentExtraItem.GAME_DURATION.name, 0)
        // The stored 125000 ms plus the little time the test takes.
        assertTrue(duration in 125000..126000)
        assertTrue(activity.isFinishing)
        controller.pause()
        // A finished game is not stored on pause.
        assertFalse(preferences.contains(savedGameKey))
    }

    @Test
    fun leavingAndContinueRestoreTheGame() {
        val controller = start(GameType.NEW)
        val first = controller.get()
        // The running screen keeps its game private, so it is read through a pause.
        val played = storedGameAfter(controller)
        val empty = played.emptyCells()
        val solution = solution(played)
        first.place(empty[0], solution[empty[0].row][empty[0].column])
        // One right value and one mistake.
        first.place(empty[1], solution[empty[1].row][empty[1].column] % 9 + 1)
        first.findViewById<Button>(R.id.btnTip).performClick()
        // Moves the clock 75 s on from the new game's start, so the stopwatch shows 01:15.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75))
        controller.pause().stop().destroy()

        val second = start(GameType.SAVED).get()
        // Both screens show the same image in every cell.
        for (cell in cells()) assertEquals(first.shown(cell), second.shown(cell))
        assertEquals("Mistakes: 1/2", second.text(R.id.tvMistakes))
        assertEquals("Tip (0)", second.text(R.id.btnTip))
        assertEquals("01:15", second.text(R.id.chronometer))
    }

    /** The game a running screen holds, read back from what it stores when paused. */
    private fun storedGameAfter(controller: ActivityController<GameActivity>): Game {
        controller.pause()
        // The game is unfinished, so the pause stored it; resume puts the screen back to running.
        val game = storedGame()
        controller.resume()
        return game
    }
}
