// Plain stand-in for the Twilio Video SDK's camera enumerator (its WebRTC part is native and cannot
// run on this host): it lists the device's cameras and their facing from the CameraManager.
package tvi.webrtc

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class Camera2Enumerator(context: Context) {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    val deviceNames: Array<String>
        get() = cameraManager.cameraIdList

    fun isFrontFacing(deviceName: String) = facing(deviceName) == CameraCharacteristics.LENS_FACING_FRONT

    fun isBackFacing(deviceName: String) = facing(deviceName) == CameraCharacteristics.LENS_FACING_BACK

    private fun facing(deviceName: String) =
        cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING)
}
