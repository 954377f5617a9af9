/*
 * Keeps the receiver picker for a greeting card in step with the parent creation view model. On
 * creation, if the shared companion sets are still null while the parent already holds receivers,
 * it first collects those receivers on the io scheduler. Collecting a group also pulls in its
 * employees and sub-groups. Otherwise it goes straight to building list items. Toggling a row adds
 * a receiver to the parent and records ids in the companion sets. loadItems then passes those sets
 * with the search text to itemsSource and posts the result.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Named
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardViewModel
import ru.zalvevel.corpapp.feature.greeting_cards.create.ReceiverItem
import timber.log.Timber

class ReceiversSelectionViewModel @AssistedInject constructor(
    @Assisted private val cardId: String?,
    @Assisted private val parentViewModel: CreateGreetingCardViewModel,
    private val itemsSource: ReceiversSelectionItemsSource,
    private val employeeDao: EmployeeDao,
    private val departmentsDap: EmployersGroupDao,
    private val userStorage: UserStorage,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Lets Dagger take cardId and parentViewModel at runtime while every other dependency is
     * injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(cardId: String?, parentViewModel: CreateGreetingCardViewModel): ReceiversSelectionViewModel
    }

    companion object {
        // Shared between instances and written under the companion's lock, as is the parent's
        // receivers list; cleared only when no card id was given
        private var selectedEmployeeNames: MutableSet<String>? = null
        private var selectedGroupIds: MutableSet<String>? = null
        /**
         * Set to the newest instance in init and cleared in onCleared only if it still points to
         * that one, so clearing an older instance leaves a newer one in place.
         */
        private var instance: ReceiversSelectionViewModel? = null

        fun getViewModel(): ReceiversSelectionViewModel? = instance

        /**
         * Hands out the live set rather than a copy, so callers see later additions.
         */
        fun getSelectedNames(): Set<String>? = selectedEmployeeNames

        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            factory: AssistedFactory,
            cardId: String?,
            parentViewModel: CreateGreetingCardViewModel
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds this view model, so the unchecked cast holds
            // only when this class is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(cardId, parentViewModel) as T
        }
    }

    private var searchDisposable: Disposable? = null
    private val receiversLiveData = MutableLiveData<List<SelectionItem>>()
    private val searchTextLiveData = MutableLiveData<String>()

    init {
        instance = this

        // A null set means nothing has been collected yet. For example, a parent with one employee
        // receiver and no group gives needSelectEmployees true and needSelectDepartments false.
        val needSelectEmployees = selectedEmployeeNames == null &&
            parentViewModel.selectedReceivers.any { it.employee != null }
        val needSelectDepartments = selectedGroupIds == null &&
            parentViewModel.selectedReceivers.any { it.group != null }

        if (needSelectDepartments || needSelectEmployees) {
            loadReceivers(null, needSelectEmployees, needSelectDepartments)
        } else {
            loadItems()
        }
    }

    /**
     * The default for selectDepartments is true only when a department is passed.
     */
    private fun loadReceivers(
        department: EmployersGroup? = null,
        selectEmployees: Boolean = true,
        selectDepartments: Boolean = department != null
    ) {
        val disposable = Completable.fromCallable {
            // The blocking DAO reads run off the main thread, and the companion lock guards the
            // shared sets and the parent list against concurrent toggles.
            synchronized(Companion) { collectSelection(selectEmployees, selectDepartments, department) }
        }.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                // The spinner appears only when group expansion will run, but doFinally always
                // hides it.
                if (selectDepartments) {
                    mutableLoading.value = true
                }
            }.doFinally {
                mutableLoading.value = false
            }
            .subscribe(
                { loadItems() },
                {
                    Timber.d(it)
                    // The list is still rebuilt after a failure, using whatever ids were collected
                    // before the error.
                    loadItems()
                }
            )
        addDisposable(disposable)
    }

    private fun collectSelection(
        selectEmployees: Boolean,
        selectDepartments: Boolean,
        department: EmployersGroup?
    ) {
        // This snapshot is taken before any group is expanded, so addGroupEmployees removes only
        // employees that were chosen individually beforehand.
        val selectedEmployeeIds = parentViewModel.selectedReceivers.mapNotNull { it.employee?.id }
        if (selectEmployees) {
            if (selectedEmployeeNames == null) selectedEmployeeNames = mutableSetOf()
            selectedEmployeeNames!!.addAll(selectedEmployeeIds)
        }
        if (selectDepartments) {
            (department?.let { listOf(it) } ?: parentViewModel.selectedReceivers.mapNotNull { it.group }).forEach {
                addGroupEmployees(selectedEmployeeIds, it)
            }
        }
    }

    // Marks the department's employees (except the current user) and its sub-departments, recursively
    private fun addGroupEmployees(
        selectedEmployeeIds: List<String>,
        department: EmployersGroup
    ) {
        // blockingFirst waits for the DAO stream's first emission on the calling io thread.
        val departmentEmployees =
            employeeDao.observeByManagerId(department.id).blockingFirst().filter { it.id != userStorage.getUserId() }

        if (selectedEmployeeNames == null) selectedEmployeeNames = mutableSetOf()
        selectedEmployeeNames!!.addAll(departmentEmployees.map { it.id })

        // Employees already chosen one by one and now covered by the group are dropped from the
        // parent, leaving the group receiver to cover them.
        departmentEmployees.forEach { item ->
            if (selectedEmployeeIds.contains(item.id)) {
                parentViewModel.removeReceiver(ReceiverItem(employee = item))
            }
        }

        val subDepartments = departmentsDap.observeById(department.id).blockingFirst()
        if (selectedGroupIds == null) selectedGroupIds = mutableSetOf()
        selectedGroupIds!!.addAll(subDepartments!!.map { it.id })
        selectedGroupIds!!.add(department.id)

        // Recurses with the same snapshot, so nested employees are marked and deduplicated too.
        subDepartments.forEach { addGroupEmployees(selectedEmployeeIds, it) }
    }

    private fun loadItems() {
        // Disposes the previous build so that an older, slower result cannot overwrite a newer
        // one.
        searchDisposable?.dispose()
        val filter = searchTextLiveData.value.orEmpty()
        // Null sets are passed as empty sets.
        val selectedIds: Set<String> = selectedEmployeeNames.orEmpty()
        val selectedGroups: Set<String> = selectedGroupIds.orEmpty()
        searchDisposable = itemsSource.buildItems(cardId, filter, selectedIds, selectedGroups)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { receiversLiveData.value = it },
                { Timber.d(it) }
            )
    }

    fun getReceiversLiveData(): LiveData<List<SelectionItem>> = receiversLiveData

    fun getSearchTextLiveData(): LiveData<String> = searchTextLiveData

    fun toggleSelection(item: SelectionItem) {
        if (item.employee != null) {
            synchronized(Companion) {
                parentViewModel.addReceiver(ReceiverItem(employee = item.employee))
                if (selectedEmployeeNames == null) selectedEmployeeNames = mutableSetOf()
                selectedEmployeeNames!!.add(item.employee.id)
            }
            // Employee selections need no database expansion, so the list is rebuilt directly.
            loadItems()
        } else if (item.group != null) {
            synchronized(Companion) { parentViewModel.addReceiver(ReceiverItem(group = item.group)) }
            // Group selections go through loadReceivers so their members and sub-groups are
            // collected before the rebuild.
            loadReceivers(item.group, selectEmployees = true, selectDepartments = item.group != null)
        }
    }

    fun onSearchTextChanged(newText: String) {
        if (searchTextLiveData.value != newText) {
            searchTextLiveData.value = newText
            // Rebuilds only for empty text or at least two characters. For example, "a" updates
            // the LiveData but keeps the old list.
            if (newText.length >= 2 || newText.isEmpty()) {
                loadItems()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchDisposable?.dispose()
        if (instance === this) instance = null
        // Without a card id the shared selection is reset for the next screen; with one, it
        // carries over to later instances.
        if (cardId == null) {
            selectedEmployeeNames = null
            selectedGroupIds = null
        }
    }
}
