/*
 * Backs a screen that composes a greeting card and sends it to one employee or to a set of
 * employees and groups. Runtime values (themes, a preset employee code, a notification flag)
 * arrive through AssistedFactory, usually via provideFactory, while Dagger supplies the services.
 * Receiver, image and type changes all funnel into updateReceiverItems, which publishes the
 * current receivers through receiverItems. Choosing receivers first checks that employees are
 * loaded and synced, and offers a sync that runs the deferred action once it completes.
 * onSendClicked validates the inputs, then builds CreateGreetingCardReq and calls the API in a
 * coroutine, closing the screen on success.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import java.time.OffsetTime
import javax.inject.Named
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.core.network.api.greeting_cards.CreateGreetingCardReq
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

class CreateGreetingCardViewModel @AssistedInject constructor(
    @Assisted
    private val cardThemes: List<GreetingCardTheme>,
    @Assisted
    val employeeCode: String?,
    @Assisted
    private val sendNotification: Boolean?,
    private val dorlaRenApi: DorlaRenApi,
    private val employeesStorage: EmployeesStorage,
    private val employersUpdater: EmployersUpdater,
    private val employersUpdateWorker: EmployersUpdaterWorkerWrapper,
    private val currentDateWrapper: CurrentDateWrapper,
    private val employeeDao: EmployeeDao,
    @Named("io")
    private val ioScheduler: Scheduler,
    @Named("ui")
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Dagger generates this factory; callers pass only the three assisted values, and every other
     * constructor argument is injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            cardThemes: List<GreetingCardTheme>,
            employeeCode: String?,
            sendNotification: Boolean?
        ): CreateGreetingCardViewModel
    }

    /**
     * Used only in SINGLE mode, and set through setSelectedEmployee so the published receiver list
     * stays in step.
     */
    var selectedEmployee: Employee? = null
        private set
    var receiverList: List<ReceiverItem> = listOf()
    /**
     * Receivers for FEW mode; addReceiver does not check for duplicates, but removeReceiver drops
     * every entry with a matching id.
     */
    val selectedReceivers: MutableList<ReceiverItem> = mutableListOf()

    private val _selectedImage = MutableLiveData<GreetingCardImage?>()
    val selectedImage: LiveData<GreetingCardImage?>
        get() = _selectedImage
    private val _receiverType = MutableLiveData(ReceiverType.SINGLE)
    val receiverType: LiveData<ReceiverType>
        get() = _receiverType
    /**
     * False only when there is exactly one theme and it is available. For example, a single
     * BIRTHDAY theme gives true, and a single other theme with no employeeCode gives false. An
     * empty list short-circuits before first() is called.
     */
    private val _themeSelectable =
        MutableLiveData(cardThemes.size != 1 || !isThemeAvailable(cardThemes.first()))
    val themeSelectable: LiveData<Boolean>
        get() = _themeSelectable
    private val _receiverItems = MutableLiveData<List<ReceiverItem>>()
    val receiverItems: LiveData<List<ReceiverItem>>
        get() = _receiverItems

    private val _singleReceiverEvent = MutableLiveData<EmptyEvent>()
    val singleReceiverEvent: LiveData<EmptyEvent>
        get() = _singleReceiverEvent
    private val _fewReceiversEvent = MutableLiveData<EmptyEvent>()
    val fewReceiversEvent: LiveData<EmptyEvent>
        get() = _fewReceiversEvent

    private val _closeEvent = MutableLiveData<EmptyEvent>()
    val closeEvent: LiveData<EmptyEvent>
        get() = _closeEvent

    /**
     * Preselects the employee passed in, but only when employees are loaded; if they were never
     * synced, the user is asked to sync first.
     */
    init {
        if (isEmployeesLoaded() && employeeCode != null) {
            runIfEmployeesSynced {
                viewModelScope.launch {
                    // When no employee matches the barcode, nothing is selected.
                    employeeDao.findByBarcode(employeeCode)?.let { setSelectedEmployee(it) }
                }
            }
        }
    }

    private fun runIfEmployeesSynced(function: () -> Unit) {
        // A zero timestamp is treated as never synced: Yes syncs and then runs the function, No
        // closes the screen.
        if (employeesStorage.contactsLastUpdated == 0L) {
            mutableClearEvent.value = DialogData(
                message = stringResources.getString(R.string.sync_first),
                yesBtn = stringResources.getString(R.string.yes),
                noBtn = stringResources.getString(R.string.no),
                onYesClicked = {
                    syncEmployeesAndRun(function)
                },
                onNoClicked = {
                    _closeEvent.value = EmptyEvent()
                }
            )
        } else {
            function()
        }
    }

    private fun syncEmployeesAndRun(function: () -> Unit) {
        // Prevents a second sync while one is already running.
        if (mutableLoading.value == true) return
        // The work runs on the io scheduler and results arrive on the ui scheduler, so setting
        // LiveData values with .value happens there. On error, handleError reports it and the
        // function is not run.
        val disposable = employersUpdater.updateEmployers()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .doOnError { handleError(it, false) }
            .subscribe(
                {
                    function()
                    // The worker is enqueued only after a successful sync.
                    employersUpdateWorker.enqueue()
                },
                {
                    Timber.d(it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * blockingFirst blocks the calling thread until the first emission; it is called from init and
     * from onSelectReceiverClicked.
     */
    private fun isEmployeesLoaded(): Boolean = employeesStorage.observeContactsAvailable().blockingFirst()

    /**
     * A theme is offered only when no employee was preset and the theme is not BIRTHDAY.
     */
    private fun isThemeAvailable(greetingCardTheme: GreetingCardTheme) =
        employeeCode == null && greetingCardTheme != GreetingCardTheme.BIRTHDAY

    private fun updateReceiverItems() {
        // The receiver type always holds a value because it starts as SINGLE. postValue delivers
        // the list to observers asynchronously.
        when (_receiverType.value!!) {
            ReceiverType.SINGLE -> {
                _receiverItems.postValue(
                    selectedEmployee?.let {
                        listOf(
                            ReceiverItem(
                                employee = it,
                                isAnonymously = sendNotification ?: false
                            )
                        )
                    } ?: listOf()
                )
            }

            ReceiverType.FEW -> {
                // Publishes a copy, so later edits to selectedReceivers do not change the list
                // already emitted.
                _receiverItems.postValue(selectedReceivers.toList())
            }
        }
    }

    fun setSelectedEmployee(employee: Employee) {
        selectedEmployee = employee
        updateReceiverItems()
    }

    fun setSelectedImage(image: GreetingCardImage?) {
        _selectedImage.value = image
        image?.let {
            isThemeAvailable(it.theme).let { value ->
                if (_themeSelectable.value != value) {
                    _themeSelectable.value = value
                    if (value.not() && _receiverType.value != ReceiverType.SINGLE) {
                        _receiverType.value = ReceiverType.SINGLE
                        updateReceiverItems()
                    }
                }
            }
        }
    }

    fun removeReceiver(receiver: ReceiverItem) {
        // Matches by employee id, or by group id, only when both items carry the same kind. This
        // removes every duplicate of the receiver.
        selectedReceivers.removeAll { item ->
            (item.employee != null
                    && receiver.employee != null
                    && item.employee?.id == receiver.employee?.id)
                    || (item.group != null
                    && receiver.group != null
                    && item.group?.id == receiver.group?.id)
        }
        updateReceiverItems()
    }

    fun addReceiver(receiver: ReceiverItem) {
        selectedReceivers.add(receiver)
        updateReceiverItems()
    }

    fun setReceiverType(type: ReceiverType) {
        // Setting the current type again does nothing.
        if (_receiverType.value != type) {
            _receiverType.value = type
            updateReceiverItems()
        }
    }

    fun onSelectReceiverClicked() {
        // Without loaded employees, a warning dialog is shown whose confirmation closes the
        // screen.
        if (isEmployeesLoaded()) {
            runIfEmployeesSynced {
                when (_receiverType.value!!) {
                    ReceiverType.SINGLE -> _singleReceiverEvent.value = EmptyEvent()
                    ReceiverType.FEW -> _fewReceiversEvent.value = EmptyEvent()
                }
            }
        } else {
            mutableResultEvent.value = DialogData(
                message = stringResources.getString(R.string.employees_not_found_exit),
                title = stringResources.getString(R.string.warning),
                onYesClicked = { _closeEvent.value = EmptyEvent() }
            )
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and stops the send.
     */
    fun onSendClicked(message: String, notification: Boolean) {
        if (mutableLoading.value == true) return
        if (_selectedImage.value == null) {
            mutableRetryEvent.value =
                ContentEvent(stringResources.getString(R.string.image_isnt_selected))
            return
        }
        if (message.isBlank()) {
            mutableRetryEvent.value =
                ContentEvent(stringResources.getString(R.string.message_cant_be_empty))
            return
        }
        if (_receiverType.value == ReceiverType.SINGLE && selectedEmployee == null) {
            mutableRetryEvent.value =
                ContentEvent(stringResources.getString(R.string.nobody_selected))
            return
        }
        if (_receiverType.value == ReceiverType.FEW && selectedReceivers.isEmpty()) {
            mutableRetryEvent.value =
                ContentEvent(stringResources.getString(R.string.nobody_selected_group))
            return
        }

        viewModelScope.launch {
            mutableLoading.value = true
            try {
                val employeesIds = mutableListOf<String>()
                val groupsIds = mutableListOf<String>()
                when (_receiverType.value!!) {
                    // The validation above required selectedEmployee in SINGLE mode before this
                    // coroutine was launched.
                    ReceiverType.SINGLE -> employeesIds.add(selectedEmployee?.id!!)

                    ReceiverType.FEW -> {
                        // A receiver carrying both an employee and a group contributes an id to
                        // both lists.
                        employeesIds.addAll(selectedReceivers.mapNotNull { it.employee?.id })
                        groupsIds.addAll(selectedReceivers.mapNotNull { it.group?.id })
                    }
                }

                // The text is trimmed and cut to 2000 characters, so a 2500-character message
                // sends its first 2000. isAnonymously follows the flag only in SINGLE mode. The
                // delivery date is the wrapper's instant at the device's current offset.
                val req = CreateGreetingCardReq(
                    employeesUuids = employeesIds,
                    departmentsUuids = groupsIds,
                    theme = _selectedImage.value!!.theme,
                    imageUuid = _selectedImage.value!!.uuid,
                    imageName = _selectedImage.value!!.name,
                    text = message.trim().take(2000),
                    isAnonymously = if (_receiverType.value!! == ReceiverType.SINGLE) {
                        notification
                    } else false,
                    deliveryDate = currentDateWrapper.getInstant().atOffset(
                        OffsetTime.now().offset
                    )
                )

                // A thrown failure skips the report and the close, goes to handleError, and the
                // finally block still clears loading.
                dorlaRenApi.createGreetingCard(body = req)

                analytics.reportMessage("greeting card created: $req", "CreateGreetingCardVM")

                _closeEvent.value = EmptyEvent()
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    companion object {

        /**
         * Ignores modelClass and always builds this view model, so the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            assistedF: AssistedFactory,
            cardThemes: List<GreetingCardTheme>,
            employeeCode: String?,
            sendNotification: Boolean?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedF.create(cardThemes, employeeCode, sendNotification) as T
            }
        }
    }
}
