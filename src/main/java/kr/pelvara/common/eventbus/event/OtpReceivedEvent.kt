package kr.pelvara.common.eventbus.event

/**
 * The verification code read from an SMS.
 */
data class OtpReceivedEvent(
    val code: String
)
