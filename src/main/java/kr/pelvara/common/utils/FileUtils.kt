package kr.pelvara.common.utils

import kr.pelvara.common.common.Common
import java.io.File

/**
 * Files the library makes in the application's own storage.
 */
object FileUtils {

    /**
     * Creates a new empty file in the cache folder for one audio recording.
     */
    fun newAudioFile(): File = File.createTempFile("audio_", ".m4a", Common.application.cacheDir)
}
