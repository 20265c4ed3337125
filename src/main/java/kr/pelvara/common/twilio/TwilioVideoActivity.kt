/*
 * Runs a one-to-one video call. It reads an access token, room name and track flags from the
 * launching intent, builds local microphone and front-camera tracks, and connects to a Twilio
 * room. A looping ringtone and a status banner show while waiting, and the first subscribed remote
 * video track clears them. Room and participant listeners drive these changes, while on-screen
 * controls switch the camera, mute video or audio, resize the local preview and show or hide the
 * controller. A participant leaving, a DisconnectEvent, the end button or a confirmed back press
 * finishes the activity, and onDestroy releases the tracks, disconnects and restores audio
 * routing.
 */
package kr.pelvara.common.twilio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes

import com.twilio.video.Camera2Capturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video

import java.io.IOException

import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.ActivityTwilioVideoBinding
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.DisconnectEvent
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.widget.dialog.CommonAlertDialog

import tvi.webrtc.Camera2Enumerator

class TwilioVideoActivity : BaseActivity<ActivityTwilioVideoBinding>(ActivityTwilioVideoBinding::inflate) {
    /**
     * Nullable only until onCreate reads the intent; connectToRoom force-unwraps it, so a launch
     * without the token extra throws there.
     */
    private var accessToken: String? = null
    private var room: Room? = null
    private lateinit var roomName: String
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null

    /**
     * Both start from intent extras that default to true, follow each toggle click, and choose the
     * matching button icons.
     */
    private var videoEnabled = false
    private var audioEnabled = false

    /**
     * False means the preview has weight 1.0. The first click sets both weights to 0.5 and flips
     * this to true, and the next click restores 1.0.
     */
    private var meVideoSizeShrink = false

    private var cameraCapturer: Camera2Capturer? = null

    private lateinit var camera2Enumerator: Camera2Enumerator

    private val roomListener: RoomListenerSupport = object : RoomListenerSupport() {
        override fun onConnected(room: Room){
            // Only the participant at index 0 of those already present gets the listener; anyone
            // joining later is covered by onParticipantConnected.
            if (!room.remoteParticipants.isNullOrEmpty()) {
                room.remoteParticipants[0].setListener(participantListener)
            }
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            remoteParticipant.setListener(participantListener)
        }

        // alertStart only changes the banner text and visibility; the ringtone is not restarted.
        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            alertStart(R.string.facetalk_reconnecting)
        }

        override fun onReconnected(room: Room) {
            alertFinish()
        }

        // Any participant leaving ends this call, not only the one whose video is shown.
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            Toast.makeText(this@TwilioVideoActivity, this@TwilioVideoActivity.getString(R.string.facetalk_disconnected), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private val participantListener: RemoteParticipantListenerSupport = object : RemoteParticipantListenerSupport() {

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            // The first remote video hides the waiting banner and ends the ringtone before the
            // remote frames are drawn.
            alertFinish()
            binding.otherVideoView.setMirror(true)
            remoteVideoTrack.addSink(binding.otherVideoView)
        }

    }

    /**
     * first throws NoSuchElementException when no camera matches; both lookups run again on every
     * switch and icon refresh.
     */
    private fun getFrontCameraId() =
        camera2Enumerator.deviceNames.first { camera2Enumerator.isFrontFacing(it) }

    private fun getBackCameraId() =
        camera2Enumerator.deviceNames.first { camera2Enumerator.isBackFacing(it) }

    /**
     * One player for the activity's whole life; once endMediaPlayer releases it, it is not
     * prepared again.
     */
    private val mediaPlayer: MediaPlayer = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        camera2Enumerator = Camera2Enumerator(this)

        // FLAG_SECURE keeps the call out of screenshots and screen recording unless the
        // market_scheme string contains "onestore".
        if(!getString(R.string.market_scheme).contains("onestore")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        hideNavigationBar()

        binding.textViewStrangerName.text = UserContext.getOtherNickName()

        bellInitialize()

        accessToken = intent.getStringExtra("twilio.access.token")
        // Throws immediately if the room name extra is absent.
        roomName = intent.getStringExtra("twilio.room.name")!!
        videoEnabled = intent.getBooleanExtra("twilio.video.enabled", true)
        audioEnabled = intent.getBooleanExtra("twilio.audio.enabled", true)

        // Speakerphone with communication mode routes call audio through the loudspeaker, matching
        // the voice-call stream the ringtone uses; onDestroy puts both back.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = true
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        localAudioTrack = LocalAudioTrack.create(this, audioEnabled)

        // The call always starts on the front camera, so the local preview starts mirrored.
        cameraCapturer = Camera2Capturer(
            this,
            getFrontCameraId()
        )
        localVideoTrack = LocalVideoTrack.create(this, videoEnabled, cameraCapturer!!)
        localVideoTrack!!.addSink(binding.meVideoView)
        binding.meVideoView.setMirror(true)

        setImageViewCameraSwitch()
        setImageViewCameraStopToggle()
        setImageViewAudioStopToggle()

        // Shown before connecting and hidden by the first remote video subscription.
        alertStart(R.string.facetalk_waiting_others)

        connectToRoom()

        // The subscription is tied to this activity's lifecycle; a DisconnectEvent ends the call
        // like the end button.
        launchOnLifecycle {
            EventBus.instance.listen<DisconnectEvent> {
                finish()
            }
        }

        // The preview and its sibling ratio layout get the same weight, so 1.0 → 0.5 on one click
        // and 0.5 → 1.0 on the next.
        binding.imageViewMeVideoViewToggle.setOnClickListener {
            val meVideoViewLayoutParam = binding.meVideoView.layoutParams as LinearLayout.LayoutParams
            meVideoViewLayoutParam.weight = if(meVideoSizeShrink) 1.0f else 0.5f

            val meVideoViewRatioLayoutParam = binding.layoutVideoViewWidthRatio.layoutParams as LinearLayout.LayoutParams
            meVideoViewRatioLayoutParam.weight = if(meVideoSizeShrink) 1.0f else 0.5f

            binding.meVideoView.layoutParams = meVideoViewLayoutParam
            binding.layoutVideoViewWidthRatio.layoutParams = meVideoViewRatioLayoutParam

            meVideoSizeShrink = !meVideoSizeShrink
        }

        // Each delivered touch event flips the controller's visibility; returning false leaves the
        // event unconsumed.
        binding.layoutRoot.setOnTouchListener { v, event ->
            val isVisible = binding.layoutController.visibility == View.VISIBLE
            binding.layoutController.visibility = if(isVisible) View.GONE else View.VISIBLE

            false
        }

        binding.imageViewCameraSwitch.setOnClickListener {
            // On the back camera it moves to the front; from any other camera id it moves to the
            // back.
            cameraCapturer!!.switchCamera(
                if(cameraCapturer!!.cameraId == getBackCameraId()) {
                    getFrontCameraId()
                } else {
                    getBackCameraId()
                }
            )
            // Only the front camera preview is mirrored, as a selfie view.
            binding.meVideoView.setMirror(cameraCapturer!!.cameraId == getFrontCameraId())

            setImageViewCameraSwitch()

        }

        binding.imageViewCameraStopToggle.setOnClickListener {
            videoEnabled = !videoEnabled
            localVideoTrack!!.enable(videoEnabled)

            setImageViewCameraStopToggle()
        }

        binding.imageViewAudioStopToggle.setOnClickListener {
            audioEnabled = !audioEnabled
            localAudioTrack!!.enable(audioEnabled)

            setImageViewAudioStopToggle()
        }

        binding.imageViewFaceTalkEnd.setOnClickListener {
            finish()
        }

        // Back asks for confirmation first; the cancel button has a null action, so it only closes
        // the dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CommonAlertDialog(this@TwilioVideoActivity, R.string.facetalk_exit, R.string.facetalk_exit_description,
                    R.string.confirm to {
                        finish()
                    },
                    R.string.cancel to null
                ).show()
            }
        })
    }

    /**
     * Reapplied on every focus change so the immersive navigation-bar hiding returns after dialogs
     * or other windows.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        hideNavigationBar()
    }

    private fun hideNavigationBar() =
        window.decorView.run { systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY }

    /**
     * Video.connect returns the Room at once, before the connection completes. It is kept so
     * onDestroy can disconnect, and the outcome arrives through roomListener.
     */
    private fun connectToRoom() = Video.connect(
        this,
        ConnectOptions.Builder(accessToken!!)
            .roomName(roomName)
            .audioTracks(listOf(localAudioTrack))
            .videoTracks(listOf(localVideoTrack))
            .build(),
        roomListener
    ).also {
        room = it
    }

    /**
     * Puts the stranger's name and the given status message on screen; it does not touch the
     * ringtone.
     */
    private fun alertStart(@StringRes messageRes: Int) {
        binding.textViewFaceTalkStatus.setText(messageRes)
        binding.textViewStrangerName.visibility = View.VISIBLE
        binding.textViewFaceTalkStatus.visibility = View.VISIBLE
    }

    /**
     * Also stops the ringtone, so each reconnect or new video subscription calls endMediaPlayer
     * again on an already released player.
     */
    private fun alertFinish() {
        binding.textViewFaceTalkStatus.visibility = View.GONE
        binding.textViewStrangerName.visibility = View.GONE
        endMediaPlayer()
    }

    /**
     * Releases the tracks created in onCreate, leaves the room if a connection was started, and
     * reverses the speakerphone and communication mode set in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        localAudioTrack!!.release()
        localVideoTrack!!.release()
        room?.disconnect()
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = false
        }

        endMediaPlayer()
    }

    private fun endMediaPlayer(){
        try {
            // Stop happens only while playing; a player that is still preparing or never started
            // is released too, and a second call after release falls into the swallowed exception.
            if(mediaPlayer.isPlaying){
                mediaPlayer.stop()
            }
            mediaPlayer.release()
        } catch (e: Exception){}
    }

    /**
     * Shows the front icon only when the capturer's current id equals the front camera id, and the
     * rear icon otherwise.
     */
    private fun setImageViewCameraSwitch() {
        binding.imageViewCameraSwitch.setImageResource(if(cameraCapturer!!.cameraId == getFrontCameraId()) R.drawable.baseline_camera_front_38 else R.drawable.baseline_camera_rear_38)
    }

    private fun setImageViewCameraStopToggle() {
        binding.imageViewCameraStopToggle.setImageResource(if(videoEnabled) R.drawable.baseline_videocam_38 else R.drawable.baseline_videocam_off_38)
    }

    private fun setImageViewAudioStopToggle() {
        binding.imageViewAudioStopToggle.setImageResource(if(audioEnabled) R.drawable.baseline_mic_38 else R.drawable.baseline_mic_off_38)
    }

    /**
     * Loads the looping ringtone onto the voice-call stream. prepareAsync returns at once, and
     * playback starts with looping in the prepared listener. The descriptor can be closed after
     * setDataSource, and an IOException is swallowed, leaving the call silent.
     */
    private fun bellInitialize() {
        val fd = resources.openRawResourceFd(R.raw.birdfish_happy_for_loop)

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)

        mediaPlayer.setOnPreparedListener {
            mediaPlayer.isLooping = true
            mediaPlayer.start()
        }

        try {
            mediaPlayer.setDataSource(fd.fileDescriptor, fd.startOffset,
                fd.length
            )
            mediaPlayer.prepareAsync()
            fd.close()
        } catch (e: IOException) {
        }
    }
}
