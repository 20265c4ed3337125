/*
 * Holds a single token string in a data class, compared by value.
 */
package kr.pelvara.common.auth

import androidx.annotation.Keep

@Keep
data class AuthIdTokenRequest(val token: String)
