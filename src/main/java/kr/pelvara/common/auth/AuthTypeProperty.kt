/*
 * Holds a single AuthType value in a data class, compared by value.
 */
package kr.pelvara.common.auth

import androidx.annotation.Keep

@Keep
data class AuthTypeProperty(val authType: AuthType)
