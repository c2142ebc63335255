// Stand-in for the ads SDK (com.google.android.gms:play-services-ads), which no registry here
// serves. There is no ad server: initialization completes at once and no ad ever loads.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete()
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}
