package kr.pelvara.common.payment

import androidx.annotation.Keep

/**
 * The customerKey and authKey that the billing auth page hands back on success.
 */
@Keep
data class BillingKeyRequest(
    val customerKey: String,
    val authKey: String
)
