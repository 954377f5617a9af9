package time

import java.time.LocalDateTime

/** The current time of the food menu's zone (DispatchLambda kind 9 compares it with lunch ends). */
fun interface TimeProvider {
    fun now(): LocalDateTime
}
