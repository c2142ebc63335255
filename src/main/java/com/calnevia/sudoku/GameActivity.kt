/*
 * Runs one game on screen. onCreate builds a new game or loads the stored one, reads the settings,
 * then builds the board and value buttons before the first draw. Tapping a cell selects it, and
 * the buttons place, erase or tip a value into it. Every change is followed by showBoard, which
 * redraws all cells from the Game. A rejected value updates the mistake count and, at the
 * allowance, opens a dialog; a finished game opens the end screen. Each pause writes the game and
 * its elapsed time to shared preferences, which a rebuilt screen and Continue read back.
 */
package com.calnevia.sudoku

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Chronometer
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

/**
 * The game screen: the board, one button a value, Erase and Tip. A new game counts as started in
 * the statistics; leaving an unfinished game stores it for Continue.
 */
class GameActivity : AppCompatActivity() {
    private val _gameManager = GameManager()
    private val _helper = Helper()
    private lateinit var _preferences: SharedPreferences
    private lateinit var _game: Game
    /**
     * The board's cells, row by row.
     */
    private val _cells = ArrayList<ImageView>()
    /**
     * Button i places value i + 1.
     */
    private val _valueButtons = ArrayList<ImageButton>()
    /**
     * Null until a cell is tapped, and Erase and the value buttons do nothing while it is null. It
     * stays set after a placement, so later values go to the same cell.
     */
    private var _selectedCell: GridCell? = null

    /**
     * Each setting is on unless it is stored as off, because isSettingOn reads with a default of
     * true. They are read once, in onCreate.
     */
    private var _checkMistakes = true
    private var _hideValuesWhenCompleted = true
    private var _highlightRowColumnBox = true
    private var _highlightCellsWithTheSameValue = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)

        _preferences = PreferenceManager.getDefaultSharedPreferences(this)

        // A screen rebuilt after a configuration change goes on with the game that onPause stored.
        val gameType = if (savedInstanceState == null)
            intent.getSerializableExtra(IntentExtraItem.GAME_TYPE.name) as GameType
        else GameType.SAVED

        if (gameType == GameType.NEW) {
            val level = intent.getSerializableExtra(IntentExtraItem.GAME_LEVEL.name) as GameLevel
            val mode = intent.getSerializableExtra(IntentExtraItem.GAME_MODE.name) as GameMode
            _game = _gameManager.createNewGame(level, mode)
            // Only a new game from the intent is counted, so a rebuilt screen, which takes the
            // SAVED path, is not counted twice.
            countStartedGame(level, mode)
        } else {
            // A game must already be stored under the saved-game key. For a rebuilt screen it is
            // the one onPause wrote just before.
            _game = _gameManager.loadGame(
                _preferences.getString(getString(R.string.shared_pref_saved_game), null)!!)
        }

        _checkMistakes = isSettingOn(R.string.shared_pref_check_mistakes)
        _hideValuesWhenCompleted = isSettingOn(R.string.shared_pref_hide_values_when_completed)
        _highlightRowColumnBox = isSettingOn(R.string.shared_pref_highlight_row_column_box)
        _highlightCellsWithTheSameValue =
            isSettingOn(R.string.shared_pref_highlight_cells_with_the_same_value)

        val chronometer = findViewById<Chronometer>(R.id.chronometer)
        if (isSettingOn(R.string.shared_pref_show_stopwatch)) {
            // StartTime is an uptime value, while a Chronometer counts on the elapsedRealtime clock.
            chronometer.base = SystemClock.elapsedRealtime() - getElapsedTime()
            // With 90000 ms elapsed, the base lies 90 s back, so the display starts at 01:30.
            chronometer.start()
        } else {
            chronometer.visibility = View.GONE
        }

        // Both lists must be filled before showBoard, which indexes _cells and _valueButtons.
        createBoard()
        createValueButtons()
        // Sets the counter's visibility from the setting as well as its text.
        showMistakes()
        showTips()
        showBoard()

        // A game left while the dialog was open still has no mistakes left.
        if (_checkMistakes && _game.isMistakeAllowanceReached()) {
            showMistakeAllowanceDialog()
        }
    }

    override fun onPause() {
        super.onPause()

        // A finished game is not stored: EndOfGameActivity drops the stored one.
        if (!_game.isGameFinished()) {
            // The stored string holds the elapsed time, so a loaded game's stopwatch goes on from
            // where it stopped.
            _preferences.edit()
                .putString(getString(R.string.shared_pref_saved_game),
                    _gameManager.saveGame(_game, getElapsedTime()))
                .apply()
        }
    }

    fun onEraseButtonClick(view: View) {
        val cell = _selectedCell ?: return

        // Given cells cannot be erased.
        if (!_game.isPreDefinedCell(cell.row, cell.column)) {
            _game.tryRemoveValue(cell.row, cell.column)
            showBoard()
        }
    }

    fun onTipButtonClick(view: View) {
        // The button is disabled once no tip is left.
        _game.getTip()
        // The allowance drops by one per tip, and showTips then disables the button at zero. A tip
        // can fill the last empty cell, hence the finish check.
        _game.TipAllowance--

        showTips()
        showBoard()
        endIfGameFinished()
    }

    private fun onValueButtonClick(value: Int) {
        val cell = _selectedCell ?: return
        if (_game.isPreDefinedCell(cell.row, cell.column)) {
            return
        }

        // A rejected value is not redrawn, so the cell keeps what it showed.
        if (_game.tryPlaceValue(cell.row, cell.column, value)) {
            showBoard()
            endIfGameFinished()
        } else if (_checkMistakes) {
            showMistakes()
            if (_game.isMistakeAllowanceReached()) {
                showMistakeAllowanceDialog()
            }
        }
    }

    private fun createBoard() {
        val board = findViewById<GridLayout>(R.id.gridBoard)
        // columnCount makes the grid start a new row after each ColumnCount cells, which matches
        // the order the cells are added to _cells.
        board.columnCount = _game.ColumnCount
        val size = resources.getDimensionPixelSize(R.dimen.cell_size)
        val frame = resources.getDimensionPixelSize(R.dimen.cell_frame)

        for (row in 0 until _game.RowCount) {
            for (column in 0 until _game.ColumnCount) {
                val cell = ImageView(this)
                cell.setPadding(frame, frame, frame, frame)
                // Each listener keeps the row and column of its own loop pass. A tap only moves
                // the selection and redraws the board for the highlights.
                cell.setOnClickListener {
                    _selectedCell = GridCell(row, column)
                    showBoard()
                }
                // Cells are square, size by size pixels, and the padding lets the background
                // colour show as a frame around the image.
                board.addView(cell, size, size)
                _cells.add(cell)
            }
        }
    }

    private fun createValueButtons() {
        val values = findViewById<LinearLayout>(R.id.layoutValues)

        for ((index, asset) in _game.ValueAssets.withIndex()) {
            val button = ImageButton(this)
            button.setImageResource(asset!!)
            // The index starts at 0 and values at 1, so the first button places 1.
            button.setOnClickListener { onValueButtonClick(index + 1) }
            values.addView(button,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            _valueButtons.add(button)
        }
    }

    /**
     * Shows each cell's value and highlight, and the value buttons that can still be used.
     */
    private fun showBoard() {
        val selected = _selectedCell
        var highlighted: List<GridCell> = emptyList()
        var sameValue: List<GridCell> = emptyList()
        if (selected != null) {
            if (_highlightRowColumnBox) {
                highlighted = _game.getCellRowColumnAndBox(selected.row, selected.column)
            }
            // Same-value highlighting applies only when the selected cell holds a value, since 0
            // means empty.
            if (_highlightCellsWithTheSameValue && _game.getValue(selected.row, selected.column) > 0) {
                sameValue = _game.getCellsWithSameValues(selected.row, selected.column)
            }
        }

        for (row in 0 until _game.RowCount) {
            for (column in 0 until _game.ColumnCount) {
                // _cells runs row by row, so on a 9-column board cell (2, 3) is at 2 * 9 + 3 = 21.
                val cell = _cells[row * _game.ColumnCount + column]
                val value = _game.getValue(row, column)
                // An empty cell shows its background image. A value v shows asset v - 1, from
                // SystemAssets for a given cell or GridAssets for a player's, so 5 uses index 4.
                cell.setImageResource(when {
                    value == 0 -> _game.getCellBackground(row, column)
                    _game.isPreDefinedCell(row, column) -> _game.SystemAssets[value - 1]!!
                    else -> _game.GridAssets[value - 1]!!
                })

                val gridCell = GridCell(row, column)
                // The first match wins: the selected cell, then cells sharing its value, then its
                // row, column and box. A same-value cell in the selected row therefore shows the
                // same-value colour. Matching relies on GridCell equality.
                cell.setBackgroundColor(ContextCompat.getColor(this, when (gridCell) {
                    selected -> R.color.cell_selected
                    in sameValue -> R.color.cell_same_value
                    in highlighted -> R.color.cell_highlight
                    else -> R.color.cell_frame
                }))
            }
        }

        for ((index, button) in _valueButtons.withIndex()) {
            // INVISIBLE keeps the button's space, so the other buttons stay in place when a value
            // is completed. With the setting off, every button stays visible.
            button.visibility =
                if (_hideValuesWhenCompleted && !_game.valueCanBePlaced(index + 1)) View.INVISIBLE
                else View.VISIBLE
        }
    }

    private fun showMistakes() {
        val mistakes = findViewById<TextView>(R.id.tvMistakes)
        mistakes.visibility = if (_checkMistakes) View.VISIBLE else View.INVISIBLE
        // Shows mistakes used over the allowance: with allowance 2 and 1 still available it reads
        // 1/2. The text is updated even while hidden.
        mistakes.text = getString(R.string.game_mistakes,
            _game.MistakeAllowance - _game.AvailableMistakeAllowance, _game.MistakeAllowance)
    }

    private fun showTips() {
        val tip = findViewById<Button>(R.id.btnTip)
        tip.text = getString(R.string.button_tip, _game.TipAllowance)
        // The text counts the remaining tips, for example Tip (1). onTipButtonClick relies on the
        // button being disabled at 0.
        tip.isEnabled = _game.TipAllowance > 0
    }

    /**
     * Goes on with one more mistake allowed, or leaves for a new game.
     */
    private fun showMistakeAllowanceDialog() {
        // The dialog cannot be cancelled, so the player must choose. Second chance turns 2/2 into
        // 2/3.
        AlertDialog.Builder(this)
            .setTitle(R.string.mistake_allowance_reached_title)
            .setMessage(R.string.mistake_allowance_reached_message)
            .setCancelable(false)
            .setPositiveButton(R.string.button_second_chance) { _, _ ->
                _game.increaseMistakeAllowance(1)
                showMistakes()
            }
            .setNegativeButton(R.string.button_new_game) { _, _ ->
                val intent = Intent(this, MainActivity::class.java)
                // This is the flag the end screen's New game button also sets.
                intent.putExtra(IntentExtraItem.NEW_GAME_FROM_END_OF_GAME.name, true)
                startActivity(intent)
                // Finishing pauses the screen, and since the game is unfinished onPause stores it
                // again.
                finish()
            }
            .show()
    }

    private fun endIfGameFinished() {
        // Runs after each accepted value and each tip.
        if (_game.isGameFinished()) {
            val intent = Intent(this, EndOfGameActivity::class.java)
            intent.putExtra(IntentExtraItem.GAME_LEVEL.name, _game.Level)
            intent.putExtra(IntentExtraItem.GAME_MODE.name, _game.Mode)
            // The duration is taken now, before the pause that finish brings.
            intent.putExtra(IntentExtraItem.GAME_DURATION.name, getElapsedTime())
            startActivity(intent)
            // onPause then sees a finished game and stores nothing.
            finish()
        }
    }

    /**
     * A new game counts as started: a first one adds the level's and mode's row.
     */
    private fun countStartedGame(level: GameLevel, mode: GameMode) {
        val database = DatabaseHandler(this)
        // Null when no row exists yet for this level and mode.
        val statistics = database.getGameStatistic(level, mode)

        if (statistics == null) {
            // An inserted row already counts one started game, so no increment follows.
            database.tryInsertGameStatistics(_helper.getGameLevelId(level), _helper.getGameModeId(mode))
        } else {
            // A second new game of the same level and mode makes the total 2.
            statistics.totalGameCount += 1
            database.tryUpdateGameStatistics(statistics)
        }
    }

    private fun isSettingOn(keyId: Int): Boolean = _preferences.getBoolean(getString(keyId), true)

    /**
     * A game loaded with 120000 ms stored gets a StartTime 120000 ms before the load, so this
     * returns the stored time plus the time since loading.
     */
    private fun getElapsedTime(): Long = SystemClock.uptimeMillis() - _game.StartTime
}
