/*
 * Robolectric tests of WarningDialog on a plain AppCompatActivity. They tap the clickable spans in
 * the EULA text in text order and read the pages each tap opens. They then check that confirm runs
 * the listener and dismisses the dialog.
 */
package kr.pelvara.common.widget.dialog

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WarningDialogTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Taps the terms span, then the privacy span, and gives the pages they opened. */
    private fun openedPages(dialog: WarningDialog): List<String> {
        val eula = dialog.findViewById<TextView>(R.id.textViewEula)!!
        val text = eula.text as Spanned
        // getSpans need not return spans in text order, so sorting by start gives terms first,
        // then privacy.
        return text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(eula)
            // nextStartedActivity takes the intent off Robolectric's queue, so each tap reads only
            // its own intent.
            shadowOf(activity).nextStartedActivity.data.toString()
        }
    }

    @Test
    fun spansOpenTermsAndPrivacyAndConfirmRunsTheListener() {
        var confirmed = false
        val dialog = WarningDialog(activity) { confirmed = true }.apply { show() }
        assertEquals(
            listOf("https://app-host.example/policy/eula-en.html", "https://app-host.example/policy/privacy-en.html"),
            openedPages(dialog)
        )

        dialog.findViewById<View>(R.id.buttonConfirm)!!.performClick()
        assertEquals(true, confirmed)
        assertFalse(dialog.isShowing)
    }

}
