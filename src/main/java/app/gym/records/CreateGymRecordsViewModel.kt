/*
 * Drives a screen for picking gym time slots across several days and turning the picks into
 * records. When the observed gym emits, it loads unavailable intervals, then the day records; each
 * reload replaces `days`, refreshes the calendar flags, republishes the selected day and
 * recomputes the summary text, colour and button state. Most methods read `selectedGym.value`,
 * `daysLive.value` or `intervalsLive.value` with `!!`, so they must run on the main thread only
 * after the first gym emission and the first day load have filled them. A day counts as ready with
 * two or more new-notif slots or three or more new-record slots.
 */
package app.gym.records

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.c1_2
import app.base.ui.BaseErrorHandler
import app.di2.AppBase
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import app.gym.RoomFlowProvider
import app.draberel.trigger
import app.shared.ComponentHolder
import app.storage.DateStorage
import ru.zalvevel.slp.util.resolveThemeColor
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.gym.GymUnavailableIntervalsResp
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsActivity
import ru.zalvevel.corpapp.feature.gym.create_records.GymIntervalItemType
import timber.log.Timber

/**
 * `userId` is compared with a record's `gymId` to choose the summary message and is stamped on
 * every built record; `activity` supplies colours and theme attributes.
 */
class CreateGymRecordsViewModel(
    private val userId: Long,
    private val activity: CreateGymRecordsActivity,
    gymDao: RoomFlowProvider,
    @JvmField val unavailableIntervalsUpdater: UnavailableIntervalsUpdater,
    @JvmField val lifecycle: c1_2,
    @JvmField val recordRepository: GymRecordsInteractor,
    @JvmField val memoryStorage: DateStorage,
    @JvmField val recordEditor: ComponentHolder,
    @JvmField val recordNotifier: GymRecordsRepository,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val mainScheduler: Scheduler,
) : BaseErrorHandler() {

    @JvmField val selectedGym = MutableLiveData<Gym>()

    val pendingRecords = MutableLiveData<Any>()

    @JvmField val errorState = MutableLiveData<Any>()

    @JvmField val progressVisible = MutableLiveData<Boolean>()

    @JvmField val intervalsLive = MutableLiveData<List<GymRecordsCalendarItem>>()

    @JvmField val daysLive = MutableLiveData<GymTempRecordsItem>()

    val intervalText = MutableLiveData<String>()

    val intervalColor = MutableLiveData<Int>()

    val messageText = MutableLiveData<String>()

    val buttonText = MutableLiveData<String>()

    val saveEnabled = MutableLiveData<Boolean>()

    @JvmField val resetEvent = MutableLiveData<Any>()

    /**
     * Holds one entry per calendar day; positions line up with `intervalsLive`, because
     * `updateDayFlags` pairs them by index.
     */
    @JvmField var days: List<GymTempRecordsItem> = listOf()

    /**
     * A value of -1 means no day was chosen yet, and `publishSelectedDay` then falls back to the
     * first day.
     */
    @JvmField var selectedIndex = -1

    init {
        gymDao
            .observeRecord(userId)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // Set before `updateUnavailableIntervals`, which reads `selectedGym.value!!`;
                // every emission starts a full reload.
                selectedGym.value = it as Gym?
                updateUnavailableIntervals()
            }, {
                Timber.e(it)
            })
            .let(disposables::add)
    }

    fun publishSelectedDay(now: Boolean) {
        // For example, `selectedIndex` -1 publishes `days[0]`; an empty `days` throws here.
        val idx = if (selectedIndex < 0) 0 else selectedIndex
        // A synchronous set lets callers that read `daysLive.value` right afterwards see the new
        // day; `postValue` delivers it later.
        if (now)
            daysLive.value = days[idx]
        else
            daysLive.postValue(days[idx])
    }

    fun updateButtons() {
        val day = daysLive.value!!
        // Only the selected day's new-notif slots are counted; with 0 or 1 the record button is
        // shown and save depends on all days, e.g. another day with three new-record slots enables
        // it even if this day has none.
        when (day.intervals.filter { it.isNewNotif() }.size) {
            in 0..1 -> {
                buttonText.value = AppBase.appHelper.getString(R.string.create_gym_records_new_record_btn)
                saveEnabled.value = days.any { day -> day.intervals.count { it.isNewRecord() } >= 3 }
            }

            else -> {
                // Two or more notification slots on the selected day always enable saving.
                saveEnabled.value = true
                buttonText.value = AppBase.appHelper.getString(R.string.create_gym_records_new_notif_btn)
            }
        }
    }

    /**
     * Checks four cases in a fixed priority (existing record, existing notification, new record
     * picks, new notification picks) and returns after the first that matches; the placeholder at
     * the end is used only when none match.
     */
    fun updateSummary() {
        val day = daysLive.value!!
        val intervals = day.intervals
        val slots = selectedGym.value!!.intervals
        intervals
            .filter { it.isRecordExist() }
            .map { it.time }
            .toMutableList()
            .let {
                if (it.isNotEmpty()) {
                    val last = it.last()
                    val index = slots.indexOf(last)
                    // the range ends where the following slot starts, if there is one
                    val endSlot = slots.getOrNull(index + 1)
                    if (endSlot != null) it.add(endSlot)
                    "${it.first().removePrefix("0")} - ${it.last().removePrefix("0")}".let { intervalText.value = it }
                    activity.getColor(R.color.gym_created_color).let { intervalColor.value = it }
                    // Needs a calendar entry with the selected day's date or the `!!` throws; when
                    // that entry has no existing record, `messageText` keeps its previous value.
                    val calendarItem = intervalsLive.value!!.firstOrNull { it.date == daysLive.value!!.date }!!
                    calendarItem.existRecords.firstOrNull()?.let {
                        // A record whose `gymId` equals `userId` gets the own-record message; any
                        // other gets the message formatted with that record's gym name.
                        val message = if (it.gymId == userId)
                            AppBase.appHelper.getString(R.string.create_gym_records_record_created)
                        else
                            AppBase.appHelper.getString(R.string.create_gym_records_record_another_created, it.gym!!.name)
                        messageText.value = message
                    }
                    // Returns from `updateSummary` itself, since `let` is inline, so later cases
                    // are skipped.
                    return
                }
            }
        intervals
            .filter { it.isNotifExist() }
            .map { it.time }
            .toMutableList()
            .let {
                if (it.isNotEmpty()) {
                    val last = it.last()
                    val index = slots.indexOf(last)
                    // Same end extension as the existing-record case, so the shown range covers
                    // the last slot fully.
                    val endSlot = slots.getOrNull(index + 1)
                    if (endSlot != null) it.add(endSlot)
                    "${it.first().removePrefix("0")} - ${it.last().removePrefix("0")}".let { intervalText.value = it }
                    activity.getColor(R.color.gym_notif_color).let { intervalColor.value = it }
                    val calendarItem = intervalsLive.value!!.firstOrNull { it.date == daysLive.value!!.date }!!
                    calendarItem.existRecords.firstOrNull()?.let {
                        val message = if (it.gymId == userId)
                            AppBase.appHelper.getString(R.string.create_gym_records_notif_created)
                        else
                            AppBase.appHelper.getString(R.string.create_gym_records_notif_another_created, it.gym!!.name)
                        messageText.value = message
                    }
                    return
                }
            }
        intervals
            .filter { it.isNewRecord() }
            .map { it.time }
            .let {
                // Unlike existing ranges, no following slot is appended here, so the text runs
                // from the first to the last picked slot start; a single pick falls through.
                when (it.size) {
                    in 2..Int.MAX_VALUE -> {
                        val first = it.first().removePrefix("0")
                        val last = it.last().removePrefix("0")
                        "$first - $last".let { intervalText.value = it }
                        // Exactly two picks show red with the minimum-interval message; three or
                        // more show the theme primary colour, matching the threshold of three used
                        // in `updateButtons` and `updateDayFlags`.
                        val color = when {
                            it.size > 2 -> activity.resolveThemeColor(R.attr.colorPrimary)
                            else -> activity.getColor(R.color.red)
                        }
                        color.let { intervalColor.value = it }
                        val message = when {
                            it.size > 2 -> R.string.create_gym_records_new_record
                            else -> R.string.create_gym_records_select_min_interval
                        }
                        AppBase.appHelper.getString(message).let { messageText.value = it }
                        return
                    }
                    else -> {}
                }
            }
        intervals
            .filter { it.isNewNotif() }
            .map { it.time }
            .let {
                // Two or more notification picks show the notification range; one pick falls
                // through to the placeholder.
                when (it.size) {
                    in 2..Int.MAX_VALUE -> {
                        val first = it.first().removePrefix("0")
                        val last = it.last().removePrefix("0")
                        "$first - $last".let { intervalText.value = it }
                        activity.getColor(R.color.gym_notif_color).let { intervalColor.value = it }
                        AppBase.appHelper.getString(R.string.create_gym_records_new_notif).let { messageText.value = it }
                        return
                    }
                    else -> {}
                }
            }
        // Reached when the day has no existing entries and too few picks, so the text, colour and
        // message are reset together.
        AppBase.appHelper.getString(R.string.create_gym_records_intervals_not_selected).let { intervalText.value = it }
        activity
            .resolveThemeColor(android.R.attr.textColorPrimary)
            .let { intervalColor.value = it }
        AppBase.appHelper.getString(R.string.create_gym_records_select_min_interval).let { messageText.value = it }
    }

    fun fetchDayRecords() {
        recordRepository
            .getDayRecords(selectedGym.value!!)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // The first load hands the days to the week's calendar (CreateGymRecordsCallback 6), which fills
                // intervalsLive and selects a day.
                if (intervalsLive.value == null) {
                    CreateGymRecordsCallback(this, 6).invoke(it)
                    return@subscribe
                }
                // The order matters: `updateDayFlags` pairs the new `days` with calendar entries,
                // and `publishSelectedDay` must fill `daysLive` before the summary and buttons
                // read it.
                days = it
                updateDayFlags(true)
                publishSelectedDay(true)
                updateSummary()
                updateButtons()
            }, {
                Timber.e(it)
            })
            .let(disposables::add)
    }

    /**
     * The progress flag is on for the whole request; a failure is published to `errorState` and
     * logged, and success reloads the day records.
     */
    fun updateUnavailableIntervals() {
        unavailableIntervalsUpdater
            .loadUnavailableIntervals(selectedGym.value!!)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnSubscribe { progressVisible.value = true }
            .doFinally { progressVisible.value = false }
            .doOnError { errorState.value = it }
            .subscribe({
                fetchDayRecords()
            }, {
                Timber.e(it)
            })
            .let(disposables::add)
    }

    /**
     * Only code 3 fires `resetEvent`; other codes get the base handling alone.
     */
    override fun onRequestSuccess(code: Int, request: Any?) {
        super.onRequestSuccess(code, request)
        if (code == 3)
            resetEvent.trigger()
    }

    override fun onDataChanged(code: Int, data: Any?) {
        super.onDataChanged(code, data)
        when (code) {
            // For codes 1 and 2 the record is submitted first, and `andThen` starts the
            // unavailable-interval reload only after that completes; the day records are fetched
            // last, so the view shows the submitted state.
            1, 2 -> {
                (data as GymRecord)
                    .let(recordEditor::submitGymRecord)
                    .andThen(unavailableIntervalsUpdater.loadUnavailableIntervals(selectedGym.value!!))
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .doOnSubscribe { progressVisible.value = true }
                    .doFinally { progressVisible.value = false }
                    .doOnError { errorState.value = it }
                    .subscribe({ fetchDayRecords() }, { Timber.e(it) })
                    .let(disposables::add)
            }
        }
    }

    /**
     * `index` is a day position shared by `days` and `intervalsLive`; the summary and buttons are
     * recomputed for that day before the calendar list is rebuilt.
     */
    fun onIntervalSelected(index: Int) {
        selectedIndex = index
        publishSelectedDay(true)
        updateSummary()
        updateButtons()
        intervalsLive
            .value!!
            .mapIndexed { i, value ->
                GymRecordsCalendarItem.copy(value, 0).apply {
                    if (index == i)
                        isSelected = true
                }
            }
            .let { intervalsLive.value = it }
    }

    fun updateDayFlags(postImmediately: Boolean) {
        intervalsLive
            .value!!
            .map { GymRecordsCalendarItem.copy(it, 0x10) }
            .also { copy ->
                days.forEachIndexed { index, item ->
                    val isNotif = item.intervals.count { it.isNewNotif() } >= 2
                    // Example: a day with two new-notif and three new-record slots gets both flags
                    // set; with one and two it gets neither.
                    val isRecord = item.intervals.count { it.isNewRecord() } >= 3
                    // Calendar positions are taken from `days` indexes, so `days` must not be
                    // longer than the calendar list.
                    copy[index].also {
                        it.isNewNotif = isNotif
                        it.isNewRecord = isRecord
                    }
                }
            }.run {
                if (postImmediately)
                    intervalsLive.value = this
                else
                    intervalsLive.postValue(this)
            }
    }

    /**
     * Replaces the intervals on the day object itself; when that object came from
     * `publishSelectedDay` it is the `days` element, so `buildRecordsToCreate` sees the change;
     * only the buttons are refreshed, not the summary.
     */
    fun setDayIntervals(intervals: ArrayList<GymIntervalItem>) {
        val day = daysLive.value!!
        day.intervals = intervals
        daysLive.value = day
        updateButtons()
    }

    /**
     * Turns each new-notif item into a busy type and locates its neighbour through the slot list,
     * which assumes `items` are in slot order.
     */
    fun markBusyIntervals(items: ArrayList<GymIntervalItem>) {
        val slots = selectedGym.value!!.intervals
        items.filter { it.isNewNotif() }.forEach { item ->
            val index = slots.indexOf(item.time)
            val prevBusy = index != 0 && items[index - 1].isBlocked()
            // The branches are tried in order: the first slot, or one after a blocked item,
            // becomes a busy start before any of the type-based rules are checked.
            val newType = when {
                prevBusy || index == 0 -> GymIntervalItemType.BUSY_START
                item.type == GymIntervalItemType.NEW_NOTIF_START || item.type == GymIntervalItemType.NEW_NOTIF_START_SINGLE -> GymIntervalItemType.BUSY_START_CIRCLE
                index == slots.lastIndex -> GymIntervalItemType.BUSY_END
                item.type == GymIntervalItemType.NEW_NOTIF_END || item.type == GymIntervalItemType.NEW_NOTIF_END_SINGLE -> GymIntervalItemType.BUSY_END_CIRCLE
                item.type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF || item.type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF_SINGLE -> GymIntervalItemType.BLOCKED_START_FROM_BUSY
                else -> GymIntervalItemType.BUSY_MIDDLE
            }
            item.type = newType
        }
    }

    /**
     * Example: `intervalMax` 2.0 gives 4 and 1.25 gives 2, since `toInt` truncates; the data must
     * already be loaded or the `!!` throws.
     */
    fun getMaxIntervals(): Int {
        val data: GymUnavailableIntervalsResp.Data = unavailableIntervalsUpdater.data!!
        return (data.intervalMax / 0.5).toInt()
    }

    /**
     * A notification pick on the selected day wins: more than one notif slot yields one record for
     * that day with the flag true. Otherwise each day with at least three new-record slots yields
     * one record with the flag false. Times are deduplicated in both cases.
     */
    fun buildRecordsToCreate(): List<GymRecord> {
        val day = daysLive.value!!
        val intervals = day.intervals.filter { it.isNewNotif() }
        if (intervals.size > 1) {
            val date = day.date
            val items = intervals.map { it.time }.distinct()
            return GymRecord("", userId, date, true, items).let {
                listOf(it)
            }
        }
        return days.flatMap { item ->
            item
                .intervals
                .filter { it.isNewRecord() }
                .takeIf { it.size >= 3 }
                ?.map { it.time }
                ?.distinct()
                ?.let {
                    GymRecord("", userId, item.date, false, it)
                }
                ?.let {
                    listOf(it)
                }
                .orEmpty()
        }
    }

    companion object {

        // Switches the interval at the index to the single-slot variant of its state (matched by enum ordinal)
        fun markIntervalSingle(index: Int, items: ArrayList<GymIntervalItem>) {
            // Any ordinal not listed, including types that are already single variants, becomes
            // `NEW_RECORD_SINGLE`.
            val item = items[index]
            item.type = when (item.type.ordinal) {
                2 -> GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD_SINGLE
                3 -> GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF_SINGLE
                10 -> GymIntervalItemType.NEW_NOTIF_START_SINGLE
                11 -> GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE
                12 -> GymIntervalItemType.NEW_NOTIF_MIDDLE_SINGLE
                13 -> GymIntervalItemType.NEW_NOTIF_END_SINGLE
                14 -> GymIntervalItemType.NEW_RECORD_START_FROM_BUSY_SINGLE
                else -> GymIntervalItemType.NEW_RECORD_SINGLE
            }
        }

        /**
         * Reverts every new-record item: ends next to busy slots become busy circles, blocked
         * starts become plain blocked starts, and all others become empty.
         */
        fun resetRecordStates(items: ArrayList<GymIntervalItem>) {
            items.filter { it.isNewRecord() }.forEach { item ->
                val newType = when (item.type) {
                    GymIntervalItemType.NEW_RECORD_END_TO_BUSY, GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE -> GymIntervalItemType.BUSY_START_CIRCLE
                    GymIntervalItemType.NEW_RECORD_START_FROM_BUSY, GymIntervalItemType.NEW_RECORD_START_FROM_BUSY_SINGLE -> GymIntervalItemType.BUSY_END_CIRCLE
                    GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD, GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD_SINGLE -> GymIntervalItemType.BLOCKED_START
                    else -> GymIntervalItemType.EMPTY
                }
                item.type = newType
            }
        }
    }
}
