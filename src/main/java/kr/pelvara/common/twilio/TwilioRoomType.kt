package kr.pelvara.common.twilio

import androidx.annotation.Keep

/**
 * The kind of call a Twilio room is created for, sent by name as the type field of
 * createTwilioRoom.
 */
@Keep
enum class TwilioRoomType {
    /**
     * Renaming a constant changes the type string the server receives.
     */
    FACETALK, VOICETALK
}
