/*
 * Server flag telling whether a new dating card is available.
 */
package kr.pelvara.common.datingcard

import androidx.annotation.Keep

@Keep
data class HasNewDatingCardResponse(
    val hasNewCard: Boolean
)
