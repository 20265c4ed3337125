/*
 * Covers the two list dialogs. BaseListDialog shows a title, a subtitle and rows whose text comes
 * from a lambda. BaseBottomSheetListDialog, built without titles, hides both title views. In both
 * dialogs, tapping a row passes the item and its position to the callback and dismisses the
 * dialog. The looper is idled after `show()` so the ListView has created its children before they
 * are read.
 */
package kr.pelvara.common.widget.dialog

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseListDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * A data class, so the assertion on the picked pair compares the fields.
     */
    private data class Country(val code: String, val name: String)

    private val countries = listOf(Country("KR", "Korea"), Country("JP", "Japan"))

    @Test
    fun listDialogShowsTitlesAndCallsBackWithTheTappedItem() {
        var picked: Pair<Any?, Int>? = null
        // The trailing lambda maps each item to its row text. The cast assumes every item is a
        // Country.
        val dialog = BaseListDialog(activity, countries, "Country", "Pick one", { item, position -> picked = item to position }) {
            (it as Country).name
        }.apply { show() }
        ShadowLooper.idleMainLooper()
        assertEquals("Country", dialog.findViewById<TextView>(R.id.textViewListDialogTitle)!!.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.textViewListDialogSubTitle)!!.visibility)
        val list = dialog.findViewById<ListView>(R.id.listView)!!
        assertEquals("Japan", (list.getChildAt(1) as TextView).text.toString())

        // `performItemClick(view, position, id)`: position 1 is Japan, and the callback must
        // receive that item paired with 1.
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertEquals(countries[1] to 1, picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bottomSheetListHidesMissingTitlesAndCallsBackWithTheTappedItem() {
        var picked: Pair<Any?, Int>? = null
        // Both titles are left out, so both title views are gone, and each string row shows the
        // string itself.
        val dialog = BaseBottomSheetListDialog(activity, listOf("A", "B", "C"), onSelectItemListener = { item, position -> picked = item to position })
            .apply { show() }
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, dialog.binding.textViewListDialogTitle.visibility)
        assertEquals(View.GONE, dialog.binding.textViewListDialogSubTitle.visibility)
        assertEquals("C", (dialog.binding.listView.getChildAt(2) as TextView).text.toString())

        dialog.binding.listView.performItemClick(dialog.binding.listView.getChildAt(2), 2, 2)
        assertEquals("C" to 2, picked)
        assertFalse(dialog.isShowing)
    }
}
