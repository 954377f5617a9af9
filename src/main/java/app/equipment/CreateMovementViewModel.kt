package app.equipment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i0_2
import app.base.ui.BaseErrorHandler
import app.draberel.emit
import equipment.EquipmentUiItem
import equipment.SimpleTextUiItem
import equipment.UiItem
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.network.api.equipment.CreateEquipmentMovementReq
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import timber.log.Timber

/**
 * The movement being put together: the chosen items and the receiver, shared by the movement form
 * and its item and receiver screens. An initial id adds that item as soon as it is found.
 */
class CreateMovementViewModel(
    initialId: String?,
    @JvmField val equipmentDao: EquipmentDao,
    @JvmField val equipmentApi: EquipmentApi,
    private val ioScheduler: xh.m_2,
    private val uiScheduler: yh.e_2,
) : BaseErrorHandler() {
    @JvmField
    val items = ArrayList<EquipmentItem>()

    @JvmField
    val selectedTarget = i0_2()

    /**
     * Ids of the items the chosen receiver may take; null until a check has run.
     */
    @JvmField
    var allowedItemIds: List<String>? = null

    val uiItems = MutableLiveData<List<UiItem>>()

    init {
        if (initialId != null) {
            equipmentDao.getItemByBarcode(initialId)
                .doOnSuccess {
                    // Requires a placeId on the found item; the whole count is moved by default.
                    it.place = equipmentDao.getPlaceById(it.placeId!!)
                    it.counted = it.count
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ items.add(it); rebuildItemList() }, { Timber.d(it) })
                .also { disposables.add(it) }
        }
    }

    fun setTarget(target: Any?) {
        selectedTarget.value = target
        rebuildItemList()
    }

    /**
     * Sorts by department name, falling back to employee name, then by place name, and adds a
     * header whenever the department, employee or place changes.
     */
    fun rebuildItemList() {
        val sorted = items.sortedWith(
            compareBy<EquipmentItem> { it.departmentName ?: it.employeeName }.thenBy { it.place?.name }
        )
        val result = mutableListOf<UiItem>()
        var previous: EquipmentItem? = null
        for (item in sorted) {
            if (previous == null || previous.departmentId != item.departmentId ||
                previous.employeeId != item.employeeId || previous.placeId != item.placeId
            ) {
                previous = item
                result.add(SimpleTextUiItem("${item.departmentName ?: item.employeeName}, ${item.place?.name}"))
            }
            result.add(EquipmentUiItem(item))
        }
        uiItems.value = result
    }

    /**
     * Sends the chosen items to the chosen receiver, one movement for each holder and warehouse they come from; done
     * follows once the server took them.
     */
    fun createMovements() {
        val target = selectedTarget.value ?: return
        val requests = items.groupBy { Triple(it.departmentId, it.employeeId, it.placeId) }.map { (from, chosen) ->
            CreateEquipmentMovementReq((target as? app.equipment2.DepartmentItem)?.department?.id,
                (target as? app.equipment2.EmployeeItem)?.employee?.id, from.first, from.second, from.third!!,
                chosen.map { CreateEquipmentMovementReq.Item(it.id, it.counted ?: it.count) })
        }
        equipmentApi.createEquipmentMovements(request = requests)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ doneEvent.emit() }, { handleError(it, false, true) })
            .also { disposables.add(it) }
    }
}
