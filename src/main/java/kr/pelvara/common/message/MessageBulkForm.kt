/*
 * Bundles message text with a gender, a count and an equalCountry flag as immutable data.
 */
package kr.pelvara.common.message

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender

@Keep
data class MessageBulkForm(
    val gender: Gender,
	val count: Int,
	val equalCountry: Boolean,
	val message: String
)
