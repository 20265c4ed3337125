/*
 * Tests FaqActivity against the fake server. It covers the FAQ list loaded from the server, rows
 * that expand and collapse their answer, and the feedback dialog, which sends the text with an
 * appended device block. It also checks that the banner ad is shown only when the user has viewAd
 * set. open seeds two FAQs and waits until both rows are in the adapter before returning the
 * activity.
 */
package kr.pelvara.common.setting

import android.view.View
import android.widget.EditText
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.databinding.RowFaqBinding
import kr.pelvara.common.widget.dialog.FeedbackDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FaqActivityTest : ServerTest() {

    private fun open(): FaqActivity {
        // Two entries, so row index 1 in the toggle test is the "Refunds?" entry.
        server.faqs += listOf(chatserver.ChatServer.Faq("How do I start?", "Tap start."), chatserver.ChatServer.Faq("Refunds?", "Ask us."))
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        waitUntil { (activity.binding.listViewFaq.adapter?.itemCount ?: 0) == 2 }
        return activity
    }

    @Test
    fun rowsShowTitlesAndToggleTheirContent() {
        val activity = open()
        val row = RowFaqBinding.bind(activity.binding.listViewFaq.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("Refunds?", row.textViewFaqTitle.text.toString())
        assertEquals(View.GONE, row.textViewFaqContent.visibility)

        row.layoutFaqRoot.performClick()
        assertEquals(View.VISIBLE, row.textViewFaqContent.visibility)
        assertEquals("Ask us.", row.textViewFaqContent.text.toString())
        // createdFromResId tells which drawable resource the arrow was set from, which separates
        // the up arrow from the down one.
        assertEquals(R.drawable.baseline_keyboard_arrow_up_24, shadowOf(row.imageViewArrowFaq.drawable).createdFromResId)

        row.layoutFaqRoot.performClick()
        assertEquals(View.GONE, row.textViewFaqContent.visibility)
        assertEquals(R.drawable.baseline_keyboard_arrow_down_24, shadowOf(row.imageViewArrowFaq.drawable).createdFromResId)
    }

    @Test
    fun feedbackIsStoredWithTheDeviceBlockAndBlankSendsNothing() {
        val activity = open()
        activity.binding.textViewFeedback.performClick()
        val dialog = ShadowDialog.getLatestDialog() as FeedbackDialog
        val text = dialog.findViewById<EditText>(R.id.editTextFeedback)!!
        val confirm = dialog.findViewById<View>(R.id.buttonConfirm)!!

        // Request count taken before sending, so the later check proves the blank text sent
        // nothing and only the real text added one request.
        val asked = server.requestCount
        // Whitespace only counts as blank here.
        text.setText("   ")
        confirm.performClick()

        text.setText("Great app")
        confirm.performClick()
        waitUntil { me.feedbacks.isNotEmpty() }
        assertEquals(asked + 1, server.requestCount)
        assertTrue(me.feedbacks.single().startsWith("Great app\n"))
        // The appended block carries the user key of me, "device-1".
        assertTrue(me.feedbacks.single().contains("User Key : device-1"))
        waitUntil { !dialog.isShowing }
    }

    @Test
    fun bannerOnlyForUsersWhoViewAds() {
        me.viewAd = false
        val withoutAds = open()
        // The test waits for the second server request, so the screen has finished loading before
        // it checks that the ad layout is empty.
        waitUntil { server.requestCount == 2 }
        assertEquals(0, withoutAds.binding.adLayout.childCount)

        me.viewAd = true
        // Built directly instead of through open, because open would append the same two FAQs to
        // the server again.
        val withAds = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        waitUntil { withAds.binding.adLayout.childCount == 1 }
        assertFalse(withAds.isFinishing)
    }
}
