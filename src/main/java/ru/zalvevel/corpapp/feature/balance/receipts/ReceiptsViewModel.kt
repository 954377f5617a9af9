/*
 * Holds the receipts screen state for one date and is created through an assisted Dagger factory,
 * which provideFactory wraps for ViewModelProvider. On construction it either emits the empty
 * event, when no balance history is cached, or starts loading; reload runs the same load again.
 * Loading subscribes on the IO scheduler and delivers on the UI scheduler. It switches the loading
 * flag on and off, and hands the subscription to addDisposable.
 */
package ru.zalvevel.corpapp.feature.balance.receipts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import java.time.LocalDate
import ru.zalvevel.corpapp.core.network.api.user.ReceiptResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.balance.BalanceItemsSource
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

class ReceiptsViewModel @AssistedInject constructor(
  @Assisted private val date: LocalDate,
  private val receiptsSource: ReceiptsSource,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(date: LocalDate): ReceiptsViewModel
    }

    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            date: LocalDate
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast assumes the requested class is ReceiptsViewModel, and
                    // every create call reuses the date captured here.
                    return factory.create(date) as T
                }
            }
    }

    private val _emptyEvent = MutableLiveData<EmptyEvent>()
    val emptyEvent: LiveData<EmptyEvent> = _emptyEvent
    private val _receipts = MutableLiveData<List<ReceiptResp>>()
    val receipts: LiveData<List<ReceiptResp>> = _receipts
    /**
     * Alias for mutableLoading, which loading2 exposes as read-only LiveData.
     */
    private val mutableLoadingState get() = mutableLoading
    val loading2: LiveData<Boolean> = mutableLoadingState

    init {
        // When no history is cached, only the empty event is emitted and no request starts.
        if (BalanceItemsSource.cachedHistory == null) {
            _emptyEvent.value = EmptyEvent()
        } else {
            loadReceipts()
        }
    }

    private fun loadReceipts() {
        addDisposable(
            receiptsSource.getReceipts(date)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { mutableLoadingState.value = true }
                .doFinally { mutableLoadingState.value = false }
                .doOnError(::handleError)
                .subscribe(_receipts::setValue, ::logError)
        )
    }

    private fun handleError(e: Throwable) {
        handleError(e, log = false)
        // Only a failure before any result sets an empty list, so a failed reload keeps the
        // receipts already shown.
        if (_receipts.value == null) _receipts.value = emptyList()
    }

    private fun logError(e: Throwable) {
        Timber.d(e)
    }

    fun reload() {
        loadReceipts()
    }
}
