package kr.pelvara.common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kr.pelvara.common.databinding.LayoutAttachViewBinding

/**
 * The attach panel under the chat input bar: inflates layout_attach_view (photo, camera, video,
 * audio and call buttons plus the agreement) into itself.
 */
class AttachView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // attachToRoot adds the layout under this FrameLayout. The binding is not kept, so nothing
        // in this class reaches its buttons.
        LayoutAttachViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
