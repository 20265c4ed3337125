/*
 * Bottom sheet that names the app, lists readable labels for the requested permissions and calls
 * onConfirmListener when the user taps confirm. The labels are mapped the same way as in the
 * settings dialog: each known permission string adds one string resource, and unknown ones add
 * nothing. The sheet itself only reports the confirm tap, and the callback decides what happens
 * next.
 */
package kr.pelvara.common.permission

import android.Manifest
import android.content.Context
import android.os.Bundle
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogPermissionsBinding
import kr.pelvara.common.widget.BaseBottomSheetDialog

class PermissionRequestDialog(
    context: Context,
    private val permissions: List<String>,
    private val onConfirmListener: () -> Unit
) : BaseBottomSheetDialog<DialogPermissionsBinding>(context, DialogPermissionsBinding::inflate, isFullScreen = false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.buttonConfirm.setOnClickListener {
            // The sheet is dismissed before the callback runs, so the callback runs after this
            // sheet has started to close.
            dismiss()
            onConfirmListener.invoke()
        }

        // Storage read and write both map to one label, and image access and user-selected visual
        // access both map to another. The set keeps each label once, in first-seen order.
        val permissionTextSet = mutableSetOf<String>()

        for (permission in permissions) {
            if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE || permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                permissionTextSet.add(context.getString(R.string.permission_write_storage))
            }
            if (permission == Manifest.permission.CAMERA) permissionTextSet.add(context.getString(R.string.permission_camera))
            if (permission == Manifest.permission.RECORD_AUDIO) permissionTextSet.add(context.getString(R.string.permission_record_audio))
            if (permission == Manifest.permission.READ_MEDIA_VIDEO) permissionTextSet.add(context.getString(R.string.permission_read_video))
            if (permission == Manifest.permission.READ_MEDIA_IMAGES || permission == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) permissionTextSet.add(context.getString(R.string.permission_read_image))
            if (permission == Manifest.permission.POST_NOTIFICATIONS) permissionTextSet.add(context.getString(R.string.permission_notification))
            if (permission == Manifest.permission.ACCESS_COARSE_LOCATION) permissionTextSet.add(context.getString(R.string.permission_location))
        }

        // The app name is put into the this_app_need_permission format string as its argument.
        binding.textViewPermissionDesc.text = context.getString(R.string.this_app_need_permission, context.getString(R.string.app_name))
        // The list is empty when no given permission matches a known one.
        binding.textViewPermissionList.text = permissionTextSet.joinToString("\n")
    }

}
