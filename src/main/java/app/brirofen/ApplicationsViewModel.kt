package app.brirofen

import actions.ActionStep
import actions.ChainStep
import adapters.CallbackAdapter
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.applications3.ApplicationsFetcher
import async.AsyncAction
import async.AsyncScheduler
import async.AsyncValue
import app.base.ui.BaseErrorHandler
import com.google.android.gms.internal.measurement.b4_2
import app.storage.AppClock
import deferred.DeferredAction
import delivery.DeliveryScheduler
import handlers.StaticHandler
import java.time.ZoneId
import jobs.SharedTask
import kotlinx.coroutines.launch
import observers.ValueObserver
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import app.draberel.AppTask
import prefs.UserStorage
import ru.zalvevel.slp.util.toLocalDateTime
import values.DefaultedValue
import values.ScheduledValue
import values.ValueStep

class ApplicationsViewModel(
    val applicationsApi: ApplicationsApi,
    val userStorage: UserStorage,
    val carModelSource: ApplicationsFetcher,
    currentDateWrapper: AppClock,
    val bankSource: AppTask,
    val dictionarySource: AsyncScheduler,
    val reasonSource: DeliveryScheduler
) : BaseErrorHandler() {

    @JvmField
    val applicationType = i0_2(ApplicationKind.BANK)

    @JvmField
    val dateFrom = i0_2(
        toLocalDateTime(currentDateWrapper.currentTimeMillis(), ZoneId.of("Asia/Yekaterinburg"))
            .toLocalDate()
            .minusYears(1)
            .withDayOfYear(1)
    )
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
    var bankName = ""
    @JvmField
    var anyName = ""

    init {
        viewModelScope.launch { loadItems(this@ApplicationsViewModel) }
    }

    override fun onDataChanged(actionKind: Int, payload: Any?) {
        super.onDataChanged(actionKind, payload)
        if (actionKind == 1) {
            val deferred = DeferredAction(4, SharedTask(7, this))
            val startCallback = CallbackAdapter(8, ApplicationsCallback(this, 1))
            val loadAction: AsyncAction = ActionStep(6, deferred, startCallback)
            val models = carModelSource.fetch()
            val scheduled: ScheduledValue = loadAction
                .then(DefaultedValue(models, null, 0))
                .runOn(dictionarySource)
                .deliverOn(reasonSource)
            val afterLoad = ValueStep(scheduled, CallbackAdapter(9, ApplicationsCallback(this, 2)), 1)
            val chained = ChainStep(4, afterLoad, CallbackAdapter(10, this))
            val result: AsyncValue = ValueStep(chained, CallbackAdapter(5, ApplicationsCallback(this, 3)), 0)
            val observer = ValueObserver(
                1,
                CallbackAdapter(6, ApplicationsCallback(this, 0)),
                CallbackAdapter(7, StaticHandler(8))
            )
            result.subscribe(observer)
            disposables.add(observer)
        }
    }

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
            viewModel.items.value = viewModel.bankSource.loadBanks().map { it.name }
        }
    }
}
