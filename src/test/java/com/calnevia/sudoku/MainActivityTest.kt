/*
 * Drives the main menu and the mode screen under Robolectric, following the intents each one
 * starts. Each test reads the shared preferences directly to set up or check what the screens
 * store: the first-launch defaults, the saved-game key that decides whether Continue shows, and
 * its removal when a new game starts from the end of a game. The new-game path goes through the
 * level bottom sheet. The test then builds the mode screen from the captured intent, so the level,
 * type and mode extras reaching the game screen are checked across both screens. Ad callbacks and
 * Back on the mode screen are covered too.
 */
package com.calnevia.sudoku

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Robolectric gives each test a fresh application, so these preferences start empty in every
     * test.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val savedGameKey = context.getString(R.string.shared_pref_saved_game)

    private fun start(intent: Intent = Intent(context, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Opens the mode screen directly with an easy level and a new-game type, skipping the menu and
     * level sheet.
     */
    private fun startModeScreen(): GameModeActivity {
        val intent = Intent(context, GameModeActivity::class.java)
            .putExtra(IntentExtraItem.GAME_LEVEL.name, GameLevel.EASY)
            .putExtra(IntentExtraItem.GAME_TYPE.name, GameType.NEW)
        return Robolectric.buildActivity(GameModeActivity::class.java, intent).setup().get()
    }

    /**
     * `nextStartedActivity` takes the oldest intent that has not yet been read. Repeated clicks
     * therefore each return the intent their own click started.
     */
    private fun MainActivity.click(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun firstLaunchTurnsSettingsOnAndLaterLaunchesKeepChoices() {
        val keys = listOf(R.string.shared_pref_show_stopwatch, R.string.shared_pref_hide_values_when_completed,
            R.string.shared_pref_check_mistakes, R.string.shared_pref_highlight_row_column_box,
            R.string.shared_pref_highlight_cells_with_the_same_value).map { context.getString(it) }
        start()
        // On the first launch the menu turns on all five settings.
        keys.forEach { assertTrue(it, preferences.getBoolean(it, false)) }

        // `commit` writes synchronously, so the next start already sees the change.
        preferences.edit().putBoolean(keys[2], false).commit()
        start()
        // A later launch keeps the user's false and leaves the other settings on.
        assertFalse(preferences.getBoolean(keys[2], true))
        assertTrue(preferences.getBoolean(keys[0], false))
    }

    @Test
    fun continueShowsOnlyWithASavedGameAndOpensIt() {
        assertEquals(View.INVISIBLE, start().findViewById<Button>(R.id.btnContinueGame).visibility)

        // The test only checks for the key, so any stored string, here "{}", counts as a saved
        // game.
        preferences.edit().putString(savedGameKey, "{}").commit()
        val activity = start()
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.btnContinueGame).visibility)
        val game = activity.click(R.id.btnContinueGame)
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        assertEquals(GameType.SAVED, game.getSerializableExtra(IntentExtraItem.GAME_TYPE.name))
        // Continuing finishes the menu, so Back from the game does not return to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newGameGoesThroughLevelAndModeToTheGame() {
        val activity = start()
        activity.findViewById<View>(R.id.btnNewGame).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)

        // Choosing the hard level in the sheet starts the mode screen with that level and a
        // new-game type.
        sheet.findViewById<View>(R.id.itemHardLevel).performClick()
        val modeIntent = shadowOf(activity).nextStartedActivity
        assertEquals(GameModeActivity::class.java.name, modeIntent.component!!.className)
        assertEquals(GameLevel.HARD, modeIntent.getSerializableExtra(IntentExtraItem.GAME_LEVEL.name))
        assertEquals(GameType.NEW, modeIntent.getSerializableExtra(IntentExtraItem.GAME_TYPE.name))

        // The mode screen is built from the captured intent, so the extras are checked across both
        // screens.
        val modeScreen = Robolectric.buildActivity(GameModeActivity::class.java, modeIntent).setup().get()
        modeScreen.findViewById<View>(R.id.btnMathMode).performClick()
        val game = shadowOf(modeScreen).nextStartedActivity
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        assertEquals(GameLevel.HARD, game.getSerializableExtra(IntentExtraItem.GAME_LEVEL.name))
        assertEquals(GameMode.MATH, game.getSerializableExtra(IntentExtraItem.GAME_MODE.name))
        assertEquals(GameType.NEW, game.getSerializableExtra(IntentExtraItem.GAME_TYPE.name))
        assertTrue(modeScreen.isFinishing)
    }

    @Test
    fun anInterstitialClosedAfterTheModeScreenResumedStillStartsTheGame() {
        val modeScreen = startModeScreen()
        // Private fields are reached by reflection and by name. Renaming `gameMode` or
        // `mInterstitialAd` breaks this test.
        fun field(name: String) = GameModeActivity::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("gameMode").set(modeScreen, GameMode.SHAPE)

        (field("mInterstitialAd").get(modeScreen) as InterstitialAd).adListener!!.onAdClosed()
        val game = shadowOf(modeScreen).nextStartedActivity
        assertEquals(GameMode.SHAPE, game.getSerializableExtra(IntentExtraItem.GAME_MODE.name))
        assertTrue(modeScreen.isFinishing)
    }

    @Test
    fun backOnTheModeScreenReturnsToTheMainMenu() {
        val modeScreen = startModeScreen()

        // Back goes through the dispatcher and is expected to reopen the main menu, then finish.
        modeScreen.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(modeScreen).nextStartedActivity.component!!.className)
        assertTrue(modeScreen.isFinishing)
    }

    @Test
    fun menuButtonsOpenShareStatisticsSettingsAndHowToPlay() {
        val activity = start()

        val chooser = activity.click(R.id.btnShare)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is expected to carry this app's store details id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.calnevia.sudoku"))

        assertEquals(GameStatisticsActivity::class.java.name, activity.click(R.id.btnStatistics).component!!.className)
        assertEquals(SettingsActivity::class.java.name, activity.click(R.id.btnSettings).component!!.className)
        assertEquals(HowToPlayActivity::class.java.name, activity.click(R.id.btnHowToPlay).component!!.className)
    }

    @Test
    fun newGameFromTheEndOfAGameDropsTheSavedGameAndOpensTheLevelSheet() {
        preferences.edit().putString(savedGameKey, "{}").commit()
        val activity = start(Intent(context, MainActivity::class.java)
            .putExtra(IntentExtraItem.NEW_GAME_FROM_END_OF_GAME.name, true))

        // The end-of-game extra removes a stored saved game before the menu is shown, so Continue
        // stays hidden.
        assertFalse(preferences.contains(savedGameKey))
        assertEquals(View.INVISIBLE, activity.findViewById<Button>(R.id.btnContinueGame).visibility)
        assertTrue(ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing })
    }
}
