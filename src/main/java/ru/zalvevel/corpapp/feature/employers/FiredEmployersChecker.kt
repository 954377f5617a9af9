/*
 * Finds employees the server reports as fired since the last check and applies them to the local
 * database inside one Room transaction. The network request runs on the caller's context, the
 * database work moves to the IO dispatcher, and the stored check time advances only after a
 * successful response.
 */
package ru.zalvevel.corpapp.feature.employers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder
import ru.zalvevel.slp.util.toYekaterinburgTime

class FiredEmployersChecker(
    private val employeesApi: EmployeesApi,
    private val employeeDao: EmployeeDao,
    private val employeesStorage: EmployeesStorage,
    private val birthdaysAdder: BirthdaysAdder,
    private val currentDateWrapper: CurrentDateWrapper,
    private val db: RoomDb,
    private val analytics: Analytics,
) {
    suspend fun check() {
        // With no earlier fired-check time, the last contacts update time is used instead; if that
        // is 0 the check returns without doing anything.
        val lastChecked = employeesStorage.contactsFiredLastChecked
            ?: employeesStorage.contactsLastUpdated.takeIf { it != 0L } ?: return
        // The server is queried by calendar date in Yekaterinburg time, so a stored time of 20:00
        // UTC becomes the next local date.
        val since = toYekaterinburgTime(lastChecked).toLocalDate()

        val response = employeesApi.getFiredEmployersUuids(fromDate = since)

        // A non-2xx response throws before the stored time changes, so the same range is queried
        // again next time.
        if (response.isSuccessful.not()) {
            throw HttpException(response)
        }

        // A missing body counts as no fired employees, and the stored time is still advanced
        // below.
        val firedIds = response.body()?.items ?: listOf()

        withContext(Dispatchers.IO) {
            db.runInTransaction {
                // runBlocking lets the block run coroutine code while staying on the thread that
                // holds the transaction.
                runBlocking {
                    val deletedIds = mutableListOf<String>()
                    firedIds.forEach {
                        // Only ids for which the DAO returns a positive count are kept; for
                        // example, 5 fired ids with 2 matches log "deleted=2:5".
                        if (employeeDao.getById(it) > 0) {
                            deletedIds += it
                        }
                    }

                    employeesStorage.contactsFiredLastChecked = currentDateWrapper.getCurrentMillis()

                    if (deletedIds.isNotEmpty()) {
                        // Birthday data is rebuilt only when at least one id matched.
                        birthdaysAdder.addAll()

                        analytics.log(
                            "deleted=${deletedIds.size}:${firedIds.size} $deletedIds",
                            javaClass.simpleName
                        )
                    }
                }
            }
        }
    }
}
