package callbacks

import equipment.EmployeeUiItem
import equipment.EquipmentUiItem
import equipment.EquipmentViewModel
import equipment.OfDepartmentHeaderUiItem
import equipment.OfUserHeaderUiItem
import io.reactivex.functions.Action

/**
 * Runs once the server has reset counts (kind 29, the equipment screen's reset): the same rows
 * are reset locally. A single item loses its count; a header or an employee resets every item it
 * owns.
 */
class ResetItemMapper(
    val kind: Int,
    val item: Any?,
    val viewModel: EquipmentViewModel,
) : Action {
    override fun run() {
        val dao = viewModel.equipmentDao
        when (item) {
            is EquipmentUiItem -> dao.insertItems(listOf(item.item.copy(counted = 0.0, countedTime = null)))
            is EmployeeUiItem -> dao.deleteMovementsByPlace(item.employeeId)
            is OfDepartmentHeaderUiItem -> dao.deleteItemsByPlace(item.departmentId)
            is OfUserHeaderUiItem -> dao.deleteMovementsByPlace(viewModel.profile!!.id)
            else -> throw IllegalStateException()
        }
    }
}
