/*
 * Follows NativeAdCacheHolder across loads. A loaded ad is returned while it is younger than the
 * refresh seconds stored in preferences. Past that age, the older ad is still returned while a new
 * load runs, and the new ad replaces it after the looper idles. With ads not viewable, no ad is
 * returned at all, and a failed load does not block the next one. The holder keeps its state
 * across tests, so only the ad the loader hands out is reset afterwards.
 */
package kr.pelvara.common.widget.dialog

import android.os.Looper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import kr.pelvara.common.utils.SrPreference
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdCacheHolderTest {

    @After
    fun clear() {
        // Only the loader's ad is reset here. The holder and preferences keep what each test left.
        AdLoader.testAd = null
    }

    @Test
    fun loadedAdIsKeptUntilTheStoredSecondsPassAndDestroyedWhenAdsAreNotViewable() {
        val first = NativeAd(headline = "first")
        val second = NativeAd(headline = "second")
        // Sixty seconds keeps the first ad fresh for the first checks.
        SrPreference.putInteger("ad.native.auto.refresh.seconds", 60)

        AdLoader.testAd = first
        NativeAdCacheHolder.load("native-unit")
        shadowOf(Looper.getMainLooper()).idle()
        // The next ad is set before reading, so getting the same ad back shows that no reload ran
        // while the ad was fresh.
        AdLoader.testAd = second
        assertSame(first, NativeAdCacheHolder.getNativeAd())

        // Past the stored seconds the older ad is still given while the next one loads.
        SrPreference.putInteger("ad.native.auto.refresh.seconds", 0)
        Thread.sleep(5)
        assertSame(first, NativeAdCacheHolder.getNativeAd())
        // Idling completes the load that the stale read started. Going back to 60 seconds stops
        // another refresh from starting before the read.
        shadowOf(Looper.getMainLooper()).idle()
        SrPreference.putInteger("ad.native.auto.refresh.seconds", 60)
        assertSame(second, NativeAdCacheHolder.getNativeAd())

        // With ads not viewable, the holder returns null even though an ad is cached.
        SrPreference.putBoolean("ad.viewable", false)
        assertNull(NativeAdCacheHolder.getNativeAd())
    }

    @Test
    fun aFailedLoadLetsTheNextOneRun() {
        // Flushes anything still pending on the main looper before the failing load.
        shadowOf(Looper.getMainLooper()).idle()
        // No ad is set for the loader at this point, so this load fails, and the failure must
        // leave the holder ready for the next load.
        NativeAdCacheHolder.load("native-unit")
        shadowOf(Looper.getMainLooper()).idle()

        val next = NativeAd(headline = "next")
        AdLoader.testAd = next
        NativeAdCacheHolder.load("native-unit")
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(next, NativeAdCacheHolder.getNativeAd())
    }
}
