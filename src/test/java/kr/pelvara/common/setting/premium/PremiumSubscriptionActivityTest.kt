/*
 * Tests PremiumSubscriptionActivity with the billing client and the fake server. BillingClient
 * exposes switches for the test, offeredProducts and storeUnavailable, and the @After step resets
 * them so one test's store setup does not carry into the next. The first test shows the store
 * price and opens RawPaymentActivity on subscribe. The second closes with a toast when the store
 * cannot be set up. The third shows a subscription made through billing, with its renewal time and
 * its links.
 */
package kr.pelvara.common.setting.premium

import android.content.Intent
import androidx.core.view.isVisible
import com.android.billingclient.api.BillingClient
import java.text.SimpleDateFormat
import java.util.Date
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.common.Common
import kr.pelvara.common.payment.RawPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PremiumSubscriptionActivityTest : ServerTest() {

    private fun open(): PremiumSubscriptionActivity = Robolectric.buildActivity(
        PremiumSubscriptionActivity::class.java, Intent(Common.application, PremiumSubscriptionActivity::class.java)
    ).setup().get()

    @After
    fun clearStore() {
        // Both are held on BillingClient itself rather than on an instance, so they would outlive
        // the test without this reset.
        BillingClient.storeUnavailable = false
        BillingClient.offeredProducts.clear()
    }

    @Test
    fun theStorePriceIsShownAndSubscribingOpensThePayment() {
        // The price is keyed by the server's product id, and the screen shows it followed by "/"
        // and the month string.
        BillingClient.offeredProducts[server.payments.productId] = "₩9,900"
        val activity = open()
        // The test takes the attached click listener as the sign that loading is done.
        waitUntil { activity.binding.buttonSubscribePremium.hasOnClickListeners() }
        assertEquals("₩9,900/" + activity.getString(R.string.month), activity.binding.textViewSubscribePrice.text.toString())

        activity.binding.buttonSubscribePremium.performClick()
        assertEquals(RawPaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun billingSetupFailureSaysSoAndCloses() {
        BillingClient.storeUnavailable = true
        val activity = open()
        waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.cannot_buy), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun billingSubscriptionShowsItsRenewalAndManageLinks() {
        // A fixed instant. The expected text formats it with SimpleDateFormat in the default time
        // zone, matching the screen's text.
        val expiredAt = Date(1_800_000_000_000L)
        server.payments.account(me).apply { state = "ACTIVE"; byBilling = true; this.expiredAt = expiredAt }
        val activity = open()
        val binding = activity.binding
        waitUntil { binding.textViewPremiumCanCancel.hasOnClickListeners() }
        // The benefit text starts with the period P1M.
        assertTrue(binding.textViewPremiumBenefit.text.startsWith("P1M"))
        assertEquals(
            activity.getString(R.string.subscribe_renew_time, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expiredAt)),
            binding.textViewPremiumExtraDescription.text.toString()
        )
        assertTrue(binding.layoutBillingCard.isVisible)

        binding.textViewPremiumCanCancel.performClick()
        // The cancel link opens the server's manage URL as the intent's data.
        assertEquals(server.payments.manageUrl, shadowOf(activity).nextStartedActivity.dataString)
        binding.layoutBillingCard.performClick()
        assertEquals(BillingCardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
