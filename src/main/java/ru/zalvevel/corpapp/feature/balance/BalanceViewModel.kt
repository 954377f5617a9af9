/*
 * Loads the balance once on creation and exposes it, together with a loading flag and an empty
 * event, as LiveData. loadBalance runs the source on the io scheduler, delivers on the ui
 * scheduler and keeps the subscription through addDisposable. A retry reloads the balance.
 * Cancelling a retry, clearing a result or calling emitEmptyEvent posts an EmptyEvent.
 */
package ru.zalvevel.corpapp.feature.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

@HiltViewModel
class BalanceViewModel @Inject constructor(
    private val balanceItemsSource: BalanceItemsSource,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val balanceLiveData = MutableLiveData<Balance>()
    private val emptyEventLiveData = MutableLiveData<EmptyEvent>()

    init {
        loadBalance()
    }

    override fun clearResult(requestID: Int, resultCode: Any?) {
        super.clearResult(requestID, resultCode)
        emptyEventLiveData.postValue(EmptyEvent())
    }

    fun getEmptyEventLiveData(): LiveData<EmptyEvent> {
        return emptyEventLiveData
    }

    fun emitEmptyEvent() {
        emptyEventLiveData.postValue(EmptyEvent())
    }

    override fun postNetworkError(error: Throwable) {
        // Ignores the error itself and only asks the view to show the dialog.
        dialogLiveData.postValue(true)
    }

    override fun cancelConnectionRetry() {
        super.cancelConnectionRetry()
        emitEmptyEvent()
    }

    override fun retryConnection() {
        super.retryConnection()
        loadBalance()
    }

    fun getBalanceLiveData(): LiveData<Balance> {
        return balanceLiveData
    }

    private fun loadBalance() {
        balanceItemsSource
            .load()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { handleApiError(it, false) }
            .doOnSubscribe { mutableLoading.postValue(true) }
            .doFinally { mutableLoading.postValue(false) }
            .subscribe(
                {
                    // postValue works from the ui thread too; if several values arrive before
                    // delivery, LiveData keeps only the latest.
                    balanceLiveData.postValue(it)
                },
                { Timber.d(it) }
            )
            .run(::addDisposable)
    }
}
