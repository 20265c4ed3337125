package kr.pelvara.common.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts horizontalSpacing px between columns and verticalSpacing px between rows; the first row and
 * column get none before them.
 */
class RecyclerSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A layout that is not a GridLayoutManager counts as one column, so only top spacing
        // applies.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // This assumes each item takes one span. With 3 columns, positions 0, 3 and 6 get no left
        // space.
        outRect.left = if (position % spanCount == 0) 0 else horizontalSpacing
        outRect.top = if (position < spanCount) 0 else verticalSpacing
    }
}
