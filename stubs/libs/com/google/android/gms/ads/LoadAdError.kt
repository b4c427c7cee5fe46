// Stand-in for Google Mobile Ads (no ad service here): why an ad didn't load.
package com.google.android.gms.ads

class LoadAdError(val message: String)
