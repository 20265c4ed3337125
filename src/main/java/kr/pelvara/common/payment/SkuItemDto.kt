package kr.pelvara.common.payment

import androidx.annotation.Keep

/**
 * One purchasable item. formatAmount is shown as the server formats it, and isTimeType marks a
 * minute ticket rather than points.
 */
@Keep
data class SkuItemDto(
    val skuName: String,
    val basePriceKrw: Int,
    val formatAmount: String,
    val isTimeType: Boolean
)
