/*
 * Holds one ad unit ID per ad format and writes them to SrPreference under fixed keys for later
 * lookup. When Common.isDebug() is true, each key gets the fixed ID written here instead.
 */
package kr.pelvara.common.ranchatuser

import androidx.annotation.Keep
import kr.pelvara.common.common.Common
import kr.pelvara.common.utils.SrPreference

@Keep
data class AdmobAdUnit(
    val banner: String?,
    val interstitial: String?,
    val reward: String?,
    val appOpen: String?,
    val nativeAd: String?,
    val nativeAutoRefreshSeconds: Int = 120,
) {
    /**
     * Every key is written on each call, and a null field is stored as an empty string. Some keys
     * differ from field names: reward goes to "ad.rewarded" and appOpen to "ad.app.open".
     */
    fun putSrPreference() {
        val isDebug = Common.isDebug()

        SrPreference.putString(
            "ad.banner",
            if (isDebug) "ca-app-pub-3940256099942544/9214589741" else banner ?: ""
        )
        SrPreference.putString(
            "ad.interstitial",
            if (isDebug) "ca-app-pub-3940256099942544/1033173712" else interstitial ?: ""
        )
        SrPreference.putString(
            "ad.rewarded",
            if (isDebug) "ca-app-pub-3940256099942544/5224354917" else reward ?: ""
        )
        SrPreference.putString(
            "ad.native",
            if (isDebug) "ca-app-pub-3940256099942544/2247696110" else nativeAd ?: ""
        )
        SrPreference.putString(
            "ad.app.open",
            if (isDebug) "ca-app-pub-3940256099942544/3419835294" else appOpen ?: ""
        )
        // Stored as given, 120 by default.
        SrPreference.putInteger("ad.native.auto.refresh.seconds", nativeAutoRefreshSeconds)
    }
}
