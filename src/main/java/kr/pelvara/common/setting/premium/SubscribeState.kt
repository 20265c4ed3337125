package kr.pelvara.common.setting.premium

import androidx.annotation.Keep

/**
 * Only ACTIVE and CANCEL come with an expiredAt in SubscribeBenefitDto.
 */
@Keep
enum class SubscribeState {
    /** Subscribed and renewing; expiredAt is the next renewal time. */
    ACTIVE,

    /** Cancelled but still valid until expiredAt. */
    CANCEL,

    /** The subscription has ended. */
    EXPIRED,

    /** Never subscribed. */
    NONE
}
