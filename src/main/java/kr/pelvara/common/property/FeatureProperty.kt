package kr.pelvara.common.property

import androidx.annotation.Keep

/**
 * Server switches for optional features. playIntegrity turns the Play Integrity check on.
 */
@Keep
data class FeatureProperty(val playIntegrity: Boolean)
