package kr.pelvara.common.eventbus.event

/**
 * The user has just subscribed to premium.
 */
class PremiumSubscribedEvent
