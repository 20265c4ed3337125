package kr.pelvara.common.profile

import androidx.annotation.Keep

/**
 * Body of uploadProfile. No field is read in this module yet, so none is declared.
 */
@Keep
class ProfileUpdateResponse
