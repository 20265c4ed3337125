package kr.pelvara.common.twilio

import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException

/**
 * Room.Listener whose callbacks do nothing, so a listener overrides only the events it handles.
 */
abstract class RoomListenerSupport : Room.Listener {
    /**
     * Empty bodies for connection, participant and reconnect events, so a subclass overrides only
     * the ones it reacts to.
     */
    override fun onConnected(room: Room) {}

    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}

    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}

    override fun onReconnecting(room: Room, twilioException: TwilioException) {}

    override fun onReconnected(room: Room) {}
}
