package kr.pelvara.common.property

import androidx.annotation.Keep

/**
 * Body of listLottie. No field is read in this module yet, so none is declared.
 */
@Keep
class LottieServerProperty
