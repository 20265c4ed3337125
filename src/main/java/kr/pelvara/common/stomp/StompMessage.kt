package kr.pelvara.common.stomp

/**
 * One frame the server sent: its command, its headers and its body as payload.
 */
class StompMessage(
    val command: String,
    val headers: Map<String, String>,
    val payload: String?
)
