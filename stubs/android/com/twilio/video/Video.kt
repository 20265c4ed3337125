// Plain stand-in for the Twilio Video SDK, which cannot run on this host (its media engine is
// native): connecting gives a Room that reports onConnected on the main Looper, and a test tells
// the room when a remote participant leaves.
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper

object Video {
    /** The room of the latest connect, for a test to drive. */
    var lastRoom: Room? = null
        private set

    fun connect(context: Context, connectOptions: ConnectOptions, listener: Room.Listener): Room =
        Room(connectOptions, listener).also { room ->
            lastRoom = room
            Handler(Looper.getMainLooper()).post { listener.onConnected(room) }
        }
}

class ConnectOptions private constructor(
    val accessToken: String,
    val roomName: String?,
    val audioTracks: List<LocalAudioTrack?>,
    val videoTracks: List<LocalVideoTrack?>
) {
    class Builder(private val accessToken: String) {
        private var roomName: String? = null
        private var audioTracks: List<LocalAudioTrack?> = emptyList()
        private var videoTracks: List<LocalVideoTrack?> = emptyList()

        fun roomName(roomName: String) = apply { this.roomName = roomName }

        fun audioTracks(audioTracks: List<LocalAudioTrack?>) = apply { this.audioTracks = audioTracks }

        fun videoTracks(videoTracks: List<LocalVideoTrack?>) = apply { this.videoTracks = videoTracks }

        fun build() = ConnectOptions(accessToken, roomName, audioTracks, videoTracks)
    }
}

class Room internal constructor(val connectOptions: ConnectOptions, private val listener: Listener) {
    val remoteParticipants = mutableListOf<RemoteParticipant>()

    var isDisconnected = false
        private set

    fun disconnect() {
        isDisconnected = true
    }

    /** Reports that the participant left, as the media server would. */
    fun participantDisconnected(participant: RemoteParticipant) {
        remoteParticipants.remove(participant)
        listener.onParticipantDisconnected(this, participant)
    }

    interface Listener {
        fun onConnected(room: Room)
        fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onReconnecting(room: Room, twilioException: TwilioException)
        fun onReconnected(room: Room)
    }
}

class RemoteParticipant {
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        )
    }
}

class RemoteVideoTrackPublication

class RemoteVideoTrack {
    fun addSink(videoView: VideoView) {}
}

class TwilioException(message: String) : Exception(message)
