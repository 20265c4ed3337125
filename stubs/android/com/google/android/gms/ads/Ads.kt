// Plain stand-in for the Google Mobile Ads SDK, which is not served here: every load answers
// "no fill" (code 3) on the main Looper, unless a test hands an ad in through a loader's testAd.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/** Posts [ad] to [loaded], or a no-fill error to [failed] when there is none. */
internal fun <T> answer(ad: T?, loaded: (T) -> Unit, failed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        if (ad != null) loaded(ad)
        else failed(LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null))
    }
}

open class AdError(val code: Int, val message: String, val domain: String, val cause: AdError?) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String, cause: AdError?, val responseInfo: ResponseInfo?) :
    AdError(code, message, domain, cause)

class ResponseInfo(val mediationAdapterClassName: String?)

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

class MediaContent(val aspectRatio: Float)

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

class AdLoader private constructor(private val builder: Builder) {
    fun loadAd(request: AdRequest) =
        answer(testAd.also { testAd = null }, { builder.nativeAdListener?.onNativeAdLoaded(it) }, { builder.adListener?.onAdFailedToLoad(it) })

    class Builder(context: Context, adUnitId: String) {
        internal var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        internal var adListener: AdListener? = null
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(this)
    }

    companion object {
        /** Test hook: the next loadAd delivers this ad instead of no fill, then it is cleared. */
        @JvmStatic
        var testAd: NativeAd? = null
    }
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    /** Banners always answer no fill; the listener is read on delivery, so none runs after destroy. */
    fun loadAd(request: AdRequest) = answer<Unit>(null, {}, { adListener?.onAdFailedToLoad(it) })

    fun destroy() {
        adListener = null
    }
}
