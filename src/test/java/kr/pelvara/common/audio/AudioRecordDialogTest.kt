/*
 * Takes the recording dialog through record, stop, playback and send, and checks that the recorded
 * file is handed over. A recorder whose prepare fails must show the failed_record toast, and
 * cancel must close the dialog.
 */
package kr.pelvara.common.audio

import android.media.MediaRecorder
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioRecordDialogTest {

    /**
     * Each call builds a new activity and shows a dialog that passes the recorded file to
     * onRecord.
     */
    private fun show(onRecord: (File) -> Unit = {}): AudioRecordDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return AudioRecordDialog(activity, onRecord).apply { show() }
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun recordsPlaysBackAndSendsTheFile() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        var sent: File? = null
        val dialog = show { sent = it }
        val binding = dialog.binding

        binding.imageViewRecord.performClick()
        // After 2.5 s of recording the counter reads 00:02, and send stays disabled until
        // recording stops.
        idle(2500)
        assertEquals("00:02", binding.textViewCounting.text)
        assertFalse(binding.buttonSend.isEnabled)

        binding.imageViewRecord.performClick()
        // Once stopped, the counter holds at 00:02 as time passes, send becomes enabled and the
        // button shows play.
        idle(2000)
        assertEquals("00:02", binding.textViewCounting.text)
        assertTrue(binding.buttonSend.isEnabled)
        assertEquals(R.drawable.round_play_arrow_64, shadowOf(binding.imageViewRecord.drawable).createdFromResId)

        binding.imageViewRecord.performClick()
        assertEquals(R.drawable.round_stop_64, shadowOf(binding.imageViewRecord.drawable).createdFromResId)
        // Playback uses the 1500 ms duration set above, so 2 s later it has ended and the icon is
        // back to play.
        idle(2000)
        assertEquals(R.drawable.round_play_arrow_64, shadowOf(binding.imageViewRecord.drawable).createdFromResId)

        binding.buttonSend.performClick()
        // Send hands over a file that exists on disk and closes the dialog.
        assertTrue(sent!!.exists())
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(shadows = [FailingRecorder::class])
    fun recorderThatFailsShowsToastAndCancelDismisses() {
        val dialog = show()
        dialog.binding.imageViewRecord.performClick()
        assertEquals(dialog.context.getString(R.string.failed_record), ShadowToast.getTextOfLatestToast())

        dialog.binding.buttonCancel.performClick()
        assertFalse(dialog.isShowing)
    }

    @Implements(MediaRecorder::class)
    class FailingRecorder : ShadowMediaRecorder() {
        @Implementation
        override fun prepare() = throw IOException("no microphone")
    }
}
