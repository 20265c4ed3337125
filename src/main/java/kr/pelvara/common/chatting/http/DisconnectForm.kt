package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

/**
 * Body of disconnect. Nothing in this module builds one yet, so no field is declared.
 */
@Keep
class DisconnectForm
