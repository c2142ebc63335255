/*
 * Lists per-level statistics for the math mode in a ListView. The owner must call setData before
 * onCreateView, because the adapter built there takes the list as it is at that moment. It needs
 * the fragment to be attached, since context!! throws otherwise.
 */
package com.calnevia.sudoku

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment

class MathModeStatisticsFragment : Fragment() {

    private var _data = arrayListOf<GameStatistics>()
    private val _helper = Helper()

    /**
     * Only swaps the reference; a list already handed to the adapter stays on screen.
     */
    fun setData(data: ArrayList<GameStatistics>) {
        _data = data
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_math_mode_statistics, container, false)

        val adapter = StatisticsListViewDataAdapter(
            context!!, R.layout.statistics_block_view,
            _data, _helper
        )
        view.findViewById<ListView>(R.id.lvStatCard).adapter = adapter
        return view
    }
}
