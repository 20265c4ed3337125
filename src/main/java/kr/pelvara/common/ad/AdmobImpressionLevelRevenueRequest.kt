/*
 * Plain record of one ad impression's revenue; @Keep keeps it from being stripped by code
 * shrinking.
 */
package kr.pelvara.common.ad

import androidx.annotation.Keep

@Keep
data class AdmobImpressionLevelRevenueRequest(
    val precisionType: Int,
    val currencyCode: String,
    val valueMicros: Long,
    val adType: String
)
