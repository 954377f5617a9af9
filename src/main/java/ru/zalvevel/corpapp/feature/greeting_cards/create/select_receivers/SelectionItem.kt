/*
 * One row of the receiver list: an optional group, an optional employee and a selected flag, which
 * defaults to false.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers

import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup

data class SelectionItem(
    val group: EmployersGroup? = null,
    val employee: Employee? = null,
    val isSelected: Boolean = false
)
