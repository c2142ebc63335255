// Stand-in for the ads SDK (com.google.android.gms:play-services-ads): a banner's place in a
// layout. There is no ad server, so loadAd leaves it empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}
