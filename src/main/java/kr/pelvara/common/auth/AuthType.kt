package kr.pelvara.common.auth

import androidx.annotation.Keep

/**
 * How the server wants the user verified, as sent in AuthTypeProperty.
 */
@Keep
enum class AuthType {
    /** Verification by a code the server sends: requestAuthSms, then approveAuthSms. */
    SMS,

    /** Verification by an ID token sent with updateIdToken. */
    ID_TOKEN
}
