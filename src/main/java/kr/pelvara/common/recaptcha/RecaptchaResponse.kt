/*
 * Wraps one nullable key string as a reCAPTCHA response data class.
 */
package kr.pelvara.common.recaptcha

import androidx.annotation.Keep

@Keep
data class RecaptchaResponse(val key: String?)
