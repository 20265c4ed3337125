/*
 * A bottom-sheet dialog plays one audio URI and switches between an idle state and a playing
 * state, each held as an object in audioStatus. Creating a state object sets up its UI. Its next()
 * first calls finish() on itself and then puts the other state into audioStatus. The playing state
 * prepares a MediaPlayer asynchronously; once it is ready, playback starts along with a coroutine
 * that shows elapsed mm:ss each second. A tap or the end of playback returns to idle, and
 * dismissing the dialog finishes whichever state is current.
 */
package kr.pelvara.common.audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogAudioPlayBinding
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.widget.BaseBottomSheetDialog
import java.io.IOException

class AudioPlayDialog(
    context: Context,
    private val audioUri: Uri,
) : BaseBottomSheetDialog<DialogAudioPlayBinding>(
    context,
    DialogAudioPlayBinding::inflate,
) {

    abstract inner class AudioStatus() {

        /**
         * Runs initialize() when the state is constructed, so creating a state object is enough to
         * update the button image.
         */
        init {
            initialize()
        }

        internal abstract fun initialize()
        /**
         * By default next() only releases the current state through finish(); the subclasses then
         * replace audioStatus with the opposite state.
         */
        internal open fun next() {
            finish()
        }

        internal open fun finish() {

        }
    }

    inner class AudioStatusRecorded() : AudioStatus() {
        override fun initialize() {
            binding.imageViewRecord.setImageResource(R.drawable.round_play_arrow_64)
        }

        override fun next() {
            super.next()
            audioStatus = AudioStatusPlaying()
        }
    }

    inner class AudioStatusPlaying() : AudioStatus() {
        /**
         * Starts at 1 because the first update comes one second after playback starts; for
         * example, second = 75 shows "01:15".
         */
        var second = 1
        private var countingJob: Job? = null
        private lateinit var mediaPlayer: MediaPlayer

        override fun initialize() {
            binding.textViewCounting.text = "00:00"
            binding.imageViewRecord.setImageResource(R.drawable.round_stop_64)
            try {
                mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(audioUri.toString())
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnPreparedListener {
                    // The counter starts only once preparation finishes, so the displayed time
                    // follows actual playback.
                    countingJob = launchOnLifecycle {
                        delay(1000)
                        while (true) {
                            val minute = second / 60
                            val sec = second % 60
                            binding.textViewCounting.text = String.format("%02d:%02d", minute, sec)
                            second++
                            delay(1000)
                        }
                    }
                    mediaPlayer.start()
                }
                // When playback ends naturally, this goes back to the idle state the same way a
                // tap does.
                mediaPlayer.setOnCompletionListener {
                    next()
                }
            } catch (err: IOException) {
                Log.e("AudioRecordDialog", "prepare() failed")
            }
        }

        override fun next() {
            super.next()
            audioStatus = AudioStatusRecorded()
        }

        /**
         * Releases the player and cancels the counting loop so it stops writing to the text view.
         */
        override fun finish() {
            super.finish()
            mediaPlayer.release()
            countingJob?.cancel()
        }
    }

    private lateinit var audioStatus: AudioStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioStatus = AudioStatusRecorded().apply { initialize() }
        binding.imageViewRecord.setOnClickListener {
            audioStatus.next()
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        // Releases the current state's player and counter whenever the dialog is dismissed.
        addOnDismissListener {
            audioStatus.finish()
        }
    }

    override fun dismiss() {
        super.dismiss()
        audioStatus.finish()

    }
}
