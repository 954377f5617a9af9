/*
 * Asks the server whether NorleTia is available to the stored user and saves that result together
 * with a set of access flags. checkAvailability sends a CHECK request, parseResponse writes the
 * flags from the JSON reply into UserStorage and NorleTiaStorage, and onAvailabilityChecked saves
 * the result and reports it to analytics. Because that last step runs after parsing, the analytics
 * keys reflect the values just saved.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import io.reactivex.Completable

import org.json.JSONObject

import retrofit2.Response

import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaReq
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarUpdater
import ru.zalvevel.slp.network.createHttpException

class NorleTiaChecker(
    private val norleTiaApi: NorleTiaApi,
    private val norleTiaStorage: NorleTiaStorage,
    private val userStorage: UserStorage,
    private val calendarUpdater: NorleTiaCalendarUpdater,
    private val analytics: Analytics
) {
    /**
     * Returns isWarehouseStats, or true for a privileged user, as the availability. An
     * unsuccessful response returns false without writing anything, so the flags from an earlier
     * check stay as they were.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun parseResponse(response: Response<String>): Boolean {
        return if (!response.isSuccessful) {
            false
        } else {
            try {
                val isPrivileged = userStorage.getIsPrivilegedUser()
                // A null body parses as an empty object, so each optBoolean falls back to its
                // default: time Sz availability and two-factor come out true, and the other flags
                // are false unless the user is privileged.
                val json = JSONObject(response.body() ?: "{}")

                val isWarehouseWorker = json.optBoolean(
                    "isWarehouseWorker", false
                )
                userStorage.saveWarehouseWorker(isWarehouseWorker)

                val isItWorker = json.optBoolean(
                    "isItWorker", false
                )
                userStorage.saveItWorker(isItWorker)

                // From here on a privileged user gets each flag set to true whatever the JSON
                // says; the two worker flags above are not forced.
                val isLeader = isPrivileged || json.optBoolean(
                    "isLeader"
                )
                norleTiaStorage.setLeader(isLeader)

                val isSzAvailable = isPrivileged || json.optBoolean(
                    "isSzAvailable"
                )
                userStorage.saveSzAvailable(isSzAvailable)

                // Inverted: the flag is saved as available unless the server marks it blocked.
                val isTimeSzAvailable = isPrivileged || !json.optBoolean(
                    "isTimeSzBlocked"
                )
                userStorage.saveTimeSzAvailable(isTimeSzAvailable)

                val isShiftsAvailable = isPrivileged || json.optBoolean(
                    "isWarehouseShiftsAvailable"
                )
                userStorage.saveBrileVelAvailable(isShiftsAvailable)

                // The additional works' entry of the feed's create menu reads this flag.
                userStorage.saveAddWorksAvailable(isPrivileged || json.optBoolean("isWarehouseAddWorkAvailable"))

                val isRestaurantAvailable = isPrivileged || json.optBoolean(
                    "isRestaurantAvailable"
                )
                userStorage.saveRestaurantAvailable(isRestaurantAvailable)

                val isAuth1cAvailable = isPrivileged || json.optBoolean(
                    "isAuthenticatorAvailable"
                )
                userStorage.saveAuth1cAvailable(isAuth1cAvailable)

                // The events feed's create menu and the extra screen read these two; neither is forced on, and
                // two-factor is on when the key is missing.
                userStorage.saveComplaintBookAvailable(json.optBoolean("isComplaintsBook"))
                userStorage.save2faAvailable(json.optBoolean("is2faAvailable", true))

                val isNorleTia = isPrivileged || json.optBoolean(
                    "isWarehouseStats"
                )

                if (isNorleTia) {
                    val shiftNumber =
                        if (isPrivileged) 1 else json.optInt("shiftNumber", -1).takeIf { it >= 1 }

                    if (shiftNumber != null) {
                        norleTiaStorage.setEmployeeShiftNumber(shiftNumber)
                        // The refresh runs on its own subscription, and parseResponse does not
                        // wait for it.
                        calendarUpdater.refresh(shiftNumber).subscribe()
                    }
                } else {
                    // Stores 0 as the shift number when the feature is unavailable, replacing any
                    // earlier number.
                    norleTiaStorage.setEmployeeShiftNumber(0)
                }

                isNorleTia
            } catch (throwable: Throwable) {
                false
            }
        }
    }

    /**
     * Saves the result, then sends analytics the current flags from both storages as strings. The
     * message is reported only when the result is true.
     */
    private fun onAvailabilityChecked(available: Boolean) {
        norleTiaStorage.setAvailable(available)
        analytics.addCustomKeys(
            mapOf(
                "WH_EMPLOYEE_AVAILABLE" to available.toString(),
                "WH_WORKER" to userStorage.getWarehouseWorker().toString(),
                "IT_WORKER" to userStorage.getItWorker().toString(),
                "WH_EMPLOYEE_LEADER" to norleTiaStorage.isLeader.toString(),
                "SZ_AVAILABLE" to userStorage.getSzAvailable().toString(),
                "TIME_SZ_AVAILABLE" to userStorage.getTimeSzAvailable().toString()
            )
        )
        if (available) {
            analytics.reportMessage("WhEmployees available", "NorleTiaChecker")
        }
    }

    /**
     * Network and parse failures both become false, which still reaches onAvailabilityChecked.
     * Only a missing user id makes the Completable fail, and in that case nothing is stored.
     */
    fun checkAvailability(): Completable {
        val userId = userStorage.getUserId()
            ?: return Completable.error(createHttpException("userId is null"))

        val req = NorleTiaReq(
            operation = NorleTiaReq.Operation.CHECK,
            userId = userId
        )

        return norleTiaApi.checkNorleTia(
            req = req
        )
            .map(::parseResponse)
            .onErrorReturnItem(false)
            .doOnSuccess(::onAvailabilityChecked)
            .ignoreElement()
    }
}
