/*
 * Server reply pairing the current cards with the next generation time.
 */
package kr.pelvara.common.datingcard

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DatingCardResponse (
    val nextGeneratingAt: Date,
    val content: List<Content>
)
