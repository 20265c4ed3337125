/*
 * Plays one video, whose URI arrives as an intent extra, in an ExoPlayer bound to the layout's
 * player view. onCreate builds, prepares and starts the player. onPause only stops playback, and
 * onDestroy releases the player.
 */
package kr.pelvara.common.video

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

import kr.pelvara.common.BaseActivity
import kr.pelvara.common.databinding.ActivityVideoViewBinding

class VideoViewActivity : BaseActivity<ActivityVideoViewBinding>(ActivityVideoViewBinding::inflate) {

    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays
        // while the video shows.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // The URI must be put as a Parcelable extra under KEY_VIDEO_URL; this call does not read
        // it from a string extra.
        val uri = intent.getParcelableExtra<Uri>(KEY_VIDEO_URL)

        // Missing dimensions default to 0, so width > height is false and the orientation falls
        // back to portrait.
        val width = intent.getIntExtra(KEY_VIDEO_WIDTH, 0)
        val height = intent.getIntExtra(KEY_VIDEO_HEIGHT, 0)

        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        binding.playerView.keepScreenOn = true

        val mediaItem = MediaItem.fromUri(uri!!)
        player.addMediaItem(mediaItem)
        player.prepare()
        player.play()

        binding.playerView.requestFocus()
        // Example: 1920x1080 locks landscape, while 1080x1920 or a square 1080x1080 locks
        // portrait.
        requestedOrientation = if (width > height) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        player.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()

        player.release()
    }

    override fun onPause() {
        super.onPause()

        // Only playback stops here; the player and its position are kept until onDestroy releases
        // it.
        player.playWhenReady = false
    }

    companion object {
        /**
         * Callers must put the extras under these keys for onCreate to find them.
         */
        val KEY_VIDEO_URL = "key.video.url"
        val KEY_VIDEO_WIDTH = "key.video.width"
        val KEY_VIDEO_HEIGHT = "key.video.height"
    }
}
