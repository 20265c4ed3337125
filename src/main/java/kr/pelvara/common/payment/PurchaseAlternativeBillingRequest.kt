/*
 * Plan, client-made order id and amount for an alternative-billing subscription.
 */
package kr.pelvara.common.payment

import androidx.annotation.Keep

@Keep
data class PurchaseAlternativeBillingRequest(
    val plan: String,
    val orderId: String,
    val amount: Int
)
