package kr.pelvara.common.country

import androidx.annotation.Keep

/**
 * @property languageCode 언어 코드
 * @property countryCode 국가 코드
 */
@Keep
data class CountryDto(
    val countryCode: String,
    val languageCode: String
)
