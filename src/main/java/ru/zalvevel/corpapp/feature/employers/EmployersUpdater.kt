/*
 * Downloads the employer directory and mirrors it into the local database and storage.
 * updateEmployers fetches the group tree, and on success applyUpdate flattens it through
 * collectGroups into group and employee rows. It then writes those rows, stamps storage with the
 * current time and starts the birthday and fired-employee follow-ups. The fired check blocks
 * whichever thread delivers the success.
 */
package ru.zalvevel.corpapp.feature.employers

import io.reactivex.Completable
import kotlinx.coroutines.runBlocking
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.network.api.employees.EmployeeResp
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.network.api.employees.EmployersGroupResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder
import timber.log.Timber
import java.time.LocalDate
import java.util.Locale

class EmployersUpdater(
    private val employeesApi: EmployeesApi,
    private val employeeDao: EmployeeDao,
    private val employersGroupDao: EmployersGroupDao,
    private val employeesStorage: EmployeesStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val birthdaysAdder: BirthdaysAdder,
    private val firedEmployersChecker: FiredEmployersChecker,
    private val analytics: Analytics
) {

    /**
     * An exception thrown by applyUpdate inside doOnSuccess reaches subscribers as the
     * Completable's error, and the fetched list itself is discarded.
     */
    fun updateEmployers(): Completable {
        return employeesApi.getEmployers()
            .doOnSuccess {
                applyUpdate(it)
            }
            .ignoreElement()
    }

    private fun applyUpdate(resp: List<EmployersGroupResp>) {
        val groups = mutableListOf<EmployersGroup>()
        val employees = mutableListOf<Employee>()
        val operationTime = System.currentTimeMillis()
        // Top-level groups get the parent "" and no employees of their own, because emptyList()
        // adds nothing at the root.
        collectGroups(groups, employees, resp, emptyList())
        // Employees are written before the groups are replaced, and a failure here stops the
        // method before any storage value changes.
        employeeDao.upsertAll(employees)
        employersGroupDao.replaceAll(groups)
        // The last-update time and the fired-check time share one timestamp, and both are written
        // after the database changes.
        val timestamp = currentDateWrapper.getCurrentMillis()
        employeesStorage.contactsLastUpdated = timestamp
        employeesStorage.contactsFiredLastChecked = timestamp
        employeesStorage.contactsUpdateSuppressed = null
        analytics.setCustomKey("EMPLOYEES_LAST_UPDATED", timestamp.toString())
        // This subscription's errors are only logged.
        birthdaysAdder.addAll().subscribe({}, { Timber.e(it) })
        analytics.log("updated in ${System.currentTimeMillis() - operationTime}ms at $timestamp", "EmployersUpdater")
        // A failing fired-employee check is only logged at debug level, so it never turns a
        // finished update into an error.
        try {
            runBlocking { firedEmployersChecker.check() }
        } catch (t: Throwable) {
            Timber.d(t)
        }
    }

    // Flattens the group tree into the given lists, descending into every non-empty subgroup.
    private fun collectGroups(
        groups: MutableList<EmployersGroup>,
        employees: MutableList<Employee>,
        groupsResp: List<EmployersGroupResp>?,
        employeesResp: List<EmployeeResp>?,
        parent: String = ""
    ) {
        // Each group records the id of the group it was nested in as its parent.
        val parsedGroups = groupsResp?.map {
            EmployersGroup(it.id, parent, it.name)
        }

        val parsedEmployees = employeesResp?.map {
            // Internal numbers are only trimmed, while business and private numbers go through
            // normalizePhone, and converting to sets removes duplicates.
            val internalPhones = it.internalPhones.orEmpty().map { e -> e.trim() }.toSet()
            val businessPhones = it.businessPhones.orEmpty()
                .map { e -> e.normalizePhone() }.toSet()
            // A private number equal to a normalized business number is dropped, so that number
            // appears only as a business number.
            val privatePhones = it.privatePhones.orEmpty()
                .map { e -> e.normalizePhone() }.toSet().filterNot { phone ->
                    phone in businessPhones
                }
            // Lowercasing with the default locale and trimming happen before deduplication, so
            // entries that differ only in case or surrounding spaces collapse into one.
            val emails = it.emails.orEmpty().map { e ->
                e.lowercase(Locale.getDefault()).trim()
            }.toSet()
            // Blank manager fields and a blank barcode become null. A birthday keeps its first ten
            // characters, the yyyy-MM-dd part of the timestamp, before parsing, while a blank
            // value or the fixed minimum timestamp checked here gives null.
            Employee(
                id = it.id,
                groupId = parent,
                name = it.name,
                position = it.position,
                managerId = it.managerId?.takeIf { m -> m.isNotBlank() },
                managerName = it.managerName?.takeIf { m -> m.isNotBlank() },
                barcode = it.barcode?.takeIf { m -> m.isNotBlank() },
                birthday = it.birthday?.takeIf { date ->
                    date.isNotBlank() && date != "0001-01-01T00:00:00Z"
                }?.take(10)?.let { LocalDate.parse(it) },
                internalPhones = internalPhones.toList(),
                businessPhones = businessPhones.toList(),
                privatePhones = privatePhones.toList(),
                emails = emails.toList()
            )
        }



        parsedGroups?.let { groups.addAll(it) }
        parsedEmployees?.let { employees.addAll(it) }

        // Recursion goes only into groups that have subgroups or employees, and each employee's
        // groupId is the id of the group that lists it.
        groupsResp?.forEach {
            if (!it.children.isNullOrEmpty() || !it.employers.isNullOrEmpty()) {
                collectGroups(
                    groups = groups,
                    employees = employees,
                    groupsResp = it.children,
                    employeesResp = it.employers,
                    parent = it.id
                )
            }
        }
    }

    // Drops a leading "8", "7" or "+7", keeps digits only and takes the last ten of them.
    private fun String.normalizePhone() = removePrefix("8")
        .removePrefix("7")
        .removePrefix("+7")
        .filter {
            // For "+7 (912) 345-67-89" the "+7" is removed and the digits give 9123456789, and
            // "89123456789" loses its 8 and gives the same ten digits.
            it.isDigit()
        }.takeLast(10)

}
