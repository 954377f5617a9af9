/*
 * Routes events from the schedule screen to its fragment, using one function object per event kind
 * and choosing the branch by mode. A record click opens the record screen, but only for the
 * record's creator. The two list updates push new data into the fragment's calendarAdapter or
 * itemsAdapter. A day click stores the chosen date in the view model and then recomputes slots and
 * days. Every branch tags the shared logger with the fragment's logTag before it writes.
 */
package schedule3

import android.os.Bundle
import calendar.CalendarItem
import logging.LogProvider
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.meeting.create_record.schedule.ScheduleFragment

/**
 * Callbacks of the schedule screen; [mode] selects which one this instance handles:
 * 0 - record clicked, 1 - calendar items changed, 2 - date items changed, other - calendar item clicked.
 */
class ScheduleCallback(
    val fragment: ScheduleFragment,
    val mode: Int
): (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                // The argument is an adapter position used as an index into viewModel.slots; the
                // !! throws if slots has no value, and the cast throws if that slot is not a
                // RecordItem.
                val position = argument as Int
                val item = fragment.viewModel.slots.value!![position] as RecordItem
                val logger = LogProvider.logger
                // The logger is shared, so its tag is set again just before each debug call.
                logger.tag(fragment.logTag)
                logger.debug("onItemClick: $item")
                val creatorUuid = item.creatorUuid
                // Only the creator of a record may open it
                if (creatorUuid == fragment.userStorage.userId) {
                    val navigator = com.bumptech.glide.e_2.k(fragment)
                    val recordId = item.recordId
                    val roomId = fragment.viewModel.roomId
                    val destination = navigator.controller.currentDestination
                    // Navigation runs only while the schedule screen is still the current
                    // destination, so a second tap that arrives after the first navigation does
                    // nothing.
                    if (destination != null && destination.id == R.id.scheduleFragment) {
                        val bundle = Bundle()
                        // Both ids are passed as Long arguments under these keys.
                        bundle.putLong("recordId", recordId)
                        bundle.putLong("roomId", roomId)
                        navigator.navigate(R.id.action_scheduleFragment_to_recordFragment, bundle, null)
                    }
                }
                return
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = argument as List<CalendarItem>?
                val logger = LogProvider.logger
                logger.tag(fragment.logTag)
                // The !! throws on a null list; the selected day is used only for the log line.
                val selected = list!!.firstOrNull { it.isSelected }
                logger.debug("calendarItems: selected=$selected")
                fragment.calendarAdapter.setItems(list)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = argument as List<TimeInterval>?
                val logger = LogProvider.logger
                logger.tag(fragment.logTag)
                logger.debug("dateItems=$list")
                val dateAdapter = fragment.itemsAdapter
                // The full dataset is refreshed because setting items does not notify the adapter.
                dateAdapter.items = list!!
                dateAdapter.notifyDataSetChanged()
            }
            else -> {
                // The calendar's adapter (MeetingAdapter) hands over the tapped day itself.
                val item = argument as CalendarItem
                val logger = LogProvider.logger
                logger.tag(fragment.logTag)
                logger.debug("calendarItem clicked: $item")
                val viewModel = fragment.viewModel
                val date = item.date
                viewModel.selectedDate = date
                // Slots are recomputed before days, and both come after selectedDate is stored.
                viewModel.updateSlots()
                viewModel.updateDays()
            }
        }
    }
}
