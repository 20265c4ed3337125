/*
 * Checks DatingStrategyDialog. Constructed with true, it is a first-time form; constructed with
 * false, it loads the saved strategy from the server and calls the given callback after saving.
 */
package kr.pelvara.common.datingcard

import androidx.appcompat.app.AppCompatActivity
import chatserver.Accounts
import kr.pelvara.common.ServerTest
import kr.pelvara.common.utils.SrPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class DatingStrategyDialogTest : ServerTest() {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun firstTimeFormPreselectsTheGenderOppositeToTheLastOne() {
        // With FEMALE stored as the last gender, the form preselects male, and the setting button
        // stays disabled.
        SrPreference.putString("last.gender2", "FEMALE")
        val afterFemale = DatingStrategyDialog(activity, true).apply { show() }
        assertEquals(afterFemale.binding.buttonMale.id, afterFemale.binding.segmentedGroupGender.checkedButtonId)
        assertFalse(afterFemale.binding.buttonSetting.isEnabled)
    }

    @Test
    fun editFormLoadsTheSavedStrategyAndSettingSavesIt() {
        // A strategy of (false, "FEMALE") loads as the any-country and female buttons. After
        // tapping male and equal country, it saves as (true, "MALE").
        server.accounts.strategies[me.id] = Accounts.Strategy(false, "FEMALE")
        var closed = false
        val dialog = DatingStrategyDialog(activity, false) { closed = true }.apply { show() }
        val binding = dialog.binding
        // Setting is enabled only once the saved strategy has loaded.
        waitUntil { binding.buttonSetting.isEnabled }
        assertEquals(binding.buttonFemale.id, binding.segmentedGroupGender.checkedButtonId)
        assertEquals(binding.buttonAnyCountry.id, binding.segmentedGroupCountry.checkedButtonId)

        binding.buttonMale.performClick()
        binding.buttonEqualCounty.performClick()
        binding.buttonSetting.performClick()
        waitUntil { closed }
        assertEquals(Accounts.Strategy(true, "MALE"), server.accounts.strategies[me.id])
        assertFalse(dialog.isShowing)
    }
}
