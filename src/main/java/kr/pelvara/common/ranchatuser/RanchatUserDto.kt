/*
 * Holds one user's account state as an immutable value (identity, points, locale, setting toggles,
 * ad frequencies, billing and auth flags, nested ad-unit and alarm objects); data-class equality
 * and copy() let callers compare or change snapshots.
 */
package kr.pelvara.common.ranchatuser

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender

@Keep
data class RanchatUserDto(
    val ranchatUserId: Long,
    val point: Int,
    val gender: Gender,
    val freeUntilSeconds: Long,
    val nickname: String,
    val countryCode: String,
    val languageCode: String,
    val unReadMessage: Boolean = false,
    val useAlarm: Boolean = true,
    val useSearch: Boolean = true,
    val useAllowRoomAccept: Boolean = true,
    val premium: Boolean = false,
    val avatarLink: String?,
    val needAuth: Boolean = false,
    val viewAd: Boolean = false,
    val everyShowInterstitialAd: Int,
    val everyShowMessageAd: Int,
    val completeAuth: Boolean = false,
    val admobReward: Int,
    val hasReferer: Boolean,
    val userCode: String,
    val developerBilling: Boolean,
    val admobAdUnit: AdmobAdUnit,
    val alarm: Alarm
)
