package kr.pelvara.common.profile

import androidx.annotation.Keep

/**
 * One entry of getAvatars. No field is read in this module yet, so none is declared.
 */
@Keep
class AvatarDto
