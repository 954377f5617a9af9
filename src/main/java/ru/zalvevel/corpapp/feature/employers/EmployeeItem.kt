/*
 * One list row holding either a group or an employee; EmployersAdapter requires exactly one of the
 * two to be set.
 */
package ru.zalvevel.corpapp.feature.employers

import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup

data class EmployeeItem(
    val group: EmployersGroup? = null,
    val employee: Employee? = null
)
