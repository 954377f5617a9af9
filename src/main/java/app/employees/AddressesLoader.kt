/*
 * Fetches address suggestions for the field the user is editing after a 500 ms pause. The search
 * code comes from the chosen address, and results are published to the view model as address
 * models. Any failure goes to the view model's error handler.
 */
package app.employees

import app.taxi.sync.AddressMapper
import app.employees.RouteSelectionViewModel as RouteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AddressesLoader(
    private val viewModel: RouteViewModel,
    private val employeeId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this only forwards the view model and employee id.
     */
    constructor(viewModel: RouteViewModel, employeeId: String, continuation: Continuation<*>?) : this(viewModel, employeeId)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        var postalCode = "6600000000000"

        // Value 0 uses selectedFrom and value 1 uses selectedTo. Any other value, or a null
        // address or kladrId, keeps the default code.
        when (viewModel.activeField.value) {
            0 -> viewModel.selectedFrom?.kladrId?.let { postalCode = it }
            1 -> viewModel.selectedTo?.kladrId?.let { postalCode = it }
        }

        try {
            val result = withContext(Dispatchers.IO) {
                PageFetcher(viewModel, employeeId, postalCode).invoke()
            }

            // This is assigned after withContext returns, so it runs on the caller's context
            // rather than on IO.
            viewModel.suggestionsLiveData.value = result.map { AddressMapper.toAddressModel(it)
            }
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
        }
    }
}
