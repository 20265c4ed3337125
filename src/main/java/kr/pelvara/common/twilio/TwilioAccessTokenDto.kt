/*
 * Carries one access token string; @Keep stops code shrinking from removing this class.
 */
package kr.pelvara.common.twilio

import androidx.annotation.Keep

@Keep
data class TwilioAccessTokenDto(val token: String)
