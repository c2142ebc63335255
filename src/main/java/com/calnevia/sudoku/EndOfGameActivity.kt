/*
 * Closes a finished game. It first clears the saved-game preference and loads a banner ad, then
 * shows the level and mode passed in the intent. The game's duration is checked against the stored
 * statistics for that level and mode. The message shows how far this game beat the average, or
 * else just this game's time. The game is then added to the record's count, average and best time,
 * and the record is written back. Buttons start a new game, open the statistics screen, or share
 * the time.
 */
package com.calnevia.sudoku

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class EndOfGameActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; lateinit means any use before then throws.
     */
    private lateinit var _database: DatabaseHandler

    private val _helper = Helper();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_end_of_game)

        this._database = DatabaseHandler(this);

        val preferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this);
        // The finished game's saved state is dropped; commit writes it synchronously before
        // anything else reads preferences.
        preferences.edit().remove(getString(R.string.shared_pref_saved_game)).commit();

        MobileAds.initialize(this) {}
        val adView: AdView = findViewById(R.id.adView_end_of_game_activity)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // The cast throws if the level extra is absent.
        val level = intent
            .getSerializableExtra(IntentExtraItem.GAME_LEVEL.name) as GameLevel;
        val mode = intent
            .getSerializableExtra(IntentExtraItem.GAME_MODE.name) as GameMode;
        // A missing duration extra reads as 0.
        val duration = intent
            .getLongExtra(IntentExtraItem.GAME_DURATION.name, 0);

        val gameLevel = findViewById<TextView>(R.id.tvGameLevel);
        gameLevel.text = level.name

        val gameMode = findViewById<TextView>(R.id.tvGameMode);
        gameMode.text = mode.name

        val messageForStopWatch =
            findViewById<TextView>(R.id.tvMessageForGamesWithStopwatch);
        // It stays hidden unless one of the branches below fills it and makes it visible.
        messageForStopWatch.visibility = View.INVISIBLE;

        val statistics: GameStatistics? =
            this._database.getGameStatistic(level, mode);

        if (statistics != null) {
            // The stopwatch setting counts as on when it has never been stored.
            val showStopwatch = preferences
                .getBoolean(getString(R.string.shared_pref_show_stopwatch), true)

            if (showStopwatch) {
                // With an average of 300 and a duration of 240, the difference is 60, so the saved
                // margin is shown; a slower or equal game gives 0 or less and falls back to its
                // own time.
                val timeDifference = (statistics.avgGameTime - duration);

                if (timeDifference > 0) {
                    val ongoingGameDuration = this._helper
                        .getDurationInDisplayFormat(timeDifference)

                    messageForStopWatch.text = getString(
                        R.string.message_stopwatch_avg_stat_message,
                        ongoingGameDuration.minute,
                        ongoingGameDuration.second);

                    messageForStopWatch.visibility = View.VISIBLE;
                } else {
                    setDefaultCongratsMessage(duration);
                }
            } else{
                setDefaultCongratsMessage(duration)
            }

            // The count is bumped first, so avg × (count − 1) rebuilds the old total. For example,
            // an old count of 2, an average of 100 and a duration of 130 give a count of 3 and an
            // average of (200 + 130) / 3 = 110.
            statistics.completedGameCount += 1;
            statistics.avgGameTime = (statistics.avgGameTime * (statistics.completedGameCount - 1) + duration) /
                    statistics.completedGameCount;
            // A best time of zero means none has been recorded yet
            statistics.bestGameTime = if ((if (statistics.bestGameTime > 0) statistics.bestGameTime
                else Long.MAX_VALUE) <= duration) statistics.bestGameTime else duration;

            // With a stored best of 0, a duration of 130 becomes the best; a stored best of 120 is
            // kept.
            this._database.tryUpdateGameStatistics(statistics);
        } else {
            // With no stored record for this level and mode, only the time is shown and nothing is
            // saved.
            setDefaultCongratsMessage(duration);
        }
    }

    /**
     * Makes the message visible and fills it with the given duration split into minutes and
     * seconds.
     */
    private fun setDefaultCongratsMessage(duration: Long) {
        val messageForStopWatch =
            findViewById<TextView>(R.id.tvMessageForGamesWithStopwatch);
        messageForStopWatch.visibility = View.VISIBLE;

        val ongoingGameDuration =
            _helper.getDurationInDisplayFormat(duration)

        messageForStopWatch.text = getString(
            R.string.message_stopwatch_current_stat_message,
            ongoingGameDuration.minute,
            ongoingGameDuration.second)
    }

    /**
     * The flag tells MainActivity to start a new game, and finish removes this screen from the
     * back stack.
     */
    fun onStartNewGameButtonClick(view: View) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(IntentExtraItem.NEW_GAME_FROM_END_OF_GAME.name, true);
        startActivity(intent)
        finish();
    }

    /**
     * This screen stays underneath, so Back returns here.
     */
    fun onSeeStatisticsButtonClick(view: View) {
        val intent = Intent(this, GameStatisticsActivity::class.java);
        startActivity(intent);
    }

    /**
     * Mode and duration are read from the intent again, because onCreate kept them only in locals.
     */
    fun onShareTimeButtonClick(view: View) {
        val mode = intent
            .getSerializableExtra(IntentExtraItem.GAME_MODE.name) as GameMode;
        val duration = intent
            .getLongExtra(IntentExtraItem.GAME_DURATION.name, 0);

        val ongoingGameDuration =
            _helper.getDurationInDisplayFormat(duration);

        // Builds a plain-text send intent with a subject and a message containing the mode, the
        // minutes and seconds, and the store page address.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_game_subject))
            putExtra(Intent.EXTRA_TEXT,
                getString(
                    R.string.share_game_time_text,
                    mode.name,
                    ongoingGameDuration.minute,
                    ongoingGameDuration.second,
                    "https://play.google.com/store/apps/details?id=com.calnevia.sudoku"))
            type = "text/plain"
        }

        // The chooser lets the user pick which app receives the share.
        val shareIntent =
            Intent.createChooser(sendIntent, getString(R.string.share_title));
        startActivity(shareIntent);
    }
}
