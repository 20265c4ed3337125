/*
 * DisconnectDialog shows the native ad it is given. Confirm dismisses the dialog first and then
 * calls back once, while cancel only dismisses.
 */
package kr.pelvara.common.widget.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import kr.pelvara.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisconnectDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun showsTheAdAndConfirmDismissesBeforeCallingBack() {
        val calls = mutableListOf<Boolean>()
        lateinit var dialog: DisconnectDialog
        // The callback records `isShowing` at the moment it runs, so `listOf(false)` shows it ran
        // once and after dismissal.
        dialog = DisconnectDialog(activity, NativeAd(headline = "Leave ad")) { calls += dialog.isShowing }.apply { show() }
        assertEquals("Leave ad", dialog.findViewById<TextView>(R.id.primary)!!.text.toString())

        dialog.findViewById<View>(R.id.buttonConfirm)!!.performClick()
        assertEquals(listOf(false), calls)
    }

    @Test
    fun cancelOnlyDismisses() {
        var called = false
        val dialog = DisconnectDialog(activity, NativeAd(headline = "Leave ad")) { called = true }.apply { show() }
        dialog.findViewById<View>(R.id.buttonCancel)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(called)
    }
}
