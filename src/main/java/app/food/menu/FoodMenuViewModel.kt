/*
 * Drives a food-ordering screen over a range of days. loadData runs on creation and on retry, and
 * starts the menu fetch with loadWeekRecords chained to it. loadWeekRecords zips the menu, shift
 * records, existing food records and buildings into the days list and a calendar strip.
 * Base-handler callbacks then set or clear meal flags on the selected day, or delete records, and
 * push each change out through updateSelectedDay and updateCanSubmit. The days list,
 * selectedDayIndex and lastAction are shared state. selectDay must run before methods that index
 * days by selection, and lastAction decides how connection errors and retries behave.
 */
package app.food.menu

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.functions.Function4
import kotlinx.coroutines.runBlocking
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import io.reactivex.functions.Consumer
import ru.zalvevel.corpapp.feature.food.FoodRecordRemover
import app.base.ui.BaseErrorHandler
import calendar.CalendarItem
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater
import app.draberel.registerLifecycleHelper
import app.data.FragmentRouteSelectionBinding
import app.food.FoodMenuRepository
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import app.food.FoodRecordRepository
import app.storage.AppClock
import app.storage.DateStorage
import prefs.CalendarSizeStorage
import prefs.PrefsHolder
import prefs.UserStorage
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.slp.helper.OneShotValue

class FoodMenuViewModel(
    val foodStorage: PrefsHolder,
    @JvmField val memoryStorage: DateStorage,
    private val recordsSource: FragmentRouteSelectionBinding,
    @JvmField val menuSource: FragmentRouteSelectionBinding,
    @JvmField val dayChangeSource: RecordsDependencies,
    private val recordRepository: FoodRecordRemover,
    private val schedulerProvider: FoodMenuUpdater,
    @JvmField val subscribeScheduler: xh.m_2,
    @JvmField val observeScheduler: yh.e_2
) : BaseErrorHandler() {

    /**
     * Read by showConnectionError, onRetryClicked and onRequestSuccess. While it is UPDATE_MENU,
     * connection errors only dismiss and retry reloads everything. deleteRecord switches it to
     * DELETE_RECORD before deleting.
     */
    @JvmField var lastAction = MenuState.UPDATE_MENU
    /**
     * Replaced as a whole by each loadWeekRecords success. The callbacks then change the ordered
     * flags of its items in place.
     */
    @JvmField var days: List<TempRecordsItem> = emptyList()

    @JvmField val daysLiveData = MutableLiveData<List<CalendarItem>>()
    val selectedDayLiveData = MutableLiveData<TempRecordsItem>()
    val selectedDayEmptyLiveData = MutableLiveData<Boolean>()
    val canSubmitLiveData = MutableLiveData<Boolean>()
    @JvmField val dataLiveData = MutableLiveData<Any>()
    val recordTypesLiveData = MutableLiveData<OneShotValue<List<FoodRecordType>>>()
    @JvmField val refreshLiveData = MutableLiveData<Any>()
    /**
     * Stays -1 until selectDay runs. Only updateSelectedDay maps a negative index to 0; every
     * other use indexes days directly and throws on -1.
     */
    @JvmField var selectedDayIndex = -1

    init {
        loadData()
    }

    fun loadData() {
        val menuUpdate = xh.a_2.of(schedulerProvider.fetchMenu()).l(subscribeScheduler).i(
            observeScheduler
        ).e { loadWeekRecords() }
        // Fetch failures go to showConnectionError, which under UPDATE_MENU only raises
        // dismissEvent rather than showing the base error.
        val completable = gi.a_2(
            1,
            gi.m_2(menuUpdate, di.c_2.c, Consumer<Throwable> { showConnectionError(it) }, di.c_2.b),
            DeferredAction(this, 0)
        )
        // Hands over updateCanSubmit so submit availability is recomputed from days; throwables
        // reaching this observer are only printed.
        val observer = fi.c_2(0, Consumer<Throwable> { throwable -> throwable.printStackTrace() }, Action { updateCanSubmit() })
        completable.j(observer)
        // Kept in disposables like every other subscription in this class.
        disposables.add(observer)
    }

    override fun onRequestSuccess(requestCode: Int, data: Any?) {
        super.onRequestSuccess(requestCode, data)
        // Code 0 refreshes only while lastAction is UPDATE_MENU, while code 2 always does.
        // Example: after a deletion lastAction is DELETE_RECORD, so code 0 does nothing here.
        if ((lastAction == MenuState.UPDATE_MENU && requestCode == 0) || requestCode == 2) {
            refreshLiveData.registerLifecycleHelper()
        } else if (requestCode == 4) {
            // A supper flag is cleared when that day's supper building is a branch, so it no
            // longer counts toward submission.
            days.forEach { day ->
                if (day.daySupperOrdered && day.daySupperBuilding?.isBranch == true) day.daySupperOrdered =
                    false
                if (day.nightSupperOrdered && day.nightSupperBuilding?.isBranch == true) day.nightSupperOrdered =
                    false
            }
            // Both are recomputed because a cleared supper flag can no longer make a day
            // submittable in updateCanSubmit.
            updateSelectedDay()
            updateCanSubmit()
        }
    }

    override fun onStateChanged(requestCode: Int, data: Any?) {
        super.onStateChanged(requestCode, data)
        // Code 1 carries a FoodRecord whose type picks which flag of the selected day is set. Only
        // local state changes here and nothing is written.
        if (requestCode == 1) {
            // The cast throws if data is not a FoodRecord.
            val item = data as FoodRecord
            when (item.type) {
                FoodRecordType.DAY_LUNCH -> {
                    days[selectedDayIndex].dayLunchOrdered = true
                    updateSelectedDay()
                }

                FoodRecordType.NIGHT_LUNCH -> {
                    days[selectedDayIndex].nightLunchOrdered = true
                    updateSelectedDay()
                }

                FoodRecordType.DAY_SUPPER -> {
                    days[selectedDayIndex].daySupperOrdered = true
                    updateSelectedDay()
                }

                FoodRecordType.NIGHT_SUPPER -> {
                    days[selectedDayIndex].nightSupperOrdered = true
                    updateSelectedDay()
                }
            }
        }
    }

    override fun onDataChanged(requestCode: Int, data: Any?) {
        super.onDataChanged(requestCode, data)
        // Unlike onStateChanged, a flag is cleared only inside the deletion's success callback, so
        // a failed delete leaves the day unchanged.
        if (requestCode == 1) {
            val item = data as FoodRecord
            val recordId = item.id
            when (item.type) {
                FoodRecordType.DAY_LUNCH -> deleteRecord(recordId) {
                    days[selectedDayIndex].dayLunchOrdered = false
                }

                FoodRecordType.NIGHT_LUNCH -> deleteRecord(recordId) {
                    days[selectedDayIndex].nightLunchOrdered = false
                }

                FoodRecordType.DAY_SUPPER -> deleteRecord(recordId) {
                    days[selectedDayIndex].daySupperOrdered = false
                }

                FoodRecordType.NIGHT_SUPPER -> deleteRecord(recordId) {
                    days[selectedDayIndex].nightSupperOrdered = false
                }
            }
        }
    }

    override fun showConnectionError(throwable: Throwable) {
        // Also receives loadWeekRecords failures, so during the initial load any error closes the
        // screen through dismissEvent.
        when (lastAction) {
            MenuState.UPDATE_MENU -> dismissEvent.value = true
            else -> super.showConnectionError(throwable)
        }
    }

    override fun onCancelClicked() {
        super.onCancelClicked()
        refreshLiveData.registerLifecycleHelper()
    }

    override fun onRetryClicked() {
        super.onRetryClicked()
        // After a deletion lastAction is DELETE_RECORD, so retry only runs the base behaviour and
        // does not reload.
        if (lastAction == MenuState.UPDATE_MENU) {
            loadData()
        }
    }

    // A day can be submitted when some meal is ordered at a building and has no record yet
    @Suppress("SimplifyBooleanWithConstants")
    fun updateCanSubmit() {
        // Example: a day with dayLunchOrdered true, a dayLunchBuilding set and only a NIGHT_LUNCH
        // record makes this true. An empty days list gives false.
        canSubmitLiveData.value = days.any {
            val existRecords = it.existRecords
            it.dayLunchOrdered && it.dayLunchBuilding != null && !existRecords.any { it.type == FoodRecordType.DAY_LUNCH } ||
                    it.nightLunchOrdered && it.nightLunchBuilding != null && !existRecords.any { it.type == FoodRecordType.NIGHT_LUNCH } ||
                    it.daySupperOrdered && it.daySupperBuilding != null && !existRecords.any { it.type == FoodRecordType.DAY_SUPPER } ||
                    it.nightSupperOrdered && it.nightSupperBuilding != null && !existRecords.any { it.type == FoodRecordType.NIGHT_SUPPER }
        }
    }

    fun updateSelectedDay() {
        // A -1 selection shows the first day, which still throws if days is empty.
        val index = if (selectedDayIndex < 0) 0 else selectedDayIndex
        val day = days[index]
        selectedDayLiveData.value = day
        // Empty means no saved records; ordered flags that have not been submitted do not count.
        selectedDayEmptyLiveData.value = day.existRecords.isEmpty()
    }

    fun loadWeekRecords() {
        val repository = recordsSource
        val dateProvider = repository.dateProvider as AppClock
        val today = dateProvider.today()
        // At night the range starts yesterday, but the end is still counted from today. Example: a
        // calendar size of 7 at night gives today-1 through today+6, eight days in all.
        val startDate = if (dateProvider.isNight()) today.minusDays(1L) else today
        // The period spans the stored calendar size when it is enabled, two weeks otherwise
        val endDate = today.plusDays(
            ((if ((repository.settings as UserStorage).getStudent() == true) (repository.dao as CalendarSizeStorage).getCalendarSize() else 14) - 1).toLong()
        )
        val menu = (repository.menuDao as FoodMenuDao).loadAll()
        // Shifts limit the meals only for students; everyone else gets no shift records.
        val records = Single.fromCallable {
            // Kind 1 makes FoodMenuLoader use CalsaZoRepository. runBlocking bridges the suspend
            // load into the callable, which runs only once the zip subscribes.
            if ((repository.settings as UserStorage).getStudent() == true) runBlocking { FoodMenuLoader(repository, startDate, endDate, 1).load() } else emptyList<CalsaZoRecord>()
        }
        // Saved food records over the same range, which buildDays receives as supperItems.
        val supperRecords = gi.o_2(1, (repository.recordsDao as FoodRecordRepository).observeRecords(startDate, endDate), null)
        // Single.zip waits for all four sources before buildDays runs, and fails as a whole if any
        // one fails.
        val zipped = xh.n_2.of(Single.zip(
            menu,
            records,
            supperRecords,
            schedulerProvider.menuInfoDao.loadAll(),
            Function4 { menuItems: Any, recordItems: Any, supperItems: Any, info: FoodMenuInfo ->
                repository.buildDays(today, startDate, endDate, menuItems as List<FoodMenu>, recordItems as List<CalsaZoRecord>, supperItems as List<FoodRecord>, info.buildings)
            }
        )).g(subscribeScheduler).d(observeScheduler)
        // A success replaces days and publishes the calendar strip. selectedDayIndex is kept as it
        // was.
        val observer = fi.c_2(
            1,
            { items: List<TempRecordsItem> ->
                days = items
                // The calendar strip: a day marked where it has records, open while a meal can be ordered.
                ViewModelCallback(this, 5).invoke(items.map { CalendarItem(it.date, it.existRecords.isNotEmpty(), false,
                    it.dayLunchAvailable || it.daySupperAvailable || it.nightLunchAvailable || it.nightSupperAvailable, false, false, false, false, 396) })
                // Runs after days is replaced, so the flags of the new list decide submission.
                updateCanSubmit()
            },
            { throwable: Throwable ->
                throwable.printStackTrace()
                // Routed like fetch errors, so the current lastAction decides between dismissing
                // and the base error.
                showConnectionError(throwable)
            }
        )
        zipped.e(observer)
        disposables.add(observer)
    }

    fun addSupperRecords() {
        // Supper records are added only for the first day and only when its day-lunch building is
        // remote.
        if (days[selectedDayIndex].dayLunchBuilding?.isRemote == true && selectedDayIndex == 0) {
            // This local shadows the field and holds only the selected day.
            val days = days[selectedDayIndex]
            val types = mutableListOf<FoodRecordType>()
            // Example: both suppers ordered gives DAY_SUPPER and NIGHT_SUPPER, while no supper
            // ordered skips the request entirely.
            if (days.daySupperOrdered) types += FoodRecordType.DAY_SUPPER
            if (days.nightSupperOrdered) types += FoodRecordType.NIGHT_SUPPER
            if (types.isNotEmpty()) {
                val repository = recordsSource
                // Reads the saved records for that single date and passes them with the collected
                // types to the repository's addSupperRecords.
                val single = li.d_2(
                    gi.o_2(1, (repository.recordsDao as FoodRecordRepository).observeRecords(days.date, days.date), null),
                    Function { records: Any -> repository.addSupperRecords(records as List<FoodRecord>, types) },
                    1
                ).g(subscribeScheduler).d(observeScheduler)
                // A success reloads the whole week so that days and the calendar include the new
                // records. Errors are only printed and never shown.
                val observer = fi.c_2(
                    1,
                    { loadWeekRecords() },
                    { throwable: Throwable -> throwable.printStackTrace() }
                )
                single.e(observer)
                disposables.add(observer)
            }
        }
    }

    fun showRecordTypes(recordType: FoodRecordType?) {
        // A null type emits an empty list. A given type is emitted alone, and only if the selected
        // day has no saved record of it. Example: with DAY_LUNCH already saved,
        // showRecordTypes(DAY_LUNCH) emits nothing.
        if (recordType == null || !days[selectedDayIndex].existRecords.any { it.type == recordType }) {
            val value = OneShotValue(if (recordType != null) listOf(recordType) else emptyList())
            recordTypesLiveData.value = value
        }
    }

    fun deleteRecord(recordId: Long, callback: () -> Unit) {
        // Set before the request so that a failure takes the base error path in
        // showConnectionError instead of dismissing.
        lastAction = MenuState.DELETE_RECORD
        val deletion = xh.a_2.of(recordRepository.delete(recordId)).l(
            subscribeScheduler
        ).i(observeScheduler).e {
            // On success the callback clears the matching ordered flag first, so updateSelectedDay
            // then publishes the cleared day.
            callback.invoke()
            dismissEvent.value = true
            updateSelectedDay()
        }
        // Failures go to showConnectionError, and updateCanSubmit is handed on as a follow-up
        // action.
        val completable = gi.a_2(
            1,
            gi.m_2(deletion, di.c_2.c, Consumer<Throwable> { showConnectionError(it) }, di.c_2.b),
            Action { updateCanSubmit() }
        )
        // Hands over a refresh through refreshLiveData; throwables reaching this observer are only
        // printed.
        val observer = fi.c_2(
            0,
            Consumer<Throwable> { throwable -> throwable.printStackTrace() },
            Action { refreshLiveData.registerLifecycleHelper() }
        )
        completable.j(observer)
        disposables.add(observer)
    }

    fun selectDay(position: Int) {
        selectedDayIndex = position
        updateSelectedDay()
        val items = mutableListOf<CalendarItem>()
        // Requires that loadWeekRecords has already published the calendar, or the !! throws.
        daysLiveData.value!!.forEachIndexed { index, item ->
            val day = CalendarItem.copy(item, false, 4)
            // Only the copy at position is marked selected, so a single item is selected in the
            // new list.
            if (position == index) {
                day.isSelected = true
            }
            items.add(day)
        }
        // Assigning a new list rather than changing the old one gives observers a fresh value.
        daysLiveData.value = items
    }
}
