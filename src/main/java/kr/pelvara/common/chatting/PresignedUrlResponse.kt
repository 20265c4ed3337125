package kr.pelvara.common.chatting

import androidx.annotation.Keep

/**
 * Body of getPresignedUrl: url is where uploadPresignedUrl puts the file, and the address the
 * send calls pass on for it.
 */
@Keep
data class PresignedUrlResponse(val url: String)
