/*
 * Checks the statistics database, the end-of-game screen and the statistics screen under
 * Robolectric. storeEasyClassicRow writes one known easy classic row, and endOfGame opens the end
 * screen with a given duration and returns the running activity. The expected numbers follow from
 * that row and the duration.
 */
package com.calnevia.sudoku

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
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

@RunWith(RobolectricTestRunner::class)
class EndOfGameAndStatisticsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val database = DatabaseHandler(context)

    /** A row for easy classic: 2 games won of 3, 5:00 on average, 4:10 at best. */
    private fun storeEasyClassicRow() {
        // Insert creates the row with one started game, and the update then overwrites every
        // field.
        database.tryInsertGameStatistics(1, 1)
        database.tryUpdateGameStatistics(GameStatistics(1, 1, 3, 2, 300000, 250000))
    }

    /**
     * setup takes the activity through creation to a resumed, visible state.
     */
    private fun endOfGame(duration: Long) = Robolectric.buildActivity(EndOfGameActivity::class.java,
        Intent(context, EndOfGameActivity::class.java)
            .putExtra(IntentExtraItem.GAME_LEVEL.name, GameLevel.EASY)
            .putExtra(IntentExtraItem.GAME_MODE.name, GameMode.CLASSIC)
            .putExtra(IntentExtraItem.GAME_DURATION.name, duration)).setup().get()

    private fun EndOfGameActivity.message() = findViewById<TextView>(R.id.tvMessageForGamesWithStopwatch).text.toString()

    @Test
    fun databaseRowsRoundTripAndAMissingRowIsNull() {
        assertNull(database.getGameStatistic(GameLevel.EXPERT, GameMode.MATH))
        assertTrue(database.tryInsertGameStatistics(4, 3))
        // Expert is level id 4 and math is mode id 3. A fresh row has one started game and nothing
        // else.
        assertEquals(GameStatistics(4, 3, 1, 0, 0, 0), database.getGameStatistic(GameLevel.EXPERT, GameMode.MATH))

        assertTrue(database.tryUpdateGameStatistics(GameStatistics(4, 3, 5, 2, 61000, 59000)))
        // A row for another level and mode leaves this one unchanged.
        database.tryInsertGameStatistics(1, 4)
        assertEquals(GameStatistics(4, 3, 5, 2, 61000, 59000), database.getGameStatistic(GameLevel.EXPERT, GameMode.MATH))
        assertEquals(listOf(1, 4), database.gameStatistics.map { it.gameLevelId })
        assertNull(database.getGameStatistic(GameLevel.EXPERT, GameMode.SHAPE))
    }

    @Test
    fun fasterThanAverageShowsTheGainAndRecordsTheGame() {
        storeEasyClassicRow()
        preferences.edit().putString(context.getString(R.string.shared_pref_saved_game), "{}").commit()
        val activity = endOfGame(240000)

        assertEquals("EASY", activity.findViewById<TextView>(R.id.tvGameLevel).text.toString())
        assertEquals("CLASSIC", activity.findViewById<TextView>(R.id.tvGameMode).text.toString())
        // 300000 - 240000 = 60000 ms, shown as 1 min 0 s.
        assertEquals("1 min 0 s faster than your average!", activity.message())
        // Won rises to 3, the average becomes (2 * 300000 + 240000) / 3 = 280000, and the best
        // becomes 240000. The started count stays 3.
        assertEquals(GameStatistics(1, 1, 3, 3, 280000, 240000), database.getGameStatistic(GameLevel.EASY, GameMode.CLASSIC))
        // Winning drops the stored game, so Continue has nothing to load.
        assertFalse(preferences.contains(context.getString(R.string.shared_pref_saved_game)))
    }

    @Test
    fun slowerGameStopwatchOffOrNoRowShowsThePlainTime() {
        storeEasyClassicRow()
        // 400000 ms is slower than the 300000 average, so only the time is shown.
        assertEquals("Your time: 6 min 40 s", endOfGame(400000).message())
        // (2 * 300000 + 400000) / 3 = 333333.3, stored as 333333; the best stays 250000.
        assertEquals(GameStatistics(1, 1, 3, 3, 333333, 250000), database.getGameStatistic(GameLevel.EASY, GameMode.CLASSIC))

        preferences.edit().putBoolean(context.getString(R.string.shared_pref_show_stopwatch), false).commit()
        // With the stopwatch off, the plain time is shown even though 125400 beats the average.
        // The 0.4 s is dropped.
        assertEquals("Your time: 2 min 5 s", endOfGame(125400).message())

        database.writableDatabase.execSQL("DELETE FROM Statistic")
        assertEquals("Your time: 2 min 5 s", endOfGame(125400).message())
        // Finishing with no row leaves the table without one.
        assertNull(database.getGameStatistic(GameLevel.EASY, GameMode.CLASSIC))
    }

    @Test
    fun endOfGameButtonsStartANewGameShowStatisticsAndShareTheTime() {
        val activity = endOfGame(240000)
        // Clicks a button and returns the intent it started.
        fun click(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }

        // Sharing goes through a chooser, and the text itself is in the wrapped intent.
        val share = click(R.id.btnShareTime).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("CLASSIC Sudoku in 4 min 0 s"))
        assertEquals(GameStatisticsActivity::class.java.name, click(R.id.btnSeeStatistics).component!!.className)
        val newGame = click(R.id.btnStartNewGame)
        assertEquals(MainActivity::class.java.name, newGame.component!!.className)
        assertTrue(newGame.getBooleanExtra(IntentExtraItem.NEW_GAME_FROM_END_OF_GAME.name, false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun statisticsShowFourModeTabsWithEveryLevel() {
        storeEasyClassicRow()
        val activity = Robolectric.buildActivity(GameStatisticsActivity::class.java).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.tabs_main)
        // One tab per mode, in this order.
        assertEquals(listOf("Classic", "Ancient", "Math", "Shape"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val list = activity.findViewById<ViewPager>(R.id.viewpager_main).findViewById<ListView>(R.id.lvStatCard)
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Easy", "Normal", "Hard", "Expert"), rows.map { it.text(R.id.tvLevelName) })
        assertEquals(listOf("3", "2", "05:00", "04:10"),
            listOf(R.id.tvGameStarted, R.id.tvGamesWon, R.id.tvAverageTime, R.id.tvBestTime).map { rows[0].text(it) })
        // 2 of 3 won is 66.6 %, so only the start of the text is checked.
        assertTrue(rows[0].text(R.id.tvWinRate).startsWith("66"))
        // Expert has no row, so its card shows zeros.
        assertEquals(listOf("0", "0", "00:00", "00:00"),
            listOf(R.id.tvGameStarted, R.id.tvGamesWon, R.id.tvAverageTime, R.id.tvBestTime).map { rows[3].text(it) })
    }
}
