/*
 * Starts the settings screen under Robolectric with one setting stored as false beforehand. It
 * finds the five switches in the preference fragment by their stored keys. It checks that each
 * switch shows the stored value, or on when nothing is stored. Toggling one switch must write the
 * new value back to the shared preferences.
 */
package com.calnevia.sudoku

import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun switchesShowTheStoredSettingsAndStoreAChange() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val keys = listOf(R.string.shared_pref_show_stopwatch, R.string.shared_pref_hide_values_when_completed,
            R.string.shared_pref_check_mistakes, R.string.shared_pref_highlight_row_column_box,
            R.string.shared_pref_highlight_cells_with_the_same_value).map { context.getString(it) }
        // Hide-values is stored as false before the screen opens, so its switch must read from
        // storage rather than show on.
        preferences.edit().putBoolean(keys[1], false).commit()

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The preference fragment sits in the activity's content view.
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        val switches = keys.map { fragment.findPreference<SwitchPreferenceCompat>(it)!! }
        // Only the stored key reads false. The four unset keys are expected to show on.
        assertEquals(listOf(true, false, true, true, true), switches.map { it.isChecked })
        assertEquals("Check mistakes", switches[2].title.toString())

        // Clicking toggles the switch off, and the change is expected to reach the shared
        // preferences immediately.
        switches[2].performClick()
        assertFalse(preferences.getBoolean(keys[2], true))
    }
}
