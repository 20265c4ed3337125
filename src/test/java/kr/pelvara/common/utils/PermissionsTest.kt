/*
 * Exercises the `Permissions` request helpers on a bare AppCompatActivity. Denied permissions are
 * first listed in a PermissionRequestDialog, and confirming it launches the system request.
 * `answer()` feeds a chosen result back through `onRequestPermissionsResult`. The helpers are
 * created in field initialisers while the activity is only created, and `@Before` then moves it to
 * visible. The cases cover all permissions granted, `force` skipping the explanation, a denial
 * leading to the settings dialog, every requested permission being declared, and an answer
 * reaching a recreated activity.
 */
package kr.pelvara.common.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.permission.ForwardToSettingDialog
import kr.pelvara.common.permission.PermissionRequestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {

    /**
     * Only `create()` runs here, so the helpers below can register before the activity starts.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
    private val activity = controller.get()

    // Registered while the activity is only created, as the activity-result API requires.
    private val camera = Permissions.camera(activity)
    private val faceTalk = Permissions.faceTalk(activity)
    private val album = Permissions.album(activity)
    private val notification = Permissions.notification(activity)

    /**
     * Null means the request callback has not run yet.
     */
    private var result: Boolean? = null

    @Before
    fun start() {
        controller.start().postCreate(null).resume().visible()
    }

    /** The system's answer to the last request: the given permissions granted, the others denied. */
    private fun answer(vararg granted: String) {
        // Must be called after a request has been launched; otherwise `lastRequestedPermission`
        // holds nothing to answer.
        val request = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow too makes later permission checks agree with the result array
        // passed below.
        shadowOf(activity.application).grantPermissions(*granted)
        // For example, a request for [RECORD_AUDIO, CAMERA] answered with `answer(RECORD_AUDIO)`
        // gives [GRANTED, DENIED]. `answer()` with no arguments denies everything.
        val results = request.requestedPermissions.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
    }

    @Test
    fun deniedOnesAreExplainedThenRequested() {
        // Neither permission is granted, so the sheet lists both in request order and no system
        // request is made until confirm.
        faceTalk.request { result = it }
        val sheet = ShadowDialog.getLatestDialog() as PermissionRequestDialog
        assertEquals("Microphone\nCamera", sheet.binding.textViewPermissionList.text.toString())
        assertNull(shadowOf(activity).lastRequestedPermission)

        // Confirm closes the sheet and launches one system request for both permissions.
        sheet.binding.buttonConfirm.performClick()
        assertFalse(sheet.isShowing)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        assertEquals(true, result)
    }

    @Test
    fun allGrantedAnswersTrueAtOnceAndForceSkipsTheExplanation() {
        // With CAMERA already granted, the callback runs at once with true and no sheet is shown.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        camera.request { result = it }
        assertEquals(true, result)
        assertNull(ShadowDialog.getLatestDialog())

        // `force = true` goes straight to the system request even though both permissions are
        // still denied.
        faceTalk.request(force = true) { result = it }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun oneTheSystemWillNotAskAgainForwardsToSettingsAndReportsFalse() {
        // The request is confirmed and then fully denied.
        camera.request { result = it }
        (ShadowDialog.getLatestDialog() as PermissionRequestDialog).binding.buttonConfirm.performClick()
        // This denial leads to the settings dialog, and the callback is held until that dialog is
        // answered.
        answer()
        val forward = ShadowDialog.getLatestDialog() as ForwardToSettingDialog
        assertEquals("Camera", forward.binding.textViewPermissionList.text.toString())
        assertNull(result)

        // The settings button opens this app's details screen and then reports false. The looper
        // is idled so work posted by the button runs before the checks.
        forward.binding.buttonSetting.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(false, result)
    }

    @Test
    fun everyPermissionAskedForIsDeclared() {
        // Each helper is forced so that no sheet appears, and each request's permission list is
        // collected in order.
        val asked = listOf(faceTalk, album, notification).flatMap {
            it.request(force = true) {}
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        }
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        // Subtracting the declared set leaves only undeclared permissions, so a failure names
        // them.
        assertEquals(emptyList<String>(), asked - declared.toSet())
    }

    @Test
    fun anAnswerThatReachesTheRecreatedScreenIsTakenWithoutCrashing() {
        camera.request { result = it }
        (ShadowDialog.getLatestDialog() as PermissionRequestDialog).binding.buttonConfirm.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // State is saved after the request was launched, so the pending request is part of the
        // saved bundle.
        val state = Bundle().also { controller.saveInstanceState(it) }

        // The new activity is built from the saved state, and its camera helper registers again
        // before `start()`, as on a real recreation.
        val recreated = Robolectric.buildActivity(AppCompatActivity::class.java).create(state)
        Permissions.camera(recreated.get())
        recreated.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The result goes to the new activity. It must be taken without crashing, and the old
        // activity's callback never runs, so `result` stays null.
        recreated.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNull(result)
    }
}
