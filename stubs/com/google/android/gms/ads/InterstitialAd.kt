// Stand-in for the ads SDK (com.google.android.gms:play-services-ads). There is no ad server, so
// no interstitial ever loads: isLoaded stays false and show does nothing.
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(context: Context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    val isLoaded: Boolean = false

    fun loadAd(request: AdRequest) {}

    fun show() {}
}
