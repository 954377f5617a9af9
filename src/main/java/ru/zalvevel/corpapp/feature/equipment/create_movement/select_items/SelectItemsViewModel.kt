/*
 * Builds the checklist of equipment the user picks for a new movement. On creation it loads
 * equipment on ioScheduler and merges it according to the target chosen in the shared
 * CreateMovementViewModel. Every change to the query or the selection rebuilds a flat list of
 * group headers and checkable rows and posts it to uiItems. The screen passes positions in that
 * posted list to addToSelection or removeFromSelection. confirmSelection hands the picks back
 * through setItems, and instances come from the assisted factory so the activity view model can be
 * passed at runtime.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.Scheduler
import java.util.Comparator
import kotlin.comparisons.thenBy
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.equipment.EquipmentConstants
import ru.zalvevel.corpapp.feature.equipment.EquipmentUiItem
import ru.zalvevel.corpapp.feature.equipment.SimpleTextUiItem
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementViewModel
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.DepartmentItem
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.EmployeeItem
import timber.log.Timber

class SelectItemsViewModel @AssistedInject constructor(
    @Assisted private val activityViewModel: CreateMovementViewModel,
    private val equipmentDao: EquipmentDao,
    private val profileDao: ProfileDao,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Holds every loaded item and is filled once, when loading succeeds; searching filters a copy
     * and never changes this list.
     */
    private val items: MutableList<EquipmentItem> = mutableListOf()
    /**
     * Rows are matched against this list by id, so an item shows as checked if any entry shares
     * its id.
     */
    private val selected: MutableList<EquipmentItem> = mutableListOf()
    /**
     * Holds the last query set by updateQuery; an empty string turns filtering off.
     */
    private var savedQuery = ""

    private val _uiItems = MutableLiveData<List<Any>>()
    val uiItems: LiveData<List<Any>>
        get() = _uiItems

    init {
        loadItems()
    }

    private fun updateUiItems() {
        val newItems = mutableListOf<Any>()

        var query = savedQuery
        val filtered =
            if (query.isNotEmpty()) {
                // Matching is a case-insensitive substring test on the name, so the query "Dri"
                // keeps an item named "USB drive".
                query = query.lowercase()
                items.filter { it.name.lowercase().contains(query) }
            } else {
                items
            }

        if (filtered.isNotEmpty()) {
            var previous: EquipmentItem? = null

            // Items with a departmentId sort first, then by department or employee name, then by
            // item name, which keeps each group's rows next to each other under one header.
            filtered
                .sortedWith(
                    Comparator(::compareByDepartment)
                        .thenBy { it.departmentName ?: it.employeeName }
                        .thenBy { it.name }
                )
                .forEach { new ->
                    // A header row starts every new department / employee group
                    if (previous == null ||
                        previous!!.departmentId != new.departmentId ||
                        previous!!.employeeId != new.employeeId
                    ) {
                        // The header falls back to an empty label when both names are null.
                        // previous changes only here, so it always holds the first item of the
                        // current group.
                        newItems.add(SimpleTextUiItem(new.departmentName ?: new.employeeName ?: ""))
                        previous = new
                    }
                    newItems.add(
                        EquipmentUiItem(
                            equipmentItem = new,
                            isChecked = selected.any {
                                it.id == new.id
                            },
                            // Employee items are only enabled when listed by the activity, if it has a list
                            enabled = if (new.employeeId != null && activityViewModel.allowedItemIds != null) {
                                activityViewModel.allowedItemIds!!.any { it == new.id }
                            } else {
                                true
                            }
                        )
                    )
                }
        }

        // When nothing matches, an empty list is posted and all rows are cleared.
        _uiItems.postValue(newItems)
    }

    /**
     * Returns -1 when only s1 has a department and 1 when only s2 has one. Otherwise it returns 0,
     * so the name comparators decide the order.
     */
    private fun compareByDepartment(s1: EquipmentItem, s2: EquipmentItem): Int {
        return if (s1.departmentId != null && s2.departmentId == null) {
            -1
        } else if (s1.departmentId == null && s2.departmentId != null)
            1
        else
            0
    }


    private fun loadItems() {
        val disposableTargets = Single
            .fromCallable {
                // The target is read once per load, so choosing a different target later does not
                // reload this list.
                val d = activityViewModel.selectedTarget.value
                // The blocking profile lookup runs inside fromCallable on ioScheduler, not on the
                // UI thread.
                val departmentId =
                    if (EquipmentConstants.useDefaultDepartment)
                        "c2ec03c9-0a5d-11e8-80cb-00155d65762b"
                    else
                        profileDao.findProfile().blockingGet().departmentId

                val placeItems =
                    equipmentDao.observeItemsByPlace(departmentId).blockingGet().apply {
                        onEach {
                            // Each item needs a non-null placeId to resolve its place. counted
                            // starts equal to count.
                            it.place = equipmentDao.getPlaceById(it.placeId!!)
                            it.counted = it.count
                        }
                    }

                val receivedItems = mutableListOf<EquipmentItem>()

                // Received items are fetched only for a department target, so for an employee
                // target the list stays empty and only place items remain.
                if (d is DepartmentItem) {
                    receivedItems.addAll(
                        equipmentDao.observeItemsByMovement(departmentId).blockingGet().apply {
                            onEach {
                                it.place = equipmentDao.getPlaceById(it.placeId!!)
                                it.counted = it.count
                            }
                        }
                    )
                }

                // For a department target, place items belonging to that department are dropped
                // and received items are added. With no target, both lists are combined unchanged.
                when (d) {
                    is EmployeeItem ->
                        placeItems + receivedItems.filter { it.employeeId != d.employee.id }

                    is DepartmentItem ->
                        placeItems.filter { it.departmentId != d.department.id } + receivedItems

                    else ->
                        placeItems + receivedItems
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { loaded ->
                    items.addAll(loaded)
                    // The previous selection is seeded after the items arrive, so the first render
                    // already shows the checks.
                    selected.addAll(activityViewModel.items)
                    refreshUiItems()
                },
                {
                    // A failed load is only logged. No list is posted, so the screen shows no
                    // rows.
                    logError(it)
                }
            )

        addDisposable(disposableTargets)
    }

    private fun refreshUiItems() {
        updateUiItems()
    }

    private fun logError(t: Throwable?) {
        Timber.d(t)
    }

    fun removeFromSelection(i: Int) {
        // i indexes the posted list, header rows included, so it must point at an EquipmentUiItem
        // row.
        val item = (_uiItems.value!![i] as EquipmentUiItem).equipmentItem
        selected.removeIf { it.id == item.id }
        updateUiItems()
    }

    fun addToSelection(i: Int) {
        // The item is appended without a duplicate check. Because the check uses any, a duplicated
        // id still renders as one checked row.
        selected.add((_uiItems.value!![i] as EquipmentUiItem).equipmentItem)
        updateUiItems()
    }

    fun updateQuery(newQuery: String) {
        // An unchanged query skips the rebuild, for example when the same text is sent again.
        if (savedQuery != newQuery) {
            savedQuery = newQuery
            updateUiItems()
        }
    }

    fun confirmSelection() {
        // The selection list itself is passed, not a copy.
        activityViewModel.setItems(selected)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(activityViewModel: CreateMovementViewModel): SelectItemsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            activityViewModel: CreateMovementViewModel
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a SelectItemsViewModel, so the
                // cast holds only when that class is requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    assistedFactory.create(activityViewModel) as T
            }
    }
}
