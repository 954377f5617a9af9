package app.factories

import java.time.format.DateTimeFormatter

/**
 * A lazy value's initializer that R8 merged under this name, picked by kind: 23 (the one
 * app/support/ReportingComponents builds, for the diseases source) the day-and-month format, "5.03"
 * for 5 March.
 */
class ValueInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = DateTimeFormatter.ofPattern("d.MM")
}
