package kr.pelvara.common.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that asks for the next page through onLoadMore once it can scroll no further
 * towards its last item: the bottom or right end, or the top or left one with reverseLayout.
 */
class InfiniteRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** Called at most once per item count, so a page that adds nothing is not asked for again. */
    var onLoadMore: (() -> Unit)? = null

    /**
     * -1 matches no count, so the first time the end is reached with items, a load is asked for.
     */
    private var requestedAtCount = -1

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val count = adapter?.itemCount ?: 0
        // An empty list is the caller's first load, not a next page.
        if (count == 0 || count == requestedAtCount) return
        // A reversed layout ends at its start, so the check looks the other way.
        val direction = if ((layoutManager as? LinearLayoutManager)?.reverseLayout == true) -1 else 1
        if (!canScrollVertically(direction) && !canScrollHorizontally(direction)) {
            // Recorded before the callback, so a load that triggers onScrolled again is not asked
            // for twice.
            requestedAtCount = count
            onLoadMore?.invoke()
        }
    }
}
