/*
 * Profile data about another user; favorite is the only var, so it can be toggled on an existing
 * instance.
 */
package kr.pelvara.common.friend

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.gender.Gender

@Keep
data class OtherUserDto(
    val ranchatUserId: Long,
    val gender: Gender,
    val nickname: String,
    val countryCode: String,
    val signedAt: Date,
    val avatarLink: String?,
    var favorite: Boolean,
    val userFavoriteId: Long?
)
