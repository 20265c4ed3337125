/*
 * `BaseBottomSheetMenuDialog` turns a menu resource into a RecyclerView with one row per item. A
 * tap passes that item to the callback and closes the sheet, and an item without an icon has its
 * icon view gone. Tests idle the main looper after `show()` so the rows are laid out before they
 * are read.
 */
package kr.pelvara.common.widget.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import kr.pelvara.common.databinding.RowBaseMenuListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseBottomSheetMenuDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * `!!` fails if the RecyclerView has not bound that position yet, which is why each test idles
     * the looper first.
     */
    private fun row(dialog: BaseBottomSheetMenuDialog, position: Int) =
        RowBaseMenuListBinding.bind(dialog.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun oneRowPerMenuItemAndATapCallsBackWithItsId() {
        var picked: Int? = null
        // This menu gives two rows here, and the second is "Favorited me" with an icon.
        val dialog = BaseBottomSheetMenuDialog(activity, R.menu.bottom_nav_menu) { picked = it.id }.apply { show() }
        ShadowLooper.idleMainLooper()
        assertEquals(2, dialog.binding.recyclerView.adapter!!.itemCount)
        assertEquals("Favorited me", row(dialog, 1).textViewTitle.text.toString())
        assertEquals(View.VISIBLE, row(dialog, 1).imageViewIcon.visibility)

        row(dialog, 1).root.performClick()
        assertEquals(R.id.navigation_favorited, picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun itemWithoutIconHidesTheIcon() {
        // A null callback is accepted, and the first item of this menu has no icon.
        val dialog = BaseBottomSheetMenuDialog(activity, R.menu.menu_chat, null).apply { show() }
        ShadowLooper.idleMainLooper()
        assertEquals("Copy", row(dialog, 0).textViewTitle.text.toString())
        assertEquals(View.GONE, row(dialog, 0).imageViewIcon.visibility)
    }
}
