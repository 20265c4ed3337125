/*
 * Pairs a room name with a sid that may be null; @Keep shields it from shrinking.
 */
package kr.pelvara.common.twilio

import androidx.annotation.Keep

@Keep
data class TwilioRoomDto(val name: String, val sid: String?)
