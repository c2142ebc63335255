package com.calnevia.sudoku

import android.app.Activity
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as a launcher does and shows what its main menu holds.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherIntentOpensMainMenu() {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, the same way a launcher resolves the
        // app's entry point.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()

        assertEquals(MainActivity::class.java, activity.javaClass)
        val newGame = activity.findViewById<Button>(R.id.btnNewGame)
        // Prints the labels of the visible menu buttons for whoever runs the test. Only the New
        // Game label is asserted.
        println("Main menu: " + listOf(R.id.btnContinueGame, R.id.btnNewGame, R.id.btnStatistics,
            R.id.btnSettings, R.id.btnShare, R.id.btnHowToPlay)
            .map { activity.findViewById<Button>(it) }
            .filter { it.visibility == android.view.View.VISIBLE }
            .joinToString { it.text })
        assertEquals(context.getString(R.string.button_new_game), newGame.text)
    }
}
