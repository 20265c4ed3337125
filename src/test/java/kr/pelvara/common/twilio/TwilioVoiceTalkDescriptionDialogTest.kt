/*
 * Checks the receiver path of the voice talk dialog against the test server. The room is
 * registered on the server as created by another device, the dialog loads the user's points, and
 * confirming starts the call activity. That started intent is then run as a TwilioVideoActivity to
 * show that it joins the existing room with the room's token, the camera off and the microphone
 * on. No second room may be created.
 */
package kr.pelvara.common.twilio

import chatserver.Twilio
import com.twilio.video.Video
import kr.pelvara.common.ServerTest
import kr.pelvara.common.setting.FaqActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TwilioVoiceTalkDescriptionDialogTest : ServerTest() {

    @Test
    fun receiverJoinsTheOthersRoomWithTheCameraOff() {
        // The call activity started at the end opens the camera and the ringtone, so the device
        // needs both.
        prepareCallDevice()
        // The room is added to the server's list so the dialog can find it by `roomName`.
        val room = Twilio.Room("room7", "VOICETALK", server.user("other-device")).also { server.twilio.rooms += it }
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val dialog = TwilioVoiceTalkDescriptionDialog(activity).apply {
            isReceiver = true
            roomName = room.name
            show()
        }
        // Confirm is pressed only after the point balance has loaded into the dialog.
        waitUntil { dialog.binding.textViewCurrentPoint.text.toString() == "100" }

        dialog.binding.buttonConfirm.performClick()
        waitUntil { !dialog.isShowing }

        // `nextStartedActivity` is the intent the dialog started, so the extras the dialog put on
        // it decide how the call activity connects.
        val call = Robolectric.buildActivity(TwilioVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val options = Video.lastRoom!!.connectOptions
        // Still one room: the receiver joins the existing room and does not create one.
        assertEquals(1, server.twilio.rooms.size)
        assertEquals("room7", options.roomName)
        // The room holds exactly one token key, and connect must use it as the access token.
        assertEquals(room.tokens.keys.single(), options.accessToken)
        assertFalse(options.videoTracks.single()!!.isEnabled)
        assertTrue(options.audioTracks.single()!!.isEnabled)
        assertFalse(call.isFinishing)
    }
}
