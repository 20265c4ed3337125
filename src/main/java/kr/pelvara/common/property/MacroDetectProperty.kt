package kr.pelvara.common.property

import androidx.annotation.Keep

/**
 * Body of getDetectMacroProperty. No field is read in this module yet, so none is declared.
 */
@Keep
class MacroDetectProperty
