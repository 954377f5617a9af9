/*
 * Builds the event list shown when creating a record, grouped under two collapsible headers:
 * events the user participates in and events they don't. Construction and reload both run the same
 * load, which calls the updater and then starts one database collector if none is active. Each
 * database emission stores the events and rebuilds the items. A header toggle is passed to the
 * next rebuild through a one-shot field.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater
import ru.zalvevel.corpapp.feature.events_records.UiItem

import timber.log.Timber

import java.util.concurrent.CancellationException

@HiltViewModel
class CreateRecordViewModel @Inject constructor(
    private val eventsUpdater: EventsUpdater,
    private val eventsDao: EventsDao
) : AppBaseViewModel() {
    /**
     * Kept so that a reload does not start a second collector on the same query.
     */
    private var subscribeJob: Job? = null

    private val mutableItems = MutableLiveData<List<UiItem>>()
    val items: LiveData<List<UiItem>>
        get() = mutableItems

    private val mutableIsLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean>
        get() = mutableIsLoading

    private val mutableIsEmpty = MutableLiveData(false)
    val isEmpty: LiveData<Boolean>
        get() = mutableIsEmpty

    private val mutableHasError = MutableLiveData(false)
    val hasError: LiveData<Boolean>
        get() = mutableHasError

    /**
     * The latest database snapshot, kept so a header toggle can rebuild without querying again.
     */
    private var events: List<Event> = emptyList()

    /**
     * Set by toggleHeader and cleared after each rebuild, so the inversion applies to exactly one
     * rebuild.
     */
    private var toggledHeader: UiItem.Header? = null

    init {
        loadData()
    }

    private fun loadData() = viewModelScope.launch {
        try {
            // Flags are reset first so that a retry after a failure clears the error state.
            // Emptiness comes from the updater's result, not from the database stream.
            mutableHasError.value = false
            mutableIsEmpty.value = false
            mutableIsLoading.value = true
            val list = eventsUpdater.update()
            mutableIsEmpty.value = list.isEmpty()
            // A new collector is launched unless the earlier one is still active.
            if (subscribeJob?.isActive != true) {
                subscribeJob = subscribeOnEvents()
            }
        } catch (e: Throwable) {
            mutableHasError.value = true
            postUnknownError(e)
        } finally {
            // Runs on both success and failure, so the spinner always stops.
            mutableIsLoading.value = false
        }
    }

    private fun subscribeOnEvents() = viewModelScope.launch {
        try {
            eventsDao.observeAllEvents().collect { events ->
                this@CreateRecordViewModel.events = events
                rebuildItems()
            }
        } catch (e: Throwable) {
            // Cancellation is expected when viewModelScope ends, so only other failures are
            // logged.
            if (e !is CancellationException) Timber.d(e)
        }
    }

    // Keeps the header's current state, inverted if that header was just toggled.
    private fun isHeaderExpanded(title: String, default: Boolean) =
        items.value?.find {
            it is UiItem.Header && it.title == title
        }?.let {
            val header = it as UiItem.Header
            // Example: the "participated" header is shown collapsed and gets toggled, so its
            // titles match and false flips to true. The other header keeps its shown state. A
            // header not yet shown uses the default.
            toggledHeader?.takeIf { toggledHeader -> toggledHeader.title == title }?.isExpanded?.not()
                ?: header.isExpanded
        } ?: default

    /**
     * Content rows are added only under expanded headers. The participated group comes first and
     * starts collapsed; the other group starts expanded.
     */
    private fun rebuildItems() {
        val items = mutableListOf<UiItem>()
        val participated = events.filter { it.isParticipate }
        val nonParticipated = events.filterNot { it.isParticipate }

        if (participated.isNotEmpty()) {
            val headerTitle = stringResources.getString(R.string.records_create_event_header_participated)
            isHeaderExpanded(headerTitle, false).apply {
                items.add(UiItem.Header(title = headerTitle, isExpanded = this))
                if (this) items.addAll(participated.map { UiItem.Content(it) })
            }
        }
        if (nonParticipated.isNotEmpty()) {
            val headerTitle = stringResources.getString(R.string.records_create_event_header_non_participated)
            isHeaderExpanded(headerTitle, true).apply {
                items.add(UiItem.Header(title = headerTitle, isExpanded = this))
                if (this) items.addAll(nonParticipated.map { UiItem.Content(it) })
            }
        }

        mutableItems.value = items
        // Cleared after publishing, so later database emissions keep the header states as they are
        // instead of inverting them again.
        toggledHeader = null
    }

    fun toggleHeader(item: UiItem.Header) {
        toggledHeader = item
        rebuildItems()
    }

    fun reload() {
        loadData()
    }
}
