package kr.pelvara.common.utils

import android.content.Context
import java.util.Locale
import kr.pelvara.common.R
import org.threeten.bp.Period

/**
 * Groups the digits by thousands with commas whatever the device locale, so 12000 becomes
 * "12,000".
 */
fun Int.toNumberFormat(): String = String.format(Locale.US, "%,d", this)

/**
 * Total days with a month counted as 30 days and a year as 12 months, so P1M is 30 and P1Y is
 * 360. Used to compare the per-day price of plans.
 */
fun Period.toDays(): Long = toTotalMonths() * 30 + days

/**
 * Label for an ISO-8601 plan key such as P1M, P3M, P1Y or P7D (letters in either case). Only the
 * largest non-zero unit is named, so P1Y6M reads as one year.
 */
fun String.toPeriod(context: Context): String {
    // Period.parse throws DateTimeParseException for text that is not an ISO-8601 period.
    val period = Period.parse(this)
    // P2W parses as 14 days, so weeks fall to the day label. P0D reads as 0 days.
    return when {
        period.years > 0 -> context.getString(R.string.period_year, period.years)
        period.months > 0 -> context.getString(R.string.period_month, period.months)
        else -> context.getString(R.string.period_day, period.days)
    }
}
