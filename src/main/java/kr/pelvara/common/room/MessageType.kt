package kr.pelvara.common.room

import androidx.annotation.Keep

/**
 * The server's message type in RoomMessageResponse, not the display type Message.MessageType.
 * RoomMessageResponse.convertType maps every constant.
 */
@Keep
enum class MessageType {
    MESSAGE,
    FACETALK_MESSAGE,
    IMAGE_MESSAGE,
    VIDEO_MESSAGE,
    AUDIO_MESSAGE,
    VOICETALK_MESSAGE,
    /**
     * SYSTEM has no FcmType counterpart, while FcmType has TYPING and READ instead.
     */
    SYSTEM
}
