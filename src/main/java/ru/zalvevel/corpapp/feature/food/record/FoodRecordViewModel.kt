/*
 * Backs a screen for one food record, kept in LiveData for the UI. On creation it loads the
 * record, then observes the menu for that record's date and type, while a coroutine collects the
 * record's food review. Rx chains run on ioScheduler, deliver on uiScheduler so LiveData can be
 * set directly, and are registered with addDisposable. An empty menu triggers at most one server
 * update, whose result arrives through the menu stream already being observed. Removal starts from
 * clearCancel and, like emitCloseEvent, ends in the same EmptyEvent.
 */
package ru.zalvevel.corpapp.feature.food.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater
import ru.zalvevel.corpapp.feature.food.FoodRecordRemover
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber
import ru.zalvevel.corpapp.R

class FoodRecordViewModel(
    private val recordId: Long,
    private val recordDao: FoodRecordDao,
    private val recordRemover: FoodRecordRemover,
    private val menuFetcher: FoodMenuFetcher,
    private val menuUpdater: FoodMenuUpdater,
    private val reviewsDao: ReviewsDao,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : AppBaseViewModel() {

    /**
     * Lets dependency injection supply every constructor argument except recordId, which is given
     * per screen.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(recordId: Long): FoodRecordViewModel
    }

    companion object {
        /**
         * modelClass is ignored and a FoodRecordViewModel is always built, so the unchecked cast
         * is correct only when the provider requests this class.
         */
        fun provideFactory(
            factory: AssistedFactory,
            recordId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(recordId) as T
            }
        }
    }

    private val recordLiveData = MutableLiveData<FoodRecord>()
    private val menuLiveData = MutableLiveData<List<String>>()
    private val reviewsLiveData = MutableLiveData<List<Review>>()
    private val eventLiveData = MutableLiveData<EmptyEvent>()

    /**
     * Set before the first update so that later empty menu emissions cannot start further updates.
     */
    private var menuUpdateRequested = false

    /**
     * The menu query needs the loaded record's date and type, so it is chained from loadRecord;
     * the review stream needs only recordId and starts independently.
     */
    init {
        loadRecord()
        subscribeOnReview()
    }

    /**
     * Runs the base-class handling first, then deletes the record.
     */
    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        removeRecord()
    }

    fun getMenuData(): LiveData<List<String>> = menuLiveData

    fun getEventData(): LiveData<EmptyEvent> = eventLiveData

    fun getRecordData(): LiveData<FoodRecord> = recordLiveData

    fun getReviewsData(): LiveData<List<Review>> = reviewsLiveData

    private fun removeRecord() {
        // doOnSubscribe raises the loading flag and doFinally lowers it after success, error or
        // disposal; doOnError posts the error to the UI, while the subscribe error consumer only
        // logs, which also keeps RxJava from treating the error as unhandled.
        addDisposable(
            recordRemover.delete(recordId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError { handleRemoveError(it) }
                .doOnSubscribe { showRemoveLoading(it) }
                .doFinally { hideRemoveLoading() }
                .subscribe(
                    { emitRemoveDone() },
                    { logRemoveError(it) }
                )
        )
    }

    private fun handleRemoveError(e: Throwable) {
        postUnknownError(e)
    }

    private fun showRemoveLoading(disposable: Disposable) {
        // The same mutableLoading flag is set by updateMenu, so both operations share one loading
        // indicator.
        mutableLoading.value = true
    }

    private fun hideRemoveLoading() {
        mutableLoading.value = false
    }

    private fun emitRemoveDone() {
        eventLiveData.value = EmptyEvent()
    }

    private fun logRemoveError(e: Throwable) {
        Timber.d(e)
    }

    private fun loadRecord() {
        addDisposable(recordDao.findById(recordId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { onRecordLoaded(it) },
                { logLoadRecordError(it) }
            ))
    }

    /**
     * Each call starts another menu subscription through loadMenu.
     */
    private fun onRecordLoaded(record: FoodRecord) {
        recordLiveData.value = record
        loadMenu(record)
    }

    private fun logLoadRecordError(e: Throwable) {
        Timber.d(e)
    }

    /**
     * Observing items as a stream lets a later server update reach the UI without a new query.
     */
    private fun loadMenu(record: FoodRecord) {
        addDisposable(
            menuFetcher.observeItems(record.date, record.type)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { onMenuLoaded(it) },
                    { logMenuFetchError(it) }
                )
        )
    }

    // An empty menu triggers a single update from the server
    private fun onMenuLoaded(list: List<String>) {
        menuLiveData.value = list
        // Example: the first empty list sets the flag and calls updateMenu; if the update fails
        // and the list stays empty, later emissions only refresh menuLiveData.
        if (list.isEmpty() && menuUpdateRequested.not()) {
            menuUpdateRequested = true
            updateMenu()
        }
    }

    private fun logMenuFetchError(e: Throwable) {
        Timber.d(e)
    }

    /**
     * Runs in viewModelScope, so collection stops when the ViewModel is cleared; the review is
     * keyed by recordId as a string with the FOOD target.
     */
    private fun subscribeOnReview() = viewModelScope.launch {
        reviewsDao.observeReview(recordId.toString(), ReviewTarget.FOOD)
            .collect {
                setReviews(it)
            }
    }

    private fun setReviews(review: Review?) {
        // A missing review becomes an empty list and a present one a single-element list, so the
        // UI always receives a list.
        val resList = if (review == null) {
            emptyList()
        } else {
            listOf(review)
        }
        reviewsLiveData.value = resList
    }

    private fun updateMenu() {
        addDisposable(
            menuUpdater.fetchMenu()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError { handleMenuUpdateError(it) }
                .doOnSubscribe { showMenuUpdateLoading(it) }
                .doFinally { hideMenuUpdateLoading() }
                .subscribe(
                    { onMenuUpdateComplete() },
                    { logMenuUpdateError(it) }
                )
        )
    }

    private fun handleMenuUpdateError(e: Throwable) {
        postUnknownError(e)
    }

    private fun showMenuUpdateLoading(disposable: Disposable) {
        mutableLoading.value = true
    }

    private fun hideMenuUpdateLoading() {
        mutableLoading.value = false
    }

    private fun onMenuUpdateComplete() {
        // The updated menu arrives through the observed items
    }

    private fun logMenuUpdateError(e: Throwable) {
        Timber.d(e)
    }

    /**
     * Posts the title, message and code 1 through the base class's mutableClearEvent; nothing is
     * deleted here.
     */
    fun showRemoveConfirmation() {
        mutableClearEvent.value = DialogData(
            stringResources.getString(R.string.food_record_remove_title),
            stringResources.getString(R.string.food_record_remove_message),
            1
        )
    }

    /**
     * Emits the same event type as a finished removal, so observers cannot distinguish the two.
     */
    fun emitCloseEvent() {
        eventLiveData.value = EmptyEvent()
    }
}
