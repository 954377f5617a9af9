package app.format

import android.content.Context
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Another version's date label formatter (app.animation.ListCollector's date headers); no caller of this version builds this case; kept so the merged hub compiles. */
object DateLabels {
    /** The date in the context's locale; withWeekday puts the day's name first. */
    @JvmStatic
    fun format(date: LocalDate, context: Context, withWeekday: Boolean): String =
        date.format(DateTimeFormatter.ofPattern(if (withWeekday) "EEEE, d MMMM" else "d MMMM", context.resources.configuration.locales[0]))
}
