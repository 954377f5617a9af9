/*
 * Applies one selection change for a list position to a SelectItemsFragment's view model:
 * caseIndex 0 unselects the item, any other value selects it. Both branches log and read
 * items.value with !!, so the list must already be published and the position must be in range.
 */
package equipment2

import equipment.EquipmentUiItem
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment

internal class SelectItemsRunnable(
    private val position: Int,
    private val fragment: SelectItemsFragment,
    private val caseIndex: Int,
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val logger = qv.c_2.a
                logger.i("SelectItemsFragment")
                val items = fragment.viewModel.items.value!!
                logger.e("item unselected: pos=$position, item=${items[position]}")
                // removeSelectedAt also rebuilds the visible list.
                fragment.viewModel.removeSelectedAt(position)
            }
            else -> {
                val logger = qv.c_2.a
                logger.i("SelectItemsFragment")
                val items = fragment.viewModel.items.value!!
                logger.e("item selected: pos=$position, item=${items[position]}")
                val viewModel = fragment.viewModel
                // The item is added without a duplicate check, and updateVisibleItems then
                // rebuilds the list so the row shows as selected.
                viewModel.selectedItems.add(
                    (viewModel.items.value!![position] as EquipmentUiItem).item
                )
                viewModel.updateVisibleItems()
            }
        }
    }
}
