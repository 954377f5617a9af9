/*
 * Holds one employee row as a UiItem, with counts, expansion state and reset availability.
 */
package ru.zalvevel.corpapp.feature.equipment

data class EmployeeUiItem(
    val employeeId: String,
    val employeeName: String,
    val itemsCount: Pair<Int, Int>,
    val expanded: Boolean,
    val notCounted: Int?,
    val resetEnabled: Boolean
) : UiItem()
