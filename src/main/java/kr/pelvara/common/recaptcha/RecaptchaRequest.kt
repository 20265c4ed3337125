/*
 * Wraps one reCAPTCHA token string in a small data class.
 */
package kr.pelvara.common.recaptcha

import androidx.annotation.Keep

@Keep
data class RecaptchaRequest(val token: String)
