/*
 * Backs the election point list screen. loadData reads saved records first, refreshing them from
 * the server once when none exist. If a record exists, the screen gets its id through dialogEvent
 * and no points are fetched. Otherwise election points are fetched and flattened into one
 * ElectionDataItem per interval. updateUiItems then builds the filtered, district-grouped
 * PointItem list from those rows. init, refresh and reload all call loadData and differ only in
 * which progress flag they raise.
 */
package ru.zalvevel.corpapp.feature.election

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao
import ru.zalvevel.corpapp.core.database.dao.election.ElectionRecord
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults
import ru.zalvevel.corpapp.core.network.api.election.ElectionPointResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.election.points.PointItem
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class ElectionViewModel @Inject constructor(
    private val electionApi: ElectionApi,
    private val electionDao: ElectionDao,
    private val recordUpdater: ElectionRecordUpdater,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    /**
     * Stays null until the first successful load, which is why setQuery skips the UI update before
     * then.
     */
    var dataItems: List<ElectionDataItem>? = null
        private set
    /**
     * Kept lower-cased so it can be matched against lower-cased point fields.
     */
    private var query: String = ""
    private val _pointItems = MutableLiveData<List<PointItem>>()
    val pointItems: LiveData<List<PointItem>>
        get() = _pointItems
    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = _refreshing
    private val _hasError = MutableLiveData<Boolean>()
    val hasError: LiveData<Boolean>
        get() = _hasError
    private val _dialogEvent = MutableLiveData<ContentEvent<String>>()
    val dialogEvent: LiveData<ContentEvent<String>>
        get() = _dialogEvent

    init {
        mutableLoading.value = true
        loadData()
    }

    /**
     * An empty result triggers a single refresh that blocks the thread delivering the DAO result,
     * then the DAO is read again; a refresh error is thrown here and fails the whole load.
     */
    private fun loadSavedRecords(): Single<List<ElectionRecord>> =
        electionDao.getFirstRecord()
            .flatMap { records ->
                if (records.isEmpty()) {
                    recordUpdater.refresh().blockingAwait()
                    electionDao.getFirstRecord()
                } else Single.just(records)
            }

    private fun loadData() {
        // Set inside flatMap and read in the success callback to choose between the record dialog
        // and the point list.
        var previousRecord: ElectionRecord? = null
        loadSavedRecords()
            .flatMap { previousRecords ->
                previousRecord = previousRecords.firstOrNull()
                if (previousRecord != null) {
                    // An empty list leaves dataItems empty rather than null.
                    Single.just(emptyList<ElectionPointResp>())
                } else {
                    ElectionApiDefaults.`getElectionPoints$default`(electionApi, null, null, 3, null) as Single<List<ElectionPointResp>>
                }
            }
            .doOnSuccess { dataList ->
                dataItems = dataList.flatMap { item ->
                    val pointId = item.id
                    val pointName = item.name
                    val pointAddress = item.address
                    val pointDistrict = item.district
                    val pointLat = item.lat
                    val pointLon = item.lon
                    // A point with intervals a and b yields two rows that share its pointId, name,
                    // address, district and coordinates.
                    item.intervals.map { timeItem ->
                        ElectionDataItem(
                            id = timeItem.id,
                            pointId = pointId,
                            pointName = pointName,
                            pointAddress = pointAddress,
                            pointDistrict = pointDistrict,
                            pointLat = pointLat,
                            pointLon = pointLon,
                            time = timeItem.name,
                            freePlaces = timeItem.getFreePlaces()
                        )
                    }
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { _hasError.value = false }
            .doFinally {
                // Both flags are cleared whichever one the caller raised, after success or error
                // alike.
                mutableLoading.value = false
                _refreshing.value = false
            }
            .doOnError {
                _hasError.value = true
                // The error is reported here, so the subscribe error handler only logs it.
                postUnknownError(it, false)
            }
            .subscribe(
                {
                    previousRecord?.let {
                        _dialogEvent.value = ContentEvent(it.id)
                    } ?: run {
                        updateUiItems()
                        // none returns true for an empty list too, so having no intervals at all
                        // also shows the full-info dialog.
                        if (dataItems!!.none { it.freePlaces > 0 }) {
                            mutableResultEvent.value = DialogData(
                                stringResources.getString(R.string.election_full_info)
                            )
                        }
                    }
                },
                { Timber.d(it) }
            )
            .also { addDisposable(it) }
    }

    fun setQuery(newQuery: String) {
        // The stored query is lower-cased, so a new value differing only in case still passes this
        // check and reruns the filter with the same query.
        if (query != newQuery) {
            query = newQuery.lowercase()
            if (dataItems != null) updateUiItems()
        }
    }

    fun refresh() {
        _refreshing.value = true
        loadData()
    }

    fun reload() {
        mutableLoading.value = true
        loadData()
    }

    /**
     * Rows are reduced to one per point, sorted, filtered, summed per point, then optionally
     * interleaved with district headers.
     */
    private fun updateUiItems() {
        // distinctBy keeps the first row of each point as the source of its name, address and
        // district.
        _pointItems.value = dataItems!!.asSequence()
            .distinctBy { it.pointId }
            .sortedWith(
                compareBy<ElectionDataItem> { it.pointDistrict }
                    .thenBy { it.pointAddress }
            )
            // filter by search query
            .filter {
                // Points whose intervals add up to zero free places are hidden even when they
                // match the query.
                dataItems!!.filter { item -> item.pointId == it.pointId }.sumOf { item -> item.freePlaces } > 0 && (
                    query in it.pointName.lowercase() ||
                        query in it.pointAddress.lowercase() ||
                        query in it.pointDistrict.lowercase()
                    )
            }
            // aggregation to points
            .map { filteredItem ->
                val pointItems = dataItems!!.filter {
                    it.pointId == filteredItem.pointId
                }
                // freePlaces is the sum over the point's intervals, e.g. 3 and 0 give 3.
                PointItem.Point(
                    id = filteredItem.pointId,
                    name = filteredItem.pointName,
                    address = filteredItem.pointAddress,
                    district = filteredItem.pointDistrict,
                    freePlaces = pointItems.sumOf { it.freePlaces },
                )
            }
            .toList()
            // add headers (if districts count > 1)
            .let { filteredPoints ->
                mutableListOf<PointItem>().apply {
                    // The district count comes from all rows, not the filtered ones. So if two
                    // points from district A remain and the data also has district B, the list is
                    // Header(A) followed by the two points.
                    if (filteredPoints.size > 1 &&
                        dataItems!!.distinctBy { it.pointDistrict }.size > 1
                    ) {
                        // grouping headers
                        var prevDistrict = filteredPoints.first().district
                        add(PointItem.Header(prevDistrict))
                        filteredPoints.forEach {
                            // Sorting by district first ensures each district gets exactly one
                            // header.
                            if (prevDistrict != it.district) {
                                prevDistrict = it.district
                                add(PointItem.Header(prevDistrict))
                            }
                            add(it)
                        }
                    } else {
                        // no grouping
                        addAll(filteredPoints)
                    }
                }
            }
    }
}
