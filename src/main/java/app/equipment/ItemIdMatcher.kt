package app.equipment

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem

/**
 * Matches the equipment item with the same id as item: the selection list drops the removed row's item by it
 * (PredicateAdapter kind 10). kind is 1, the one kind the code builds.
 */
class ItemIdMatcher(val item: EquipmentItem, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(other: Any?): Any? = (other as EquipmentItem).id == item.id
}
