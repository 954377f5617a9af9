/*
 * Orders equipment movements by createdAt, earliest first, using compareValues. Null values, if
 * the type allows them, come first.
 */
package ru.zalvevel.corpapp.feature.equipment

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement

class EquipmentViewModelUpdateUiItemsSortedBy1 : Comparator<EquipmentMovement> {
  override fun compare(a: EquipmentMovement, b: EquipmentMovement): Int = compareValues(a.createdAt, b.createdAt)
}
