/*
 * Checks SendMailDialog. open stores a point balance on the server, fetches my info through
 * serverApi.user() and opens the dialog addressed to the other user. A send needs text, enough
 * points and a tap on the confirm button of a CommonAlertDialog. On success the mail is recorded,
 * the new balance is posted as a PointChangeEvent, the dialog closes and a toast appears.
 */
package kr.pelvara.common.friend

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import chatserver.Accounts
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.PointChangeEvent
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.widget.dialog.CommonAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SendMailDialogTest : ServerTest() {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun open(point: Int): SendMailDialog {
        // Set before the fetch, so myInfo carries this balance.
        me.point = point
        val myInfo = runBlocking { serverApi.user().body()!! }
        return SendMailDialog(activity, server.user("other-key").id, myInfo).apply { show() }
    }

    @Test
    fun confirmedMailIsSentAndTheNewPointsArePosted() {
        val events = mutableListOf<PointChangeEvent>()
        // Listening starts before the send, so the posted event is caught.
        activity.lifecycleScope.launch { EventBus.instance.listen<PointChangeEvent> { events += it } }
        val dialog = open(25)
        assertEquals("25", dialog.binding.textViewCurrentPoint.text.toString())

        dialog.binding.editTextPostContent.setText("Hello there")
        dialog.binding.buttonSend.performClick()
        (ShadowDialog.getLatestDialog() as CommonAlertDialog).findViewById<View>(R.id.buttonConfirm)!!.performClick()
        waitUntil { !dialog.isShowing && events.isNotEmpty() }
        assertEquals(listOf(Accounts.Mail(me, server.user("other-key"), "Hello there")), server.accounts.mails)
        // 25 points become 15, so this mail costs 10.
        assertEquals(listOf(PointChangeEvent(15)), events)
        assertEquals(activity.getString(R.string.completed_send_mail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyTextOrTooFewPointsSendNothing() {
        // 5 points is below the 10 a mail cost in the previous test.
        val dialog = open(5)
        dialog.binding.buttonSend.performClick()
        // With empty text, no confirmation dialog opens.
        assertSame(dialog, ShadowDialog.getLatestDialog())

        dialog.binding.editTextPostContent.setText("Hello there")
        dialog.binding.buttonSend.performClick()
        assertEquals(activity.getString(R.string.required_point), ShadowToast.getTextOfLatestToast())
        assertSame(dialog, ShadowDialog.getLatestDialog())
        // The only request is the serverApi.user() call made in open.
        assertEquals(1, server.requestCount)
    }
}
