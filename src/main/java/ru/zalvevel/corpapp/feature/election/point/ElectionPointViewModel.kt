/*
 * Drives the screen for one election point. It first shows the point's intervals taken from the
 * activity-level data, then fetches the point again and republishes its intervals with current
 * free-place counts. Booking also fetches the point first, so the free-place check uses fresh
 * counts, and creates a record only if the chosen interval still has places. The shared state is
 * `intervals`: loadPoint overwrites it, while updateIntervalsLiveData and hasFreePlaces read it,
 * so both must run after a successful load to see fresh data. Work runs on ioScheduler, results
 * are observed on uiScheduler, and each subscription is registered with addDisposable.
 */
package ru.zalvevel.corpapp.feature.election.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.election.CreateElectionRecordReq
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults
import ru.zalvevel.corpapp.core.network.api.election.ElectionPointResp
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.election.ElectionDataItem
import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater
import ru.zalvevel.corpapp.feature.election.ElectionViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

/**
 * Built through AssistedFactory, so pointId and the activity's ElectionViewModel are supplied per
 * screen while the other dependencies are injected.
 */
class ElectionPointViewModel(
    private val pointId: String,
    private val activityViewModel: ElectionViewModel,
    private val electionApi: ElectionApi,
    private val userStorage: UserStorage,
    private val recordUpdater: ElectionRecordUpdater,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(pointId: String, activityViewModel: ElectionViewModel): ElectionPointViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds an ElectionPointViewModel, so
         * it is meant only for requesting that class.
         */
        fun provideFactory(
            factory: AssistedFactory,
            pointId: String,
            activityViewModel: ElectionViewModel
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(pointId, activityViewModel) as T
        }
    }

    private val eventsLiveData: MutableLiveData<EmptyEvent> = MutableLiveData()
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts from the activity's already loaded items for this point, so the list can show before
     * the network answers. dataItems must be non-null when this is constructed, or the `!!`
     * throws.
     */
    private var intervals = activityViewModel.dataItems!!.filter { it.pointId == pointId }
    private val intervalsLiveData = MutableLiveData<List<PointInterval>>()
    val events: LiveData<EmptyEvent> = eventsLiveData
    val pointIntervals: LiveData<List<PointInterval>> = intervalsLiveData
    val pointLoading: LiveData<Boolean> = loadingLiveData

    /**
     * Publishes the cached intervals first, then starts the refresh, which publishes again on
     * success.
     */
    init {
        updateIntervalsLiveData()
        loadPointAndIntervals()
    }

    /**
     * Rebuilds intervals from the response, copying the point's fields into every item. The
     * response itself is then dropped, so callers read the result through intervals. A response
     * with no intervals leaves the list empty.
     */
    private fun loadPoint(): Completable =
        (ElectionApiDefaults.`getElectionPoint$default`(electionApi, pointId, null, null, 6, null) as Single<ElectionPointResp>)
        .doOnSuccess {
            intervals = it.intervals.map { interval ->
                ElectionDataItem(
                    id = interval.id,
                    pointId = it.id,
                    pointName = it.name,
                    pointAddress = it.address,
                    pointDistrict = it.district,
                    pointLat = it.lat,
                    pointLon = it.lon,
                    time = interval.name,
                    freePlaces = interval.getFreePlaces()
                )
            }
        }
        .ignoreElement()

    private fun updateIntervalsLiveData() {
        intervalsLiveData.value = intervals.map {
            PointInterval(
                id = it.id,
                name = it.time,
                freePlaces = it.freePlaces
            )
        }
    }

    /**
     * A failure is both reported through postUnknownError and logged. The loading flag is cleared
     * on success, error or disposal alike.
     */
    private fun loadPointAndIntervals() {
        val disposable = loadPoint()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .doOnError { postUnknownError(it, false) }
            .subscribe(
                {
                    updateIntervalsLiveData()
                },
                {
                    Timber.d(it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * The Single emits whether the interval had places in the freshly loaded data. True means a
     * record was also created; false means nothing was written.
     */
    fun bookInterval(interval: PointInterval) {
        val disposable = loadPoint()
            .toSingle { hasFreePlaces(interval) }
            .doOnSuccess {
                if (it) {
                    // the record is created synchronously on the io thread
                    createRecord(interval).blockingAwait()
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .doOnError { postUnknownError(it, false) }
            .subscribe(
                {
                    if (it) {
                        mutableMessageEvent.value = ContentEvent(stringResources.getString(R.string.toast_interval_booked))
                        eventsLiveData.value = EmptyEvent()
                    } else {
                        // Shows the refreshed counts that caused the refusal.
                        updateIntervalsLiveData()
                        mutableResultEvent.value = DialogData(
                            message = if (intervals.any { item -> item.freePlaces > 0 }) {
                                stringResources.getString(R.string.dialog_message_no_free_places_on_interval)
                            } else {
                                stringResources.getString(R.string.dialog_message_no_free_places_on_point)
                            }
                        )
                    }
                },
                {
                    Timber.d(it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * An interval id that the server no longer returns counts the same as one with 0 places.
     */
    private fun hasFreePlaces(interval: PointInterval): Boolean {
        val intervalItem = intervals.firstOrNull { it.id == interval.id }

        return intervalItem != null && intervalItem.freePlaces > 0
    }

    /**
     * Without a stored user id the booking fails with an HTTP 401 error before any request is
     * sent. Otherwise andThen makes the record request complete before recordUpdater.refresh() is
     * subscribed.
     */
    private fun createRecord(interval: PointInterval): Completable {
        val userId = userStorage.getUserId()
            ?: return Completable.error(
                createHttpException("userId is null", 401)
            )

        return ElectionApiDefaults.`createElectionRecord$default`(
            electionApi,
            null,
            CreateElectionRecordReq(
                userId = userId,
                pointId = pointId,
                timeId = interval.id
            ),
            null,
            5,
            null
        ).andThen(recordUpdater.refresh())
    }

    /**
     * Repeats the initial load; each call adds another subscription.
     */
    fun reload() {
        loadPointAndIntervals()
    }
}
