/*
 * Lets the player pick a game mode, then opens GameActivity with the level and type taken from the
 * incoming intent plus the chosen mode. onCreate loads a banner ad and an interstitial. If the
 * interstitial has loaded when a mode button is pressed, it shows first, and the game starts only
 * after it closes. The close callback starts the game at once while the screen is resumed;
 * otherwise onResume starts it. Back goes to MainActivity.
 */
package com.calnevia.sudoku

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class GameModeActivity : AppCompatActivity() {

    /**
     * Created in initializeAds during onCreate, so it is set before any button click reads it in
     * startGameActivity.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Becomes true only when the interstitial closes. onResume then starts the game, or the close
     * starts it at once when it arrives after the screen has resumed.
     */
    private var _adClosed = false
    private lateinit var gameLevel: GameLevel
    /**
     * Set only by the mode button handlers. Every path into startGameActivity_Internal runs after
     * one of them, which keeps this lateinit from being read unset.
     */
    private lateinit var gameMode: GameMode
    private lateinit var gameType: GameType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_mode)

        initializeAds()

        // A missing extra makes the cast of null to a non-null type throw. The mode is not read
        // from the intent; a button supplies it.
        this.gameLevel = intent.getSerializableExtra(IntentExtraItem.GAME_LEVEL.name) as GameLevel
        this.gameType = intent.getSerializableExtra(IntentExtraItem.GAME_TYPE.name) as GameType

        // Replaces the default back behaviour: it opens MainActivity and closes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startMainActivity()
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        if (_adClosed) {
            startGameActivity_Internal()
            finish()
        }
    }

    fun onClassicModeButtonClick(view: View) {
        this.gameMode = GameMode.CLASSIC
        startGameActivity()
    }

    fun onShapeModeButtonClick(view: View) {
        this.gameMode = GameMode.SHAPE
        startGameActivity()
    }

    fun onAncientModeButtonClick(view: View) {
        this.gameMode = GameMode.ANCIENT
        startGameActivity()
    }

    fun onMathModeButtonClick(view: View) {
        this.gameMode = GameMode.MATH
        startGameActivity()
    }

    /**
     * The AdListener is attached after loadAd has been called, but before show can run, since show
     * needs a button click.
     */
    private fun initializeAds() {
        MobileAds.initialize(this) {}

        val adRequest = AdRequest.Builder().build()

        val adView_gameModeActivity = findViewById<AdView>(R.id.adView_game_mode_activity)
        adView_gameModeActivity.loadAd(adRequest)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = resources.getString(R.string.game_activity_interstitial_ad_unit_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                _adClosed = true
                // When the close arrives while the screen is not resumed, the flag set above lets
                // onResume start the game later.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    startGameActivity_Internal()
                }
            }
        }
    }

    private fun startGameActivity() {
        // If the interstitial has not finished loading, the game starts at once instead of waiting
        // for it.
        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        }
        else {
            startGameActivity_Internal()
        }
    }

    /**
     * Carries the level, the chosen mode and the type to GameActivity, then finishes this activity
     * so back from the game does not return here.
     */
    private fun startGameActivity_Internal() {
        val intent = Intent(this@GameModeActivity, GameActivity::class.java)
        intent.putExtra(IntentExtraItem.GAME_LEVEL.name, this.gameLevel)
        intent.putExtra(IntentExtraItem.GAME_MODE.name, this.gameMode)
        intent.putExtra(IntentExtraItem.GAME_TYPE.name, this.gameType)
        startActivity(intent)
        finish()
    }

    private fun startMainActivity() {
        val intent = Intent(this@GameModeActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
