/*
 * Turns each GameStatistics row into one statistics block showing the level name, games started,
 * games won, win rate, average time and best time. Helper supplies the level-name string resource
 * and splits each stored time into the minute and second fields used here. The base ArrayAdapter
 * holds the same values list, so its count and positions match the values lookup.
 */
package com.calnevia.sudoku

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class StatisticsListViewDataAdapter(
    context: Context,
    private val layoutResource: Int,
    private val values: List<GameStatistics>,
    private val helper: Helper
) : ArrayAdapter<GameStatistics>(context, layoutResource, values) {

    @SuppressLint("ViewHolder", "SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

        // Inflates a fresh view for every row, so nothing carries over from an earlier row.
        val view = inflater.inflate(R.layout.statistics_block_view, parent, false)

        val tvLevelName = view.findViewById<TextView>(R.id.tvLevelName)

        val tvGameStarted = view.findViewById<TextView>(R.id.tvGameStarted)

        val tvGamesWon = view.findViewById<TextView>(R.id.tvGamesWon)

        val tvWinRate = view.findViewById<TextView>(R.id.tvWinRate)

        val tvAverageTime = view.findViewById<TextView>(R.id.tvAverageTime)

        val tvBestTime = view.findViewById<TextView>(R.id.tvBestTime)

        val current = values[position]

        // Avoids dividing by zero, which would give NaN. For example, 3 games won out of 4 started
        // gives 75.0.
        val winRatePercent = if (current.totalGameCount > 0)
            current.completedGameCount.toDouble() / current.totalGameCount * 100.0
        else 0.0

        val avgGameDuration = helper.getDurationInDisplayFormat(current.avgGameTime)

        val bestGameDuration = helper.getDurationInDisplayFormat(current.bestGameTime)

        tvLevelName.text = context.getString(helper.getGameLevelName(current.gameLevelId))

        tvGameStarted.text = current.totalGameCount.toString()

        tvGamesWon.text = current.completedGameCount.toString()

        // Formats with the default locale, so the decimal separator can vary. For example, 75.0
        // shows as "75.00 %".
        tvWinRate.text = "${String.format("%.2f", winRatePercent)} %"

        // Pads minute and second to at least two digits, so 5 minutes and 7 seconds reads 05:07.
        // Minutes above 99 print in full.
        tvAverageTime.text = "${String.format("%02d", avgGameDuration.minute)}:${String.format("%02d", avgGameDuration.second)}"

        tvBestTime.text = "${String.format("%02d", bestGameDuration.minute)}:${String.format("%02d", bestGameDuration.second)}"


        return view
    }
}
