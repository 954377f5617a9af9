/*
 * Orders employer groups by name in ascending order using compareValues. Null names, if the type
 * allows them, come first.
 */
package ru.zalvevel.corpapp.feature.equipment

import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup

class EquipmentViewModelOnHeaderClickedSortedBy5 : Comparator<EmployersGroup> {
  override fun compare(a: EmployersGroup, b: EmployersGroup): Int = compareValues(a.name, b.name)
}
