/*
 * Checks RawPaymentActivity. open waits for three point SKU rows and three premium plan buttons,
 * and plan and sku bind those by index. The tests check the shown prices, plan labels and savings,
 * the default plan and how a tap moves the selection, and that points follow PointChangeEvent.
 * Subscribing without a card opens the billing auth page; with a card it subscribes the selected
 * plan. Each SKU tap starts the payment activity with a fresh order id.
 */
package kr.pelvara.common.payment

import android.content.Intent
import android.view.View
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.common.Common
import kr.pelvara.common.databinding.LayoutPremiumButtonBinding
import kr.pelvara.common.databinding.RowPaymentBinding
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.PointChangeEvent
import kr.pelvara.common.toss.TossPaymentActivity
import kr.pelvara.common.utils.toPeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class RawPaymentActivityTest : ServerTest() {

    private fun open(): RawPaymentActivity {
        val activity = Robolectric.buildActivity(RawPaymentActivity::class.java, Intent(Common.application, RawPaymentActivity::class.java)).setup().get()
        // Both lists must be filled before the helpers below can bind their children.
        waitUntil { activity.binding.gridViewPayment.adapter?.itemCount == 3 && activity.binding.layoutPremiumButton.childCount == 3 }
        return activity
    }

    private fun RawPaymentActivity.plan(index: Int) = LayoutPremiumButtonBinding.bind(binding.layoutPremiumButton.getChildAt(index))

    /**
     * Needs the row laid out; findViewHolderForAdapterPosition returns null otherwise, and the !!
     * then throws.
     */
    private fun RawPaymentActivity.sku(index: Int) = RowPaymentBinding.bind(binding.gridViewPayment.findViewHolderForAdapterPosition(index)!!.itemView)

    @Test
    fun showsPointsSkusAndPlansCheapestFirst() {
        val activity = open()
        waitUntil { activity.binding.textViewPoint.text == "100" }
        assertEquals("₩9,900", activity.sku(2).textViewPrice.text.toString())
        assertEquals(activity.getString(R.string.minutes_ticket), activity.sku(2).textViewTimeTicketDescription.text.toString())
        assertEquals(listOf("P1M", "P3M", "P1Y").map { it.toPeriod(activity) }, (0..2).map { activity.plan(it).textViewButtonPremium.text.toString() })
        // The first plan shows no saving; the other two show their percentage.
        assertEquals(View.GONE, activity.plan(0).textViewSavePercent.visibility)
        assertEquals(listOf("SAVE 11%", "SAVE 33%"), (1..2).map { activity.plan(it).textViewSavePercent.text.toString() })
        // The middle plan, P3M, is selected at first.
        assertEquals(listOf(false, true, false), (0..2).map { activity.plan(it).radioButton.isChecked })

        activity.plan(2).rootLayout.performClick()
        // The benefit text begins with the selected plan's id.
        waitUntil { activity.binding.textViewPremiumBenefit.text.startsWith("P1Y") }
        assertEquals(listOf(false, false, true), (0..2).map { activity.plan(it).radioButton.isChecked })

        // Both the server balance and the event are updated; the shown points follow the event.
        me.point = 600
        EventBus.instance.post(PointChangeEvent(600))
        waitUntil { activity.binding.textViewPoint.text == "600" }
    }

    @Test
    fun subscribingWithoutABillingKeyOpensTheAuthPage() {
        val activity = open()
        activity.binding.buttonSubscribePremium.performClick()
        // With no card on the server, the selected P3M plan goes to the auth page with an amount
        // of 26400.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RequestBillingAuthWebActivity::class.java.name, intent.component!!.className)
        assertEquals("P3M", intent.getStringExtra("key.product.id"))
        assertEquals(26400, intent.getIntExtra("key.amount", 0))
        assertFalse(me.premium)
    }

    @Test
    fun subscribingWithACardSubscribesTheTappedPlan() {
        server.payments.addCard(me)
        val activity = open()
        // Tapping P1M moves the selection, and the subscription below uses it.
        activity.plan(0).rootLayout.performClick()
        activity.binding.buttonSubscribePremium.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "프리미엄이 적용되었습니다." }
        assertEquals("P1M", server.payments.account(me).plan)
    }

    @Test
    fun eachSkuTapStartsANewOrder() {
        val activity = open()
        // Both the buy button and the row itself start a payment, and each start carries its own
        // order id.
        activity.sku(1).buttonBuy.performClick()
        activity.sku(1).root.performClick()
        val first = shadowOf(activity).nextStartedActivity
        val second = shadowOf(activity).nextStartedActivity
        assertEquals(TossPaymentActivity::class.java.name, first.component!!.className)
        assertEquals("point_500", first.getStringExtra("key.product.id"))
        assertNotEquals(first.getStringExtra("key.order.id"), second.getStringExtra("key.order.id"))
    }
}
