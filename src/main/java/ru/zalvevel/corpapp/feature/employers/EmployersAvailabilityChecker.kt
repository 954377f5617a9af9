/*
 * Asks the API whether employee data may be read and records the answer. The flag is written to
 * EmployeesStorage and set as an analytics key; a denial cancels the employee update worker when
 * contactsLastUpdated is positive, and a grant reports a message to analytics.
 */
package ru.zalvevel.corpapp.feature.employers

import io.reactivex.Completable
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.network.api.employees.CheckEmployeePermissionsResp
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage

class EmployersAvailabilityChecker(
    private val employeesApi: EmployeesApi,
    private val employeesStorage: EmployeesStorage,
    private val employersUpdaterWorkerWrapper: EmployersUpdaterWorkerWrapper,
    private val analytics: Analytics
) {

    fun checkAvailability(): Completable {
        // ignoreElement drops the response after doOnSuccess has handled it; an API error passes
        // through as the Completable's error and nothing is stored.
        return employeesApi.checkReadEmployersPermission()
            .doOnSuccess { resp ->
                handleResponse(resp)
            }.ignoreElement()
    }

    private fun handleResponse(resp: CheckEmployeePermissionsResp) {
        // A null isGranted counts as not granted.
        val available = resp.isGranted ?: false
        employeesStorage.setContactsAvailable(available)
        analytics.setCustomKey("EMPLOYEES_AVAILABLE", available.toString())
        if (!available) {
            // With contactsLastUpdated at zero or below, a denial stores the flag but leaves the
            // worker alone.
            if (employeesStorage.contactsLastUpdated > 0) {
                employersUpdaterWorkerWrapper.cancel()
            }
        } else {
            analytics.reportMessage("contacts available", "EmployersAvailabilityChecker")
        }
    }

}
