/*
 * Checks that TimePickerDialog starts from the given hour and minute, shown in 24-hour mode.
 * Confirming passes the picker's current values to the callback and dismisses the dialog. A bare
 * AppCompatActivity serves as the host.
 */
package kr.pelvara.common.setting.alarm

import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimePickerDialogTest {

    @Test
    fun startsAtTheGivenTimeAndConfirmReturnsThePickedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Pair<Int, Int>? = null
        // The true argument shows up below as the 24-hour view, and 21 and 45 as the starting
        // time.
        val dialog = TimePickerDialog(activity, true, 21, 45) { hour, minute -> picked = hour to minute }.apply { show() }
        val picker = dialog.findViewById<TimePicker>(R.id.timePicker)!!
        assertTrue(picker.is24HourView)
        assertEquals(21 to 45, picker.hour to picker.minute)

        // The picker is changed before confirming, so the callback must read the picker at click
        // time, giving 7 and 5 rather than the starting values.
        picker.hour = 7
        picker.minute = 5
        dialog.findViewById<View>(R.id.buttonConfirm)!!.performClick()
        assertEquals(7 to 5, picked)
        assertFalse(dialog.isShowing)
    }
}
