/*
 * One row of the selection list: an optional group, an optional employee and a selected flag,
 * defaulting to null, null and false.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection

import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup

data class BirthdaysSelectionItem(
    val group: EmployersGroup? = null,
    val employee: Employee? = null,
    val isSelected: Boolean = false,
)
