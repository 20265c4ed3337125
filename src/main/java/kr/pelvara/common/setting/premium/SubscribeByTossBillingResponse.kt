/*
 * Reports whether a subscription is billed through Toss, with a manageUrl string.
 */
package kr.pelvara.common.setting.premium

import androidx.annotation.Keep

@Keep
data class SubscribeByTossBillingResponse(
    val subscribedByTossBilling: Boolean,
    val manageUrl: String,
)
