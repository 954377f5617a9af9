/*
 * Turns a search query into one list of result items, with group entries first and employee
 * entries after them. An empty query yields a stream that emits one empty list. Any other query
 * follows the group DAO's stream, and on each emission it fetches the employees synchronously and
 * appends them.
 */
package ru.zalvevel.corpapp.feature.employers.search

import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableFromCallable
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.feature.employers.EmployeeItem

class EmployersFinder(
    private val employeeDao: EmployeeDao,
    private val employeeGroupDao: EmployersGroupDao
) {

    fun searchEmployers(query: String): Flowable<List<EmployeeItem>> {
        if (query.isEmpty()) {
            return FlowableFromCallable<List<EmployeeItem>> { emptyResult() }
        } else {
            return employeeGroupDao.observeByGroup("$query")
                .map { groups: List<EmployersGroup> ->
                    combineGroupsAndEmployees(query, groups)
                }
        }
    }


    private fun combineGroupsAndEmployees(
        query: String,
        groups: List<EmployersGroup>
    ): List<EmployeeItem> {
        val result: MutableList<EmployeeItem> =
            groups.map { EmployeeItem(group = it) }.toMutableList()
        // Blocks the mapping thread until the employee stream's first emission, so later employee
        // changes reach the result only when the group stream emits again.
        val employees = employeeDao.observeByGroupId(query).blockingFirst()
        result.addAll(employees.map { EmployeeItem(employee = it) })
        return result.toList()
    }

    private fun emptyResult() : List<EmployeeItem> {
        return emptyList()
    }
}
