/*
 * Holds the state of the application form: the chosen application kind, a date range that defaults
 * to the whole previous calendar year in the Asia/Yekaterinburg zone, one error value for each
 * required name field, and the bank names offered for selection. Bank names are loaded once, in a
 * coroutine started at construction. onDataChanged with action kind 1 runs an Rx chain off the
 * main scheduler that sends the application and then refreshes the list, with start, finish, error
 * and success callbacks. The validate methods set or clear their error field, and each returns
 * whether that field is now free of an error.
 */
package app.brirofen

import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.applications3.ApplicationsFetcher
import app.base.ui.BaseErrorHandler
import app.di.TaskCallable
import app.norletia.KindDispatcher
import com.google.android.gms.internal.measurement.b4_2
import app.storage.AppClock
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import java.time.ZoneId
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.storage.BanksRepository
import prefs.UserStorage
import ru.zalvevel.slp.util.toLocalDateTime
import timber.log.Timber

class ApplicationsViewModel(
    @JvmField val applicationsApi: ApplicationsApi,
    @JvmField val userStorage: UserStorage,
    val carModelSource: ApplicationsFetcher,
    currentDateWrapper: AppClock,
    val bankSource: BanksRepository,
    val dictionarySource: Scheduler,
    val reasonSource: Scheduler
) : BaseErrorHandler() {

    @JvmField
    val applicationType = i0_2(ApplicationKind.BANK)

    /**
     * For any current day in year Y, this gives 1 January of year Y-1, because withDayOfYear(1)
     * runs after minusYears(1).
     */
    @JvmField
    val dateFrom = i0_2(
        toLocalDateTime(currentDateWrapper.currentTimeMillis(), ZoneId.of("Asia/Yekaterinburg"))
            .toLocalDate()
            .minusYears(1)
            .withDayOfYear(1)
    )
    /**
     * Going back one day from 1 January of year Y gives 31 December of year Y-1, so with dateFrom
     * the default range is exactly the previous year.
     */
    @JvmField
    val dateTo = i0_2(
        toLocalDateTime(currentDateWrapper.currentTimeMillis(), ZoneId.of("Asia/Yekaterinburg"))
            .toLocalDate()
            .withDayOfYear(1)
            .minusDays(1)
    )
    @JvmField
    val bankError = i0_2(null)
    @JvmField
    val anyError = i0_2(null)

    @JvmField
    val items = i0_2(emptyList<Any>())
    val selectedItem = i0_2()
    @JvmField
    val dateValidation = i0_2()
    @JvmField
    var bankName = ""
    @JvmField
    var anyName = ""

    init {
        // The bank list is requested once per view model instance and is not reloaded later from
        // here.
        viewModelScope.launch { loadItems(this@ApplicationsViewModel) }
    }

    override fun onDataChanged(actionKind: Int, payload: Any?) {
        super.onDataChanged(actionKind, payload)
        // Other action kinds are handled only by the base class.
        if (actionKind == 1) {
            // The barcode is read, the application sent, then the list refreshed (a failed refresh
            // counts 0); the spinner runs from subscription to the end.
            @Suppress("UNCHECKED_CAST")
            val send = KindDispatcher(8, Create2NdflActionConsumer(this, 1)) as Function<Any, CompletableSource>
            // subscribeOn(dictionarySource) runs the callable and the send, and
            // observeOn(reasonSource) delivers the callbacks that follow it.
            val disposable = Single.fromCallable(TaskCallable(7, this))
                .flatMapCompletable(send)
                .andThen(carModelSource.fetchAllApplications().onErrorReturnItem(0))
                .subscribeOn(dictionarySource)
                .observeOn(reasonSource)
                .doOnSubscribe(KindDispatcher(9, Create2NdflActionConsumer(this, 2)))
                .doFinally(KindDispatcher(10, this))
                .doOnError(KindDispatcher(5, Create2NdflActionConsumer(this, 3)))
                .subscribe(KindDispatcher(6, Create2NdflActionConsumer(this, 0))) { Timber.e(it) }
            // Adding the disposable to disposables lets it be disposed along with this handler's
            // other subscriptions.
            disposables.add(disposable)
        }
    }

    /**
     * This throws if applicationType holds null. For any kind other than BANK the error is cleared
     * and the result is true.
     */
    fun validateBank(): Boolean {
        val type = applicationType.value!!
        bankError.value =
            if (type == ApplicationKind.BANK && bankName.isBlank()) {
                b4_2.C().a(R.string.applications_empty_field_error)
            } else {
                null
            }
        return bankError.value == null
    }

    /**
     * This mirrors validateBank but checks anyName when the kind is ANY, and it also throws if
     * applicationType holds null.
     */
    fun validateAny(): Boolean {
        val type = applicationType.value!!
        if (type == ApplicationKind.ANY && anyName.isBlank()) {
            anyError.value = b4_2.C().a(R.string.applications_empty_field_error)
        } else {
            anyError.value = null
        }
        return anyError.value == null
    }

    companion object {
        @JvmStatic
        suspend fun loadItems(viewModel: ApplicationsViewModel) {
            // The previous items are replaced with the bank names in the order getAllBanks returns
            // them.
            viewModel.items.value = viewModel.bankSource.getAllBanks().map { it.name }
        }
    }
}
