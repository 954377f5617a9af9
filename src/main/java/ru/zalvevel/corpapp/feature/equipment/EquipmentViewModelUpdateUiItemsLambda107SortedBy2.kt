/*
 * Orders equipment items by name in ascending order using compareValues. Null names, if the type
 * allows them, come first.
 */
package ru.zalvevel.corpapp.feature.equipment

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem

class EquipmentViewModelUpdateUiItemsLambda107SortedBy2 : Comparator<EquipmentItem> {
  override fun compare(a: EquipmentItem, b: EquipmentItem): Int = compareValues(a.name, b.name)
}
