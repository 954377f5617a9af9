/*
 * Builds the promotions list for either the top level or a single group, from the list the updater
 * holds. If the updater already has items, they are used at once. Otherwise a background load
 * fills them, and the list is rebuilt when the load completes. Results reach the screen through
 * LiveData: the list itself, the selected group, the loading and error flags, and a one-shot event
 * that fires when a group turns out to be empty.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.job_promotions.JobPromotion
import ru.zalvevel.corpapp.feature.job_promotions.GaldeRenUpdater
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

/**
 * promotionUuid comes from the assisted factory for each screen: null means the top-level list,
 * and a value means the contents of the group with that uuid.
 */
class ListViewModel @AssistedInject constructor(
    @Assisted private val promotionUuid: String?,
    private val promotionsUpdater: GaldeRenUpdater,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(promotionUuid: String?): ListViewModel
    }

    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            promotionUuid: String?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // The requested class is not checked, so this factory must only be asked for a
            // ListViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(promotionUuid) as T
        }
    }

    private val group = MutableLiveData<JobPromotion.Group?>()

    private val items = MutableLiveData<List<JobPromotion>>()

    private val isError = MutableLiveData<Boolean>()

    private val isLoading = MutableLiveData<Boolean>()

    private val emptyEvent = MutableLiveData<EmptyEvent>()

    /**
     * If the updater already holds items, the list is built without a network call, and the
     * loading flag is never set.
     */
    init {
        if (promotionsUpdater.items != null) {
            buildItems()
            findGroup()
        } else {
            loadPromotions()
        }
    }

    private fun loadPromotions() {
        isLoading.value = true
        isError.value = false
        // doOnError runs before the subscriber's error callback, so the error flag and message are
        // posted before the error is logged. doFinally then clears the loading flag after success
        // or failure.
        addDisposable(
            promotionsUpdater.loadPromotions()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError(::onLoadError)
                .doFinally(::onLoadFinished)
                .subscribe(::onLoaded, ::logError)
        )
    }

    private fun onLoaded() {
        buildItems()
        findGroup()
    }

    private fun logError(e: Throwable) {
        Timber.d(e)
    }

    private fun onLoadError(e: Throwable) {
        isError.value = true
        postUnknownError(e)
    }

    private fun onLoadFinished() {
        isLoading.value = false
    }

    /**
     * Dereferences the updater's items with !!, so it must only run once they are non-null.
     * Example at the top level with 2 groups, 3 items with a null groupUuid and 1 reward: groups
     * by title, then items by title, then a header and the reward, which gives 7 entries.
     */
    private fun buildItems() {
        // Groups and rewards are shown only on the top level; inside a group only its items are listed
        val allGroups = if (promotionUuid == null) promotionsUpdater.items!!
            .filterIsInstance<JobPromotion.Group>()
            .sortedBy { it.title }
        else
            emptyList()
        val allPromotions = promotionsUpdater.items!!
            .filterIsInstance<JobPromotion.Item>()
            .filter { item -> item.groupUuid == promotionUuid }
            .sortedBy { it.title }
        val rewardButtons = if (promotionUuid == null) promotionsUpdater.items!!
            .filterIsInstance<JobPromotion.Reward>()
            .sortedByDescending { it.hiredDate } else
            emptyList()

        val list = (allGroups + allPromotions).toMutableList()

        if (rewardButtons.isNotEmpty()) {
            list.add(
                JobPromotion.Header(
                    stringResources.getString(
                        R.string.job_promotions_reward_button_title
                    )
                )
            )
            list.addAll(rewardButtons)
        }

        // Inside a group, an empty result fires the empty event and leaves the list unchanged. At
        // the top level, an empty list is published and also flagged as an error.
        if (list.isEmpty() && promotionUuid != null) {
            emptyEvent.value = EmptyEvent()
        } else {
            items.value = list
            isError.value = list.isEmpty()
        }
    }

    /**
     * Leaves group untouched at the top level. Inside a group it becomes null when no Group has a
     * matching uuid.
     */
    private fun findGroup() {
        if (promotionUuid == null) return
        if (promotionsUpdater.items == null) {
            group.value = null
        } else {
            group.value = promotionsUpdater.items!!
                .filterIsInstance<JobPromotion.Group>()
                .firstOrNull { it.uuid == promotionUuid }
        }
    }

    /**
     * Resets the error flag and raises the loading flag before loading again.
     */
    fun refresh() {
        loadPromotions()
    }

    fun getItems(): LiveData<List<JobPromotion>> = items

    fun getEmptyEvent(): LiveData<EmptyEvent> = emptyEvent

    fun getGroup(): LiveData<JobPromotion.Group?> = group

    fun getIsError(): LiveData<Boolean> = isError

    fun getIsLoading(): LiveData<Boolean> = isLoading
}
