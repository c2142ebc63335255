// Stand-in for the ads SDK (com.google.android.gms:play-services-ads): a request carries nothing,
// since there is no ad server to send it to.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
