/*
 * Each click on the checkbox in SecretChatDialog writes the "do.not.ask.encrypted.chat" preference
 * at once, and confirm closes the dialog.
 */
package kr.pelvara.common.widget.dialog

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import kr.pelvara.common.utils.SrPreference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecretChatDialogTest {

    @Test
    fun checkboxStoresTheOptOutAndConfirmCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SecretChatDialog(activity).apply { show() }
        val checkBox = dialog.findViewById<CheckBox>(R.id.checkBoxDoNotShow)!!

        checkBox.performClick()
        // The two reads use opposite defaults, so each check passes only if the stored value, not
        // the default, is returned.
        assertTrue(SrPreference.getBoolean("do.not.ask.encrypted.chat", false))
        checkBox.performClick()
        assertFalse(SrPreference.getBoolean("do.not.ask.encrypted.chat", true))

        dialog.findViewById<View>(R.id.buttonConfirm)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
