// Plain stand-in for the Twilio Video SDK, which cannot run on this host (its capturer and tracks
// are native): the tracks only record whether they are enabled or released and the views they are
// shown in, and the capturer only keeps which camera id it is on.
package com.twilio.video

import android.content.Context

/** What both local tracks record: whether they are enabled or released. */
abstract class LocalTrack(enabled: Boolean) {
    var isEnabled = enabled
        private set

    var isReleased = false
        private set

    fun enable(enabled: Boolean) {
        isEnabled = enabled
    }

    fun release() {
        isReleased = true
    }
}

class LocalAudioTrack private constructor(enabled: Boolean) : LocalTrack(enabled) {
    companion object {
        /**
         * Never null here; the SDK gives null when the track cannot be made.
         */
        fun create(context: Context, enabled: Boolean): LocalAudioTrack? = LocalAudioTrack(enabled)
    }
}

class LocalVideoTrack private constructor(enabled: Boolean) : LocalTrack(enabled) {
    /** The views that show this track's frames, on this side or the other. */
    val sinks = mutableListOf<VideoView>()

    fun addSink(videoView: VideoView) {
        sinks += videoView
    }

    companion object {
        fun create(context: Context, enabled: Boolean, videoCapturer: Camera2Capturer): LocalVideoTrack? =
            LocalVideoTrack(enabled)
    }
}

class Camera2Capturer(context: Context, cameraId: String) {
    var cameraId = cameraId
        private set

    fun switchCamera(newCameraId: String) {
        cameraId = newCameraId
    }
}
