/*
 * Drives the screen for one calendar, chosen by id at creation. On creation it sets loading,
 * clears the error flag and subscribes to the local item stream, doing work on the io scheduler
 * and delivering to the ui scheduler. The first emitted list starts one network refresh, and that
 * refresh reports failures only if the list was empty. The loading flag is cleared by a non-empty
 * list or when a refresh ends, and retry reruns the refresh with errors shown.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import timber.log.Timber

/**
 * Only calendarId is given per instance, through the assisted factory; the updater, source and
 * both schedulers come from injection.
 */
class NorleTiaCalendarViewModel @AssistedInject constructor(
    @Assisted private val calendarId: Int,
    private val calendarUpdater: NorleTiaCalendarUpdater,
    private val itemsSource: NorleTiaCalendarItemsSource,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
): AppBaseViewModel() {
    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model, so the
         * unchecked cast holds only when this class is requested.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            calendarId: Int
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(calendarId) as T
        }
    }

    /**
     * Becomes true after the first emission, so later emissions of the stream never start another
     * refresh.
     */
    private var initialLoadDone = false
    private val itemsLiveData = MutableLiveData<List<Any>?>()
    @Suppress("unused")
    val items: LiveData<List<Any>?> = itemsLiveData
    // The base view model's loading flag, which the screen observes as loading.
    private val loadingLiveData get() = mutableLoading
    private val errorLiveData = MutableLiveData<Boolean>()
    @Suppress("unused")
    val error: LiveData<Boolean> = errorLiveData

    init {
        errorLiveData.value = false
        // Loading is raised before subscribing, so the screen shows loading until a non-empty list
        // arrives or the first refresh finishes.
        loadingLiveData.value = true
        loadItems()
    }

    // Errors are only reported to the user when showError is set
    private fun refresh(showError: Boolean) {
        // doFinally clears loading whether the refresh succeeds or fails; when showError is false
        // a failure is only logged.
        addDisposable(
            calendarUpdater.refresh(calendarId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doFinally { loadingLiveData.value = false }
                .subscribe(
                    {},
                    {
                        Timber.d(it)
                        if (showError) {
                            errorLiveData.value = true
                            handleApiError(it, false)
                        }
                    }
                )
        )
    }

    private fun loadItems() {
        addDisposable(
            itemsSource.observeItems(calendarId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { items ->
                        if (items.isNotEmpty()) loadingLiveData.value = false
                        itemsLiveData.value = items
                        // For example, an empty first list calls refresh(true), so a failure sets
                        // error; a first list of three items has already cleared loading and calls
                        // refresh(false), which fails silently.
                        if (!initialLoadDone) {
                            refresh(items.isEmpty())
                            initialLoadDone = true
                        }
                    },
                    {
                        // A stream error is only logged: no refresh starts and loading keeps its
                        // value.
                        Timber.d(it)
                    }
                )
        )
    }

    @Suppress("unused")
    fun retry() {
        // The error is reset and loading raised before refreshing, so a new failure sets error to
        // true again.
        errorLiveData.value = false
        loadingLiveData.value = true
        refresh(showError = true)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(calendarId: Int): NorleTiaCalendarViewModel
    }
}
