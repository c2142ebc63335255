/*
 * Runs the how-to-play screen under Robolectric and steps through its three pages using its
 * buttons and Back. It checks the page counter and which of Prev, Next and Done show on each page.
 * It also checks the rows of the mode list on page 2. Leaving happens two ways: Done starts the
 * main menu and finishes the screen, and Back on page 1 just finishes it.
 */
package com.calnevia.sudoku

import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HowToPlayActivityTest {
    @Test
    fun pagesStepForwardAndBackAndDoneReturnsToTheMainMenu() {
        val activity = Robolectric.buildActivity(HowToPlayActivity::class.java).setup().get()
        fun page() = activity.findViewById<TextView>(R.id.txtHowToPlayPageNumber).text.toString()
        // Visibility flags are listed in the order Prev, Next, Done, matching the expected lists
        // below.
        fun shown() = listOf(R.id.btnPrev, R.id.btnNext, R.id.btnDone).map { activity.findViewById<View>(it).visibility == View.VISIBLE }
        fun click(id: Int) = activity.findViewById<View>(id).performClick()

        assertEquals("1 / 3", page())
        assertEquals(listOf(false, true, false), shown())

        click(R.id.btnNext)
        assertEquals("2 / 3", page())
        assertEquals(listOf(true, true, false), shown())
        // Runs the tasks queued on the main looper, so whatever the page switch posted has run
        // before the list's adapter is read.
        shadowOf(activity.mainLooper).idle()
        val modes = activity.findViewById<ListView>(R.id.lvModes)
        // Position 2 is the third of the four mode rows. It is built directly from the adapter, so
        // the test does not depend on the list being laid out.
        val row = modes.adapter.getView(2, null, modes)
        assertEquals(4, modes.adapter.count)
        assertEquals("Math", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(activity.getString(R.string.how_to_play_page_2_math_mode_in_detail_content),
            row.findViewById<TextView>(R.id.tvContent).text.toString())

        click(R.id.btnNext)
        assertEquals("3 / 3", page())
        assertEquals(listOf(true, false, true), shown())

        // On page 3, Back steps to the previous page instead of leaving the screen.
        activity.onBackPressed()
        assertEquals("2 / 3", page())
        click(R.id.btnPrev)
        assertEquals("1 / 3", page())
        assertEquals(listOf(false, true, false), shown())

        click(R.id.btnDone)
        // Done starts the main menu and finishes this screen.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnTheFirstPageLeaves() {
        val activity = Robolectric.buildActivity(HowToPlayActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        // On page 1 there is no earlier page, so Back finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
