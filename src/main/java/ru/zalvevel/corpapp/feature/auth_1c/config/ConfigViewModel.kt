/*
 * Loads the stored configuration bases into selectable items, saves the user's choice, requests a
 * session for the chosen base and then counts down the returned timeout once per second. Data
 * flows from storage.observeConfigBases into items and hasSelection. selectItem rewrites items and
 * storage.selectedBase. requestSession reads the selected item and, on success, starts the
 * countdown that feeds countdown and countdownRunning. All LiveData writes happen on uiScheduler,
 * while the session call is subscribed on ioScheduler.
 */
package ru.zalvevel.corpapp.feature.auth_1c.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi
import ru.zalvevel.corpapp.core.network.api.auth_1c.SessionReq
import ru.zalvevel.corpapp.core.storage.items.Auth1cStorage
import ru.zalvevel.corpapp.feature.auth_1c.BaseViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ConfigViewModel @Inject constructor(
    private val api: Auth1cApi,
    private val storage: Auth1cStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : BaseViewModel() {
    private val items = MutableLiveData<List<BaseItem>>()
    val itemsData: LiveData<List<BaseItem>> get() = items

    private val hasSelection = MutableLiveData<Boolean>()
    val hasSelectionData: LiveData<Boolean> get() = hasSelection

    private val countdown = MutableLiveData<Long>()
    val countdownData: LiveData<Long> get() = countdown

    private val countdownRunning = MutableLiveData<Boolean>()
    val countdownRunningData: LiveData<Boolean> get() = countdownRunning

    /**
     * Held apart from addDisposable so that a new countdown can dispose the previous one;
     * onCleared disposes it explicitly for the same reason.
     */
    private var countdownDisposable: Disposable? = null

    init {
        loadItems()
    }

    fun selectItem(index: Int) {
        // Requires the items to be loaded and index to be in range: the !! throws on a null list
        // and list[index] throws when index is out of bounds. Every item is rebuilt so that only
        // the one at index is marked selected.
        val list = itemsData.value!!.mapIndexed { i, baseItem -> BaseItem(baseItem.base, i == index) }
        items.value = list
        storage.selectedBase = list[index].base
        hasSelection.value = true
    }

    fun requestSession() {
        // Returns without a request when no list has arrived yet or no item is selected.
        val list = itemsData.value ?: return
        val selectedItem = list.find { it.isSelected } ?: return
        addDisposable(
            api.session(SessionReq(selectedItem.base))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError {
                    // Errors are reported here; the error callback in subscribe below only logs
                    // them.
                    postError(it)
                    analytics.reportMessage("RequestSession failed", logTag)
                }
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                    {
                        startCountdown(it.timeout)
                        analytics.reportMessage("RequestSession success: $it", logTag)
                    },
                    { Timber.d(it) }
                )
        )
    }

    fun cancelCountdown() {
        stopCountdown()
    }

    private fun startCountdown(timeoutS: Long) {
        countdownDisposable?.dispose()
        countdownRunning.value = true
        countdown.value = timeoutS
        // interval emits 0 at once and then 1, 2 and so on, one per second. With timeoutS = 3 the
        // shown values are 3, 2, 1, 0, and the tick that reaches 0 stops the countdown.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(uiScheduler)
            .subscribe(
                ({
                    countdown.value = timeoutS - it

                    if (countdown.value == 0L) stopCountdown()
                }),
                { Timber.d(it) }
            )
    }

    private fun stopCountdown() {
        // countdown keeps its last value; only the running flag is cleared.
        countdownDisposable?.dispose()
        countdownRunning.value = false
    }

    private fun loadItems() {
        addDisposable(
            storage.observeConfigBases()
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        val selected = storage.selectedBase
                        // Each emission rebuilds the whole list and marks the base that equals the
                        // stored selection. hasSelection becomes false when the stored base is not
                        // in the new list.
                        val list = it.map { BaseItem(it, it == selected) }
                        items.value = list
                        hasSelection.value = list.any { it.isSelected }
                    },
                    { Timber.d(it) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        countdownDisposable?.dispose()
    }
}
