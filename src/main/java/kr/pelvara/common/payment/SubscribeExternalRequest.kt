package kr.pelvara.common.payment

import androidx.annotation.Keep

/**
 * A store subscription purchase to register on the server.
 */
@Keep
data class SubscribeExternalRequest(
    val orderId: String,
    val purchaseToken: String
)
