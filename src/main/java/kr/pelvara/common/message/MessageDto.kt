/*
 * Immutable message record with author fields, where avatarLink is the only nullable property.
 */
package kr.pelvara.common.message

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender
import java.util.Date

@Keep
data class MessageDto(
    val messageId: Long,
	val userId: Long,
	val gender: Gender,
	val nickname: String,
	val content: String,
	val createdAt: Date,
	val avatarLink: String?
)
