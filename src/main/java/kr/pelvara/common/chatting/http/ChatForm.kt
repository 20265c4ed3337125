package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

/**
 * Kept from shrinking so its field names stay intact when it is serialized.
 */
@Keep
data class ChatForm(
    val otherUserId: Long,
    val fcmOtherToken: String,
    val message: String,
    val otherClientType: String,
    val roomId: Long?,
    val encrypted: Boolean,
    val copied: Boolean
)
