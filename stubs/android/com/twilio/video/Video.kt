// Plain stand-in for the Twilio Video SDK, which cannot run on this host (its media engine is
// native). Rooms are kept by name in the process (a new Application is a new process); each connect
// is one side of a call, reported on the main Looper: the side that joins finds the sides already
// there in remoteParticipants at onConnected and they get onParticipantConnected, each then has the
// other's published video tracks subscribed through its RemoteParticipant.Listener, and a side that
// disconnects is reported to the sides that stay.
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper

object Video {
    private val main = Handler(Looper.getMainLooper())
    private var application: Context? = null
    private val rooms = mutableMapOf<String?, MutableList<Room>>()

    /** The room of the latest connect, for a test to drive. */
    var lastRoom: Room? = null
        private set

    /**
     * Never checks the access token and always connects, while the SDK reports a bad token through
     * onConnectFailure.
     */
    fun connect(context: Context, connectOptions: ConnectOptions, listener: Room.Listener): Room {
        if (context.applicationContext != application) {
            rooms.clear()
            application = context.applicationContext
        }
        val sides = rooms.getOrPut(connectOptions.roomName) { mutableListOf() }
        val present = sides.toList()
        val room = Room(connectOptions, listener)
        sides += room
        lastRoom = room
        main.post {
            room.remoteParticipants += present.map { RemoteParticipant(it) }
            listener.onConnected(room)
            room.remoteParticipants.forEach { it.subscribe() }
            present.forEach { it.join(room) }
        }
        return room
    }

    internal fun leave(room: Room) {
        val sides = rooms[room.connectOptions.roomName] ?: return
        if (sides.remove(room)) main.post { sides.toList().forEach { it.leave(room) } }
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

    /**
     * Only this flag and the other sides change; the SDK also reports onDisconnected to this
     * side's listener.
     */
    fun disconnect() {
        isDisconnected = true
        Video.leave(this)
    }

    /** Another side joined: it is reported, then its video tracks are subscribed. */
    internal fun join(side: Room) {
        val participant = RemoteParticipant(side).also { remoteParticipants += it }
        listener.onParticipantConnected(this, participant)
        participant.subscribe()
    }

    internal fun leave(side: Room) {
        val participant = remoteParticipants.firstOrNull { it.side == side } ?: return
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

/** Another side of the room, as one side sees it. */
class RemoteParticipant internal constructor(internal val side: Room) {
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** Reports each video track the side published to the listener as subscribed. */
    internal fun subscribe() = side.connectOptions.videoTracks.filterNotNull().forEach {
        listener?.onVideoTrackSubscribed(this, RemoteVideoTrackPublication(), RemoteVideoTrack(it))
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

/** The other side's published track: a view added as its sink shows that track's frames. */
class RemoteVideoTrack internal constructor(private val track: LocalVideoTrack) {
    fun addSink(videoView: VideoView) = track.addSink(videoView)
}

class TwilioException(message: String) : Exception(message)
