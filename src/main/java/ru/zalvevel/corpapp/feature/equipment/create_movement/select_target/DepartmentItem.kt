/*
 * Selectable department row that carries its group and whether it can be chosen.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target

import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup

data class DepartmentItem(
    val department: EmployersGroup,
    val isAvailable: Boolean
) : TargetSelectionItem()
