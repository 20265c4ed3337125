package kr.pelvara.common.chatting

import com.google.android.gms.ads.nativead.NativeAd
import kr.pelvara.common.photo.MediaEntity
import java.util.Date

/**
 * One row of the chat list. The balloons update progress, error and the sent and read flags in
 * place while a message is being sent.
 */
class Message(
    val type: MessageType,
    val content: String? = null,
    var mediaEntity: MediaEntity? = null,
    var sentAt: Date? = null,
    var isSent: Boolean = false,
    var isRead: Boolean = false,
    val twilioRoomName: String? = null,
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val nativeAd: NativeAd? = null,
) {
    /**
     * True while the message is being sent.
     */
    var progress = false
    var progressPercent = 0
    var error = false

    /**
     * The message shown just before this one, so a run of the other user's messages shows the
     * profile once.
     */
    var prevMessage: Message? = null

    /**
     * otherMessage is true for what the other user sent.
     */
    enum class MessageType(val otherMessage: Boolean) {
        ME_TEXT(false),
        ME_IMAGE(false),
        ME_AUDIO(false),
        ME_VIDEO(false),
        ME_FACE_TALK(false),
        ME_VOICE_TALK(false),
        OTHER_TEXT(true),
        OTHER_IMAGE(true),
        OTHER_AUDIO(true),
        OTHER_VIDEO(true),
        OTHER_FACE_TALK(true),
        OTHER_VOICE_TALK(true),
        SYSTEM(false),
        LINK(false),
        DISCONNECT(false),
        /**
         * UNKNOWN and TYPING count as the other user's.
         */
        UNKNOWN(true),
        TYPING(true),
        /**
         * SYSTEM, LINK, DISCONNECT and AD_TYPE count as no one's.
         */
        AD_TYPE(false),
    }
}
