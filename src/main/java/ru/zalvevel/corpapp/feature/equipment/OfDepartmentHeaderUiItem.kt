/*
 * Display state for one department's header row in the equipment list.
 */
package ru.zalvevel.corpapp.feature.equipment

data class OfDepartmentHeaderUiItem(
    val departmentId: String,
    val departmentName: String,
    val itemsCount: Pair<*, *>,
    val expanded: Boolean,
    val notCounted: Int?,
    val resetEnabled: Boolean
) : UiItem()
