/*
 * Builds Sudoku games from fixed per-level and per-mode tables, and converts games to and from
 * JSON. The init block fills every table once. Tables keyed by GameLevel hold tip and mistake
 * allowances, value counts, grid sizes and placement lists. Tables keyed by GameMode hold three
 * arrays of nine drawable ids each. createNewGame reads these tables, builds a Game that shares
 * the one solution store, and has it fill its board from the level's placements. saveGame turns a
 * game's state plus a caller-supplied elapsed time into JSON. loadGame decodes that JSON, rebuilds
 * a Game from the saved fields and the same tables, and fills the board from the saved grid.
 */
package com.calnevia.sudoku

import android.os.SystemClock
import com.google.gson.Gson

public class GameManager {

    /**
     * One Gson instance serves both saveGame and loadGame.
     */
    private val _gson = Gson()
    /**
     * The same store instance goes into every Game this manager creates or loads, so all of them
     * draw on one set of solutions.
     */
    private val _solutionStore = SudokuSolutionStore()

    /**
     * For each mode, nine drawable ids in order, so index 0 holds the _1 drawable and index 8 the
     * _9 drawable. _valueAssets and _gameAssetsSystem follow the same layout.
     */
    private val _gameAssets = HashMap<GameMode, Array<Int?>>()
    private val _valueAssets = HashMap<GameMode, Array<Int?>>()
    private val _gameAssetsSystem = HashMap<GameMode, Array<Int?>>()
    /**
     * createNewGame and loadGame read these per-level tables with !!. A level missing from any of
     * them throws NullPointerException. init fills EASY, NORMAL, HARD and EXPERT in every table.
     */
    private val _tipAllowances = HashMap<GameLevel, Int>()
    private val _mistakeAllowances = HashMap<GameLevel, Int>()
    private val _availableValueCounts = HashMap<GameLevel, Int>()
    private val _gridSizes = HashMap<GameLevel, GridSize>()
    /**
     * The Placement lists that createNewGame hands to Game.initializeBoard when it sets up a new
     * board. Saved games do not use them.
     */
    private val _gridPlacements = HashMap<GameLevel, ArrayList<Placement>>()

    init {
        _tipAllowances[GameLevel.EASY] = 1
        _tipAllowances[GameLevel.NORMAL] = 2
        _tipAllowances[GameLevel.HARD] = 2
        _tipAllowances[GameLevel.EXPERT] = 2

        _mistakeAllowances[GameLevel.EASY] = 2
        _mistakeAllowances[GameLevel.NORMAL] = 3
        _mistakeAllowances[GameLevel.HARD] = 3
        _mistakeAllowances[GameLevel.EXPERT] = 4

        _availableValueCounts[GameLevel.EASY] = 9
        _availableValueCounts[GameLevel.NORMAL] = 9
        _availableValueCounts[GameLevel.HARD] = 9
        _availableValueCounts[GameLevel.EXPERT] = 9

        _gridSizes[GameLevel.EASY] = GridSize(9, 9)
        _gridSizes[GameLevel.NORMAL] = GridSize(9, 9)
        _gridSizes[GameLevel.HARD] = GridSize(9, 9)
        _gridSizes[GameLevel.EXPERT] = GridSize(9, 9)

        // EASY, NORMAL and HARD each get five Placement entries; EXPERT gets four.
        _gridPlacements[GameLevel.EASY] = arrayListOf(
                Placement(6, 2),
                Placement(5, 2),
                Placement(4, 2),
                Placement(3, 2),
                Placement(2, 1))

        _gridPlacements[GameLevel.NORMAL] = arrayListOf(
                Placement(6, 1),
                Placement(4, 3),
                Placement(3, 3),
                Placement(2, 1),
                Placement(1, 1))

        _gridPlacements[GameLevel.HARD] = arrayListOf(
                Placement(6, 1),
                Placement(4, 2),
                Placement(3, 2),
                Placement(2, 1),
                Placement(1, 3))

        _gridPlacements[GameLevel.EXPERT] = arrayListOf(
                Placement(4, 3),
                Placement(3, 2),
                Placement(2, 1),
                Placement(1, 2))

        _valueAssets[GameMode.CLASSIC] = arrayOf(
                R.drawable.classic_1_values,
                R.drawable.classic_2_values,
                R.drawable.classic_3_values,
                R.drawable.classic_4_values,
                R.drawable.classic_5_values,
                R.drawable.classic_6_values,
                R.drawable.classic_7_values,
                R.drawable.classic_8_values,
                R.drawable.classic_9_values)

        _valueAssets[GameMode.ANCIENT] = arrayOf(
                R.drawable.ancient_1_values,
                R.drawable.ancient_2_values,
                R.drawable.ancient_3_values,
                R.drawable.ancient_4_values,
                R.drawable.ancient_5_values,
                R.drawable.ancient_6_values,
                R.drawable.ancient_7_values,
                R.drawable.ancient_8_values,
                R.drawable.ancient_9_values)

        _valueAssets[GameMode.MATH] = arrayOf(
                R.drawable.math_1_values,
                R.drawable.math_2_values,
                R.drawable.math_3_values,
                R.drawable.math_4_values,
                R.drawable.math_5_values,
                R.drawable.math_6_values,
                R.drawable.math_7_values,
                R.drawable.math_8_values,
                R.drawable.math_9_values)

        _valueAssets[GameMode.SHAPE] = arrayOf(
                R.drawable.shape_1_values,
                R.drawable.shape_2_values,
                R.drawable.shape_3_values,
                R.drawable.shape_4_values,
                R.drawable.shape_5_values,
                R.drawable.shape_6_values,
                R.drawable.shape_7_values,
                R.drawable.shape_8_values,
                R.drawable.shape_9_values)

        _gameAssets[GameMode.CLASSIC] = arrayOf(
                R.drawable.classic_1,
                R.drawable.classic_2,
                R.drawable.classic_3,
                R.drawable.classic_4,
                R.drawable.classic_5,
                R.drawable.classic_6,
                R.drawable.classic_7,
                R.drawable.classic_8,
                R.drawable.classic_9)

        _gameAssetsSystem[GameMode.CLASSIC] = arrayOf(
                R.drawable.classic_1_system,
                R.drawable.classic_2_system,
                R.drawable.classic_3_system,
                R.drawable.classic_4_system,
                R.drawable.classic_5_system,
                R.drawable.classic_6_system,
                R.drawable.classic_7_system,
                R.drawable.classic_8_system,
                R.drawable.classic_9_system)

        _gameAssets[GameMode.ANCIENT] = arrayOf(
                R.drawable.ancient_1,
                R.drawable.ancient_2,
                R.drawable.ancient_3,
                R.drawable.ancient_4,
                R.drawable.ancient_5,
                R.drawable.ancient_6,
                R.drawable.ancient_7,
                R.drawable.ancient_8,
                R.drawable.ancient_9)

        _gameAssetsSystem[GameMode.ANCIENT] = arrayOf(
                R.drawable.ancient_1_system,
                R.drawable.ancient_2_system,
                R.drawable.ancient_3_system,
                R.drawable.ancient_4_system,
                R.drawable.ancient_5_system,
                R.drawable.ancient_6_system,
                R.drawable.ancient_7_system,
                R.drawable.ancient_8_system,
                R.drawable.ancient_9_system)

        _gameAssets[GameMode.MATH] = arrayOf(
                R.drawable.math_1,
                R.drawable.math_2,
                R.drawable.math_3,
                R.drawable.math_4,
                R.drawable.math_5,
                R.drawable.math_6,
                R.drawable.math_7,
                R.drawable.math_8,
                R.drawable.math_9)

        _gameAssetsSystem[GameMode.MATH] = arrayOf(
                R.drawable.math_1_system,
                R.drawable.math_2_system,
                R.drawable.math_3_system,
                R.drawable.math_4_system,
                R.drawable.math_5_system,
                R.drawable.math_6_system,
                R.drawable.math_7_system,
                R.drawable.math_8_system,
                R.drawable.math_9_system)

        _gameAssets[GameMode.SHAPE] = arrayOf(
                R.drawable.shape_1,
                R.drawable.shape_2,
                R.drawable.shape_3,
                R.drawable.shape_4,
                R.drawable.shape_5,
                R.drawable.shape_6,
                R.drawable.shape_7,
                R.drawable.shape_8,
                R.drawable.shape_9)

        _gameAssetsSystem[GameMode.SHAPE] = arrayOf(
                R.drawable.shape_1_system,
                R.drawable.shape_2_system,
                R.drawable.shape_3_system,
                R.drawable.shape_4_system,
                R.drawable.shape_5_system,
                R.drawable.shape_6_system,
                R.drawable.shape_7_system,
                R.drawable.shape_8_system,
                R.drawable.shape_9_system)
    }

    /**
     * Looks up every allowance, asset array and grid size for the level and mode, then constructs
     * the Game and fills its board. The board setup must come after construction because it is a
     * call on the finished Game. An unknown level or mode fails at the first !! lookup, before any
     * Game exists.
     */
    public fun createNewGame(level: GameLevel, mode: GameMode): Game {
        val tipAllowance = _tipAllowances[level]!!
        val mistakeAllowance = _mistakeAllowances[level]!!
        val gameAssets = _gameAssets[mode]!!
        val gameAssetsSystem = _gameAssetsSystem[mode]!!
        val valueAssets = _valueAssets[mode]!!
        val availableValueCount = _availableValueCounts[level]!!
        val gridSize = _gridSizes[level]!!
        // Uptime is counted from boot, so this start value only means something during the current
        // run. saveGame therefore stores an elapsed time, not this start value.
        val startTime = SystemClock.uptimeMillis()
        // A fresh ArrayList copy, so nothing initializeBoard does to the list can change the
        // per-level table used by later games.
        val placements = ArrayList(_gridPlacements[level]!!)

        // Both mistake arguments get the level's allowance. These are the positions loadGame fills
        // with the saved mistakeAllowance and availableMistakeAllowance, so a new game starts with
        // its full allowance still available. The null sits where loadGame passes the saved
        // predefined cells.
        val game = Game(
                _solutionStore,
                tipAllowance,
                mode,
                level,
                gridSize.rowCount,
                gridSize.columnCount,
                valueAssets,
                gameAssets,
                gameAssetsSystem,
                startTime,
                mistakeAllowance,
                mistakeAllowance,
                null)

        // This overload takes the value count and the placements. loadGame uses the other
        // overload, which takes a saved grid.
        game.initializeBoard(availableValueCount, placements)

        return game
    }

    /**
     * Packs the board, level, mode, tip allowance, solution id, both mistake counts and the
     * predefined cells into a SavedGame, then returns it as JSON. The elapsed time comes from the
     * caller; loadGame uses it to backdate the new start time.
     */
    public fun saveGame(game: Game, timeElapsed: Long): String {
        val savedGame = SavedGame(
                game.Board,
                game.Level,
                game.Mode,
                game.TipAllowance,
                game.SolutionId,
                timeElapsed,
                game.MistakeAllowance,
                game.AvailableMistakeAllowance,
                game.predefinedCells)

        return _gson.toJson(savedGame)
    }

    public fun loadGame(json: String): Game {
        // Gson throws on malformed JSON. If the JSON lacks gameMode or gameLevel, the HashMap
        // lookups below return null and the !! throws.
        val savedGame = _gson.fromJson(json, SavedGame::class.java)
        val valueAssets = _valueAssets[savedGame.gameMode]!!
        val gameAssets = _gameAssets[savedGame.gameMode]!!
        val gameAssetsSystem = _gameAssetsSystem[savedGame.gameMode]!!
        val availableValueCount = _availableValueCounts[savedGame.gameLevel]!!
        val gridSize = _gridSizes[savedGame.gameLevel]!!
        // Backdates the start so elapsed time resumes where it stopped. With uptime 500000 ms and
        // 120000 ms elapsed, the start is 380000. An elapsed time of zero or less starts the clock
        // now.
        val startTime = if (savedGame.timeElapsed > 0) (SystemClock.uptimeMillis() - savedGame.timeElapsed) else SystemClock.uptimeMillis()

        // The saved solution index goes in so the rebuilt game refers to the same entry of the
        // solution store as before. Both mistake values are restored separately, so mistakes
        // already made stay counted.
        val game = Game(
                _solutionStore,
                savedGame.solutionIndex,
                savedGame.tipAllowance,
                savedGame.gameMode,
                savedGame.gameLevel,
                gridSize.rowCount,
                gridSize.columnCount,
                valueAssets,
                gameAssets,
                gameAssetsSystem,
                startTime,
                savedGame.mistakeAllowance,
                savedGame.availableMistakeAllowance,
                savedGame.preDefinedCells)

        // The board is restored from the saved grid instead of being built fresh from placements.
        game.initializeBoard(savedGame.grid, availableValueCount)

        return game
    }
}
