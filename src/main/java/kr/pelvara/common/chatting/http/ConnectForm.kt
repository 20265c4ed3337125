package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

/**
 * Body of connect. Nothing in this module builds one yet, so no field is declared.
 */
@Keep
class ConnectForm
