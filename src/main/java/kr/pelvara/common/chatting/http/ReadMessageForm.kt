/*
 * Holds two optional ids, other user and room; either may be null.
 */
package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class ReadMessageForm(
    val otherUserId: Long?,
    val roomId : Long?,
)
