/*
 * Dating card entry sent by the server, with a placeholder factory and helpers that format its
 * location line.
 */
package kr.pelvara.common.datingcard

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.gender.Gender

/**
 * 서버에서 내려오는 DTO
 */
@Keep
data class Content(
    val id: Long,
    val toUserId: Long,
    val nickname: String,
    val gender: Gender,
    val country: String,
    val signedAt: Date,
    val avatarLink: String,
    val city: String? = null,
    val region: String? = null,
    val createdAt: Date
) {
    companion object {
        /**
         * Placeholder marked by id and toUserId of -1; both dates take the given value.
         */
        fun empty(date: Date): Content { // 비어 있을때 표시할 내용
            return Content(
                id = -1,
                toUserId = -1,
                nickname = "",
                gender = Gender.UNKNOWN,
                country = "",
                signedAt = date,
                avatarLink = "",
                createdAt = date
            )
        }
    }

    /**
     * Guard for toRegionString: both parts must be non-empty, or the template would print "null".
     */
    fun hasRegion(): Boolean = !region.isNullOrEmpty() && !city.isNullOrEmpty()

    fun toRegionString(): String = "$region · $city"
}
