package kr.pelvara.common.ad.appopen

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import kr.pelvara.common.common.Common
import kr.pelvara.common.utils.SrPreference

/** Loads and shows app open ads.  */
internal class AppOpenAdManager {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.  */
    private var loadTime: Long = 0

    /**
     * Shows the ad if one isn't already showing.
     *
     * @param activity The activity that shows the app open ad.
     * @param onShowAdCompleteListener The listener to be notified when an app open ad is complete.
     */
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: AppOpenAdLoader.OnShowAdCompleteListener
    ) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d("APP_OPENING", "The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable) {
            // The listener is told the ad is done even though nothing showed, so callers never
            // wait on a missing ad.
            Log.d("APP_OPENING", "The app open ad is not ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            // This call starts a load for the next time, which is skipped if a load is already in
            // flight.
            loadAd(activity)
            return
        }

        appOpenAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Set the reference to null so isAdAvailable() returns false.
                    Log.d("APP_OPENING", "Ad dismissed fullscreen content.")
                    // Clearing the ad first makes isAdAvailable false, so loadAd below actually
                    // fetches a new one instead of returning early.
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    // The ad is loaded again right away, so one is ready on the next return to the
                    // foreground.
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    // Set the reference to null so isAdAvailable() returns false.
                    Log.d("APP_OPENING", adError.message)
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    loadAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("APP_OPENING", "Ad showed fullscreen content.")
                }
            }
        // The flag is set before show() so a second call during display returns early.
        isShowingAd = true
        appOpenAd?.show(activity)
    }

    fun loadAd(context: Context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable) {
            return
        }
        isLoadingAd = true

        val request = AdRequest.Builder().build()
        // The ad unit id comes from preferences; when it is not set, the empty default is passed
        // as is.
        AppOpenAd.load(
            context,
            SrPreference.getString(
                "ad.app.open",
                ""
            ),
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    Log.d("APP_OPENING", "Ad was loaded.")
                    loadTime = Date().time
                    appOpenAd = ad
                    // isLoadingAd stays true until one of these callbacks runs, which blocks any
                    // further loads.
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                    with(error) {
                        Log.e(
                            "AdmobAppOpenAd",
                            "${this@AppOpenAdManager} : onAdFailedToLoad : $message, $code, $domain, $cause, $responseInfo"
                        )
                    }
                }
            })
    }

    /** Check if ad exists, is still fresh and can be shown.  */
    private val isAdAvailable: Boolean
        get() = Common.isAdViewable && appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    /**
     * Uses wall-clock time, so changing the device clock can shift expiry. Example: with numHours
     * = 4, the limit is 4 × 3,600,000 = 14,400,000 ms. While loadTime is still 0, the difference
     * is huge, so this returns false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }
}
