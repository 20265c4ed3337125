/*
 * Shows a dialog that lists readable labels for the permissions passed in and offers a button that
 * opens this app's system settings page. onCreate builds the label text once by matching each
 * permission string against a fixed set of known permissions and adding the matching string
 * resource. Permissions it does not recognise add nothing. The settings button starts the settings
 * screen and then dismisses the dialog.
 */
package kr.pelvara.common.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogForwardToSettingBinding
import kr.pelvara.common.widget.BaseDialog

class ForwardToSettingDialog(
    context: Context,
    private val permissions: List<String>
) : BaseDialog<DialogForwardToSettingBinding>(context, DialogForwardToSettingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.buttonSetting.setOnClickListener {
            // The package scheme carries this app's package name, which tells the application
            // details settings screen which app's page to open.
            val intent = Intent()
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.setData(uri)
            context.startActivity(intent)
            dismiss()
        }

        // A set keeps only one copy of labels that several permissions share. For example,
        // [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] gives two lines: camera and
        // storage. mutableSetOf keeps them in the order they were first seen.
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

        // If the list is empty or has no recognised permissions, the text is empty.
        binding.textViewPermissionList.text = permissionTextSet.joinToString("\n")
    }

}
