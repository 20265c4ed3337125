/*
 * Runs BillingCardActivity on two cards seeded on the fake server. It checks the masked number of
 * the second card and that tapping a row makes that card the default. It also checks that a long
 * press followed by confirming the alert deletes a card. Rows are looked up by adapter position on
 * every use, because a rebind can replace their views.
 */
package kr.pelvara.common.setting.premium

import android.content.Intent
import androidx.core.view.isVisible
import kr.pelvara.common.ServerTest
import kr.pelvara.common.common.Common
import kr.pelvara.common.databinding.RowCardBinding
import kr.pelvara.common.widget.dialog.CommonAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class BillingCardActivityTest : ServerTest() {

    @Test
    fun cardsAreListedMadeDefaultAndDeleted() {
        val first = server.payments.addCard(me)
        val second = server.payments.addCard(me)
        val activity = Robolectric.buildActivity(BillingCardActivity::class.java, Intent(Common.application, BillingCardActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        // Returns null until the row at that index is laid out, which is what the first wait polls
        // for.
        fun row(index: Int) = list.findViewHolderForAdapterPosition(index)?.itemView?.let { RowCardBinding.bind(it) }
        waitUntil { row(1) != null }
        assertEquals("4330 12** **** 0002", row(1)!!.textViewCardNumber.text.toString())

        row(1)!!.layoutRoot.performClick()
        // Row 1's status badge shows once it becomes the default, and the first card then loses
        // that status on the server.
        waitUntil { row(1)?.cardViewStatus?.isVisible == true }
        assertFalse(first.default)

        // Long-pressing row 0 opens a CommonAlertDialog; confirming it deletes the first card,
        // leaving only the second.
        row(0)!!.layoutRoot.performLongClick()
        (ShadowDialog.getLatestDialog() as CommonAlertDialog).binding.buttonConfirm.performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf(second), server.payments.account(me).cards)
    }
}
