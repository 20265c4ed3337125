/*
 * Runs a bottom-sheet dialog that records one microphone clip, lets the user play it back, and
 * hands the file to a callback when Send is tapped. A small state machine drives every tap on the
 * record image: idle, then recording, then recorded, then playing, then back to recorded. Each
 * state sets up its UI and media in `initialize()` and releases them in `finish()`. A transition
 * calls the current state's `finish()` through the base `next()` and then assigns the next state
 * to `audioStatus`. That state's constructor applies it at once. The shared `audioFile` links
 * recording, playback and sending.
 */
package kr.pelvara.common.audio

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogAudioRecordBinding
import kr.pelvara.common.utils.FileUtils
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.widget.BaseBottomSheetDialog

/**
 * `onRecordListener` receives the recorded file only from the Send button, and only when that file
 * exists on disk.
 */
class AudioRecordDialog(context: Context,
                        private val onRecordListener: (File) -> Unit) :
    BaseBottomSheetDialog<DialogAudioRecordBinding>(context, DialogAudioRecordBinding::inflate) {

    /**
     * Null until the first recording starts. Each new recording replaces it with a fresh file from
     * `FileUtils.newAudioFile()`.
     */
    private var audioFile: File? = null

    /**
     * The state that the next tap on the record image advances.
     */
    private lateinit var audioStatus: AudioStatus

    /**
     * The constructor runs `initialize()`, so creating a state also applies its UI. The base
     * `next()` only calls `finish()`, and subclasses then install their successor.
     */
    abstract inner class AudioStatus {

        init {
            initialize()
        }

        internal abstract fun initialize()

        internal open fun next() {
            finish()
        }

        internal open fun finish() {
        }
    }

    inner class AudioStatusDefault : AudioStatus() {

        override fun initialize() {

            setEnableSendButton(false)

            binding.imageViewRecord.setImageResource(R.drawable.round_mic_64)

        }

        override fun next() {
            super.next()
            audioStatus = AudioStatusRecording()
        }

    }

    inner class AudioStatusRecording : AudioStatus() {

        private lateinit var mediaRecorder: MediaRecorder
        private var countingJob: Job? = null

        /**
         * The value shown on the next timer tick. At 75 the counter reads "01:15".
         */
        var second = 1

        override fun initialize() {

            binding.textViewCounting.text = "00:00"

            setEnableSendButton(false)

            binding.imageViewRecord.setImageResource(R.drawable.round_stop_64)

            audioFile = FileUtils.newAudioFile()

            // Configures the recorder for AAC at 128 kbps and 44.1 kHz, written into `audioFile`.
            mediaRecorder = MediaRecorder()
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            mediaRecorder.setOutputFile(audioFile!!.path)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioEncodingBitRate(128000)
            mediaRecorder.setAudioSamplingRate(44100)

            // If prepare or start fails, a toast is shown and the recorder is stopped and
            // released. The return also skips starting the counter.
            try {
                mediaRecorder.prepare()
                mediaRecorder.start()
            } catch (e: Exception) {
                Log.e(TAG, "prepare() failed")
                context.showToast(R.string.failed_record)
                finish()
                return
            }

            // Waits one second before the first update, so the display goes from "00:00" to
            // "00:01" and then counts up each second.
            countingJob = launchOnLifecycle {
                delay(1000L)
                while (true) {
                    val m = second / 60
                    val s = second % 60
                    binding.textViewCounting.text = String.format("%02d:%02d", m, s)
                    second++
                    delay(1000L)
                }
            }

        }

        override fun next() {
            super.next()
            audioStatus = AudioStatusRecorded()
        }

        override fun finish() {
            super.finish()
            countingJob?.cancel()

            // MediaRecorder.stop() throws if nothing usable was recorded, for example when stopped
            // right after starting. The exception is swallowed so that dismissing or tapping never
            // crashes, and the recorder is released either way.
            try {
                // This runs when recording moves to the recorded state and also whenever the
                // dialog closes while recording.
                mediaRecorder.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mediaRecorder.release()
        }

    }

    /**
     * Enables Send because a file now exists. The next tap plays it back.
     */
    inner class AudioStatusRecorded : AudioStatus() {

        override fun initialize() {
            binding.imageViewRecord.setImageResource(R.drawable.round_play_arrow_64)
            setEnableSendButton(true)
        }

        override fun next() {
            super.next()
            audioStatus = AudioStatusPlaying()
        }

    }

    inner class AudioStatusPlaying : AudioStatus() {

        private var countingJob: Job? = null

        var second = 1

        override fun initialize() {

            binding.textViewCounting.text = "00:00"

            setEnableSendButton(true)

            countingJob = launchOnLifecycle {
                delay(1000L)
                while (true) {
                    val m = second / 60
                    val s = second % 60
                    binding.textViewCounting.text = String.format("%02d:%02d", m, s)
                    second++
                    delay(1000L)
                }
            }

            binding.imageViewRecord.setImageResource(R.drawable.round_stop_64)

            try {
                mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(audioFile!!.path)
                mediaPlayer.prepare()
                mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
                // When playback ends, `next()` releases the player and returns to the recorded
                // state. The user can then replay the clip or send it.
                mediaPlayer.setOnCompletionListener { next() }
            } catch (e: IOException) {
                Log.e(TAG, "prepare() failed")
            }
        }

        override fun next() {
            super.next()
            audioStatus = AudioStatusRecorded()
        }

        override fun finish() {
            super.finish()
            mediaPlayer.release()
            countingJob?.cancel()
        }

        private lateinit var mediaPlayer: MediaPlayer

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialize() runs once more after the constructor's own call
        audioStatus = AudioStatusDefault()
        audioStatus.initialize()

        // Every tap advances the state. After the first tap, the description is replaced by the
        // counter.
        binding.imageViewRecord.setOnClickListener {

            audioStatus.next()
            binding.textViewDescription.visibility = View.INVISIBLE
            binding.textViewCounting.visibility = View.VISIBLE

        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonSend.setOnClickListener {
            // The dialog is dismissed even when no file exists, in which case the callback is not
            // invoked.
            audioFile?.let { audioFile ->
                if (audioFile.exists()) {
                    onRecordListener(audioFile)
                }
            }
            dismiss()
        }

        // Releases the active recorder or player however the sheet closes, not only through
        // `dismiss()`.
        addOnDismissListener {
            audioStatus.finish()
        }

    }

    override fun dismiss() {
        super.dismiss()
        // Ends the current state after the sheet is dismissed, which covers the Cancel and Send
        // buttons.
        audioStatus.finish()
    }

    private fun setEnableSendButton(isEnable: Boolean) {
        binding.buttonSend.isEnabled = isEnable
    }

    companion object {

        private const val TAG = "AudioRecordDialog"

    }

}
