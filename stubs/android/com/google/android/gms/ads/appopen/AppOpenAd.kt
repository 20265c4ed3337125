// Plain stand-in for the Google Mobile Ads SDK, which is not served here: load answers no fill
// on the main Looper unless a test sets AppOpenAd.testAd.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.answer

open class AppOpenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** Only reports the ad as shown; a test ends it through the callback's dismiss method. */
    open fun show(activity: Activity) {
        Handler(Looper.getMainLooper()).post { fullScreenContentCallback?.onAdShowedFullScreenContent() }
    }

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(error: LoadAdError) {}
    }

    companion object {
        /** Test hook: the next load delivers this ad instead of no fill, then it is cleared. */
        @JvmStatic
        var testAd: AppOpenAd? = null

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            answer(testAd.also { testAd = null }, callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}
