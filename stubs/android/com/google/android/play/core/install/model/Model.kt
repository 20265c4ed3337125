// Plain stand-in for Play In-App Updates' constants (see appupdate/AppUpdateManager.kt).
package com.google.android.play.core.install.model

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}

object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
    const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3
}

/**
 * Unlike Play's library, where DOWNLOADING is 2 and DOWNLOADED 11, these are 1 and 2.
 */
object InstallStatus {
    const val DOWNLOADING = 1
    const val DOWNLOADED = 2
    const val INSTALLING = 3
    const val INSTALLED = 4
    const val FAILED = 5
    const val CANCELED = 6
}
