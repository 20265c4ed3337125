/*
 * Reply saying whether the user already has a registered billing key.
 */
package kr.pelvara.common.payment

import androidx.annotation.Keep

@Keep
data class BillingKeyResponse(val registered: Boolean)
