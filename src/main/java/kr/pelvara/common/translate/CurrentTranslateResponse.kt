package kr.pelvara.common.translate

import androidx.annotation.Keep

/**
 * Body of getCurrentTranslateLanguage. No field is read in this module yet, so none is declared.
 */
@Keep
class CurrentTranslateResponse
