package schedule3

import ru.zalvevel.slp.network.LoadState
import java.time.OffsetTime
import java.util.concurrent.CancellationException
import logging.LogProvider
import meeting.WorkingHours

suspend fun loadMeetingsByDate(viewModel: ScheduleViewModel) {
    val loadState = viewModel.loading
    loadState.value = LoadState.PROGRESS
    try {
        viewModel.meetingStorage.fetchMeetingsByDate(viewModel.roomId)
        loadState.value = LoadState.SUCCESS
    } catch (ex: Throwable) {
        viewModel.handleError(ex, true, true)
        loadState.value = LoadState.ERROR
    }
}

suspend fun observeRecordsForDate(viewModel: ScheduleViewModel) {
    try {
        val zoneOffset = OffsetTime.now().offset
        val startDate = viewModel.currentDateWrapper.date
        // Records from the start of the current date's working hours to the end of those eight days later
        val start = startDate.atTime(WorkingHours.START).toInstant(zoneOffset)
        val end = startDate.plusDays(8).atTime(WorkingHours.END).toInstant(zoneOffset)

        viewModel.recordRepository.observeRecordsByMeetingStartTime(viewModel.roomId, start, end)
            .collect { records -> viewModel.onRecordsLoaded(records) }
    }
    catch (e: Throwable) {
        if (e !is CancellationException) {
            LogProvider.logger.error(e)
        }
    }
}
