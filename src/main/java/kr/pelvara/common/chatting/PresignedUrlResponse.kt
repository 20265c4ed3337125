package kr.pelvara.common.chatting

import androidx.annotation.Keep

/**
 * Body of getPresignedUrl. No field is read in this module yet, so none is declared.
 */
@Keep
class PresignedUrlResponse
