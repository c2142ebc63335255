/*
 * Shows the ancient-mode statistics as a ListView of cards inflated from statistics_block_view.
 * The caller must hand over the list through setData before the view is created. onCreateView
 * passes whatever list the field holds at that moment to StatisticsListViewDataAdapter, together
 * with this fragment's Helper.
 */
package com.calnevia.sudoku

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.fragment.app.Fragment

import java.util.ArrayList

class AncientModeStatisticsFragment: Fragment() {
    private var _data: ArrayList<GameStatistics> = ArrayList<GameStatistics>()

    private val _helper = Helper();

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ancientModeStatisticsFragmentView =
            inflater.inflate(R.layout.fragment_ancient_mode_statistics, container, false)

        // The !! throws if the fragment is not attached to a context when its view is built.
        val statCardAdapter = StatisticsListViewDataAdapter(
            context!!,
            R.layout.statistics_block_view,
            _data,
            this._helper);

        val lvStatCard = ancientModeStatisticsFragmentView
            .findViewById<ListView>(R.id.lvStatCard);
        lvStatCard.setAdapter(statCardAdapter);

        return ancientModeStatisticsFragmentView
    }

    /**
     * This swaps the field reference only, so an adapter that was already built keeps the list it
     * was given.
     */
    fun setData(data: ArrayList<GameStatistics>) {
        _data = data;
    }
}
