package ru.zalvevel.corpapp.feature.employers.employee

import io.reactivex.Single
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao

/**
 * Fetcher uses only the employee stored in [EmployeeDao] for getting [Employee.groupId],
 * so the employee data should be up-to-date.
 */
class EmployeeGroupNamesFetcher(
    private val employeeDao: EmployeeDao,
    private val employersGroupDao: EmployersGroupDao
) {

    /**
     * Fetches groups of employee from root to employee's group
     */
    fun fetchGroupNames(employeeId: String): Single<List<String>> {
        return Single.fromCallable {
            val groupNames: MutableList<String> = ArrayList()
            val employee = employeeDao.findById(employeeId).blockingGet()
            addGroupNames(groupNames, employee.groupId)
            // Names are collected from the employee's group up to the root. Reversing puts the
            // root first, e.g. [team, dept, root] becomes [root, dept, team].
            groupNames.reversed()
        }
    }

    private fun addGroupNames(list: MutableList<String>, groupId: String) {
        var currentId = groupId
        while (true) {
            // Each lookup blocks, so this must run inside the fromCallable above and not on the UI
            // thread.
            val group = employersGroupDao.findById(currentId).blockingGet()
            list.add(group.name)
            // An empty parentId marks the root and ends the walk.
            if (group.parentId.isNotEmpty()) {
                currentId = group.parentId
            } else break
        }
    }
}
