package availability

import java.time.LocalDate

/** Free places of one date, summed per shift: days for the day shift, nights for the night shift. */
data class DayNightSummary(
    val days: Int,
    val nights: Int,
    val date: LocalDate,
)
