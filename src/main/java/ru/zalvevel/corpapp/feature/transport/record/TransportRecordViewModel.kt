/*
 * Loads one transport record by id from the local database and serves it, its review, correction
 * availability, bus photos and live bus locations to the screen through LiveData. The constructor
 * starts three separate flows: the record load, a stream of support members into links, and a
 * review collector. Most later steps read recordLiveData, so the bus-location timer, the
 * correction-slot check and the photo preload all run only after the record load has set it. The
 * poll timer and the current location request are held in bussesSubscription and bussesJob, so
 * stopping and clearing can cancel them.
 */
package ru.zalvevel.corpapp.feature.transport.record

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.database.dao.user.SupportMember
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ru.zalvevel.corpapp.core.network.api.transport.BussesResp
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.api.transport.TransportCorrectionSlot
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import app.base.ui.BaseErrorHandler
import ru.zalvevel.corpapp.feature.transport.TransportRecordRemover
import ru.zalvevel.corpapp.feature.transport.create_records.CorrectionSlotsSource
import ru.zalvevel.slp.helper.RunOnce
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

class TransportRecordViewModel @AssistedInject constructor(
    @Assisted private val recordId: String,
    private val context: Context,
    private val transportStorage: TransportStorage,
    private val recordDao: TransportRecordDao,
    private val recordRemover: TransportRecordRemover,
    private val bussesSource: BussesSource,
    private val currentDateWrapper: CurrentDateWrapper,
    private val supportMemberDao: SupportMemberDao,
    private val reviewsDao: ReviewsDao,
    private val correctionSlotsSource: CorrectionSlotsSource,
    private val transportApi: TransportApi,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : BaseErrorHandler() {

    /**
     * Both values come from storage in seconds and are read once at construction, so later changes
     * in storage do not affect a running instance.
     */
    private val pollIntervalSeconds = transportStorage.getBussesLocationsUpdateInterval()
    private val toleranceSeconds = transportStorage.getBussesLocationsObservingGap()

    private val recordLiveData: MutableLiveData<TransportRecord?> =
        MutableLiveData()
    private val reviewLiveData: MutableLiveData<List<Review>> = MutableLiveData()
    private val bussesLiveData: MutableLiveData<List<BussesResp.Item>> = MutableLiveData()
    private val canCorrectLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val photosLiveData: MutableLiveData<List<Pair<String, String>>> = MutableLiveData()
    private val eventLiveData: MutableLiveData<RunOnce> = MutableLiveData()

    /**
     * When true, considerUpdateBusses skips the date check and the time window and requests
     * locations on every tick.
     */
    private var ignoreDate = false
    private var bussesJob: Job? = null
    private var bussesSubscription: Disposable? = null

    /**
     * Replaced as a whole on each emission from the support member stream, and empty until the
     * first one arrives.
     */
    var links: List<SupportMember> = emptyList()
        private set

    init {
        loadRecord()
        loadBusses()
        subscribeOnReview()
    }

    /**
     * Emits a fresh RunOnce through event, the same event that deleteRecord posts after a
     * successful removal.
     */
    fun postEmptyEvent() {
        eventLiveData.postValue(RunOnce())
    }

    fun deleteRecord() {
        viewModelScope.launch {
            loadingState.j(true)
            try {
                val record = recordLiveData.value
                // A rejected record, or one whose correction flag is false or still unset because
                // slots were not loaded, is removed fully. Otherwise only its correction is
                // removed. For example, a CONFIRMED record with a checkout-able slot goes to
                // removeCorrection.
                if (record?.status == TransportRecordStatus.REJECTED ||
                    canCorrectLiveData.value != true
                ) recordRemover.remove(recordId)
                else recordRemover.removeCorrection(recordId)
                // Posted only when the removal returns without throwing, so observers react to a
                // completed deletion.
                eventLiveData.postValue(RunOnce())
            } catch (e: Throwable) {
                showUnknownError(e)
            } finally {
                loadingState.j(false)
            }
        }
    }

    private fun loadRecord() {
        viewModelScope.launch {
            val record = recordDao.findByUuid(recordId)!!
            // Set directly rather than posted so that startObserveBusses and initCorrectionSlot,
            // which read the value, see it at once.
            recordLiveData.value = record
            // Polling starts for every status. The time window in considerUpdateBusses decides
            // whether requests are actually made.
            startObserveBusses()
            if (transportStorage.getIsCorrectionAvailable() && record.status == TransportRecordStatus.CONFIRMED)
                initCorrectionSlot()
        }
    }

    /**
     * Queries correction slots for this one route, this one time direction and this single date.
     * Photos are preloaded only after the slot query succeeds, so a failed query shows an error
     * and leaves photos empty.
     */
    private fun initCorrectionSlot() {
        viewModelScope.launch {
            val record = recordLiveData.value!!
            loadingState.j(true)
            try {
                val slots = correctionSlotsSource.loadSlots(
                    zone = record.routeUuid,
                    ids = listOf(record.timeDirectionUuid),
                    start = record.date,
                    end = record.date
                )
                // Slots [canCheckout=false, canCheckout=true] give true, and an empty list gives
                // false.
                canCorrectLiveData.postValue(slots.any { (it as TransportCorrectionSlot).canCheckout })
                loadBussesPhotos()
            } catch (t: Throwable) {
                showUnknownError(t)
            } finally {
                loadingState.j(false)
            }
        }
    }

    /**
     * An error in the support member stream is turned into one empty list, so links becomes empty
     * instead of the error callback running.
     */
    private fun loadBusses() {
        disposables.add(
            supportMemberDao.observeAll()
                .onErrorReturnItem(listOf())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    links = it
                }, { Timber.d(it) })
        )
    }

    /**
     * Returns without posting unless the record is loaded, CONFIRMED and has transport numbers.
     * Each non-null number is fetched in parallel on the IO dispatcher, and each photo URL is the
     * base URL, the service path and the item joined together.
     */
    private suspend fun loadBussesPhotos() {
        val record = recordLiveData.value ?: return
        if (record.status != TransportRecordStatus.CONFIRMED) return
        val numbers = record.transportNumbers
        if (numbers.isNullOrEmpty()) return
        val allPhotos: ArrayList<Pair<String, String>> = arrayListOf()
        coroutineScope {
            numbers.filterNotNull().map { number ->
                async(Dispatchers.IO) {

                    val photos = transportApi
                        .getBusPhotos(busNumber = number).bodyOrThrow()?.items?.map {
                            TransportApi.MAIN_BASE_URL + TransportApi.SERVICE_BUS_PHOTOS + it
                        }
                    if (photos.isNullOrEmpty())
                        // A bus with no photos adds nothing to the combined list.
                        return@async

                    // Preload every photo into Glide's cache before publishing the list
                    photos.forEach {
                        try {
                            // get() blocks this IO worker until the image is cached. A failed
                            // image is only logged, and its URL is still published.
                            Glide.with(context)
                                .load(it)
                                .submit()
                                .get()
                        } catch (t: Throwable) {
                            Timber.d(t)
                        }
                    }

                    // The async blocks run on several IO threads at once, and ArrayList is not
                    // thread-safe, so additions are serialized on the view model instance.
                    synchronized(this@TransportRecordViewModel) {
                        allPhotos.addAll(
                            photos.map { number to it }
                        )
                    }
                }
            }.awaitAll()
            if (allPhotos.isNotEmpty())
                // Each pair is bus number to URL. Sorting by URL makes the order independent of
                // which bus finished first; for example, bus "12" with two photos yields ("12",
                // url1) and ("12", url2).
                photosLiveData.postValue(allPhotos.sortedBy { it.second })
        }
    }

    @JvmField val busses: LiveData<List<BussesResp.Item>> = bussesLiveData

    @JvmField val busPhotos: LiveData<List<Pair<String, String>>> = photosLiveData

    @JvmField val correctionAvailable: LiveData<Boolean> = canCorrectLiveData

    @JvmField val event: LiveData<RunOnce> = eventLiveData

    @JvmField val record: LiveData<TransportRecord?> = recordLiveData

    @JvmField val estimates: LiveData<List<Review>> = reviewLiveData

    /**
     * viewModelScope is cancelled by the framework on clear. The timer subscription has to be
     * disposed here as well.
     */
    override fun onCleared() {
        super.onCleared()
        bussesJob?.cancel()
        bussesSubscription?.dispose()
    }

    private fun stopObserveBusses() {
        bussesSubscription?.dispose()
        bussesJob?.cancel()
        Timber.d("stopObserveBusses")
    }

    private fun startObserveBusses() {
        // With a zero initial delay the first tick fires immediately, then every
        // pollIntervalSeconds. Each tick is moved to uiScheduler before the window is checked.
        bussesSubscription = Observable.interval(
            0,
            pollIntervalSeconds,
            TimeUnit.SECONDS
        )
            .observeOn(uiScheduler)
            .doOnNext { considerUpdateBusses() }
            .subscribe({ }, { Timber.d(it) })
        Timber.d("startObserveBusses")
    }

    // Bus locations are polled only within the tolerance window around the trip time
    private fun considerUpdateBusses() {
        Timber.d("considerUpdateBusses")
        val record = recordLiveData.value ?: return stopObserveBusses()
        val now = currentDateWrapper.getNowDateTime()
        // A trip on another day stops polling.
        if (!ignoreDate && now.toLocalDate() != record.date) return stopObserveBusses()
        // An arrival uses the station time when it is present, otherwise the time-direction time.
        // A departure always uses the time-direction time.
        val startMoment =
            now.toLocalDate().atTime(
                record.run {
                    when (direction) {
                        Direction.ARRIVAL -> stationTime ?: timeDirectionTime
                        Direction.DEPARTURE -> timeDirectionTime
                    }
                }
            )
        // With a trip at 08:00 and a tolerance of 900, the window is 07:45–08:15. At 07:30 nothing
        // happens but the timer keeps ticking; at 08:10 locations are requested; at 08:20 polling
        // stops.
        val from = startMoment.minusSeconds(toleranceSeconds)
        val to = startMoment.plusSeconds(toleranceSeconds)
        when {
            ignoreDate -> updateBusses()
            now < from -> Unit
            now <= to -> updateBusses()
            else -> {
                stopObserveBusses()
                // The list is cleared only when it is non-empty, so the screen stops showing stale
                // positions without a needless emission.
                if (now > to && !bussesLiveData.value.isNullOrEmpty())
                    bussesLiveData.postValue(listOf())
            }
        }
    }

    private fun updateBusses() {
        // Cancelling the previous request keeps a slow earlier response from overwriting a newer
        // one. On failure the last posted list stays.
        bussesJob?.cancel()
        bussesJob = viewModelScope.launch {
            try {
                val record = recordLiveData.value ?: return@launch
                val busses =
                    bussesSource.getLocations(record.timeDirectionUuid, record.routeUuid)
                bussesLiveData.postValue(busses)
                Timber.d("busses updated: $busses")
            } catch (t: Throwable) {
                Timber.d(t)
            }
        }
    }

    /**
     * A null review from the flow becomes an empty list, and a present review becomes a
     * one-element list.
     */
    private fun subscribeOnReview() =
        viewModelScope.launch {
            reviewsDao
                .observeReview(
                    recordId = recordId,
                    target = ReviewTarget.TRANSPORT
                )
                .collect {
                    reviewLiveData.postValue(
                        if (it == null)
                            listOf()
                        else listOf(it)
                    )
                }
        }

    /**
     * recordId is supplied at creation time, and Dagger injects the other constructor parameters.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(recordId: String): TransportRecordViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model for the given
         * recordId, relying on an unchecked cast.
         */
        fun provideFactory(
            factory: AssistedFactory,
            recordId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(recordId) as T
            }
        }
    }
}
