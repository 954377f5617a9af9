/*
 * A list entry for a header of one movement type, carrying its item count and whether it is
 * expanded.
 */
package ru.zalvevel.corpapp.feature.equipment

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement

data class MovementsHeaderUiItem(
    val movementType: EquipmentMovement.Type,
    val itemsCount: Int,
    val expanded: Boolean
) : UiItem()
