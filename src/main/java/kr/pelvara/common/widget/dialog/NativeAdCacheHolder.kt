package kr.pelvara.common.widget.dialog

import android.annotation.SuppressLint
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kr.pelvara.common.common.Common
import kr.pelvara.common.utils.SrPreference

/**
 * A single process-wide cache holds at most one native ad; a replaced ad is left alive, as an
 * open dialog may still show it.
 */
@SuppressLint("StaticFieldLeak")
object NativeAdCacheHolder {

    private var cachedNativeAd: NativeAd? = null
    private var loadedTime: Long? = null
    private var loading = false
    private var adUnitId: String? = null

    fun load(adUnitId: String) {
        // While a load is in flight, or when ads are not viewable, the cached ad is destroyed and
        // no new request is made.
        if (loading || !Common.isAdViewable) {
            destroy()
            return
        }

        loading = true
        this.adUnitId = adUnitId

        val adLoader = AdLoader.Builder(Common.application, adUnitId)
            .withNativeAdOptions(NativeAdOptions.Builder().build()).forNativeAd {
                Log.d("NativeAdCacheHolder", "onAdLoaded : $it")
                // The previous ad is replaced only once a new one has arrived, so the cache is
                // not empty during a refresh.
                cachedNativeAd = it
                loading = false
                loadedTime = System.currentTimeMillis()
            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun getNativeAd(): NativeAd? {
        if (!Common.isAdViewable) {
            destroy()
            return null
        }
        val refreshSeconds = SrPreference.getInteger("ad.native.auto.refresh.seconds", 120)

        // A reload is due after refreshSeconds, 120 by default, which is 120000 ms; in debug
        // builds every call counts as expired, and a missing loadedTime counts as 0, which is
        // always expired.
        if ((System.currentTimeMillis() - (loadedTime ?: 0L)) > (if (Common.isDebug()) 0L else 1000L * refreshSeconds)) {
            if (!loading) {
                adUnitId?.let {
                    load(it)
                }
            }
        }
        // The current ad is returned even while a refresh is pending, so callers may get the older
        // ad.
        return cachedNativeAd
    }

    private fun destroy() {
        cachedNativeAd?.destroy()
        cachedNativeAd = null
    }
}
