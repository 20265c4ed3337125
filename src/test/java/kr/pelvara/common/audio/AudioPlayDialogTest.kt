/*
 * Plays a clip whose duration ShadowMediaPlayer sets to 3000 ms. The test follows the play button
 * through the running counter, the stop icon, the automatic return to the play icon at the end,
 * and dismissal.
 */
package kr.pelvara.common.audio

import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioPlayDialogTest {

    @Test
    fun playsWithCounterAndStopsAtTheEnd() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AudioPlayDialog(activity, Uri.parse("https://example.com/a.m4a")).apply { show() }
        val binding = dialog.binding

        binding.imageViewRecord.performClick()
        // At 2.5 s into the 3 s clip, the counter shows whole seconds (00:02) and the button shows
        // stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals("00:02", binding.textViewCounting.text)
        assertEquals(R.drawable.round_stop_64, shadowOf(binding.imageViewRecord.drawable).createdFromResId)

        // One more second passes the 3000 ms end, so playback stops on its own and the icon
        // returns to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.drawable.round_play_arrow_64, shadowOf(binding.imageViewRecord.drawable).createdFromResId)

        // Two clicks start and stop playback again and leave the play icon; the third click starts
        // it once more before the dialog is dismissed.
        binding.imageViewRecord.performClick()
        binding.imageViewRecord.performClick()
        assertEquals(R.drawable.round_play_arrow_64, shadowOf(binding.imageViewRecord.drawable).createdFromResId)
        binding.imageViewRecord.performClick()
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }
}
