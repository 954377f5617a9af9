package equipment

import io.reactivex.functions.Action
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem

/**
 * Runs once the server has accepted a count: the item is stored locally as counted now with that
 * quantity.
 */
class ConfirmItemMapper(
    val item: EquipmentItem,
    val qty: Double,
    val viewModel: EquipmentViewModel,
) : Action {
    override fun run() {
        viewModel.equipmentDao.insertItems(
            listOf(item.copy(counted = qty, countedTime = viewModel.currentDateWrapper.now()))
        )
    }
}
