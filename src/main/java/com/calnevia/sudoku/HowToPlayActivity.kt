/*
 * Shows a three-page how-to-play walkthrough in a ViewPager2 and keeps the Prev, Next and Done
 * buttons and a page-number label matched to the current page. Swipes reach onPageSelected, while
 * the button handlers and the back key move the pager themselves and also set the same
 * visibilities directly. num_pages is read from the adapter in onCreate and is the bound every
 * handler checks against. Done leaves for MainActivity.
 */
package com.calnevia.sudoku

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class HowToPlayActivity : FragmentActivity() {
    private lateinit var viewPager: ViewPager2
    /**
     * Holds the page count from the adapter and stays 0 until onCreate sets it; every last-page
     * check compares against num_pages - 1.
     */
    private var num_pages = 0

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_play)

        viewPager = findViewById(R.id.pager)
        val pagerAdapter = ScreenSlidePagerAdapter(this)
        num_pages = pagerAdapter.itemCount
        viewPager.adapter = pagerAdapter

        // This is the starting state for page 0, which has no previous page and is not yet the
        // last, so Prev and Done start hidden.
        findViewById<Button>(R.id.btnPrev).visibility = View.INVISIBLE
        findViewById<Button>(R.id.btnDone).visibility = View.INVISIBLE
        setPageNumberText(0)

        viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (position > 0) {
                    findViewById<Button>(R.id.btnPrev).visibility = View.VISIBLE
                }
                else {
                    findViewById<Button>(R.id.btnPrev).visibility = View.INVISIBLE
                }

                // With three pages the last index is 2, so selecting position 2 swaps Next for
                // Done.
                if (position == num_pages - 1) {
                    findViewById<Button>(R.id.btnNext).visibility = View.INVISIBLE
                    findViewById<Button>(R.id.btnDone).visibility = View.VISIBLE
                }
                else {
                    findViewById<Button>(R.id.btnNext).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btnDone).visibility = View.INVISIBLE
                }

                setPageNumberText(viewPager.currentItem)
            }
        })
    }

    private fun setPageNumberText(currentPosition: Int) {
        val txtPageNumber = findViewById<TextView>(R.id.txtHowToPlayPageNumber)
        // Passes the 1-based page and the total, so index 0 of 3 gives 1 and 3 to the format
        // string.
        txtPageNumber.text = getString(R.string.how_to_play_page_number, currentPosition + 1, num_pages)
    }

    // Nút back trở về trang trước, ở trang đầu tiên thì thoát màn hình
    override fun onBackPressed() {
        // The back key leaves the screen only from the first page; from any later page it steps
        // back one page instead.
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        }
        else {
            onPrevButtonClick_Internal()
        }
    }

    /**
     * Trỏ đến trang Tiếp theo
     */
    fun onNextButtonClick(view:View) {
        // The guard keeps the index below num_pages. From index 1 of 3 it moves to 2, which then
        // meets the last-page check below.
        if (viewPager.currentItem < num_pages - 1) {
            viewPager.currentItem += 1
            findViewById<Button>(R.id.btnPrev).visibility = View.VISIBLE
        }

        if (viewPager.currentItem == num_pages - 1) {
            findViewById<Button>(R.id.btnNext).visibility = View.INVISIBLE
            findViewById<Button>(R.id.btnDone).visibility = View.VISIBLE
        }

        setPageNumberText(viewPager.currentItem)
    }

    private fun onPrevButtonClick_Internal() {
        // This mirrors the Next logic: stepping back from any page restores Next and hides Done,
        // and reaching index 0 hides Prev.
        if (viewPager.currentItem > 0) {
            viewPager.currentItem -= 1
            findViewById<Button>(R.id.btnNext).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnDone).visibility = View.INVISIBLE
        }

        if (viewPager.currentItem == 0) {
            findViewById<Button>(R.id.btnPrev).visibility = View.INVISIBLE
        }

        setPageNumberText(viewPager.currentItem)
    }

    /**
     * Trỏ đến trang trước
     */
    fun onPrevButtonClick(view:View) {
        onPrevButtonClick_Internal()
    }

    /**
     * Khởi động main activity
     */
    fun onDoneButtonClick(view:View) {
        // Quit this and go back to where it belongs!!!
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // finish() drops this screen, so pressing back from MainActivity does not return to the
        // walkthrough.
        finish()
    }

    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * The three fragments are created once along with the adapter, and createFragment returns
         * the instance at its index, 0 to 2.
         */
        private val fragmentList: List<Fragment> = arrayListOf(HowToPlayFirstFragment(),
            HowToPlaySecondFragment(),
            HowToPlayThirdFragment())

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
