package kr.pelvara.common.chatting

import androidx.annotation.Keep

/**
 * Body of registerViolation. Nothing in this module builds one yet, so no field is declared.
 */
@Keep
class ViolationRequest
