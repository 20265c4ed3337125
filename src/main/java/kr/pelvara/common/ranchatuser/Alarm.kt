/*
 * Holds message and notice alarm flags plus optional start, end and pause-until dates.
 */
package kr.pelvara.common.ranchatuser

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Alarm(
    val message: Boolean,
    val notice: Boolean,
    val start: Date?,
    val end: Date?,
    val untilPauseAt: Date?
)
