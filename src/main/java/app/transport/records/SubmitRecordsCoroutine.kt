package app.transport.records

import app.flow2.DialogData
import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.R

/**
 * The create-records screen's submit (RecordsClickListener kind 2 launches it with kind 0): the
 * selected days are sent for the chosen time directions and stop through the records creator, the
 * user signing up as conductor when the switch is on; success shows the success dialog (its OK leaves
 * for the events feed through the view model's navigationEvent), a failure
 * goes to handleError, and loading is shown around the request.
 */
class SubmitRecordsCoroutine(
    private val viewModel: TransportViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        try {
            // A missing stop, direction list or delivery zone throws here, inside the try.
            viewModel.resourceProvider.create(
                viewModel.getSelectedDates(),
                viewModel.timeDirections.value!!,
                viewModel.selectedStation.value!!,
                viewModel.lastStationUuid!!,
                viewModel.asConductor.value ?: false
            )
            viewModel.successState.value = DialogData(
                b4_2.C().a(R.string.transport_dialog_message_success),
                b4_2.C().a(R.string.transport_dialog_title_success),
                0, null, null, null, { app.factory.FragmentFactory(13, viewModel)() }, null, 604
            )
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
