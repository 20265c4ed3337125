package kr.pelvara.common.gender

import androidx.annotation.Keep

/**
 * Gson and Retrofit's query conversion use the constant names, so they must match the server's
 * strings.
 */
@Keep
enum class Gender {
    /**
     * UNKNOWN is drawn like MALE in the favorite list, which tests only for FEMALE.
     */
    MALE, FEMALE, UNKNOWN
}
