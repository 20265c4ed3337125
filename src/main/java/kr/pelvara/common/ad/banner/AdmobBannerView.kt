package kr.pelvara.common.ad.banner

import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kr.pelvara.common.utils.SrPreference

/**
 * Adds one banner AdView to adLayout and loads it right away; the ad unit comes from the
 * "ad.banner" preference, and the AdView is destroyed with the activity.
 */
class AdmobBannerView(
    activity: ComponentActivity,
    adLayout: ViewGroup,
    adSize: AdSize,
) {
    private val adView = AdView(activity)

    init {
        // With the preference unset the ad unit is empty.
        adView.adUnitId = SrPreference.getString("ad.banner", "")
        adView.adSize = adSize
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e("AdmobBannerView", "onAdFailedToLoad : ${error.message}, ${error.code}")
            }
        }
        adLayout.addView(adView)

        // The AdView is created with the activity, so it is destroyed with it.
        activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    adView.destroy()
                }
            },
        )

        // Loads once, at construction, after the view is in adLayout.
        adView.loadAd(AdRequest.Builder().build())
    }
}
