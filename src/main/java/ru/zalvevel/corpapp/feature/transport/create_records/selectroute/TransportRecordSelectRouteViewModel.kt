/*
 * Backs a screen where the user picks either a recently used stop or a route, working from a
 * parent view model that holds the transport request id and direction ids. Loading fetches routes
 * and one snapshot of recent stops, builds one list with section headers, then follows the
 * recent-stop flow so later changes rebuild that list. Choosing a recent stop downloads
 * availability before writing the route and station to the parent; choosing a route writes only
 * the route id. Refresh reloads routes only when the parent reports success, and otherwise asks
 * the parent to load its initial data.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStop
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao
import ru.zalvevel.corpapp.core.network.api.transport.Route
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.ui.DialogData

/**
 * The parent view model is passed in at creation through assisted injection, while the other
 * dependencies come from the graph.
 */
class TransportRecordSelectRouteViewModel @dagger.assisted.AssistedInject constructor(
    @dagger.assisted.Assisted private val parentViewModel: CreateTransportRecordsViewModel,
    private val routesSource: RoutesSource,
    private val recentStopSource: RecentStopSource,
    private val recentStopDao: RecentStopDao,
    private val availabilityDownloader: AvailabilityDownloader
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(parentViewModel: CreateTransportRecordsViewModel): TransportRecordSelectRouteViewModel
    }

    companion object {
        /**
         * Lets ViewModelProvider build this class for a given parent; the cast is unchecked
         * because every requested class gets this type.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            parentViewModel: CreateTransportRecordsViewModel
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(parentViewModel) as T
            }
        }
    }

    /**
     * Both lists feed buildItems, so an update to either one rebuilds the whole list from the
     * current values of both.
     */
    private var recentStops = listOf<RecentStop>()
    private var routes = listOf<Route>()
    /**
     * Keeps the running collector so a repeated load can cancel it first; without that, each retry
     * or refresh would add one more collector rebuilding the list.
     */
    private var recentStopsJob: Job? = null

    private val loadStateMutable = MutableLiveData<LoadState>()
    private val itemsMutable = MutableLiveData<List<UiItem>>()
    private val stopSelectedEventMutable = MutableLiveData<EmptyEvent>()
    private val routeSelectedEvent = MutableLiveData<EmptyEvent>()

    fun getLoadState(): LiveData<LoadState> = loadStateMutable

    fun getRouteSelectedEvent(): LiveData<EmptyEvent> = routeSelectedEvent

    fun getStopSelectedEvent(): LiveData<EmptyEvent> = stopSelectedEventMutable

    fun getItems(): LiveData<List<UiItem>> = itemsMutable

    /**
     * Reuses the stop-selected event, so the observer reacts exactly as it does after a recent
     * stop is chosen.
     */
    fun sendCloseEvent() {
        stopSelectedEventMutable.value = EmptyEvent()
    }

    private fun getRoutes() {
        viewModelScope.launch {
            // The branches differ only in whether PROGRESS is posted first, so a reload over
            // existing routes keeps the list on screen.
            if (!routesSource.hasRoutes()) {
                loadStateMutable.value = LoadState.PROGRESS
                try {
                    routes = routesSource.fetchRoutes(readSelectionKey(), readParentStops())
                    // first() takes a single snapshot so the list can be built before SUCCESS is
                    // posted; later changes arrive through subscribeOnRecentStops.
                    recentStops =
                        recentStopSource.getFlow(
                            readSelectionKey(),
                            readParentStops()
                        ).first()
                    buildItems()
                    loadStateMutable.value = LoadState.SUCCESS
                    subscribeOnRecentStops()
                } catch (e: Throwable) {
                    // Any failure in fetching, in the snapshot or in the null-checked readers ends
                    // here; no new subscription is started, and a collector from an earlier load
                    // is not cancelled.
                    postError(e)
                    loadStateMutable.value = LoadState.ERROR
                }
            } else {
                // Routes are already available: reload without progress
                try {
                    routes = routesSource.fetchRoutes(readSelectionKey(), readParentStops())
                    recentStops = recentStopSource.getFlow(readSelectionKey(), readParentStops()).first()
                    buildItems()
                    loadStateMutable.value = LoadState.SUCCESS
                    subscribeOnRecentStops()
                } catch (e: Throwable) {
                    postError(e)
                    loadStateMutable.value = LoadState.ERROR
                }
            }
        }
    }

    private fun subscribeOnRecentStops() {
        recentStopsJob?.cancel()
        recentStopsJob = viewModelScope.launch {
            recentStopSource.getFlow(readSelectionKey(), readParentStops()).collect {
                recentStops = it
                buildItems()
            }
        }
    }

    fun retryLoadRoutes() {
        getRoutes()
    }

    /**
     * The stop is deleted only if the user confirms. The list is not edited here; buildItems runs
     * again only if the recent-stop flow emits.
     */
    fun showDeleteRecentStopDialog(recentStop: RecentStop) {
        dialogLiveData.value = DialogData(
            message = stringResources.getString(R.string.are_you_sure_you_want_delete_this_stop),
            title = stringResources.getString(R.string.action_requires_confirmation),
            yesBtn = stringResources.getString(R.string.yes),
            noBtn = stringResources.getString(R.string.no),
            onYesClicked = { deleteRecentStop(recentStop) }
        )
    }

    fun onRecentStopClicked(recentStop: RecentStop) {
        viewModelScope.launch {
            // Progress stays visible for the whole download, and finally hides it after success or
            // failure alike.
            progressLiveData.value = true
            try {
                availabilityDownloader.downloadAvailability(
                    readSelectionKey(),
                    readParentStops(),
                    recentStop.routeUuid,
                    recentStop.stationUuid
                )
                // The parent is updated only after the download succeeds; on failure neither id
                // changes and no event fires.
                parentViewModel.setRouteId(recentStop.routeUuid)
                parentViewModel.setStationCode(recentStop.stationUuid)
                stopSelectedEventMutable.value = EmptyEvent()
            } catch (e: Throwable) {
                postError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun onRefresh() {
        // If the parent has not finished loading, the request id and direction ids may still be
        // null, so the parent's own load is repeated instead.
        if (parentViewModel.getLoadStateLiveData().value == LoadState.SUCCESS) {
            getRoutes()
        } else {
            parentViewModel.loadInitialData()
        }
    }

    fun onRouteClicked(route: Route) {
        parentViewModel.setRouteId(route.uuid)
        routeSelectedEvent.value = EmptyEvent()
    }

    private fun deleteRecentStop(recentStop: RecentStop) {
        viewModelScope.launch {
            recentStopDao.delete(recentStop)
        }
    }

    /**
     * For example, 2 recent stops and 3 routes give Header, Recent, Recent, Header, Route, Route,
     * Route, which is 7 items. A section whose list is empty gets no header, and if both lists are
     * empty the result is an empty list.
     */
    private fun buildItems() {
        val newItems = mutableListOf<UiItem>()

        if (recentStops.isNotEmpty()) {
            newItems.add(UiItem.Header(stringResources.getString(R.string.recent_stops)))
            newItems.addAll(recentStops.map { UiItem.Recent(it) })
        }

        if (routes.isNotEmpty()) {
            newItems.add(UiItem.Header(stringResources.getString(R.string.all_routes)))
            newItems.addAll(routes.map { UiItem.Route(it) })
        }

        itemsMutable.value = newItems
    }

    /**
     * Both readers throw NullPointerException if the parent has no request id or direction ids
     * yet; inside getRoutes this ends in LoadState.ERROR.
     */
    private fun readSelectionKey() = parentViewModel.getTransportRequestId()!!
    private fun readParentStops() = parentViewModel.getDirectionIds()!!
}
