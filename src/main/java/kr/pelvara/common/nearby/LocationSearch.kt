/*
 * Immutable query coordinates, where gender defaults to null when it is omitted.
 */
package kr.pelvara.common.nearby

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender

@Keep
data class LocationSearch(
    val latitude: Double,
    val longitude: Double,
    val gender: Gender? = null
)
