package calendar

// Helpers of calendar.Utils that nothing calls and that name Room and renamed library types the
// project does not build yet; they stand here as top-level functions until those compile.

import converters.LocalDateTimeConverters
import event.EventRepository
import util.AppHelpers
import app.continuations.j0_2
import y.f
import y.i1_2

fun isAtOrAfter(range: f, time: Long): Boolean {
    // Inclusive: a time equal to range.b() counts as at or after.
    return time >= range.b()
}

// Runs the two blocks one after the other on the repository's api.
suspend fun runSuspend(repository: EventRepository, eventIds: List<String>) {
    AppHelpers.runDbQueryWithContext(repository.api, i1_2(18), false, true)
    AppHelpers.runDbQueryWithContext(repository.api, j0_2(13, repository, eventIds), false, true)
}

fun LocalDateTimeConverters.checkFlagSeven(): Boolean {
    return hasFlag(7)
}
