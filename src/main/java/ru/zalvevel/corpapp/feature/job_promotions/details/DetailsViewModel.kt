/*
 * Supplies the details screen with one job promotion, chosen by UUID from the list that
 * GaldeRenUpdater holds. At construction it searches that list if it is already there. Otherwise
 * it asks the updater to load the list and searches once loading completes. A match goes to
 * selectedItem, and no match fires notFoundEvent. isLoading and isError follow the load, and
 * reload() starts it again. The UUID comes in through a Dagger assisted factory, which
 * provideFactory wraps for ViewModelProvider.
 */
package ru.zalvevel.corpapp.feature.job_promotions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import javax.inject.Named
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.job_promotions.JobPromotion
import ru.zalvevel.corpapp.feature.job_promotions.GaldeRenUpdater
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

class DetailsViewModel @AssistedInject constructor(
    @Assisted private val promotionUuid: String,
    private val promotionsUpdater: GaldeRenUpdater,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val mSelectedItem = MutableLiveData<JobPromotion.Item>()
    private val mIsError = MutableLiveData<Boolean>()
    private val mIsLoading = MutableLiveData<Boolean>()
    private val mNotFoundEvent = MutableLiveData<EmptyEvent>()

    val selectedItem: LiveData<JobPromotion.Item>
        get() = mSelectedItem

    val isError: LiveData<Boolean>
        get() = mIsError

    val isLoading: LiveData<Boolean>
        get() = mIsLoading

    val notFoundEvent: LiveData<EmptyEvent>
        get() = mNotFoundEvent

    init {
        // Use the already loaded list if there is one, otherwise load it first
        if (promotionsUpdater.items != null) {
            findCachedItem()
        } else {
            loadPromotion()
        }
    }

    private fun findCachedItem() {
        // Entries that are not Items are skipped. With duplicate UUIDs the first match wins: if
        // two items share the UUID, the earlier one is selected.
        promotionsUpdater.items!!.filterIsInstance<JobPromotion.Item>().find { it.uuid == promotionUuid }?.let {
            mSelectedItem.value = it
        } ?: kotlin.run {
            mNotFoundEvent.value = EmptyEvent()
        }
    }

    private fun loadPromotion() {
        // Both flags are reset before subscribing, so a retry through reload() clears an earlier
        // error.
        mIsLoading.value = true
        mIsError.value = false
        addDisposable(
            promotionsUpdater.loadPromotions()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError(::onLoadError)
                .doFinally(::hideLoading)
                .subscribe(
                    ::onLoadComplete,
                    ::logError
                )
        )
    }

    private fun hideLoading() {
        mIsLoading.value = false
    }

    private fun onLoadComplete() {
        findCachedItem()
    }

    private fun logError(e: Throwable) {
        Timber.d(e)
    }

    private fun onLoadError(e: Throwable) {
        mIsError.value = true
        postUnknownError(e)
    }

    fun reload() {
        loadPromotion()
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(promotionUuid: String): DetailsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            promotionUuid: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested modelClass is ignored and the cast is unchecked, so this
                    // factory must only be used to obtain DetailsViewModel.
                    return assistedFactory.create(promotionUuid) as T
                }
            }
        }
    }
}
