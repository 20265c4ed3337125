/*
 * Holds a same-country flag and a gender, and @Keep stops code shrinking from removing or renaming
 * it.
 */
package kr.pelvara.common.datingcard

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender

@Keep
data class StrategyRequest(
    val equalCountry: Boolean,
    val gender: Gender,
)
