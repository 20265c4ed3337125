/*
 * Tests the app open ad flow with a TestAd subclass that counts show calls, handed to the loaders
 * through the static AppOpenAd.testAd slot. The first test drives AppOpenAdLoader: a first visit
 * only loads, a payment screen never shows, a later visit shows, and dismissal triggers the next
 * load. The second test drives AppOpenAdManager directly: with no ad ready the listener is told at
 * once, and an ad loaded more than four hours earlier is dropped and reloaded, not shown.
 */
package kr.pelvara.common.ad.appopen

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.gms.ads.appopen.AppOpenAd
import kr.pelvara.common.common.Common
import kr.pelvara.common.payment.RawPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The host app's part for app open ads: its Application observes the process lifecycle. */
class AdApplication : Application(), DefaultLifecycleObserver {
    override fun onCreate() {
        super<Application>.onCreate()
        Common.initialize(this)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AdApplication::class)
class AppOpenAdLoaderTest {

    class TestAd : AppOpenAd() {
        var shown = 0
        override fun show(activity: Activity) {
            shown++
            super.show(activity)
        }
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @After
    fun clear() {
        // The slot is static, so it is cleared after each test to keep one test's ad out of the
        // next.
        AppOpenAd.testAd = null
    }

    @Test
    fun firstVisitLoadsAnAdThatALaterVisitShowsExceptOnPaymentScreens() {
        val loader = AppOpenAdLoader().apply { initialize(Common.application) }
        val ad = TestAd().also { AppOpenAd.testAd = it }

        loader.showAdIfAvailable(activity)
        // Idling lets the load started by this first visit finish on the main looper; nothing is
        // shown on this visit.
        idle()
        assertFalse(loader.isShowingAd)
        assertEquals(0, ad.shown)

        // A payment screen gets no ad even though one is now loaded, and the ad stays for the next
        // call.
        loader.showAdIfAvailable(RawPaymentActivity())
        assertFalse(loader.isShowingAd)

        loader.showAdIfAvailable(activity)
        assertTrue(loader.isShowingAd)
        assertEquals(1, ad.shown)

        // Dismissed, it is let go and the next one is loaded.
        val next = TestAd().also { AppOpenAd.testAd = it }
        // Calling the dismissal callback directly acts as the user closing the ad; the loader then
        // clears isShowingAd and loads the next TestAd set just before.
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        idle()
        assertFalse(loader.isShowingAd)
        loader.showAdIfAvailable(activity)
        assertEquals(1, next.shown)
    }

    @Test
    fun withoutAnAdTheCallerIsToldAtOnceAndAnAdOlderThanFourHoursIsNotShown() {
        val manager = AppOpenAdManager()
        var completed = 0
        val listener = object : AppOpenAdLoader.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                completed++
            }
        }
        val stale = TestAd().also { AppOpenAd.testAd = it }

        manager.showAdIfAvailable(activity, listener)
        assertEquals(1, completed)
        idle()

        // The wall clock cannot be moved, so the load time is set back past four hours.
        AppOpenAdManager::class.java.getDeclaredField("loadTime").apply { isAccessible = true }
            .setLong(manager, System.currentTimeMillis() - 4 * 3_600_000L - 1000)
        val fresh = TestAd().also { AppOpenAd.testAd = it }
        // The stale ad is dropped instead of shown, so the listener is told a second time and a
        // load of the fresh ad begins.
        manager.showAdIfAvailable(activity, listener)
        assertEquals(2, completed)
        assertEquals(0, stale.shown)

        idle()
        manager.showAdIfAvailable(activity, listener)
        assertEquals(1, fresh.shown)
        assertTrue(manager.isShowingAd)
    }
}
