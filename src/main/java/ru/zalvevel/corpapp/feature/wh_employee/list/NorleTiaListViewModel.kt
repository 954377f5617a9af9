/*
 * Loads the employee list when the view model is created and on reload, and publishes a sorted,
 * filtered list with header rows. The fetch runs on the io scheduler and its callbacks run on the
 * ui scheduler. The raw response is kept in items, so query and sort changes rebuild the list in
 * updateItems without fetching again. After each such rebuild, refreshEvent fires. openItem reads
 * the published list, so the positions it receives count header rows as well as employees.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

@HiltViewModel
class NorleTiaListViewModel @Inject constructor(
    private val updater: NorleTiaListUpdater,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val itemsData = MutableLiveData<List<NorleTiaItem>>()
    private val loadingData = MutableLiveData<Boolean>()
    private val errorData = MutableLiveData<Boolean>()
    private val refreshEvent = MutableLiveData<EmptyEvent>()
    private val openEvent = MutableLiveData<ContentEvent<String>>()

    /**
     * Last fetched list; null until the first fetch succeeds, and every rebuild starts from it.
     */
    private var items: List<NorleTiaListResp.Item>? = null
    /**
     * True groups by position with names sorted inside each group; false sorts by name and groups
     * by first letter.
     */
    private var sortByName = true
    private var query: String = ""

    init {
        loadItems()
    }

    private fun loadItems() {
        updater.fetchEmployees()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                loadingData.value = true
                // Cleared at the start of each fetch, so a reload hides the previous error while
                // it runs.
                errorData.value = false
            }
            .doFinally {
                // doFinally runs after success or error, so the loading flag is cleared either
                // way.
                loadingData.value = false
            }
            .doOnError {
                handleApiError(it, false)
                errorData.value = true
            }
            .subscribe(
                { items ->
                    this.items = items
                    updateItems()
                },
                ::logError
            )
            .let(::addDisposable)
    }

    private fun logError(e: Throwable?) {
        Timber.d(e)
    }

    private fun updateItems() {
        val unsorted = items
        // A missing or empty list publishes an empty list rather than leaving the old rows.
        if (unsorted == null || unsorted.isEmpty()) {
            itemsData.value = emptyList()
            return
        }
        val sorted = if (sortByName) {
            unsorted.sortedWith(compareBy(::primarySortKey).thenBy(::secondarySortKey))
        } else {
            unsorted.sortedBy { it.name }
        }

        // Names and the query are trimmed and lowercased.
        val filtered = if (query.isNotEmpty()) {
            sorted.filter {
                it.name.lowercase(Locale.getDefault()).trim()
                    .contains(query.trim().lowercase(Locale.getDefault()))
            }
        } else {
            sorted
        }

        // Insert a header item whenever the group (or first letter) changes
        var header: String? = null
        val result = ArrayList<NorleTiaItem>()
        for (it in filtered) {
            // The header key follows the same mode as the sort, so equal keys sit next to each
            // other and get one header. For example, positions Loader, Loader, Picker give the
            // rows Loader header, two employees, Picker header, one employee.
            val newHeader = if (sortByName) {
                it.position.trim()
            } else {
                it.name.first().uppercaseChar().toString()
            }
            if (newHeader != header) {
                result.add(NorleTiaItem(header = newHeader))
                header = newHeader
            }
            result.add(NorleTiaItem(employee = it))
        }
        itemsData.value = result
    }

    private fun primarySortKey(i: NorleTiaListResp.Item) = i.position

    private fun secondarySortKey(i: NorleTiaListResp.Item) = i.name

    fun getItemsData(): LiveData<List<NorleTiaItem>> = itemsData

    fun getLoadingData(): LiveData<Boolean> = loadingData

    fun getErrorData(): LiveData<Boolean> = errorData

    fun getOpenEvent(): LiveData<ContentEvent<String>> = openEvent

    fun getRefreshEvent(): LiveData<EmptyEvent> = refreshEvent

    fun openItem(position: Int) {
        // Position indexes the published rows including headers, so it must point at an employee
        // row, because a header row has a null employee.
        itemsData.value!![position].employee!!.let {
            openEvent.value = ContentEvent(it.uid)
        }
    }

    fun reload() {
        loadItems()
    }

    fun setQuery(newQuery: String) {
        // An unchanged query skips both the rebuild and the refresh event.
        if (newQuery == this.query) return
        this.query = newQuery
        updateItems()
        refreshEvent.value = EmptyEvent()
    }

    fun toggleSortMode() {
        sortByName = !sortByName
        updateItems()
        refreshEvent.value = EmptyEvent()
    }
}
