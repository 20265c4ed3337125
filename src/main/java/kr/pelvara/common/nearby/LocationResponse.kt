/*
 * Immutable record for one user holding coordinates, profile fields, distance and a signedAt time,
 * with every property non-null.
 */
package kr.pelvara.common.nearby

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender
import java.util.Date

@Keep
data class LocationResponse(
    val latitude: Double,
    val longitude: Double,
    val userId: Long,
    val nickname: String,
    val avatarLink: String,
    val gender: Gender,
    val distance: Double,
    val signedAt: Date
)
