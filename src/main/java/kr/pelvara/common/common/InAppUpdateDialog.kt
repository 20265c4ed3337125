/*
 * Shows a dialog whose app name is set once in onCreate and whose version, status text and
 * progress bar are rewritten together by each updateProgress call, driven by whatever observes the
 * update.
 */
package kr.pelvara.common.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogInappUpdateBinding
import kr.pelvara.common.widget.BaseDialog

/**
 * Shows the progress of a flexible update that the user accepted. The update itself is driven by
 * the appUpdateManager in Common.checkAndUpdate; this dialog only reports it and cannot be cancelled.
 */
class InAppUpdateDialog(
    activity: AppCompatActivity,
    appUpdateManager: AppUpdateManager
) : BaseDialog<DialogInappUpdateBinding>(activity, DialogInappUpdateBinding::inflate, false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app name is set here only; updateProgress never touches it.
        binding.textViewAppName.text = context.getString(R.string.app_name)
    }

    fun updateProgress(versionCode: Int, installStatus: Int, percent: Int) {
        // Returns silently whenever nullableBinding is null, so such a call updates nothing.
        val binding = nullableBinding ?: return
        binding.textViewAppVersion.text = context.getString(R.string.update_version, versionCode)
        binding.textViewStatus.setText(
            when (installStatus) {
                // DOWNLOADED and INSTALLING share one message, as do FAILED and CANCELED; any
                // status not listed here shows the pending text.
                InstallStatus.DOWNLOADING -> R.string.update_downloading
                InstallStatus.DOWNLOADED, InstallStatus.INSTALLING -> R.string.update_installing
                InstallStatus.INSTALLED -> R.string.update_installed
                InstallStatus.FAILED, InstallStatus.CANCELED -> R.string.update_failed
                else -> R.string.update_pending
            }
        )
        // The text shows percent unchanged, e.g. 42 gives "42%", while ProgressBar itself clamps
        // values outside 0..max.
        binding.textViewProcessPercent.text = "$percent%"
        binding.progressBar.progress = percent
    }
}
