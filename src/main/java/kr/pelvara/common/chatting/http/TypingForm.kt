/*
 * Records the other user, token, client type, a nullable room id and message text.
 */
package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class TypingForm(
    val otherUserId: Long,
    val fcmOtherToken: String,
    val otherClientType: String,
    val roomId : Long?,
    val message: String,
)
