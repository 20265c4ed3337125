/*
 * Holds one room message as received and maps its type, together with whether the current user
 * sent it, onto the chat screen's Message.MessageType.
 */
package kr.pelvara.common.room

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.chatting.Message

@Keep
data class RoomMessageResponse(val id: Long,
                               val content: Content,
                               val myMessage: Boolean,
                               val type: MessageType,
                               val read: Boolean,
                               val createdAt: Date) {

    /**
     * The when has no else branch, so adding a MessageType constant breaks compilation until it is
     * mapped here; every case but SYSTEM splits into a ME_ or OTHER_ variant by myMessage.
     */
    fun convertType() =
            when (type) {
                MessageType.MESSAGE -> if (myMessage) Message.MessageType.ME_TEXT else Message.MessageType.OTHER_TEXT
                MessageType.FACETALK_MESSAGE -> if (myMessage) Message.MessageType.ME_FACE_TALK else Message.MessageType.OTHER_FACE_TALK
                MessageType.IMAGE_MESSAGE -> if (myMessage) Message.MessageType.ME_IMAGE else Message.MessageType.OTHER_IMAGE
                MessageType.VIDEO_MESSAGE -> if (myMessage) Message.MessageType.ME_VIDEO else Message.MessageType.OTHER_VIDEO
                MessageType.AUDIO_MESSAGE -> if (myMessage) Message.MessageType.ME_AUDIO else Message.MessageType.OTHER_AUDIO
                MessageType.VOICETALK_MESSAGE -> if (myMessage) Message.MessageType.ME_VOICE_TALK else Message.MessageType.OTHER_VOICE_TALK
                MessageType.SYSTEM -> Message.MessageType.SYSTEM
            }
}
