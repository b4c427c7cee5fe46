// Stand-in for Google Mobile Ads (no ad service here): hears how an ad load ended.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
