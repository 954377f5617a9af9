package app.transport.records

import ru.zalvevel.corpapp.feature.transport.create_records.CreateRecordsFragment

/**
 * The transport calendar's day clicks: the adapter hands over the clicked position, and that
 * day's date is added to the selected dates or taken out of them.
 */
class CreateRecordsCallbacks(val fragment: CreateRecordsFragment) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        val viewModel = fragment.getViewModel()
        val date = viewModel.dayItems.value!![position as Int].date
        val selectedDates = viewModel.getSelectedDates()
        viewModel.updateDayRecords(if (date in selectedDates) selectedDates - date else selectedDates + date)
    }
}
