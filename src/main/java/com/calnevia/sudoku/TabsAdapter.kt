/*
 * Holds a ViewPager's pages and their tab titles in two parallel lists filled by addFragment, so
 * position n gives the nth fragment and the nth title. Only the visible page is resumed.
 */
package com.calnevia.sudoku

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a ViewPager and their tab titles, in the order they are added.
 */
class TabsAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val _fragments = ArrayList<Fragment>()
    private val _titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        _fragments.add(fragment)
        _titles.add(title)
    }

    override fun getItem(position: Int): Fragment = _fragments[position]

    override fun getCount(): Int = _fragments.size

    override fun getPageTitle(position: Int): CharSequence = _titles[position]
}
