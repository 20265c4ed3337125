package kr.pelvara.common.common

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.recaptcha.Recaptcha
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.runBlocking
import kr.pelvara.common.ServerTest
import kr.pelvara.common.utils.SrPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class CommonTest : ServerTest() {

    @After
    fun clearStandIns() {
        Recaptcha.token = null
        UserMessagingPlatform.formAvailable = false
    }

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun consentFormIsShownOnlyWhenOneIsAvailable() {
        val activity = activity()
        val calls = mutableListOf<String>()
        val show = { Common.showUmpConsentInfoDialog(activity, { calls += "available" }, { calls += "error" }, { calls += "closed" }) }

        show()
        waitUntil { true }
        assertEquals(emptyList<String>(), calls)

        UserMessagingPlatform.formAvailable = true
        show()
        waitUntil { calls.size == 2 }
        assertEquals(listOf("available", "closed"), calls)
    }

    @Test
    fun recaptchaIsResolvedOnlyByAVerifiedToken() = runBlocking {
        Common.showRecaptcha()
        assertTrue(server.security.recaptchaVerifies.isEmpty())

        Recaptcha.token = "forged"
        Common.showRecaptcha()
        assertEquals(mapOf("forged" to false), server.security.recaptchaVerifies)
        assertFalse(SrPreference.getBoolean("recaptcha.resolved", false))

        Recaptcha.token = "human"
        server.security.validRecaptchaTokens += "human"
        Common.showRecaptcha()
        assertEquals(true, server.security.recaptchaVerifies["human"])
        assertTrue(SrPreference.getBoolean("recaptcha.resolved", false))

        val asked = server.requestCount
        Common.showRecaptcha()
        assertEquals(asked, server.requestCount)
    }

    @Test
    fun playIntegrityIsGatedByTheFeatureStatus() {
        Common.resolvePlayIntegrity()
        waitUntil { server.requestCount == 1 }
        Thread.sleep(300)
        assertEquals(1, server.requestCount)

        // Switched on, the property is asked, but this host has no integrity service to give a token.
        server.security.playIntegrity = true
        Common.resolvePlayIntegrity()
        waitUntil { server.requestCount == 3 }
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(3, server.requestCount)
        assertTrue(server.security.integrityVerifies.isEmpty())
        assertFalse(SrPreference.getBoolean("play.integrity.resolved", false))
    }

    @Test
    fun updateDialogShowsVersionStatusAndPercentage() {
        // Here the update info fails (no Play Store), so Common shows nothing; the dialog is then
        // driven as Common drives it.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        Common.checkAndUpdate(controller.get())
        val activity = controller.start().resume().get()
        waitUntil { true }
        assertNull(ShadowDialog.getLatestDialog())

        val dialog = InAppUpdateDialog(activity, FakeAppUpdateManager(activity))
        dialog.show()
        val binding = dialog.binding
        assertEquals("Pelvara", binding.textViewAppName.text.toString())

        dialog.updateProgress(42, InstallStatus.DOWNLOADING, 25)
        assertEquals("Version 42", binding.textViewAppVersion.text.toString())
        assertEquals("Downloading...", binding.textViewStatus.text.toString())
        assertEquals("25%", binding.textViewProcessPercent.text.toString())
        assertEquals(25, binding.progressBar.progress)

        dialog.updateProgress(42, InstallStatus.FAILED, 25)
        assertEquals("Update failed.", binding.textViewStatus.text.toString())
    }
}
