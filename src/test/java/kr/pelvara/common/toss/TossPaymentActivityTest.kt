/*
 * Tests TossPaymentActivity, opened for order "order-1" and product "point_500", with me starting
 * at 100 points. A purchase through the payment widget charges only when the widget is told to pay
 * the next request. It then ends at 600 points with a toast. Otherwise the screen stays open with
 * the cannot_buy toast and the points are unchanged. Sliding on a saved card charges that card
 * and, with the checkbox ticked, makes the second card the default.
 */
package kr.pelvara.common.toss

import android.content.Intent
import androidx.core.view.isVisible
import com.solrevel.paymentsdk.view.PaymentWidgetContainer
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.common.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class TossPaymentActivityTest : ServerTest() {

    private fun open(): TossPaymentActivity {
        val intent = Intent(Common.application, TossPaymentActivity::class.java)
            .putExtra("key.order.id", "order-1").putExtra("key.product.id", "point_500")
        val activity = Robolectric.buildActivity(TossPaymentActivity::class.java, intent).setup().get()
        // The test treats the hidden progress bar as the screen being ready to buy.
        waitUntil { !activity.binding.progressBar.isVisible }
        return activity
    }

    @Test
    fun paidWidgetChargesThePoints() {
        val activity = open()
        // Makes the widget's next payment request succeed; without it, as in the next test, the
        // purchase fails.
        PaymentWidgetContainer.payNextRequest()
        activity.binding.buttonBuy.performClick()
        waitUntil { activity.isFinishing }
        // 100 starting points plus the 500 of point_500 give 600.
        assertEquals(600, me.point)
        assertEquals(activity.getString(R.string.payment_complete), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unpaidWidgetChargesNothing() {
        val activity = open()
        activity.binding.buttonBuy.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.cannot_buy) }
        assertFalse(activity.isFinishing)
        assertEquals(100, me.point)
    }

    @Test
    fun slidingOnACardChargesItAndMakesItTheDefault() {
        server.payments.addCard(me)
        val second = server.payments.addCard(me)
        val activity = open()
        // The slide control appears only after moving to page 1, which the wait checks.
        activity.binding.viewPager.setCurrentItem(1, false)
        waitUntil { activity.binding.slideBuy.isVisible }
        assertFalse(activity.binding.checkBoxDefaultCard.isChecked)
        activity.binding.checkBoxDefaultCard.isChecked = true
        // Calls the listener directly instead of performing a drag gesture.
        activity.binding.slideBuy.onSlideCompleteListener!!.onSlideComplete(activity.binding.slideBuy)
        waitUntil { activity.isFinishing }
        assertEquals(600, me.point)
        assertTrue(second.default)
    }
}
