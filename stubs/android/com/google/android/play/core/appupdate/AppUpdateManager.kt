// Plain stand-in for Play In-App Updates, a store service the JVM host has no Play Store for.
// No update is on offer unless a test's own call offers a version; the update flow opens the
// store's update screen through the caller's launcher, which gets the user's answer as its result;
// install states that a test pushes reach the registered listeners, and completeUpdate is recorded.
package com.google.android.play.core.appupdate

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateManagerFactory {

    /** Set only by a test's own call: the version code the store offers; null is no update. */
    var offeredVersionCode: Int? = null

    /** The manager made last, through which a test pushes install states. */
    var lastCreated: AppUpdateManager? = null
        private set

    fun create(context: Context) = AppUpdateManager(context).also { lastCreated = it }
}

class AppUpdateManager internal constructor(private val context: Context) {

    private val listeners = mutableListOf<InstallStateUpdatedListener>()

    /** How many times completeUpdate was called. */
    var completedUpdates = 0
        private set

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(
            AppUpdateManagerFactory.offeredVersionCode?.let { AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, it) }
                ?: AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, 0)
        )

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners += listener
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners -= listener
    }

    /** Launches the store's update screen for its result; false when no update is on offer. */
    fun startUpdateFlowForResult(
        appUpdateInfo: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Boolean {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) return false
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        launcher.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)).build())
        return true
    }

    /**
     * This only counts the call. Play finishes a downloaded update by restarting the app.
     */
    fun completeUpdate(): Task<Void> {
        completedUpdates++
        return Tasks.forResult(null)
    }

    /** A test's call: the store reports the install's state to each registered listener. */
    fun pushState(state: InstallState) = listeners.toList().forEach { it.onStateUpdate(state) }
}

class AppUpdateInfo internal constructor(private val availability: Int, private val versionCode: Int) {
    fun updateAvailability() = availability

    fun availableVersionCode() = versionCode
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder internal constructor(private val appUpdateType: Int) {
        fun build() = AppUpdateOptions(appUpdateType)
    }

    companion object {
        fun newBuilder(appUpdateType: Int) = Builder(appUpdateType)
    }
}
