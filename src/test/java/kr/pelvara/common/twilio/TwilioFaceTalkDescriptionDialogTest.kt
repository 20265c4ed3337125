/*
 * Tests the description dialog shown before a video call. It loads my points and shows them with a
 * thousands separator. On confirm it creates a FACETALK room on the fake server and starts
 * TwilioVideoActivity, which joins that room. The room name, token and track states passed to the
 * join come from the room and the dialog's switches.
 */
package kr.pelvara.common.twilio

import com.twilio.video.Video
import kr.pelvara.common.ServerTest
import kr.pelvara.common.setting.FaqActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TwilioFaceTalkDescriptionDialogTest : ServerTest() {

    @Test
    fun confirmCreatesARoomAndJoinsItWithTheSwitches() {
        prepareCallDevice()
        me.point = 1234
        // FaqActivity only serves as a host activity for the dialog.
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val dialog = TwilioFaceTalkDescriptionDialog(activity).apply { show() }
        // 1234 points show as "1,234" once loaded.
        waitUntil { dialog.binding.textViewCurrentPoint.text.toString() == "1,234" }

        dialog.binding.switchVideo.isChecked = true
        dialog.binding.buttonConfirm.performClick()
        waitUntil { !dialog.isShowing }

        // The intent the dialog started is used to build the call activity, since Robolectric
        // records started activities without launching them.
        val call = Robolectric.buildActivity(TwilioVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val room = server.twilio.rooms.single()
        val options = Video.lastRoom!!.connectOptions
        assertEquals("FACETALK", room.type)
        assertEquals(room.name, options.roomName)
        assertEquals(room.tokens.keys.single(), options.accessToken)
        // With video switched on and audio left off, the single video track is enabled and the
        // single audio track is not.
        assertTrue(options.videoTracks.single()!!.isEnabled)
        assertFalse(options.audioTracks.single()!!.isEnabled)
        assertFalse(call.isFinishing)
    }
}
