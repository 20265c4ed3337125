package kr.pelvara.common.eventbus.event

/**
 * Event carrying the user's new point balance.
 */
data class PointChangeEvent(
    val point: Int
)
