/*
 * Builds the live row list for one level of the employee tree from the database. observeEmployees
 * watches the groups under a parent id and, for a non-null parent, also the employees whose
 * manager id equals it, re-emitting whenever either changes. combineGroupsAndEmployees wraps
 * groups as group rows.
 */
package ru.zalvevel.corpapp.feature.employers

import io.reactivex.Flowable
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao

class EmployersFetcher(
    private val employeeDao: EmployeeDao,
    private val employersGroupDao: EmployersGroupDao
) {

    fun observeEmployees(
        parentGroupId: String?
    ): Flowable<List<EmployeeItem>> {
        // A null parent id queries groups stored under the empty-string id.
        val groups = employersGroupDao.observeById(parentGroupId ?: "")
        if (parentGroupId == null) {
            // At that level only groups are emitted, with no employees.
            return groups.map { combineGroupsAndEmployees(null, it) }
        }
        // switchMap drops the previous employee subscription whenever the group list emits again;
        // each emission lists the subgroups first, then the employees managed by parentGroupId.
        return groups.switchMap { group ->
            employeeDao.observeByManagerId(parentGroupId)
                .map { employees ->
                    combineGroupsAndEmployees(null, group) + employees.map { EmployeeItem(employee = it) }
                }
        }
    }

    private fun combineGroupsAndEmployees(
        managerId: String?,
        employersGroup: List<EmployersGroup>
    ): List<EmployeeItem> {
        // Groups come first, each wrapped with only its group field set.
        val result: MutableList<EmployeeItem> = employersGroup.mapTo(mutableListOf()) {
            EmployeeItem(group = it)
        }
        if (managerId != null) {
            val employees = employeeDao.observeByManagerId(managerId).blockingFirst()
            result.addAll(employees.map { EmployeeItem(employee = it) })
        }
        return result.toList()
    }
}
