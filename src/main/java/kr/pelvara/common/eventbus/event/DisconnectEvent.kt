package kr.pelvara.common.eventbus.event

/**
 * The other user left the chat.
 */
class DisconnectEvent
