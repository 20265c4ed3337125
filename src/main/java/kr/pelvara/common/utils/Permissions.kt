/*
 * Wraps runtime permission requests for one fixed list of permissions on an AppCompatActivity.
 * request answers through the stored callback: at once when nothing is denied, otherwise after an
 * explanation dialog and the system prompt, whose result handler sends permanently denied
 * permissions to a settings dialog. An album list counts as satisfied whenever album access
 * exists, full or partial. The companion builds instances for camera, audio, camera plus audio,
 * notification, location and album lists, and reports the current album access level.
 */
package kr.pelvara.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kr.pelvara.common.permission.ForwardToSettingDialog
import kr.pelvara.common.permission.PermissionRequestDialog

class Permissions(
    private val activity: AppCompatActivity,
    private val permissions: List<String>
) {
    /**
     * Registered at construction, so an instance must be created before the activity reaches
     * STARTED, as the AndroidX result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val deniedPermissions = result.filter { !it.value }.keys.toList()
        // Denied permissions are split by rationale: under false are those the system will not
        // explain again, for example after a permanent denial.
        val actions = deniedPermissions.groupBy { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

        // Album access counts as success even if some media permissions were denied, for example
        // when only user-selected photos were allowed.
        if (isAlbumPermissionAndGranted()) {
            callback(true)
            return@registerForActivityResult
        }

        val shouldForwardPermission = actions[false]?.isNotEmpty() ?: false
        if (shouldForwardPermission) {
            // Permissions the prompt can no longer request go to a settings dialog, and the caller
            // receives false once it is dismissed.
            ForwardToSettingDialog(activity, actions[false]?.toList().orEmpty())
                .apply { addOnDismissListener { callback(false) } }
                .show()
        } else {
            // Every denial here still has a rationale, so the whole list is rechecked, and any
            // such denial yields false.
            callback(permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED })
        }
    }

    private var callback: (Boolean) -> Unit = {}

    /**
     * force skips the granted check and the explanation dialog and asks for the full list.
     */
    fun request(force: Boolean = false, callback: (Boolean) -> Unit) {
        // Stored before any launch because the launcher result handler reports through this field;
        // an answer that reaches a recreated screen before any request is dropped.
        this.callback = callback
        if (force) {
            permissionLauncher.launch(permissions.toTypedArray())
            return
        }

        val filteredPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(
                activity,
                it
            ) == PackageManager.PERMISSION_DENIED
        }
        if (filteredPermissions.isEmpty()) {
            callback(true)
        } else {
            // An album list with partial access is reported as granted without prompting.
            if (!isAlbumPermissionAndGranted()) {
                showExplainReasonDialog(filteredPermissions) {
                    permissionLauncher.launch(filteredPermissions.toTypedArray())
                }
            } else {
                callback(true)
            }
        }
    }

    private fun isAlbumPermissionAndGranted(): Boolean {
        // Compares both sorted lists pair by pair; zip stops at the shorter one, so on API 34 the
        // two-item reselection list matches the three-item album list.
        val isAlbum = albumPermissions().sorted()
            .zip(permissions.sorted())
            .all { (target, perm) -> target == perm }
        val isGranted = getAccessStatusAlbum(activity) != AlbumAccessStatus.DENIED
        return isAlbum && isGranted
    }

    fun hasPermission(): Boolean {
        // checkSelfPermission returns only GRANTED or DENIED, so this is true only when every
        // listed permission is granted.
        return permissions.all { ContextCompat.checkSelfPermission(activity, it) !=  PackageManager.PERMISSION_DENIED }
    }

    private fun showExplainReasonDialog(permissions: List<String>, onConfirm: () -> Unit) {
        PermissionRequestDialog(activity, permissions.toList(), onConfirm).show()
    }

    companion object {
        private val CAMERA_PERMISSION: List<String> = listOf(
            Manifest.permission.CAMERA
        )

        private val AUDIO_PERMISSION: List<String> = listOf(
            Manifest.permission.RECORD_AUDIO
        )

        private fun albumPermissions(): List<String> {
            // API 34 adds the user-selected permission for partial photo access, and API 33 splits
            // storage into image and video permissions.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )
                } else {
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }

        private val FACE_TALK_PERMISSION: List<String> = listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
        )

        private fun notificationPermissions(): List<String> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } else {
                // Before API 33 the list is empty, so request answers true without any prompt.
                emptyList()
            }
        }

        private val LOCATION_PERMISSION = listOf(Manifest.permission.ACCESS_COARSE_LOCATION)

        fun album(activity: AppCompatActivity) = Permissions(activity, albumPermissions())

        // 선택 변경한 이미지 재선택용
        fun reselectionAlbum(activity: AppCompatActivity) =
            Permissions(
                activity, listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            )

        fun camera(activity: AppCompatActivity) = Permissions(activity, CAMERA_PERMISSION)

        fun audio(activity: AppCompatActivity) = Permissions(activity, AUDIO_PERMISSION)

        fun faceTalk(activity: AppCompatActivity) = Permissions(activity, FACE_TALK_PERMISSION)

        fun notification(activity: AppCompatActivity) = Permissions(activity, notificationPermissions())

        fun location(activity: AppCompatActivity) = Permissions(activity, LOCATION_PERMISSION)

        fun getAccessStatusAlbum(context: Context): AlbumAccessStatus {
            // Checks run from fullest to narrowest: both media permissions give FULL, then
            // user-selected alone gives PARTIAL, then legacy storage gives FULL on any version.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                hasPermission(context, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            ) {
                AlbumAccessStatus.FULL
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                hasPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            ) {
                AlbumAccessStatus.PARTIAL
            } else if (hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlbumAccessStatus.FULL
            } else {
                AlbumAccessStatus.DENIED
            }
        }

        private fun hasPermission(context: Context, vararg permission: String): Boolean {
            return permission.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }
    }
}
