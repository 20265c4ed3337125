/*
 * Sends SMS Retriever broadcasts to the application and collects the OtpReceivedEvent codes posted
 * on the EventBus. A successful message yields its first run of digits, so "code 4821, ref 99"
 * gives 4821. A timeout status, or a message with no digits, yields nothing.
 */
package kr.pelvara.common.auth

import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kr.pelvara.common.common.Common
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.OtpReceivedEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SMSBroadcastReceiverTest {

    private val codes = mutableListOf<String>()
    /**
     * On the Unconfined dispatcher the listener starts at once on the creating thread, so it is
     * listening before any broadcast; cancelling the scope after each test stops it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined).also {
        it.launch { EventBus.instance.listen<OtpReceivedEvent> { event -> codes += event.code } }
    }

    @After
    fun stop() = scope.cancel()

    private fun retrieved(statusCode: Int, message: String) {
        Common.application.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        )
        // Idling the main looper delivers the broadcast to the receiver before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun retrievedSmsPostsItsFirstRunOfDigits() {
        retrieved(CommonStatusCodes.SUCCESS, "[Pelvara] code 4821, ref 99")
        assertEquals(listOf("4821"), codes)
    }

    @Test
    fun timeoutOrAMessageWithoutDigitsPostsNothing() {
        retrieved(CommonStatusCodes.TIMEOUT, "code 4821")
        retrieved(CommonStatusCodes.SUCCESS, "no code here")
        assertEquals(emptyList<String>(), codes)
    }
}
