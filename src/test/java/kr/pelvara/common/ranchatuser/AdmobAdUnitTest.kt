/*
 * Verifies how AdmobAdUnit.putSrPreference writes its ad units into SrPreference. A normal build
 * stores the units given to the constructor and stores an empty string where a unit is null. A
 * build whose application is flagged debuggable stores the fixed units asserted in the second test
 * instead. Both cases keep the native refresh interval of 30 seconds.
 */
package kr.pelvara.common.ranchatuser

import android.content.pm.ApplicationInfo
import kr.pelvara.common.common.Common
import kr.pelvara.common.utils.SrPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdmobAdUnitTest {

    /**
     * The second argument is null, so the interstitial key is expected to hold an empty string.
     */
    private val unit = AdmobAdUnit("banner-unit", null, "reward-unit", "app-open-unit", "native-unit", 30)

    @Test
    fun storesTheServerUnitsWithMissingOnesEmpty() {
        unit.putSrPreference()
        assertEquals("banner-unit", SrPreference.getString("ad.banner", "?"))
        // "?" is only the fallback, so reading "" proves an empty value was written rather than
        // left absent.
        assertEquals("", SrPreference.getString("ad.interstitial", "?"))
        assertEquals("app-open-unit", SrPreference.getString("ad.app.open", "?"))
        assertEquals(30, SrPreference.getInteger("ad.native.auto.refresh.seconds", 0))
    }

    @Test
    fun debugBuildsStoreTheSampleUnits() {
        // Setting FLAG_DEBUGGABLE on the application info is what switches putSrPreference to the
        // fixed units asserted below.
        Common.application.applicationInfo.flags = Common.application.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        unit.putSrPreference()
        assertEquals("ca-app-pub-3940256099942544/9214589741", SrPreference.getString("ad.banner", "?"))
        assertEquals("ca-app-pub-3940256099942544/3419835294", SrPreference.getString("ad.app.open", "?"))
        assertEquals(30, SrPreference.getInteger("ad.native.auto.refresh.seconds", 0))
    }
}
