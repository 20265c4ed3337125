/*
 * Starts VideoViewActivity with a video URI and its size, then follows the ExoPlayer it attaches
 * to its player view through the lifecycle. The player is set to the intent's URI and playing
 * after start, stops playing on pause, and is released after stop and destroy. A 720×1280 size
 * leads to portrait orientation.
 */
package kr.pelvara.common.video

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import kr.pelvara.common.common.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoViewActivityTest {

    /**
     * Width and height go in as Int extras, and the URI as a parcelable extra.
     */
    private fun start(width: Int, height: Int) = Robolectric.buildActivity(
        VideoViewActivity::class.java,
        Intent(Common.application, VideoViewActivity::class.java)
            .putExtra(VideoViewActivity.KEY_VIDEO_URL, Uri.parse("https://example.com/v.mp4"))
            .putExtra(VideoViewActivity.KEY_VIDEO_WIDTH, width)
            .putExtra(VideoViewActivity.KEY_VIDEO_HEIGHT, height)
    ).setup()

    @Test
    fun playsTheUriPausesAndReleases() {
        val controller = start(720, 1280)
        val activity = controller.get()
        val player = activity.binding.playerView.player as ExoPlayer
        assertEquals(Uri.parse("https://example.com/v.mp4"), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        // The height is greater than the width here, and the activity requests portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        controller.pause()
        assertFalse(player.playWhenReady)

        var released = false
        // The listener is added after pause, so it records only the release.
        player.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
                released = true
            }
        })
        controller.stop().destroy()
        // The release callback is delivered through the main looper, so `released` is only set
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(released)
    }

}
