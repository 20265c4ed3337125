/*
 * Immutable event carrying one link string and compared by value as a data class.
 */
package kr.pelvara.common.eventbus.event

data class AvatarUpdatedEvent(
    val link: String
)
