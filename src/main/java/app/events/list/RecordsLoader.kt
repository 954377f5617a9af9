package app.events.list

import androidx.lifecycle.viewModelScope
import app.animation.ListCollector
import androidx.room.coroutines.createFlow
import app.zalvevel.dispatch.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import logging.ErrorLogger
import java.util.concurrent.CancellationException

/**
 * Mode 0 loads the event records and then starts observing the events table,
 * any other mode observes the events table.
 */
class RecordsLoader(
    private val viewModel: EventsListViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: EventsListViewModel, continuation: Continuation<*>?, mode: Int) : this(viewModel, mode)

    /**
     * Mode 0 runs once per load, and mode 1 runs inside the job stored in loadJob. It keeps
     * collecting until the flow ends or that job is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val noData = viewModel.noData
                val loadError = viewModel.loadError
                val loading = viewModel.loading
                try {
                    loadError.value = false
                    noData.value = false
                    loading.value = true
                    // Any failure from the update reaches the catch block. The finally block runs
                    // on every path, so loading is handled after both success and failure.
                    val records = viewModel.registryContractRepository.update()
                    noData.value = records.isEmpty()
                    val job = viewModel.loadJob
                    // A new observation is started unless the previous one is still active
                    if (job == null || !job.isActive) {
                        viewModel.loadJob = viewModel.viewModelScope.launch(
                            block = RecordsLoader(viewModel, 1)
                        )
                    }
                } catch (cause: Throwable) {
                    loadError.value = true
                    viewModel.handleError(cause, true, true)
                } finally {
                    loading.value = false
                }
            }
            else -> {
                try {
                    val dao = viewModel.eventsDao
                    // The table list names what this flow observes, so it must cover the table the
                    // query reads.
                    val events = createFlow(dao.api, false, arrayOf("events"), ActionDispatcher(7, dao))
                    events.collect(ListCollector(5, viewModel))
                } catch (cause: Throwable) {
                    // Cancellation is the normal end of this collector when loadJob is cancelled,
                    // so it is not logged.
                    if (cause !is CancellationException) {
                        ErrorLogger.instance.log(cause)
                    }
                }
            }
        }
    }
}
