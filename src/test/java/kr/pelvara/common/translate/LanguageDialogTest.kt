/*
 * Checks that LanguageDialog adds one row per LanguageData to its flexbox and labels each row with
 * the language's name. Tapping a row passes that entry to the callback and dismisses the dialog.
 */
package kr.pelvara.common.translate

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageDialogTest {

    @Test
    fun oneRowPerLanguageAndATapCallsBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val languages = listOf(LanguageDialog.LanguageData("ko", "Korean"), LanguageDialog.LanguageData("ja", "Japanese"))
        var picked: LanguageDialog.LanguageData? = null
        val dialog = LanguageDialog(activity, languages) { picked = it }.apply { show() }
        val rows = dialog.binding.flexboxLayout
        assertEquals(2, rows.childCount)
        // Row 1 shows "Japanese", so rows keep the order of the given list.
        assertEquals("Japanese", rows.getChildAt(1).findViewById<TextView>(R.id.textViewLanguage)!!.text.toString())

        rows.getChildAt(1).performClick()
        // The callback receives the same entry that was passed in, not a copy with other values.
        assertEquals(languages[1], picked)
        assertFalse(dialog.isShowing)
    }
}
