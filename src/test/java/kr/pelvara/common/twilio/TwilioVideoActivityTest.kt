/*
 * Runs the call screen under Robolectric and checks its controls, its back handling, the other
 * participant's arrival and departure, and the event bus. Each test starts the activity with an
 * intent that carries a token, a room name and both tracks enabled. It then reaches the local
 * tracks the activity published through the connect options of the last room `Video.connect`
 * produced. `prepareCallDevice` runs before every test so that the activity finds two cameras and
 * a ringtone with a duration when it opens. Tests idle the main looper so that posted room
 * callbacks and ringtone changes have run before they assert.
 */
package kr.pelvara.common.twilio

import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.twilio.video.Camera2Capturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Video
import kr.pelvara.common.R
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.DisconnectEvent
import kr.pelvara.common.widget.dialog.CommonAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Gives the device what the call screen opens: a back camera "0", a front camera "1" and a playable ringtone. */
fun prepareCallDevice() {
    // Gives every media source a 1000 ms duration and no preparation delay, so the activity's
    // MediaPlayer finds media info for whatever source it plays.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
    // Camera ids are Camera2 id strings. The other participant's capturer later uses "1", the
    // front camera registered here.
    for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Lens facing is the only characteristic set on each camera, so it is all that code
        // reading these cameras can tell them apart by.
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(cameraManager).addCamera(id, characteristics)
    }
}

@RunWith(RobolectricTestRunner::class)
class TwilioVideoActivityTest {

    /**
     * Application context used to build the intents and to create the other participant's video
     * track.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun prepareDevice() = prepareCallDevice()

    /**
     * `setup()` takes the activity through create, start, postCreate, resume and visible, so the
     * activity has already connected when the controller returns. The literal extra keys must
     * match the ones the activity reads.
     */
    private fun start(): ActivityController<TwilioVideoActivity> = Robolectric.buildActivity(
        TwilioVideoActivity::class.java,
        Intent(context, TwilioVideoActivity::class.java)
            .putExtra("twilio.access.token", "room1.1.1")
            .putExtra("twilio.room.name", "room1")
            .putExtra("twilio.video.enabled", true)
            .putExtra("twilio.audio.enabled", true)
    ).setup()

    @Test
    fun controlsSwitchTheTracksTheCameraAndTheSelfView() {
        val activity = start().get()
        val binding = activity.binding
        // `lastRoom` holds the room from the most recent connect call. It is non-null here only
        // because the activity connected during setup.
        val room = Video.lastRoom!!
        assertEquals("room1", room.connectOptions.roomName)
        // The activity must publish exactly one audio track and one video track; `single()` throws
        // otherwise.
        val audio = room.connectOptions.audioTracks.single()!!
        val video = room.connectOptions.videoTracks.single()!!

        // Both tracks start enabled, so one click on each toggle leaves both disabled and swaps
        // both icons to their "off" drawables.
        binding.imageViewCameraStopToggle.performClick()
        binding.imageViewAudioStopToggle.performClick()
        assertFalse(video.isEnabled)
        assertFalse(audio.isEnabled)
        assertEquals(R.drawable.baseline_videocam_off_38, shadowOf(binding.imageViewCameraStopToggle.drawable).createdFromResId)
        assertEquals(R.drawable.baseline_mic_off_38, shadowOf(binding.imageViewAudioStopToggle.drawable).createdFromResId)

        // One click on the switch changes its icon from front to rear, and after the switch the
        // self view is not mirrored.
        assertEquals(R.drawable.baseline_camera_front_38, shadowOf(binding.imageViewCameraSwitch.drawable).createdFromResId)
        binding.imageViewCameraSwitch.performClick()
        assertEquals(R.drawable.baseline_camera_rear_38, shadowOf(binding.imageViewCameraSwitch.drawable).createdFromResId)
        assertFalse(binding.meVideoView.getMirror())

        // One click on the self-view toggle sets its LinearLayout weight to 0.5f.
        binding.imageViewMeVideoViewToggle.performClick()
        assertEquals(0.5f, (binding.meVideoView.layoutParams as LinearLayout.LayoutParams).weight)

        // The end button finishes the activity directly, without the confirmation dialog that back
        // shows.
        binding.imageViewFaceTalkEnd.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val activity = start().get()
        // Back goes through the dispatcher, so the activity's own callback handles it and must
        // leave the activity open until the dialog is confirmed.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        // The cast fails if the latest dialog is of any other type.
        val dialog = ShadowDialog.getLatestDialog() as CommonAlertDialog
        dialog.binding.buttonConfirm.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOtherSidesVideoEndsTheWaitingAndTheirLeavingEndsTheCall() {
        // The controller is kept so the test can destroy the activity later and check the cleanup.
        val controller = start()
        val activity = controller.get()
        val room = Video.lastRoom!!
        // `mediaPlayer` is private and is read by reflection, so renaming the field breaks this
        // test at runtime rather than at compile time.
        val ringtone = TwilioVideoActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(activity) as MediaPlayer
        // Idling runs work the activity posted while starting, such as the title and the ringtone,
        // before the waiting state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.facetalk), activity.title)
        // While the user is alone in the room, the status text is visible and the ringtone plays.
        assertTrue(activity.binding.textViewFaceTalkStatus.isVisible && ringtone.isPlaying)

        // The other user's device joins the same room with its camera on.
        val otherVideo = LocalVideoTrack.create(context, true, Camera2Capturer(context, "1"))!!
        // A second connect with its own token joins "room1" with a camera track. The listener
        // object overrides nothing, so this side ignores every callback.
        val other = Video.connect(context, ConnectOptions.Builder("room1.2.1").roomName("room1").videoTracks(listOf(otherVideo)).build(), object : RoomListenerSupport() {})
        shadowOf(Looper.getMainLooper()).idle()
        // Once the remote video arrives, both waiting signals stop. The remote track's sinks must
        // equal exactly the other-user view, so an extra sink or the self view would fail.
        assertFalse(activity.binding.textViewFaceTalkStatus.isVisible || ringtone.isPlaying)
        assertEquals(listOf(activity.binding.otherVideoView), otherVideo.sinks)

        // The other side leaving the room is enough to finish the activity.
        other.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val audio = context.getSystemService(AudioManager::class.java)!!
        // While the activity is finishing but not yet destroyed, audio stays in communication mode
        // with the speaker on. Only destroy restores normal mode with the speaker off.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION to true, audio.mode to audio.isSpeakerphoneOn)
        controller.destroy()
        assertEquals(AudioManager.MODE_NORMAL to false, audio.mode to audio.isSpeakerphoneOn)
        // Destroy also disconnects the room and releases both local tracks that were passed in the
        // connect options.
        assertTrue(room.isDisconnected)
        assertTrue(room.connectOptions.audioTracks.single()!!.isReleased)
        assertTrue(room.connectOptions.videoTracks.single()!!.isReleased)
    }

    @Test
    fun disconnectEventEndsTheCall() {
        val activity = start().get()
        // The event is delivered through the main looper, so the activity finishes only after the
        // idle that follows.
        EventBus.instance.post(DisconnectEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
