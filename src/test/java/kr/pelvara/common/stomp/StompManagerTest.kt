/*
 * Tests StompManager against the fake server's STOMP endpoint. Each test first calls init and
 * waits until the socket is connected and me is subscribed, and it ends by disconnecting and
 * clearing Common's activity. Incoming frames are checked through local broadcasts named after the
 * frame type, and successful sends through their callbacks. Failed sends are checked by their
 * effect on the activity registered with Common: an alert with the server's text, the app closing
 * for a banned user, the payment screen for too few points, the generic error, or the market page.
 * The last test checks that the client reconnects by itself after the server closes the socket.
 */
package kr.pelvara.common.stomp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.chatting.http.ChatForm
import kr.pelvara.common.chatting.http.TypingForm
import kr.pelvara.common.common.Common
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.PointChangeEvent
import kr.pelvara.common.payment.RawPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StompManagerTest : ServerTest() {

    /**
     * A second user, "device-2", who sends to me or is the receiver of my sends.
     */
    private val other get() = server.user("device-2")

    @Before
    fun connect() {
        StompManager.init()
        // Sending or pushing before the subscription is recorded could be lost, so both conditions
        // are awaited.
        waitUntil { StompManager.isConnected() && server.stomp.isSubscribed(me) }
    }

    @After
    fun disconnect() {
        StompManager.disconnect()
        // Drops the activity that activity() registered, so a later test does not see it.
        Common.clearActivity()
    }

    /** The JSON of the next local broadcast with the action. */
    private fun broadcasts(action: String): () -> String? {
        // Null until a matching broadcast arrives; every later broadcast overwrites it, and a
        // broadcast without a "json" extra stores "".
        var json: String? = null
        // Registered before the test triggers anything, so the broadcast cannot arrive unobserved.
        LocalBroadcastManager.getInstance(Common.application).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                json = intent.getStringExtra("json") ?: ""
            }
        }, IntentFilter(action))
        return { json }
    }

    /**
     * The failure tests expect dialogs and started activities on the activity registered with
     * Common, so they call this first.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { Common.setActivity(it) }

    /** Sends as me with both callbacks and waits for onError. */
    private fun sendFailing(topic: String, payload: Any) {
        var failed = false
        // onSuccess throws, so an unexpected success fails the test instead of leaving it waiting.
        StompManager.send(topic, payload, onSuccess = { throw AssertionError("succeeded") }, onError = { failed = true })
        waitUntil { failed }
    }

    /**
     * Reads the content text of the latest dialog, which is the alert raised by the failed send.
     */
    private fun alertText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewContent)!!.text.toString()

    private fun clickConfirm() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.buttonConfirm)!!.performClick()

    @Test
    fun messageFromAnotherUserIsBroadcastByItsType() {
        val message = broadcasts("MESSAGE")
        server.stomp.send(other, "message", """{"otherUserId":${me.id},"message":"hello"}""")
        waitUntil { message() != null }
        val json = JsonParser.parseString(message()).asJsonObject
        assertEquals("hello", json["message"].asString)
        assertEquals(other.id, json["otherUserId"].asLong)
    }

    @Test
    fun unknownTypeIsBroadcastAsUnknown() {
        val unknown = broadcasts("UNKNOWN")
        server.stomp.push(me, mapOf("type" to "NEWER_KIND"))
        waitUntil { unknown() != null }
    }

    @Test
    fun sendRunsOnSuccessAndThePointChangeIsPosted() {
        var point = 0
        // Collection starts on the main dispatcher before the send, so the PointChangeEvent that
        // follows is not missed; it is cancelled at the end.
        val listening = CoroutineScope(Dispatchers.Main.immediate).launch { EventBus.instance.listen<PointChangeEvent> { point = it.point } }
        var succeeded = false
        StompManager.send("message", ChatForm(other.id, "", "hi", "pelvara", null, false, false), onSuccess = { succeeded = true })
        // Both the success callback and the posted point value of 90 must be seen.
        waitUntil { succeeded && point == 90 }
        listening.cancel()
    }

    @Test
    fun unknownReceiverAlertsTheServersMessage() {
        activity()
        // Receiver id 999 does not exist on the server, which answers with the text asserted
        // below.
        sendFailing("typing", TypingForm(999, "", "pelvara", null, "hi"))
        assertEquals("No such destination.", alertText())
    }

    @Test
    fun bannedUserIsAlertedAndTheAppClosesOnDismiss() {
        // Adding my key to the banned set makes the server reject my sends with the suspension
        // text.
        server.stomp.banned += me.key
        val activity = activity()
        sendFailing("read", mapOf("otherUserId" to other.id))
        assertEquals("This account has been suspended.", alertText())
        clickConfirm()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun tooFewPointsOpenThePaymentScreen() {
        // With only 5 points the send fails, and the failure opens RawPaymentActivity.
        me.point = 5
        val activity = activity()
        sendFailing("message", ChatForm(other.id, "", "hi", "pelvara", null, false, false))
        assertEquals(RawPaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun serverErrorAlertsTheGenericError() {
        // When the server fails in maintenance mode, the alert shows the app's own server_error
        // string rather than any server text.
        server.stomp.maintenance = true
        activity()
        sendFailing("read", mapOf("otherUserId" to other.id))
        assertEquals(Common.getString(R.string.server_error), alertText())
    }

    @Test
    fun outdatedAppIsSentToTheMarket() {
        server.stomp.upgradeRequired = true
        val activity = activity()
        sendFailing("read", mapOf("otherUserId" to other.id))
        clickConfirm()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun reconnectsAfterTheServerClosesTheSocket() {
        // The server closes the socket; the first wait sees the drop, and the second sees the
        // reconnect and a fresh subscription with no call from the test.
        server.stomp.close(me)
        waitUntil { !StompManager.isConnected() }
        waitUntil { StompManager.isConnected() && server.stomp.isSubscribed(me) }
    }
}
