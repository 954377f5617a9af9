/*
 * Screen model for one record item, created through Dagger assisted injection with the item id. On
 * construction it starts a DAO subscription, keyed by that id, which feeds itemLiveData. It also
 * starts one server refresh through RestaurantRecordsUpdater. Any rows the refresh writes can
 * reach the screen through that DAO subscription. reload() shows the loading state and refreshes
 * again.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater
import timber.log.Timber

class MilaRexItemViewModel @AssistedInject constructor(
    @Assisted private val recordItemId: String,
    private val restaurantDao: RestaurantDao,
    private val recordsUpdater: RestaurantRecordsUpdater,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val itemLiveData = MutableLiveData<MilaRexItem>()

    // The base view model's loading data, which getLoading() hands out.
    private val loadingLiveData get() = mutableLoading

    init {
        // The DAO stream is subscribed before the refresh is started.
        loadItem()
        refreshRecords()
    }

    private fun loadItem() {
        addDisposable(
            restaurantDao.observeRecordsByUser(recordItemId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::publishItem, this::logLoadError)
        )
    }

    /**
     * Runs on uiScheduler, so it sets the value directly rather than posting it.
     */
    private fun publishItem(item: MilaRexItem?) {
        itemLiveData.value = item
    }

    private fun logLoadError(error: Throwable) {
        Timber.d(error)
    }

    /**
     * Each call adds another disposable, so repeated reloads can overlap.
     */
    private fun refreshRecords() {
        addDisposable(
            recordsUpdater.update()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doFinally {
                    hideLoading()
                }
                .doOnError { error ->
                    handleRefreshError(error)
                }
                .subscribe(this::onRefreshComplete, this::logRefreshError)
        )
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    private fun handleRefreshError(error: Throwable) {
        postUnknownError(error)
    }

    private fun onRefreshComplete() {
    }

    private fun logRefreshError(error: Throwable) {
        Timber.d(error)
    }

    fun getItem(): LiveData<MilaRexItem> {
        return itemLiveData
    }


    /**
     * Loading is set to true before the request starts; doFinally in refreshRecords clears it.
     */
    fun reload() {
        loadingLiveData.value = true
        refreshRecords()
    }

    companion object {

        /**
         * The factory ignores modelClass and always builds this view model from the captured id,
         * cast unchecked to T.
         */
        fun provideFactory(
            factory: AssistedFactory,
            recordItemId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(recordItemId) as T
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(recordItemId: String): MilaRexItemViewModel
    }
}
