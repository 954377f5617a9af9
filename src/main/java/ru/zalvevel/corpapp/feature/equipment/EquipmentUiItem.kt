/*
 * A list entry wrapping an EquipmentItem: selection can change later, but availability is fixed
 * when the entry is created.
 */
package ru.zalvevel.corpapp.feature.equipment

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem

data class EquipmentUiItem(
    val equipmentItem: EquipmentItem,
    var isSelected: Boolean = false,
    val isAvailable: Boolean = true
) : UiItem()
