/*
 * Flattens a RoomMessageResponse into a display record; of always attaches a MediaDto built from
 * the content, even for plain text, and takes the display type from convertType.
 */
package kr.pelvara.common.room

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.chatting.Message

@Keep
data class RoomMessageDto(val message: String? = null,
                          val media: MediaDto? = null,
                          val type: Message.MessageType,
                          val read: Boolean = false,
                          val sendAt: Date,
                          val twilioRoomName: String? = null) {

    @Keep
    data class MediaDto(
            val path: String,
            val thumbPath: String? = null,
            val width: Int? = 0,
            val height: Int? = 0
    ) {
        companion object {
            /**
             * Path takes the first non-null of image, video and audio URL, else an empty string;
             * an image URL doubles as its own thumbnail, and full width and height win over thumb
             * sizes.
             */
            fun of(content: Content) =
                    MediaDto(content.imageUrl ?: content.videoUrl ?: content.audioUrl
                    ?: "",
                            content.imageUrl ?: content.videoThumbUrl,
                            content.width ?: content.thumbWidth,
                            content.height ?: content.thumbHeight)
        }
    }

    companion object {
        fun of(message: RoomMessageResponse) = RoomMessageDto(message.content.message,
                MediaDto.of(message.content),
                message.convertType(),
                message.read,
                message.createdAt,
                message.content.twilioRoomName)
    }
}
