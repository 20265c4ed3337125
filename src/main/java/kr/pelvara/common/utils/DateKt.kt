/*
 * Date helpers that produce localized "ago" text from string resources, format with a pattern, and
 * read the hour or minute using the default Calendar's time zone.
 */
package kr.pelvara.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kr.pelvara.common.R
import kr.pelvara.common.common.Common

/**
 * Future dates clamp to 0 seconds, giving "0 minutes"; 90000 s gives 1 day, 7200 s gives 2 hours,
 * and 59 s gives 0 minutes.
 */
fun Date.toTimeAgo(): String = (maxOf(Date().time - time, 0) / 1000L).let {
    val days = ((it / 60) / 60) / 24
    when {
        (days > 0) -> Common.application.getString(R.string.ago_day, days)
        (((it / 60) / 60) > 0) -> Common.application.getString(R.string.ago_hour, ((it / 60) / 60))
        else -> Common.application.getString(R.string.ago_minutes, (it / 60))
    }
}

/**
 * Creates a new SimpleDateFormat on each call, so no formatter is shared between threads.
 */
fun Date.format(pattern: String = "yyyyMMdd", locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(this)

fun Date.hours(): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal.get(Calendar.HOUR_OF_DAY)
}

fun Date.minutes(): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal.get(Calendar.MINUTE)
}
