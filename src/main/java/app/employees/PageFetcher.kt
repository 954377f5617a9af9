/*
 * Wraps a single address search call. It passes the employee id and postal code to the view
 * model's addressSource and suspends on the request for the list.
 */
package app.employees

import kotlinx.coroutines.rx2.await
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp
import app.employees.RouteSelectionViewModel as RouteViewModel

class PageFetcher(
    private val viewModel: RouteViewModel,
    private val employeeId: String,
    private val postalCode: String
) {
    suspend operator fun invoke(): List<AddressesResp.Item> {
        val request = viewModel.addressSource.searchAddresses(50, employeeId, postalCode)
        // Suspends until the request delivers its result
        return request.await() as List<AddressesResp.Item>
    }
}
