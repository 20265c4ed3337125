/*
 * Same fields as FaceTalkForm, but a separate data class, so instances of the two never compare
 * equal.
 */
package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class VoiceTalkForm(
    val otherUserId: Long,
    val fcmOtherToken : String,
    val twilioRoomName : String,
    val otherClientType: String,
    val roomId : Long?,
)
