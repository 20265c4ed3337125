package kr.pelvara.common.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text gets a black outline, so it stays readable over video and photos.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * 2 dp in pixels, for example 3 px at density 1.5.
     */
    private val outlineWidth = 2 * resources.displayMetrics.density

    /** True while onDraw swaps the colors, whose invalidate would otherwise redraw forever. */
    private var drawingOutline = false

    override fun invalidate() {
        if (!drawingOutline) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The whole color state list is kept, not one color, so pressed and disabled colors return
        // after the stroke.
        val fill = textColors
        drawingOutline = true
        // The stroke goes first so the fill drawn over it keeps the glyphs their own width.
        setTextColor(Color.BLACK)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        super.onDraw(canvas)
        setTextColor(fill)
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
        // Cleared only after both passes, so the color changes in between trigger no redraw.
        drawingOutline = false
    }
}
