/*
 * Checks the dialog that shows a native ad's headline under confirm and cancel buttons. Confirm
 * must close the dialog before it runs the callback. Cancel must close it without running the
 * callback at all.
 */
package kr.pelvara.common

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FinishDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun showsTheAdAndConfirmDismissesBeforeCallingBack() {
        val calls = mutableListOf<Boolean>()
        // lateinit lets the callback lambda read the dialog that it is itself passed into; the
        // lambda records dialog.isShowing at the moment it runs.
        lateinit var dialog: FinishDialog
        dialog = FinishDialog(activity, { calls += dialog.isShowing }, NativeAd(headline = "Bye ad")).apply { show() }
        assertEquals("Bye ad", dialog.findViewById<TextView>(R.id.primary)!!.text.toString())

        dialog.binding.buttonConfirm.performClick()
        // A single recorded false shows the callback ran exactly once, and only after the dialog
        // had closed.
        assertEquals(listOf(false), calls)
    }

    @Test
    fun cancelOnlyDismisses() {
        var called = false
        val dialog = FinishDialog(activity, { called = true }, NativeAd(headline = "Bye ad")).apply { show() }
        dialog.binding.buttonCancel.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(called)
    }
}
