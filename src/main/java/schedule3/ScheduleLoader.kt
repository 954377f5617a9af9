/*
 * Holds the view model's two background jobs. ScheduleLoader picks one by kind. The first is a
 * one-shot fetch that keeps the loading flag up while it runs. The second keeps collecting stored
 * records for a window of days and refreshes the days and slots on every emission until it is
 * cancelled.
 */
package schedule3

import java.time.OffsetTime
import java.util.concurrent.CancellationException
import timber.log.Timber
import meeting.WorkingHours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The view model's two loaders, as its constructor launches them: kind 0 fetches, any other observes. */
class ScheduleLoader(
    val viewModel: ScheduleViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 0) loadMeetingsByDate(viewModel) else observeRecordsForDate(viewModel)
}

suspend fun loadMeetingsByDate(viewModel: ScheduleViewModel) {
    val loadState = viewModel.loading
    // loading goes true before the fetch and back to false on both the success and the error path.
    loadState.value = true
    try {
        viewModel.timeZone.fetchMeetingsByDate(viewModel.roomId)
        loadState.value = false
    } catch (ex: Throwable) {
        viewModel.handleError(ex, true, true)
        loadState.value = false
    }
}

suspend fun observeRecordsForDate(viewModel: ScheduleViewModel) {
    try {
        // The system offset is read once and used for both ends of the window; for example,
        // starting on a Monday, the window runs from Monday's DAY_START to DAY_END on the Tuesday
        // eight days later.
        val zoneOffset = OffsetTime.now().offset
        val startDate = viewModel.currentDateWrapper.today()
        // Records from the start of the current date's working hours to the end of those eight days later
        val start = startDate.atTime(WorkingHours.DAY_START).toInstant(zoneOffset)
        val end = startDate.plusDays(8).atTime(WorkingHours.DAY_END).toInstant(zoneOffset)

        @Suppress("UNCHECKED_CAST")
        (viewModel.meetingDao.observeRecordsBetween(viewModel.roomId, start, end) as Flow<List<app.meeting.MeetingRecord>>)
            .collect { records ->
                viewModel.meetings = records
                viewModel.updateDays()
                viewModel.updateSlots()
            }
    }
    catch (e: Throwable) {
        // Cancellation ends collection without logging; any other error is logged, and collection
        // stops.
        if (e !is CancellationException) {
            Timber.e(e)
        }
    }
}
