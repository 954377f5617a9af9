/*
 * Looks up address suggestions for free text through the employees API. It can narrow the search
 * to a single kladr_id location and returns only the response's item list.
 */
package ru.zalvevel.corpapp.feature.profile.change_address

import io.reactivex.Single
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.network.api.employees.FindAddressesReq
import javax.inject.Inject

class AddressesFinder @Inject constructor(
    private val employeesApi: EmployeesApi
) {
    fun findAddresses(
        query: String,
        kladrId: String?,
        limit: Int = LIMIT
    ): Single<List<AddressesResp.Item>> {
        // When kladrId is null, the request carries an empty locations list.
        val locations = mutableListOf<Map<String, String>>()
        if (kladrId != null) {
            locations.add(mapOf("kladr_id" to kladrId))
        }

        return employeesApi.findAddresses(request =
            FindAddressesReq(
                query,
                locations,
                limit
            )
        ).map { extractItems(it) }
    }

    private fun extractItems(resp: AddressesResp): List<AddressesResp.Item> {
        return resp.items
    }

    companion object {
        /**
         * Used when callers pass no limit, so by default at most five items are requested.
         */
        private const val LIMIT = 5
    }
}
