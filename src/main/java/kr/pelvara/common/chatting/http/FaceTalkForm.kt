/*
 * Immutable record of another user, their token, a room name, client type and nullable roomId.
 */
package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class FaceTalkForm(
    val otherUserId: Long,
    val fcmOtherToken : String,
    val twilioRoomName : String,
    val otherClientType: String,
    val roomId : Long?,
)
