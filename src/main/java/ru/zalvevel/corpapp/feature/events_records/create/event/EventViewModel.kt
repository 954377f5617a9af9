/*
 * Holds one event, read from the local database by its uuid, and turns presses of the event's
 * action button into a confirmation dialog, a notice or a call to the events API. Every API action
 * follows the same order: raise the loading flag, get the user id, call the API, set a flag on the
 * cached Event, write it back through the DAO, then post a success message and a finish signal.
 * Errors go to handleError, and a finally block clears the loading flag. The actions read
 * eventLiveData with !!, so they depend on loadEvent, which runs from init, having posted the
 * event first.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.HttpURLConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao
import ru.zalvevel.corpapp.core.network.api.events_records.EventRecordActionReq
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData

/**
 * eventUuid is given when the model is created, through assisted injection; the other dependencies
 * come from the injection graph.
 */
class EventViewModel @AssistedInject constructor(
    @Assisted private val eventUuid: String,
    private val eventsApi: EventsApi,
    private val eventsDao: EventsDao,
    private val userStorage: UserStorage,
    private val eventsUpdater: EventsUpdater,
    private val currentDateWrapper: CurrentDateWrapper
) : AppBaseViewModel() {
    private val eventLiveData: MutableLiveData<Event> = MutableLiveData<Event>()
    private val finishLiveData = MutableLiveData<EmptyEvent>()
    val eventData: LiveData<Event>
        get() = eventLiveData
    val finishData: LiveData<EmptyEvent>
        get() = finishLiveData

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(eventUuid: String): EventViewModel
    }

    companion object {
        /**
         * Builds a ViewModelProvider.Factory that ignores modelClass and always returns
         * assisted.create(eventUuid), so it must only be asked for an EventViewModel.
         */
        fun provideFactory(
            assisted: AssistedFactory,
            eventUuid: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assisted.create(eventUuid) as T
            }
        }
    }

    /**
     * loadEvent is launched asynchronously, so eventData has no value until the database read
     * completes.
     */
    init {
        loadEvent()
    }

    fun onActionButtonClicked() = viewModelScope.launch {
        // Requires loadEvent to have posted an event before the button is pressed.
        val event = eventLiveData.value!!
        // The branches are checked in order, so a participant gets the cancel dialog even after
        // the registration deadline. An event with freePlaces 0 and isSubscription true matches no
        // branch, and the click does nothing.
        when {
            event.isParticipate -> mutableClearEvent.value = DialogData(
                title = stringResources.format(R.string.common_confirm_title),
                message = stringResources.format(R.string.event_details_delete_record_message),
                yesBtn = stringResources.format(R.string.event_details_delete_record_button_title),
                noBtn = stringResources.format(R.string.common_go_back_button_title),
                onYesClicked = this@EventViewModel::deleteRecord
            )

            currentDateWrapper.getInstant() >= event.endRegDate -> {
                mutableRetryEvent.value =
                    ContentEvent(stringResources.format(R.string.event_details_registration_already_ended))
                // Assigning the same value again notifies the observers of eventData, so the
                // screen redraws from the current event.
                eventLiveData.value = eventLiveData.value
            }

            event.freePlaces > 0 -> createRecord()

            event.freePlaces == 0 && !(event.isSubscription) -> {
                mutableClearEvent.value = DialogData(
                    title = stringResources.format(R.string.common_confirm_title),
                    message = stringResources.format(R.string.event_details_confirm_write_reserve_message),
                    yesBtn = stringResources.format(R.string.event_details_confirm_write_reserve_button_title),
                    noBtn = stringResources.format(R.string.event_details_confirm_button_title),
                    onYesClicked = this@EventViewModel::createSubscription
                )
            }
        }
    }
    private fun createRecord() = viewModelScope.launch {
        mutableLoading.value = true
        try {
            // Refreshes through eventsUpdater and reloads the row, and join waits for the reload.
            // The free-place check below then reads the reloaded count rather than the one shown
            // when the button was pressed.
            eventsUpdater.update()
            loadEvent().join()
            // A missing user id is raised as an HTTP 401 exception, so it goes through the same
            // handleError path as network failures.
            val userId = userStorage.getUserId() ?: throw createHttpException(
                "userId==null",
                HttpURLConnection.HTTP_UNAUTHORIZED
            )
            val event = eventLiveData.value!!
            // Checked again because places may have run out since the screen was shown. With
            // freePlaces now 0, the no-places dialog is shown and no request is sent.
            if (event.freePlaces > 0) {
                eventsApi.subscribeOnEvent(
                    req = EventRecordActionReq(
                        userUuid = userId,
                        eventUuid = eventUuid
                    )
                )
                // Changes the object that eventLiveData holds, then saves it, so the cached row
                // marks the user as registered.
                event.isParticipate = true
                eventsDao.insertEvent(event)
                mutableMessageEvent.value =
                    ContentEvent(stringResources.format(R.string.common_success_save_message))
                finishLiveData.value = EmptyEvent()
            } else {
                mutableResultEvent.value = DialogData(
                    title = stringResources.format(R.string.events_record_no_places_left_dialog_title),
                    message = stringResources.format(R.string.events_record_no_places_left_title),
                )
            }
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            // Runs on success, on the no-places path and after errors alike, so the loading
            // indicator is always cleared.
            mutableLoading.value = false
        }
    }

    /**
     * Called from the reserve-list dialog. Unlike createRecord, it sends the request with the
     * event as loaded, without refreshing it first.
     */
    private fun createSubscription() = viewModelScope.launch {
        mutableLoading.value = true
        try {
            val userId = userStorage.getUserId() ?: throw createHttpException(
                "userId==null",
                HttpURLConnection.HTTP_UNAUTHORIZED
            )
            val event = eventLiveData.value!!
            eventsApi.subscribeOnNotify(
                req = EventRecordActionReq(
                    userUuid = userId,
                    eventUuid = eventUuid
                )
            )
            // Saving isSubscription makes a later click on a full event match no branch in
            // onActionButtonClicked.
            event.isSubscription = true
            eventsDao.insertEvent(event)

            mutableMessageEvent.value =
                ContentEvent(stringResources.format(R.string.common_success_save_message))
            finishLiveData.value = EmptyEvent()
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            mutableLoading.value = false
        }
    }

    /**
     * Called from the cancel dialog. Setting isParticipate back to false lets the next click go
     * through the deadline and free-place branches again.
     */
    private fun deleteRecord() = viewModelScope.launch {
        mutableLoading.value = true
        try {
            val userId = userStorage.getUserId() ?: throw createHttpException(
                "userId==null",
                HttpURLConnection.HTTP_UNAUTHORIZED
            )
            val event = eventLiveData.value!!
            eventsApi.unsubscribeOnEvent(
                req = EventRecordActionReq(
                    userUuid = userId,
                    eventUuid = eventUuid
                )
            )
            event.isParticipate = false
            eventsDao.insertEvent(event)
            mutableMessageEvent.value =
                ContentEvent(stringResources.format(R.string.common_success_save_message))
            finishLiveData.value = EmptyEvent()
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            mutableLoading.value = false
        }
    }

    private fun loadEvent() = viewModelScope.launch {
        // If no row exists, nothing is posted, and eventData stays empty.
        val event = eventsDao.getEventById(eventUuid) ?: return@launch
        eventLiveData.value = event
    }
}
