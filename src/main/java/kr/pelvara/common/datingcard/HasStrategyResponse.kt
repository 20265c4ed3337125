/*
 * Server flag telling whether the user has saved a dating strategy.
 */
package kr.pelvara.common.datingcard

import androidx.annotation.Keep

@Keep
data class HasStrategyResponse(
    val hasStrategy: Boolean
)
