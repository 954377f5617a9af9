/*
 * Holds the equipment list, the selection and a search query, and publishes the visible UiItem
 * list through items. init starts a load on ioScheduler, observes it on uiScheduler, rebuilds the
 * list when it completes and logs any error. Selection changes and searches go through
 * updateVisibleItems, which rebuilds the whole list each time.
 */
package equipment2

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseErrorHandler
import app.continuation.SortComparator
import app.di.TaskCallable
import app.equipment.CreateMovementViewModel
import app.equipment.ItemIdMatcher
import app.meeting.group.PredicateAdapter
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import equipment3.EquipmentRepository
import equipment.EquipmentUiItem
import equipment.SimpleTextUiItem
import equipment.UiItem
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.Locale
import timber.log.Timber

class SelectItemsViewModel(
    @JvmField val repo: CreateMovementViewModel,
    val equipmentDao: EquipmentRepository,
    val profileDao: ProfileDao,
    ioScheduler: xh.m_2,
    uiScheduler: yh.e_2
) : BaseErrorHandler() {

    val allItems: ArrayList<EquipmentItem> = ArrayList()
    @JvmField val selectedItems: ArrayList<EquipmentItem> = ArrayList()

    val items = MutableLiveData<List<UiItem>>()

    var searchQuery = ""

    /**
     * The observer is kept in disposables so the load's subscription is held with the view model's
     * other disposables.
     */
    init {
        val completable = gi.c_2(2, TaskCallable(10, this)).l(ioScheduler).i(uiScheduler)
        val onComplete = Action { updateVisibleItems() }
        val onError = Consumer<Throwable> { Timber.d(it) }
        val observer = fi.c_2(0, onError, onComplete)
        completable.j(observer)
        disposables.add(observer)
    }

    /**
     * index is a position in the published items list and must point at an EquipmentUiItem; every
     * selected entry matched by ItemIdMatcher is removed.
     */
    fun removeSelectedAt(index: Int) {
        val item = (items.value!![index] as EquipmentUiItem).item
        selectedItems.removeIf(PredicateAdapter(ItemIdMatcher(item, 1), 10))
        updateVisibleItems()
    }

    fun updateVisibleItems() {
        val items = ArrayList<UiItem>()

        // Matching is a case-insensitive substring test under Locale.ROOT, so the query "Drill"
        // matches "Power drill".
        val dbItems = if (searchQuery.isNotEmpty()) {
            allItems.filter {
                it.name.lowercase(Locale.ROOT).contains(
                    searchQuery.lowercase(Locale.ROOT)
                )
            }
        } else {
            allItems
        }

        if (dbItems.isNotEmpty()) {
            // A header is added whenever the department or employee changes
            var groupItem: EquipmentItem? = null
            // Sorts by SortComparator, then by department name, or employee name when there is
            // none, then by item name.
            for (i in dbItems.sortedWith((SortComparator(10) as Comparator<EquipmentItem>).thenBy { it.departmentName ?: it.employeeName }.thenBy { it.name })) {
                // A header is added for the first item and whenever the department or employee id
                // differs from the current group's first item. Its text is the employee name, else
                // the department name, else an empty string.
                if (groupItem == null ||
                    groupItem.departmentId != i.departmentId ||
                    groupItem.employeeId != i.employeeId
                ) {
                    items.add(SimpleTextUiItem(i.employeeName ?: i.departmentName ?: ""))
                    groupItem = i
                }
                val isSelected = selectedItems.any { it.id == i.id }
                // hideInfo is true when the item has no employee, when allowedItemIds is null, or
                // when the id is in that list.
                val hideInfo = i.employeeId == null ||
                    repo.allowedItemIds?.any { it == i.id } ?: true
                items.add(EquipmentUiItem(i, isSelected, hideInfo))
            }
        }

        // When nothing matches, an empty list is published.
        this@SelectItemsViewModel.items.value = items
    }
}
