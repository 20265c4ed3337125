// Plain stand-in for the SpinKit library, which is not served here: the platform's indeterminate
// progress spinner instead of its animated dots.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }
}
