/*
 * Builds the statistics screen. It loads the stored statistics rows from DatabaseHandler and
 * groups them by mode id. It then pads every mode and level id known to Helper with zeroed rows,
 * and hands each mode's list to its own fragment, shown as a tab in a ViewPager. A banner ad
 * request is made before the data is loaded.
 */
package com.calnevia.sudoku

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout

class GameStatisticsActivity : AppCompatActivity() {

    private lateinit var _database: DatabaseHandler
    private val _helper = Helper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_statistics)

        // Must be assigned before gameStatistics is read below, since the property is lateinit.
        _database = DatabaseHandler(this)

        InitializeAds()
        val statistics = _database.gameStatistics
        // Groups rows by mode id, so each list holds one mode's rows across levels.
        val data = HashMap<Int, ArrayList<GameStatistics>>()
        for (item in statistics) {
            if (data.containsKey(item.gameModeId))
                data[item.gameModeId]!!.add(item)
            else
                data[item.gameModeId] = arrayListOf(item)
        }

        // Add empty statistics for every level and mode that has no recorded games
        val levels = _helper.availableLevelIds
        val modes = _helper.availableModeIds
        // After this loop every id in availableModeIds has a list, so the non-null assertions on
        // the four mode lookups below cannot fail for ids 1 to 4.
        for (modeId in modes) {
            if (data.containsKey(modeId)) {
                val levelData: ArrayList<GameStatistics> = data[modeId]!!

                for (levelId in levels) {
                    // Stored rows are kept as they are and missing levels are appended after them
                    // in ascending order. For example, stored levels 2 and 4 for a mode give the
                    // list order 2, 4, 1, 3.
                    if (levelData.firstOrNull { x -> x.gameLevelId == levelId } == null)
                        levelData.add(GameStatistics(levelId, modeId, 0, 0, 0, 0))
                }
            } else {
                val tempData: ArrayList<GameStatistics> = arrayListOf()
                for (levelId in levels)
                    tempData.add(GameStatistics(levelId, modeId, 0, 0, 0, 0))

                data[modeId] = tempData
            }
        }

        val classic = ClassicModeStatisticsFragment()
        classic.setData(data[_helper.getGameModeId(GameMode.CLASSIC)]!!)

        val ancient = AncientModeStatisticsFragment()
        ancient.setData(data[_helper.getGameModeId(GameMode.ANCIENT)]!!)

        val math = MathModeStatisticsFragment()
        math.setData(data[_helper.getGameModeId(GameMode.MATH)]!!)

        val shape = ShapeModeStatisticsFragment()
        shape.setData(data[_helper.getGameModeId(GameMode.SHAPE)]!!)

        // Tab order follows the order of the addFragment calls.
        val adapter = TabsAdapter(supportFragmentManager)

        adapter.addFragment(classic, getString(R.string.label_classic_mode))
        adapter.addFragment(ancient, getString(R.string.label_ancient_mode))
        adapter.addFragment(math, getString(R.string.label_math_mode))
        adapter.addFragment(shape, getString(R.string.label_shape_mode))

        findViewById<ViewPager>(R.id.viewpager_main).adapter = adapter
        // Runs after the adapter is set, so the tabs can take their titles from it.
        findViewById<TabLayout>(R.id.tabs_main).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager_main))
    }

    private fun InitializeAds() {
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView_game_statistics_activity).loadAd(adRequest)
    }
}
