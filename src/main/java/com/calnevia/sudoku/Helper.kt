/*
 * Maps GameLevel and GameMode values to the fixed numeric ids 1 to 4 set in init, which are the
 * ids stored on statistics rows. It also exposes those id sets, splits milliseconds into minutes
 * and seconds, and picks random values.
 */
package com.calnevia.sudoku

import java.util.SortedSet

class Helper {

    private val _gameLevel: HashMap<GameLevel, Int> = HashMap()
    private val _gameMode: HashMap<GameMode, Int> = HashMap()

    /**
     * Sorted so callers that iterate it see level ids in ascending order.
     */
    val availableLevelIds: SortedSet<Int>
        get() {
            val ids = HashSet<Int>()
            for (item in _gameLevel)
                ids.add(item.value)

            return ids.toSortedSet()
        }

    /**
     * Unordered, so iteration order over mode ids is not guaranteed.
     */
    val availableModeIds: HashSet<Int>
        get() {
            val ids = HashSet<Int>()
            for (item in _gameMode)
                ids.add(item.value)

            return ids
        }

    init {
        _gameLevel[GameLevel.EASY] = 1
        _gameLevel[GameLevel.NORMAL] = 2
        _gameLevel[GameLevel.HARD] = 3
        _gameLevel[GameLevel.EXPERT] = 4

        _gameMode[GameMode.CLASSIC] = 1
        _gameMode[GameMode.ANCIENT] = 2
        _gameMode[GameMode.MATH] = 3
        _gameMode[GameMode.SHAPE] = 4
    }

    fun getDurationInDisplayFormat(milliseconds: Long): Duration {
        // Leftover milliseconds are truncated. For example, 125999 ms becomes 125 s, which gives
        // Duration(2, 5).
        val totalSeconds: Int = (milliseconds / 1000).toInt()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        return Duration(minutes, seconds)
    }

    fun getGameLevelId(gameLevel: GameLevel): Int {
        // Throws if the level has no entry in the map filled in init.
        return _gameLevel[gameLevel]!!
    }

    fun getGameModeId(gameMode: GameMode): Int {
        return _gameMode[gameMode]!!
    }

    fun getRandomValue(start: Int, end: Int): Int {
        // End is exclusive, so (1, 10) yields 1 to 9. If start >= end, the range is empty and
        // first() throws NoSuchElementException.
        return (start until end).shuffled().first()
    }

    /**
     * Any id other than 1 to 3, such as 0 or 5, falls through to the expert name.
     */
    fun getGameLevelName(gameLevelId: Int): Int {
        return when (gameLevelId) {
            1 -> R.string.level_easy
            2 -> R.string.level_normal
            3 -> R.string.level_hard
            else -> R.string.level_expert
        }
    }
}
