/*
 * Builds a one-shot list of selection items for the receivers screen, either the contents of one
 * group or the results of a text search. In both cases groups come before employees, each item is
 * marked selected when its id is in the matching id set, and the item for the current user's
 * employee record is removed. Each DAO stream is reduced to its first emission.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers

import io.reactivex.Single

import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.storage.items.UserStorage

class ReceiversSelectionItemsSource(
    private val employeeDao: EmployeeDao,
    private val employersGroupDao: EmployersGroupDao,
    private val userStorage: UserStorage,
) {

    fun buildItems(
        groupId: String?,
        searchQuery: String,
        selectedEmployeesUuids: Set<String>,
        selectedDepartmentsUuids: Set<String>,
    ): Single<List<SelectionItem>> = if (searchQuery.isBlank()) {
        // Without a group, resolve the groups below the root ones
        (if (groupId == null) {
            // A failed lookup becomes an empty list; the ids of the groups found are then passed
            // to insertSingle, and its result becomes the group list.
            employersGroupDao.observeById("").firstOrError()
                .onErrorReturnItem(emptyList())
                .map { groups -> groups.map { group -> group.id } }
                .flatMap { employersGroupDao.insertSingle(it) }
        } else {
            // A failed lookup yields no groups instead of an error.
            employersGroupDao.observeById(groupId).firstOrError().onErrorReturnItem(emptyList())
        })
            .map { dbGroups ->
                (groupId?.run { employeeDao.observeByManagerId(this).blockingFirst() }
                    ?: emptyList()) to dbGroups
            }
            .map {
                // Employees are loaded only when groupId is set, through blockingFirst, which
                // blocks whichever thread runs this map. For example, 2 groups and 3 employees
                // give 5 items, with the groups at positions 0 and 1.
                it.second.map { group ->
                    SelectionItem(
                        group = group,
                        isSelected = group.id in selectedDepartmentsUuids,
                    )
                } + it.first.map { employee ->
                    SelectionItem(
                        employee = employee,
                        isSelected = employee.id in selectedEmployeesUuids,
                    )
                }
            }.map { list -> list.filter { it.employee?.id != userStorage.getUserId() } }
    } else {
        // A non-blank query ignores groupId and matches groups and employees by the same text.
        employersGroupDao.observeByGroup(searchQuery).firstOrError().onErrorReturnItem(emptyList())
            .map {
                // The employee query also blocks inside the map until its first list arrives.
                employeeDao.observeByGroupId(searchQuery).blockingFirst() to it
            }
            .map {
                it.second.map { group ->
                    SelectionItem(
                        group = group,
                        isSelected = group.id in selectedDepartmentsUuids,
                    )
                } + it.first.map { employee ->
                    SelectionItem(
                        employee = employee,
                        isSelected = employee.id in selectedEmployeesUuids,
                    )
                }
            }.map { list -> list.filter { it.employee?.id != userStorage.getUserId() } }
    }
}
