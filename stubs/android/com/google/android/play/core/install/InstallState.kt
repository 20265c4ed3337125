// Plain stand-in for Play In-App Updates' install state (see appupdate/AppUpdateManager.kt): what a
// test pushes as the store's download and install progress.
package com.google.android.play.core.install

class InstallState(private val status: Int, private val downloaded: Long = 0, private val total: Long = 0) {
    fun installStatus() = status

    fun bytesDownloaded() = downloaded

    fun totalBytesToDownload() = total
}

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}
