package kr.pelvara.common.payment

import androidx.annotation.Keep

/**
 * productId is the store subscription product. plans lists the plan keys offered, which are
 * ISO-8601 periods such as "p1m", and defaultPlan is the one preselected.
 */
@Keep
data class SubscribeDto(
    val productId: String,
    val defaultPlan: String,
    val plans: List<String>
)
