package kr.pelvara.common.twilio

import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication

/**
 * RemoteParticipant.Listener whose callbacks do nothing, so a listener overrides only the events
 * it handles.
 */
abstract class RemoteParticipantListenerSupport : RemoteParticipant.Listener {
    /**
     * Subscribing to a remote video track does nothing here; a subclass that renders video
     * overrides it.
     */
    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {}
}
