/*
 * Checks Common's start-up helpers: the consent form, reCAPTCHA, Play Integrity and the in-app
 * update flow. Each library entry point returns what the tests assign to a static field on it,
 * such as Recaptcha.token or AppUpdateManagerFactory.offeredVersionCode. The server records each
 * token it verifies in a map of token to result. Common stores a successful result under an
 * SrPreference flag, which later calls check before asking again. The @After method resets every
 * static field.
 */
package kr.pelvara.common.common

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.recaptcha.Recaptcha
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.runBlocking
import kr.pelvara.common.ServerTest
import kr.pelvara.common.utils.SrPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CommonTest : ServerTest() {

    @After
    fun clearStandIns() {
        // The fields are static and outlive the test instance, so a value left here would reach
        // the next test.
        Recaptcha.token = null
        UserMessagingPlatform.formAvailable = false
        StandardIntegrityManager.token = null
        AppUpdateManagerFactory.offeredVersionCode = null
    }

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun consentFormIsShownOnlyWhenOneIsAvailable() {
        val activity = activity()
        val calls = mutableListOf<String>()
        // Each callback records its own name, so the list shows which ones ran and in what order.
        val show = { Common.showUmpConsentInfoDialog(activity, { calls += "available" }, { calls += "error" }, { calls += "closed" }) }

        show()
        // Runs anything posted to the main looper, so an empty list really means no callback
        // fired.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls)

        UserMessagingPlatform.formAvailable = true
        show()
        // With a form available, "available" fires first and "closed" fires after it.
        waitUntil { calls.size == 2 }
        assertEquals(listOf("available", "closed"), calls)
    }

    @Test
    fun recaptchaIsResolvedOnlyByAVerifiedToken() = runBlocking {
        // With no token set, nothing is sent for verification.
        Common.showRecaptcha()
        assertTrue(server.security.recaptchaVerifies.isEmpty())

        Recaptcha.token = "forged"
        Common.showRecaptcha()
        // A token the server does not accept is still sent, is recorded as false and leaves the
        // resolved flag unset.
        assertEquals(mapOf("forged" to false), server.security.recaptchaVerifies)
        assertFalse(SrPreference.getBoolean("recaptcha.resolved", false))

        Recaptcha.token = "human"
        server.security.validRecaptchaTokens += "human"
        Common.showRecaptcha()
        assertEquals(true, server.security.recaptchaVerifies["human"])
        assertTrue(SrPreference.getBoolean("recaptcha.resolved", false))

        // Once the flag is set, another call sends no request at all: the request count stays the
        // same.
        val asked = server.requestCount
        Common.showRecaptcha()
        assertEquals(asked, server.requestCount)
    }

    @Test
    fun playIntegrityIsGatedByTheFeatureStatus() {
        // With server.security.playIntegrity left at its default, exactly one request reaches the
        // server. The 300 ms sleep gives any follow-up request time to arrive before the count is
        // checked.
        Common.resolvePlayIntegrity()
        waitUntil { server.requestCount == 1 }
        Thread.sleep(300)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun playIntegrityWithTheServerUnreachableFailsQuietly() {
        // Exceptions escaping on any thread are collected here instead of crashing the run. The
        // previous handler is restored before the assertion, so a failing check does not leave
        // this one installed.
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // Stopped first, so every request made by the call fails.
        server.stop()
        Common.resolvePlayIntegrity()
        // There is no completion signal, so a fixed wait gives background work time to fail.
        Thread.sleep(1000)
        Thread.setDefaultUncaughtExceptionHandler(previous)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun playIntegrityIsResolvedOnlyByAVerifiedToken() {
        server.security.playIntegrity = true
        StandardIntegrityManager.token = "tampered"
        Common.resolvePlayIntegrity()
        // The server having seen the token is not enough: the sleep lets the client store any
        // result before the flag is checked to be still false.
        waitUntil { "tampered" in server.security.integrityVerifies }
        Thread.sleep(300)
        assertFalse(SrPreference.getBoolean("play.integrity.resolved", false))

        StandardIntegrityManager.token = "genuine"
        server.security.validIntegrityTokens += "genuine"
        Common.resolvePlayIntegrity()
        waitUntil { SrPreference.getBoolean("play.integrity.resolved", false) }
        assertEquals(true, server.security.integrityVerifies["genuine"])
    }

    @Test
    fun anOfferedUpdateIsDownloadedWithItsProgressShownThenCompleted() {
        // The offered version 42 shows up below as "Version 42".
        AppUpdateManagerFactory.offeredVersionCode = 42
        // Only created, not started: checkAndUpdate registers for an activity result, and AndroidX
        // requires that registration before the activity reaches STARTED.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        Common.checkAndUpdate(controller.get())
        val activity = controller.start().resume().get()
        waitUntil { shadowOf(activity).lastIntentSenderRequest != null }
        // Answers the captured update request with RESULT_OK, as if the user had accepted it.
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        val dialog = ShadowDialog.getLatestDialog() as InAppUpdateDialog
        assertTrue(dialog.isShowing)
        assertEquals("Pelvara", dialog.binding.textViewAppName.text.toString())

        val manager = AppUpdateManagerFactory.lastCreated!!
        // 5,000,000 of 20,000,000 bytes gives the 25% shown.
        manager.pushState(InstallState(InstallStatus.DOWNLOADING, 5_000_000, 20_000_000))
        assertEquals(
            listOf("Version 42", "Downloading...", "25%"),
            listOf(dialog.binding.textViewAppVersion, dialog.binding.textViewStatus, dialog.binding.textViewProcessPercent).map { it.text.toString() }
        )
        // Completion is requested only on DOWNLOADED, not while downloading.
        assertEquals(0, manager.completedUpdates)

        manager.pushState(InstallState(InstallStatus.DOWNLOADED, 20_000_000, 20_000_000))
        assertEquals(1, manager.completedUpdates)
        manager.pushState(InstallState(InstallStatus.FAILED))
        assertEquals("Update failed.", dialog.binding.textViewStatus.text.toString())

        // After destroy, a further DOWNLOADED state must not request completion again, so the
        // count stays at 1.
        controller.destroy()
        manager.pushState(InstallState(InstallStatus.DOWNLOADED, 20_000_000, 20_000_000))
        assertEquals(1, manager.completedUpdates)
    }
}
