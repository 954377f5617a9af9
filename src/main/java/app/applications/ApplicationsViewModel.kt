package app.applications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.applications3.ApplicationsFetcher
import app.base.ui.BaseErrorHandler
import app.model.ApplicationDao
import app.records.DaoOperation
import app.model.JalraVio
import app.model.PassRecord
import app.storage.AppClock
import ru.zalvevel.slp.util.toLocalDateTime
import prefs.UserStorage
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.slp.helper.RunOnce

class ApplicationsViewModel(
    val applicationsApi: ApplicationsApi,
    val applicationsDao: ApplicationDao,
    val userStorage: UserStorage,
    val fetcher: ApplicationsFetcher,
    currentDateWrapper: AppClock,
) : BaseErrorHandler() {
    val nextSync: MutableLiveData<LocalDateTime>
    val statusQuery: MutableLiveData<String> = MutableLiveData()
    val numberQuery: MutableLiveData<String> = MutableLiveData()
    /** The pass's visitors, which the form lists. */
    val resultLive: MutableLiveData<List<PassRecord>> = MutableLiveData()
    /** Closes the form (CreateJalraVioEventHandler 3). */
    val navigationEvent: MutableLiveData<RunOnce> = MutableLiveData()
    /** Opens the visitors list (CreateJalraVioEventHandler 4). */
    val errorLive: MutableLiveData<RunOnce> = MutableLiveData()
    lateinit var pass: JalraVio
    private var syncJob: Job? = null

    /**
     * For example, 14:37 today in the system zone gives 09:00:00.000 tomorrow.
     */
    init {
        // Defaults to tomorrow at 09:00.
        var dateTime = toLocalDateTime(currentDateWrapper.currentTimeMillis(), ZoneId.systemDefault())
            .plusDays(1)

        dateTime = dateTime.withHour(9)

        dateTime = dateTime.withMinute(0)

        dateTime = dateTime.withSecond(0)

        dateTime = dateTime.withNano(0)

        nextSync = MutableLiveData(/* value = */ dateTime)

        val params: suspend () -> Unit = {
            scheduleFirstFetch(
                vm = this,
            )
        }
        val coroutine = params
        viewModelScope.launch { coroutine() }
    }

    private suspend fun scheduleFirstFetch(vm: ApplicationsViewModel) {

        // init sets nextSync before this launch, so the value is present here.
        val date = vm.nextSync.value!!
        // The pass is inserted with id 0, then given the id that insertPass returns.
        val record = JalraVio(0, date, null, null)
        vm.pass = record
        val columnValues = vm.applicationsDao.insertPass(record)
        record.id = (columnValues as Long).toInt()
        // This runs only after pass.id is set, so records are loaded for the stored pass, again each time the
        // visitors screens change them.
        val params: suspend () -> Unit = {
            ul.g_2.k(vm.applicationsDao.database, arrayOf("patrushi_pass_visitors"), DaoOperation(vm.pass.id, vm.applicationsDao, 7))
                .collect { records ->
                    BatchUpdateCoroutine(0, records as List<Any>, vm).invoke()
                    vm.resultLive.value = records as List<PassRecord>
                }
        }
        val coroutine = params
        vm.viewModelScope.launch { coroutine() }
    }

    fun restartJob(
        isRetry: Boolean = false,
        onCancel: () -> Unit = {},
    ) {
        // Cancelling the previous job leaves only the latest save running. With isRetry, its
        // one-second wait lets rapid calls collapse into one save.
        syncJob?.cancel(null)

        val params: suspend () -> Unit = {
            SyncCoroutine(0, isRetry, this, onCancel).invoke()
        }
        val coroutine = params
        syncJob = viewModelScope.launch { coroutine() }
    }

    companion object {
        /**
         * restartJob as the form's handlers call it, with the defaults mask of its two parameters:
         * bit 0 leaves isRetry false (else true, the typing save), bit 1 leaves onCancel empty.
         */
        @JvmStatic
        fun refresh(viewModel: ApplicationsViewModel, onCancel: (() -> Any?)?, mask: Int) {
            viewModel.restartJob(mask and 1 == 0) { if (mask and 2 == 0) onCancel?.invoke() }
        }
    }
}
