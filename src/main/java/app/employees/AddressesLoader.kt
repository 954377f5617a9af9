package app.employees

import app.lambda.TaxiAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AddressesLoader(
    private val viewModel: RouteViewModel,
    private val employeeId: String
) {
    suspend operator fun invoke() {
        // Waits 500 ms before the active field and selection are read.
        delay(500L)
        // Used when no field is active or the chosen address has no kladrId.
        var postalCode = "6600000000000"

        when (viewModel.activeField.value) {
            0 -> viewModel.selectedFrom?.kladrId?.let { postalCode = it }
            1 -> viewModel.selectedTo?.kladrId?.let { postalCode = it }
        }

        // Any Throwable, including cancellation, goes to handleThrowable and leaves _addresses
        // unchanged.
        try {
            val result = withContext(Dispatchers.IO) {
                PageFetcher(viewModel, employeeId, postalCode).invoke()
            }

            viewModel._addresses.value = result.map { TaxiAddress.toAddressModel(it)
            }
        } catch (e: Throwable) {
            viewModel.handleThrowable(e)
        }
    }
}
