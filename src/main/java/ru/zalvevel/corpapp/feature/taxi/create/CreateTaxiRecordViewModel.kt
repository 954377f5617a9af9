/*
 * Backs a three-step screen for creating a taxi request: main options (destination, date and time,
 * comment), then the route and taxi number, then passengers. Screen state lives in LiveData
 * fields; each edit updates them and launches a save that copies all of them into a TaxiDraft
 * through TaxiDao. On start, a stored draft can be restored once the user confirms a dialog.
 * onNextClicked checks the current step and moves forward through nextStepEvent. On the last step
 * it sends a CreateTaxiRecordReq through TaxiApi, deletes the drafts, syncs records and emits
 * closeEvent, with progress and errors reported through the base class's loading and error
 * members.
 */
package ru.zalvevel.corpapp.feature.taxi.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDraft
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiPassenger
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.network.api.taxi.CreateTaxiRecordReq
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper
import ru.zalvevel.corpapp.feature.taxi.TaxiRecordsUpdater
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class CreateTaxiRecordViewModel @Inject constructor(
    private val taxiApi: TaxiApi,
    private val taxiDao: TaxiDao,
    private val userDao: UserDao,
    private val employeesStorage: EmployeesStorage,
    private val userStorage: UserStorage,
    private val employersUpdater: EmployersUpdater,
    private val employersUpdateWorker: EmployersUpdaterWorkerWrapper,
    private val taxiRecordsUpdater: TaxiRecordsUpdater,
    private val currentDateWrapper: CurrentDateWrapper
) : AppBaseViewModel() {

    /**
     * Working draft that persistDraft overwrites field by field; it is replaced by the stored
     * draft when one is found at start, and reset to a new one if the user declines restoring.
     */
    private var draft = TaxiDraft.newDraft()
    private val destination = MutableLiveData(TaxiDestination.WORK)
    private val comment = MutableLiveData<String?>()
    private val szsText = MutableLiveData<String?>()
    private val szsResult = MutableLiveData<TaxiSzsResp?>()
    private val roundTrip = MutableLiveData(false)
    private val dateTime = MutableLiveData(defaultDateTimeFor(TaxiDestination.WORK))
    private val routeItems = MutableLiveData<List<TaxiRouteItem>>()
    private val passengers = MutableLiveData<List<TaxiPassenger>>()
    private val passengerAddedEvent = MutableLiveData<EmptyEvent>()
    /**
     * Relies on dateTime being declared and initialised above, because the vehicle type is derived
     * from the initial date and time.
     */
    private val autoType = MutableLiveData(TaxiAutoType.forDateTime(dateTime.value!!))
    private val nextStepEvent = MutableLiveData<EmptyEvent>()
    private val previousStepEvent = MutableLiveData<EmptyEvent>()
    private val closeEvent = MutableLiveData<EmptyEvent>()

    enum class ScreenStep {
        MAIN,
        ROUTE,
        PASSENGERS
    }
    /**
     * A plain variable rather than LiveData: the UI reads it through getStep, and step changes are
     * announced through nextStepEvent and previousStepEvent.
     */
    private var step = ScreenStep.MAIN

    fun getCloseEvent(): LiveData<EmptyEvent> = closeEvent

    fun getPreviousStepEvent(): LiveData<EmptyEvent> = previousStepEvent
    fun getSzsResult(): LiveData<TaxiSzsResp?> = szsResult
    fun getSzsText(): LiveData<String?> = szsText
    fun getComment(): LiveData<String?> = comment
    fun getAutoType(): LiveData<TaxiAutoType> = autoType
    fun getStep(): ScreenStep = step
    fun setStep(newStep: ScreenStep) {
        step = newStep
    }

    fun getNextStepEvent(): LiveData<EmptyEvent> = nextStepEvent
    fun getDateTime(): LiveData<LocalDateTime> = dateTime
    fun getRouteItems(): LiveData<List<TaxiRouteItem>> = routeItems
    fun getDestination(): LiveData<TaxiDestination> = destination
    fun getRoundTrip(): LiveData<Boolean> = roundTrip
    fun getPassengerAddedEvent(): LiveData<EmptyEvent> = passengerAddedEvent
    fun getPassengers(): LiveData<List<TaxiPassenger>> = passengers

    init {
        viewModelScope.launch {
            val taxiDraft = taxiDao.getAllTaxiAddresses()
            // The stored draft is adopted only when checkDraftOwner, which delegates to the
            // draft's isEmpty for the current user id, returns false.
            if (taxiDraft != null && !taxiDraft.checkDraftOwner()) {
                draft = taxiDraft

                if (!draft.checkDraftOwner()) {
                    // The callbacks below run only when the user answers; the default route and
                    // passenger list assigned later in this coroutine are set whether or not a
                    // draft is found.
                    mutableClearEvent.value = DialogData(
                        title = stringResources.format(R.string.attention),
                        message = stringResources.format(
                            R.string.app_found_unfinished_session
                        ),
                        yesBtn = stringResources.format(R.string.yes),
                        noBtn = stringResources.format(R.string.no),
                        onYesClicked = {
                            draft.destination?.let {
                                // Each restored field is applied only when present and different
                                // from the current value, so unchanged fields do not notify
                                // observers again.
                                if (it != destination.value) destination.value = it
                            }
                            draft.comment?.let {
                                if (!it.isBlank() && it != comment.value) comment.value = it
                            }
                            draft.szsText?.let {
                                if (!it.isBlank() && it != szsText.value) szsText.value = it
                            }
                            draft.szsResult?.let {
                                // Only the number of the selected taxi result is stored in the
                                // draft, so it is rebuilt here with an empty second field.
                                if (!it.isBlank() && it != szsResult.value?.number) {
                                    szsResult.value = TaxiSzsResp(it, "")
                                }
                            }
                            draft.datetime?.let {
                                if (it != dateTime.value) {
                                    dateTime.value = it
                                    // The vehicle type is recomputed from the restored date and
                                    // time, in the same way as onDateChanged and onTimeChanged.
                                    autoType.value = TaxiAutoType.forDateTime(it)
                                }
                            }
                            draft.roundTrip?.let {
                                if (it != roundTrip.value) roundTrip.value = true
                            }
                            draft.routeItems?.let {
                                // A route shorter than two points is ignored and the two default
                                // empty points stay.
                                if (it.size >= 2) routeItems.value = it
                            }
                            draft.passengers?.let {
                                // The passenger list is restored only when it holds more than the
                                // current user alone, mirroring the filter in persistDraft.
                                if (it.size > 1 || (it.size == 1 && it[0].uuid != userStorage.userId)) {
                                    passengers.value = it
                                }
                            }
                        },
                        onNoClicked = {
                            viewModelScope.launch {
                                taxiDao.deleteAllDrafts()
                            }
                            draft = TaxiDraft.newDraft()
                        }
                    )
                }
            }

            // Starts every session with two empty route points, at positions 0 and 1.
            routeItems.value = listOf(
                TaxiRouteItem.createAtPosition(0),
                TaxiRouteItem.createAtPosition(1)
            )

            // Takes the first value of the current user flow on the IO dispatcher and suspends
            // until it arrives.
            val me = withContext(Dispatchers.IO) {
                userDao.currentUserFlow().awaitFirst()
            }
            // The current user always starts as the first passenger, at position 0. The stored
            // phone has a leading "7" removed, which submitRecord adds back for 10-character
            // numbers, and the !! throws if no phone is stored.
            val me0 = TaxiPassenger(
                0,
                me.uuid,
                me.name,
                userStorage.phone!!.removePrefix("7"),
                0,
                ""
            )
            passengers.value = listOf(me0)
        }
    }

    /**
     * Passes the current user id, or an empty string when there is none, to the draft's own
     * isEmpty check.
     */
    private fun TaxiDraft.checkDraftOwner(): Boolean {
        return isEmpty(userStorage.userId ?: "")
    }

    private fun defaultDateTimeFor(destination: TaxiDestination): LocalDateTime {
        return destination.defaultDateTime(currentDateWrapper.now)
    }

    /**
     * Each call starts its own coroutine with no debouncing, so several edits in a row cause
     * several writes.
     */
    private fun scheduleDraftSave() {
        viewModelScope.launch {
            persistDraft()
        }
    }

    /**
     * Reads the LiveData values at the moment it runs, so a save always stores the latest screen
     * state. Blank texts are stored as null.
     */
    private suspend fun persistDraft() {
        draft.destination = destination.value
        draft.szsText = szsText.value?.ifBlank { null }
        draft.szsResult = szsResult.value?.number
        draft.comment = comment.value?.ifBlank { null }
        draft.roundTrip = roundTrip.value
        draft.datetime = dateTime.value

        // Only route points with a non-blank address are saved, so empty placeholder points are
        // never stored.
        draft.routeItems = routeItems.value?.filterNot { it.address.isBlank() }
        draft.passengers = passengers.value?.let {
            // A list holding only the current user is saved as null, matching the restore
            // condition in init.
            if (it.size > 1 || (it.size == 1 && it[0].uuid != userStorage.userId)) it else null
        }
        taxiDao.updateDraft(draft)
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            closeEvent.value = EmptyEvent()
        }
    }

    fun onBackClicked() {
        viewModelScope.launch {
            // Back steps PASSENGERS to ROUTE and ROUTE to MAIN, then emits previousStepEvent; on
            // MAIN it closes the screen instead.
            if (getStep() == ScreenStep.MAIN) {
                closeEvent.value = EmptyEvent()
            } else {
                if (getStep() == ScreenStep.PASSENGERS) {
                    setStep(ScreenStep.ROUTE)
                } else if (getStep() == ScreenStep.ROUTE) {
                    setStep(ScreenStep.MAIN)
                }
                previousStepEvent.value = EmptyEvent()
            }
        }
    }

    fun onDestinationChanged(dest: TaxiDestination) {
        if (destination.value != dest) {
            // Changing the destination resets the date and time to that destination's default for
            // the current moment, so a date or time picked earlier is lost.
            destination.value = dest
            dateTime.value = defaultDateTimeFor(dest)
            autoType.value = TaxiAutoType.forDateTime(dateTime.value!!)
            scheduleDraftSave()
        }
    }

    fun onCommentChanged(text: String) {
        if (comment.value != text) {
            comment.value = text
            scheduleDraftSave()
        }
    }

    fun onSzsTextChanged(text: String) {
        if (szsText.value != text) {
            szsText.value = text
            // Once a taxi result has been picked, any edit that makes the text differ from its
            // number drops the selection and empties the text. For example, deleting one digit
            // from the selected number clears both fields.
            if (szsResult.value != null && text != szsResult.value?.number) {
                szsResult.value = null
                szsText.value = ""
            }
            scheduleDraftSave()
        }
    }

    fun onSzsResultSelected(sz: TaxiSzsResp) {
        if (szsResult.value != sz) {
            szsResult.value = sz
            scheduleDraftSave()
        }
    }

    fun onDateChanged(newDate: LocalDate) {
        // Keeps the current time of day and only swaps the date; onTimeChanged does the reverse.
        // Both recompute the vehicle type.
        dateTime.value = newDate.atTime(dateTime.value!!.toLocalTime())
        autoType.value = TaxiAutoType.forDateTime(dateTime.value!!)
        scheduleDraftSave()
    }

    fun onTimeChanged(newTime: LocalTime) {
        dateTime.value = dateTime.value!!.toLocalDate().atTime(newTime)
        autoType.value = TaxiAutoType.forDateTime(dateTime.value!!)
        scheduleDraftSave()
    }

    fun onRoundTripChanged(isChecked: Boolean) {
        if (roundTrip.value != isChecked) {
            roundTrip.value = isChecked
            scheduleDraftSave()
        }
    }

    fun onAddPassengerClicked() {
        // Returns silently when contacts are not available.
        if (!employeesStorage.observeContactsAvailable().value) {
            return
        }
        // A zero timestamp means contacts were never loaded, so the user is offered a load before
        // picking a passenger.
        if (employeesStorage.contactsLastUpdated == 0L) {
            mutableClearEvent.value = DialogData(
                title = stringResources.format(R.string.attention),
                message = stringResources.format(R.string.contacts_never_uploaded_warning),
                yesBtn = stringResources.format(R.string.contacts_never_uploaded_accept),
                noBtn = stringResources.format(R.string.contacts_never_uploaded_refuse),
                onYesClicked = {
                    if (mutableLoading.value == true) return@DialogData
                    viewModelScope.launch {
                        mutableLoading.value = true
                        try {
                            withContext(Dispatchers.IO) {
                                employersUpdater.updateEmployers().await()
                            }
                            // The background update is scheduled only after the immediate load
                            // succeeds; on failure the error is posted and passengerAddedEvent is
                            // not emitted.
                            employersUpdateWorker.enqueue()
                            passengerAddedEvent.value = EmptyEvent()
                        } catch (t: Throwable) {
                            postUnknownError(t)
                        } finally {
                            mutableLoading.value = false
                        }
                    }
                }
            )
        } else {
            passengerAddedEvent.value = EmptyEvent()
        }
    }

    fun addOrReplacePassenger(employee: Employee, position: Int? = null) {
        // The phone is the first private phone, then the first business phone, then an empty
        // string. The position set here is replaced by the renumbering below.
        val passenger = TaxiPassenger(
            0,
            employee.id,
            employee.name,
            employee.privatePhones.firstOrNull() ?: employee.businessPhones.firstOrNull() ?: "",
            passengers.value!!.size,
            ""
        )

        val newList = passengers.value!!.toMutableList()
        if (position != null) {
            newList[position] = passenger
        } else {
            newList.add(passenger)
        }
        //Если в списке уже есть такой сотрудник, удаляем его
        newList.removeAll { it !== passenger && it.uuid == employee.id }
        //Обновим очередность
        newList.forEachIndexed { i, item -> item.position = i }
        passengers.value = newList
        scheduleDraftSave()
    }

    fun removePassenger(i: Int) {
        val newList = passengers.value!!.toMutableList()
        // Throws if the index is out of range; there is no bounds check.
        newList.removeAt(i)
        //Обновим очередность
        newList.forEachIndexed { j, item -> item.position = j }
        passengers.value = newList
        scheduleDraftSave()
    }

    fun onNextClicked() {
        when (step) {
            ScreenStep.MAIN -> {
                // With destination OTHER, the comment acts as the address and must not be blank.
                if (destination.value == TaxiDestination.OTHER && comment.value.isNullOrBlank()) {
                    mutableResultEvent.value = DialogData(
                        title = stringResources.format(R.string.attention),
                        message = stringResources.format(R.string.specify_address)
                    )
                    return
                }
                setStep(ScreenStep.ROUTE)
                nextStepEvent.value = EmptyEvent()
            }

            ScreenStep.ROUTE -> {
                // For the TAXI vehicle type, a number must either be picked from the results or
                // typed with at least 11 characters. The message depends on whether nothing or too
                // little was typed.
                if (autoType.value == TaxiAutoType.TAXI && szsResult.value == null && szsText.value.orEmpty().length < 11) {
                    mutableResultEvent.value = DialogData(
                        title = stringResources.format(R.string.attention),
                        message = if (szsText.value.isNullOrEmpty()) {
                            stringResources.format(R.string.specify_taxi_number)
                        } else {
                            stringResources.format(R.string.incorrect_taxt_number)
                        }
                    )
                    return
                }
                // Placeholder points with blank addresses do not count toward the minimum of two.
                if (routeItems.value!!.filterNot { it.address.isBlank() }.size < 2) {
                    mutableResultEvent.value = DialogData(
                        title = stringResources.format(R.string.attention),
                        message = stringResources.format(R.string.specify_at_least_2_route)
                    )
                    return
                }
                setStep(ScreenStep.PASSENGERS)
                nextStepEvent.value = EmptyEvent()
            }

            ScreenStep.PASSENGERS -> {
                submitRecord()
            }
        }
    }

    fun addRouteItem(item: TaxiRouteItem) {
        // Adding the same address as the current last point does nothing.
        if (routeItems.value?.lastOrNull()?.address != item.address) {
            // The route holds at most four points.
            if (routeItems.value != null && routeItems.value!!.size >= 4) return
            routeItems.value = (routeItems.value?.toMutableList() ?: mutableListOf()).apply {
                // The new point's position equals its index. For example, with two points it gets
                // position 2.
                item.position = if (isNotEmpty()) size else 0
                add(item)
            }
            scheduleDraftSave()
        }
    }

    fun updateRouteItem(item: TaxiRouteItem) {
        // Uses the item's position as the list index, which holds because add and remove keep
        // positions equal to indexes.
        routeItems.value = routeItems.value!!.toMutableList().apply {
            set(item.position, item)
        }
        scheduleDraftSave()
    }

    fun removeRouteItem(i: Int) {
        // The elvis operator binds before the comparison, so a missing list counts as zero.
        // Removal needs at least three points, so the route never drops below two.
        if (routeItems.value?.size ?: 0 < 3) return
        routeItems.value = routeItems.value!!.toMutableList().apply {
            removeAt(i)
            //Обновим очередность
            forEachIndexed { j, item -> item.position = j }
        }
        scheduleDraftSave()
    }

    fun onRouteItemCommentChanged(i: Int, comment: String) {
        // The item is changed in place, so the copied list holds the same object; the copy is
        // assigned so observers are notified.
        val list = routeItems.value!!.toMutableList()
        val item = list[i]
        item.comment = comment
        routeItems.value = list
        viewModelScope.launch {
            // If a saved address matching the trimmed address is found, it is stored again with
            // the new comment. persistDraft is then called directly in the same coroutine, so the
            // draft is written after the address.
            taxiDao.deleteAddressesByDraft(item.address.trim())?.apply {
                this.comment = comment
                taxiDao.insertAddress(this)
            }
            persistDraft()
        }
    }

    private fun submitRecord() {
        viewModelScope.launch {
            try {
                mutableLoading.value = true
                // An empty route or passenger list becomes null here, and the !! below then
                // throws; the outer catch reports this through postUnknownError.
                val orders = routeItems.value?.takeIf { it.isNotEmpty() }?.map {
                    CreateTaxiRecordReq.RouteItem(
                        address = it.address.trim(),
                        comment = it.comment.trim(),
                        latitude = it.lat,
                        longitude = it.lon
                    )
                }
                val passengersList = passengers.value?.takeIf { it.isNotEmpty() }?.map {
                    CreateTaxiRecordReq.Passenger(
                        phone = if (it.phone.length == 10) "7" + it.phone else it.phone,
                        uuid = it.uuid
                    )
                }

                val req = CreateTaxiRecordReq(
                    address = destination.value!!,
                    comment = comment.value?.trim().orEmpty(),
                    datetime = dateTime.value!!,
                    route = orders!!,
                    userPhone = userStorage.phone!!,
                    usersList = passengersList!!,
                    notGrouped = roundTrip.value ?: false,
                    taxiNumber = szsResult.value?.number ?: szsText.value.orEmpty(),
                    taxiType = autoType.value!!
                )

                taxiApi.createRecord(req = req)

                // Drafts are deleted only after the API call returns without throwing, so a failed
                // submit keeps the draft.
                taxiDao.deleteAllDrafts()

                // A failed sync is only logged, so the screen still closes after a successful
                // submit.
                try {
                    taxiRecordsUpdater.syncRecords()
                } catch (e: Throwable) {
                    Timber.d(e)
                }

                closeEvent.value = EmptyEvent()
            } catch (t: Throwable) {
                postUnknownError(t)
            } finally {
                // Loading is switched off on success and on failure alike.
                mutableLoading.value = false
            }
        }
    }
}
