/*
 * Immutable bundle of search counts, point figures and a premium flag.
 */
package kr.pelvara.common.friend

import androidx.annotation.Keep

@Keep
data class SearchProperty(
    val hour: Int,
    val maxCount: Int,
    val remainCount: Int,
    val searchPoint: Int,
    val currentPoint: Int,
    val premium: Boolean
)
