/*
 * Exercises the confirmation guard of DeleteAccountActivity, where a shown four-digit code must be
 * typed back. Typing the matching code locks the field at once. The delete button is enabled only
 * after 300 ms of main looper time. Clicking it makes the server record me as deleted, finishes
 * the activity and shows the success toast. A wrong code is cleared with a toast, and the field
 * stays editable.
 */
package kr.pelvara.common.setting

import android.os.Looper
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class DeleteAccountActivityTest : ServerTest() {

    @Test
    fun matchingCodeEnablesDeleteAfter300msAndDeleteRemovesTheAccount() {
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        val code = activity.binding.textViewMacroCode.text.toString()
        assertTrue(code.matches(Regex("\\d{4}")))

        activity.binding.editTextMacroCodeCheck.setText(code)
        // Right after a match the field is locked and the button is still off; idleFor then
        // advances the main looper's clock by exactly 300 ms, which enables the button.
        assertFalse(activity.binding.editTextMacroCodeCheck.isEnabled)
        assertFalse(activity.binding.buttonDeleteAccount.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(activity.binding.buttonDeleteAccount.isEnabled)

        activity.binding.buttonDeleteAccount.performClick()
        // Deletion goes through the server, so the test waits for the activity to finish before
        // checking the deleted list.
        waitUntil { activity.isFinishing }
        assertEquals(listOf(me), server.accounts.deleted)
        assertEquals(activity.getString(R.string.delete_account_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongCodeIsClearedWithTheToast() {
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        // Adds one to every digit modulo 10, so 1239 becomes 2340 and every position differs from
        // the shown code.
        val wrong = activity.binding.textViewMacroCode.text.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        activity.binding.editTextMacroCodeCheck.setText(wrong)
        assertEquals("", activity.binding.editTextMacroCodeCheck.text.toString())
        assertEquals(activity.getString(R.string.input_correct_numbers), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.binding.editTextMacroCodeCheck.isEnabled)
    }

}
