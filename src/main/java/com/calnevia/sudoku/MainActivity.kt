package com.calnevia.sudoku

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetDialog

class MainActivity : AppCompatActivity() {
    private var _adClosed = false
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        initializeAds()

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)

        val sharedPrefModifier = sharedPref.edit()

        // Khởi động lần đầu, gán giá trị mặc định cho các tùy chọn trong setting
        val showStopwatchKey = getString(R.string.shared_pref_show_stopwatch)
        // Defaults are written only when a key is absent, so choices already made in settings
        // survive each launch. All five default to true.
        if (!sharedPref.contains(showStopwatchKey)) {
            sharedPrefModifier.putBoolean(showStopwatchKey, true)
        }
        val hideValuesWhenCompletedKey = getString(R.string.shared_pref_hide_values_when_completed)
        if (!sharedPref.contains(hideValuesWhenCompletedKey)) {
            sharedPrefModifier.putBoolean(hideValuesWhenCompletedKey, true)
        }
        val checkMistakesKey = getString(R.string.shared_pref_check_mistakes)
        if (!sharedPref.contains(checkMistakesKey)) {
            sharedPrefModifier.putBoolean(checkMistakesKey, true)
        }
        val highlightRowColumnBoxKey = getString(R.string.shared_pref_highlight_row_column_box)
        if (!sharedPref.contains(highlightRowColumnBoxKey)) {
            sharedPrefModifier.putBoolean(highlightRowColumnBoxKey, true)
        }
        val highlightCellsWithTheSameValue = getString(R.string.shared_pref_highlight_cells_with_the_same_value)
        if (!sharedPref.contains(highlightCellsWithTheSameValue)) {
            sharedPrefModifier.putBoolean(highlightCellsWithTheSameValue, true)
        }

        // Xem user có muốn bắt đầu ván mới sau khi chơi xong 1 ván
        if (
                intent.getBooleanExtra(IntentExtraItem.NEW_GAME_FROM_END_OF_GAME.name, false)) {
            // Reached when the user asks for a new game at the end of one. The level picker opens
            // and the finished saved game is dropped.
            openGameLevelBottomSheet()
            // Xóa ván đang chơi đã lưu
            sharedPrefModifier.remove(getString(R.string.shared_pref_saved_game))
        }
        // The defaults and the saved-game removal are written together, before the Continue check
        // below reads the same preferences.
        sharedPrefModifier.commit()

        // Chỉ có thể "Chơi tiếp" nếu có lưu ván đang chơi
        findViewById<Button>(R.id.btnContinueGame).visibility = when {
        // Continue is shown only while a saved game exists. After the removal above it stays
        // hidden.
        sharedPref.contains(getString(R.string.shared_pref_saved_game)) -> View.VISIBLE
        else -> View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is set only by onAdClosed, so this runs once per closed interstitial. It is
        // cleared first so a later resume does not reopen the game.
        if (_adClosed) {
            _adClosed = false

            loadGame()

            // Remove this activity. Don't want user to be able to go back here after loading game
            finish()
        }
    }

    /**
     * Nút "Chơi tiếp" hiện quảng cáo (nếu đã tải xong) rồi bắt đầu ván đang chơi
     */
    fun onContinueGameButtonClick(view:View) {
        // A loaded ad is shown first, and the game then opens from onResume after the ad closes.
        // Otherwise the saved game opens at once.
        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        }
        else {
            loadGame()
        }
    }

    /**
     * Nút "Ván mới" sẽ có popup (bottom sheet) hiện ra, cho user chọn độ khó
     */
    fun onNewGameButtonClick(view:View) {
        openGameLevelBottomSheet()
    }

    /**
     * Mở màn hình thống kê
     */
    fun onStatisticsButtonClick(view:View) {
        startActivity(Intent(this, GameStatisticsActivity::class.java))
    }

    /**
     * Mở màn hình tùy chọn
     */
    fun onSettingsButtonClick(view:View) {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * Giới thiệu game cho bạn bè
     */
    fun onShareButtonClick(view: View) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            val subject = getString(R.string.share_game_subject)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            var website = "https://play.google.com/store/apps/details?id=com.calnevia.sudoku"
            val body = getString(R.string.share_game_text, website)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
    }

    /**
     * Mở màn hình hướng dẫn cách chơi
     */
    fun onHowToPlayButtonClick(view: View) {
        startActivity(Intent(this, HowToPlayActivity::class.java))
    }

    /**
     * Mở popup cho user chọn độ khó
     */
    private fun openGameLevelBottomSheet() {
        val dialog: Dialog
        // There is no parent here because the BottomSheetDialog takes the view through
        // setContentView.
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet, null)

        dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogView)
        dialog.show()

        dialogView.findViewById<ConstraintLayout>(R.id.itemEasyLevel).setOnClickListener {
            startGameModeActivity(GameLevel.EASY)

            // startGameModeActivity has already called finish on this activity; the sheet is
            // dismissed so its window does not outlive it.
            dialog.dismiss()
        }
        dialogView.findViewById<ConstraintLayout>(R.id.itemMediumLevel).setOnClickListener {
            startGameModeActivity(GameLevel.NORMAL)

            dialog.dismiss()
        }
        dialogView.findViewById<ConstraintLayout>(R.id.itemHardLevel).setOnClickListener {
            startGameModeActivity(GameLevel.HARD)

            dialog.dismiss()
        }
        dialogView.findViewById<ConstraintLayout>(R.id.itemExpertLevel).setOnClickListener {
            startGameModeActivity(GameLevel.EXPERT)

            dialog.dismiss()
        }
    }

    /**
     * Mở màn hình lựa chọn chế độ chơi new game với độ khó gameLevel
     * @param gameLevel độ khó
     */
    private fun startGameModeActivity(gameLevel: GameLevel) {
        val intent = Intent(this, GameModeActivity::class.java)

        // Bắt đầu ván mới
        intent.putExtra(IntentExtraItem.GAME_TYPE.name, GameType.NEW)
        // Độ khó
        intent.putExtra(IntentExtraItem.GAME_LEVEL.name, gameLevel)

        startActivity(intent)

        // Remove this activity. Don't want user to be able to go back here
        finish()
    }

    /**
     * Mở màn hình game để chơi ván đang chơi
     */
    private fun loadGame() {
        val intent = Intent(this, GameActivity::class.java)

        // Bắt đầu ván đang chơi
        intent.putExtra(IntentExtraItem.GAME_TYPE.name, GameType.SAVED)

        startActivity(intent)

        // Remove this activity. Don't want user to be able to go back here
        finish()
    }

    /**
     * Khởi tạo và tải quảng cáo
     */
    private fun initializeAds() {
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this) {}

        // Load banner ad
        val adBannerRequest = AdRequest.Builder().build()
        val adView_main_activity = findViewById<AdView>(R.id.adView_main_activity)
        adView_main_activity.loadAd(adBannerRequest)

        // Load interstitial ad
        mInterstitialAd = InterstitialAd(this)
        // The interstitial unit id is read from resources, so it can change without touching this
        // code.
        mInterstitialAd.adUnitId = resources.getString(R.string.game_activity_interstitial_ad_unit_id)
        val adInterstitialRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adInterstitialRequest)

        // Sau khi đóng quảng cáo, onResume sẽ mở ván đang chơi
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                // Closing the ad returns the user to this activity, and onResume then sees the
                // flag and calls loadGame.
                _adClosed = true
            }
        }
    }
}
