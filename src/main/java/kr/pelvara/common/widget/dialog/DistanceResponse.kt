/*
 * Holds a distance value as a string, and @Keep stops code shrinking from removing it.
 */
package kr.pelvara.common.widget.dialog

import androidx.annotation.Keep

@Keep
data class DistanceResponse(
    val distance: String
)
