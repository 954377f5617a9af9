/*
 * Supplies the departments and employees a user can pick as the target of an equipment movement,
 * filtered by search text. On creation it loads the stored profile and then the department ids
 * reported by the equipment API, and only after that builds its list. Each later change to the
 * search text rebuilds the list. A rebuild cancels the one before it, so results from an older
 * query never arrive after a newer one. Picking an item passes it to the shared
 * CreateMovementViewModel and emits a close event.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentIdsResp
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

class SelectTargetViewModel @AssistedInject constructor(
    @Assisted("departmentId")
    private val departmentId: String?,
    @Assisted
    private val activityViewModel: CreateMovementViewModel,
    private val equipmentApi: EquipmentApi,
    private val employeeDao: EmployeeDao,
    private val employersGroupDao: EmployersGroupDao,
    private val profileDao: ProfileDao,
    private val userStorage: UserStorage,
    @IoScheduler
    private val ioScheduler: Scheduler,
    @UiScheduler
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Set inside loadProfile before the ids request; the non-worker search branch reads its
     * departmentId and id.
     */
    private lateinit var profile: Profile

    /**
     * Stays null until the ids arrive, so every DepartmentItem built before then has isAvailable
     * false.
     */
    private var availableDepartmentIds: List<String>? = null

    private val itemsLiveData = MutableLiveData<List<TargetSelectionItem>>()
    val items: LiveData<List<TargetSelectionItem>> get() = itemsLiveData

    /**
     * Starts as an empty string and is only ever set to non-null text, which is what lets
     * buildItems use !! on its value.
     */
    private val searchQueryLiveData = MutableLiveData("")
    val searchQuery: LiveData<String>
        get() = searchQueryLiveData

    private val closeEventsLiveData = MutableLiveData<EmptyEvent>()
    val closeEvents: LiveData<EmptyEvent> get() = closeEventsLiveData

    init {
        loadProfile()
    }

    private fun loadProfile() {
        // The profile stream is cut to its first value, and a stream that completes empty ends in
        // an error. That error goes to postError and is then logged, and the loading flag is
        // cleared on either outcome.
        val disposable =
            profileDao.findProfile()
                .firstOrError()
                .flatMap {
                    // Stored before the ids request so that buildItems can read it once items are
                    // built.
                    profile = it

                    // Failure to load the ids leaves every department unavailable
                    equipmentApi.getEquipmentIds()
                        .onErrorReturnItem(
                            EquipmentIdsResp(
                                ids = listOf()
                            )
                        )
                }.subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { mutableLoading.value = true }
                .doFinally { mutableLoading.value = false }
                .doOnError { postError(it, false) }
                .subscribe(
                    { resp ->
                        availableDepartmentIds = resp.ids
                        // The first list this method builds waits until both the profile and the
                        // ids are known.
                        reloadItems()
                    },
                    { Timber.d(it) }
                )

        addDisposable(disposable)
    }

    /**
     * Handle of the latest list build, kept apart from the composite so that reloadItems can
     * cancel just that one.
     */
    private var reloadDisposable: Disposable? = null

    private fun reloadItems() {
        // Cancelling the previous build means that if "a" and then "ab" are typed quickly, the
        // slower "a" result cannot overwrite the "ab" list.
        reloadDisposable?.dispose()
        val disposable =
            buildItems()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { itemsLiveData.value = it },
                    { Timber.d(it) }
                )

        reloadDisposable = disposable
        addDisposable(disposable)
    }

    /**
     * Chooses one of four branches by whether the search text is empty and by
     * userStorage.isItWorker. Departments come before employees in the result, and employees
     * without a birthday are dropped in every branch that lists employees.
     */
    private fun buildItems(): Single<List<TargetSelectionItem>> {
        return if (searchQueryLiveData.value!!.isEmpty()) {
            if (userStorage.isItWorker) {
                // Takes one emission of the groups for departmentId, using an empty string when
                // the id is null.
                employersGroupDao.observeById(departmentId ?: "")
                    .firstOrError()
                    .map { rootDepartments ->
                        val departments =
                            if (departmentId == null) {
                                // With no department id, the list shown is whatever insertSingle
                                // returns for the emitted ids, waited on synchronously inside map.
                                employersGroupDao.insertSingle(rootDepartments.map { it.id }).blockingGet()
                            } else {
                                rootDepartments
                            }

                        // Employees are listed only inside a chosen department, looked up with it
                        // as the manager id; blockingFirst waits for the DAO's first emission.
                        val employees: List<Employee> = if (departmentId != null) {
                            employeeDao.observeByManagerId(departmentId)
                                .blockingFirst()
                                .filter {
                                    it.birthday != null
                                }
                        } else {
                            listOf()
                        }

                        // Example: with availableDepartmentIds ["d1", "d2"], a department with id
                        // "d3" is shown with isAvailable false.
                        val departmentItems = departments.map {
                            DepartmentItem(
                                department = it,
                                isAvailable = availableDepartmentIds?.contains(it.id) ?: false
                            )
                        }

                        val employeeItems = employees.map { EmployeeItem(employee = it) }

                        departmentItems + employeeItems
                    }
            } else {
                // Non-workers see an empty list until they type a query.
                Single.just(listOf())
            }
        } else {
            val query = searchQueryLiveData.value!!

            if (userStorage.isItWorker) {
                // first(listOf()) turns a stream that completes without emitting into an empty
                // department list instead of an error.
                employersGroupDao.observeByGroup(query).first(listOf())
                    .map { departments ->
                        val employees: List<Employee> =
                            employeeDao.observeByGroupId(query)
                                .blockingFirst()
                                .filter {
                                    it.birthday != null
                                }

                        val departmentItems = departments.map {
                            DepartmentItem(
                                department = it,
                                isAvailable = availableDepartmentIds?.contains(it.id) ?: false
                            )
                        }

                        val employeeItems = employees.map { EmployeeItem(employee = it) }

                        departmentItems + employeeItems
                    }

            } else {
                // Other users may only pick colleagues from their own department, excluding themselves
                employeeDao.observeByGroupId(query)
                    .first(listOf())
                    .map { employees ->
                        employees
                            .filter {
                                // Example: with profile departmentId "g1" and id "e5", employee
                                // "e5" and any employee in group "g2" are dropped, leaving the
                                // other employees of "g1" that have a birthday.
                                it.birthday != null && it.groupId == profile.departmentId && it.id != profile.id
                            }
                            .map { EmployeeItem(employee = it) }
                    }
            }
        }
    }

    /**
     * A String result equal to "error" closes this screen, after the base class has handled the
     * result.
     */
    override fun clearResult(requestKey: Int, result: Any?) {
        super.clearResult(requestKey, result)

        if (result is String && result == "error") {
            closeEventsLiveData.value = EmptyEvent()
        }
    }

    fun onSearchTextChanged(newText: String) {
        // The comparison avoids re-emitting identical text, but the list is rebuilt either way.
        if (searchQueryLiveData.value != newText) {
            searchQueryLiveData.value = newText
        }

        reloadItems()
    }

    fun onTargetSelected(target: TargetSelectionItem) {
        // The selection is handed to the shared view model before the close event fires.
        activityViewModel.selectTarget(target)

        closeEventsLiveData.value = EmptyEvent()
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(
            @Assisted("departmentId")
            departmentId: String?,
            createMovementViewModel: CreateMovementViewModel
        ): SelectTargetViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider; modelClass is ignored, so this factory
         * only ever produces a SelectTargetViewModel.
         */
        fun provideFactory(
            factory: AssistedFactory,
            departmentId: String?,
            activityViewModel: CreateMovementViewModel
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(departmentId, activityViewModel) as T
                }
            }
    }
}
