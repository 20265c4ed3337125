// Plain stand-in for the Twilio Video SDK, which is not served here: a view that draws no frames
// and only keeps whether it would mirror them.
package com.twilio.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var mirror = false

    fun getMirror(): Boolean = mirror

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
    }
}
