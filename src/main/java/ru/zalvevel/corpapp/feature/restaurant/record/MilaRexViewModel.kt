/*
 * Holds the data for one record's screen, keyed by recordId. It observes the record and its items
 * from the DAO through RxJava and a review through a coroutine flow, and it triggers a refresh
 * through the updater. Rx results arrive on uiScheduler and are written straight into LiveData,
 * with items reordered so that each main item is followed by its sub-items. The init block starts
 * every subscription once, and reload raises the loading flag before repeating the refresh.
 */
package ru.zalvevel.corpapp.feature.restaurant.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.reactivex.Scheduler
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import timber.log.Timber

class MilaRexViewModel(
    private val recordId: String,
    private val restaurantDao: RestaurantDao,
    private val restaurantRecordsUpdater: RestaurantRecordsUpdater,
    private val reviewsDao: ReviewsDao,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Dependency injection supplies every constructor argument except recordId, which the caller
     * passes at creation time.
     */
    @dagger.assisted.AssistedFactory
    fun interface AssistedFactory {
        fun create(recordId: String): MilaRexViewModel
    }

    companion object {
        /**
         * The requested modelClass is ignored, and the unchecked cast assumes the caller asks for
         * MilaRexViewModel.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            recordId: String
        ) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(recordId) as T
        }
    }

    private val mutableRecordData = MutableLiveData<MilaRex?>()
    val recordData: LiveData<MilaRex?>
        get() = mutableRecordData

    private val mutableRecordItemsData = MutableLiveData<List<MilaRexItem>?>()
    val recordItemsData: LiveData<List<MilaRexItem>?>
        get() = mutableRecordItemsData

    /**
     * Only reload sets this to true, and hideLoading sets it to false, so the refresh started from
     * init never shows it as true.
     */
    private val mutableLoadingData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean>
        get() = mutableLoadingData

    private val mutableReviewsData = MutableLiveData<List<Review>>()
    val reviewsData: LiveData<List<Review>>
        get() = mutableReviewsData

    init {
        subscribeOnRecord()
        subscribeOnRecordItems()
        refreshRecord()
        subscribeOnReview()
    }

    /**
     * Main items (mainItemId null) are sorted by dishName, and each is followed by its own
     * sub-items, also sorted by dishName. For example, Tea, Soup, Bread (main Soup) and Apple
     * (main Soup) become Soup, Apple, Bread, Tea. Sub-items whose main item is not in the list do
     * not appear in the result.
     */
    private fun sortRecordItems(list: List<MilaRexItem>): List<MilaRexItem> {
        val mainItems = list.filter { it.mainItemId == null }.sortedBy { it.dishName }
        // If every item is a main item, the sorted main items are returned as they are.
        if (mainItems.size == list.size) {
            return mainItems
        } else {
            val sorted = mutableListOf<MilaRexItem>()
            mainItems.forEach { mainItem ->
                sorted.add(mainItem)
                sorted.addAll(list.filter { it.mainItemId == mainItem.id }.sortedBy { it.dishName })
            }
            return sorted
        }
    }

    private fun subscribeOnRecord() {
        // Work runs on ioScheduler and results arrive on uiScheduler, so the callbacks can set
        // LiveData.value directly.
        addDisposable(
            restaurantDao
                .observeItemsByRecord(reportId = recordId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onRecordLoaded, this::onRecordError)
        )
    }

    private fun onRecordLoaded(record: MilaRex) {
        mutableRecordData.value = record
    }

    private fun onRecordError(e: Throwable) {
        // An error ends this subscription and is only logged, so recordData keeps its last value
        // from then on.
        Timber.d(e)
    }

    private fun subscribeOnRecordItems() {
        addDisposable(
            restaurantDao
                .observeCart(milaRexId = recordId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onRecordItemsLoaded, this::onRecordItemsError)
        )
    }

    private fun onRecordItemsLoaded(list: List<MilaRexItem>) {
        // The list is reordered before it is posted, so observers never see the DAO's order.
        mutableRecordItemsData.value = sortRecordItems(list)
    }

    private fun onRecordItemsError(e: Throwable) {
        Timber.d(e)
    }

    private fun subscribeOnReview() {
        // Collection is tied to viewModelScope and stops when the model is cleared. A null review
        // becomes an empty list, so reviewsData always holds a non-null list.
        viewModelScope.launch {
            reviewsDao.observeReview(recordId, ReviewTarget.RESTAURANT)
                .collect {
                    mutableReviewsData.value = if (it == null) {
                        listOf()
                    } else {
                        listOf(it)
                    }
                }
        }
    }

    private fun refreshRecord() {
        // doOnError passes the error to handleApiError before the subscriber's error callback logs
        // it. doFinally hides loading after completion, error or disposal.
        addDisposable(
            restaurantRecordsUpdater
                .update()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doFinally(this::hideLoading)
                .doOnError(this::onRefreshError)
                .subscribe(this::onRefreshComplete, this::logRefreshError)
        )
    }

    private fun onRefreshError(e: Throwable) {
        handleApiError(e, false)
    }

    private fun onRefreshComplete() {
    }

    private fun logRefreshError(e: Throwable) {
        Timber.d(e)
    }

    private fun hideLoading() {
        mutableLoadingData.value = false
    }

    /**
     * Loading is set to true on the calling thread before the refresh starts, and hideLoading sets
     * it back to false when that refresh ends.
     */
    fun reload() {
        mutableLoadingData.value = true
        refreshRecord()
    }

}
