// Stand-in for the ads SDK (com.google.android.gms:play-services-ads): the callbacks of an ad.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClosed() {}
}
