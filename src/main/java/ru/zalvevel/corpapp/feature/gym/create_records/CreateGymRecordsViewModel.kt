package ru.zalvevel.corpapp.feature.gym.create_records

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.time.LocalDate
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.gym.GymRecordRemover
import ru.zalvevel.corpapp.feature.gym.create_records.GymIntervalItemType.*
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

class CreateGymRecordsViewModel @AssistedInject constructor(
    @Assisted("employeeId") private val employeeId: Long,
    @Assisted private val context: Context,
    private val gymDao: GymDao,
    private val unavailableIntervalsUpdater: UnavailableIntervalsUpdater,
    private val calendarItemSource: GymRecordCalendarItemSource,
    private val tempRecordsItemSource: GymTempRecordsItemSource,
    private val memoryStorage: MemoryStorage,
    private val gymRecordRemover: GymRecordRemover,
    private val recordsOrNotifCreator: GymRecordsOrNotifCreator,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            employeeId: Long,
            context: Context
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(employeeId, context) as T
                }
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("employeeId") employeeId: Long,
            @Assisted context: Context
        ): CreateGymRecordsViewModel
    }

    private val slotDurationLimit: Int
        get() = (unavailableIntervalsUpdater.unavailableIntervals!!.intervalMax / 0.5).toInt()

    private var tempRecords = listOf<GymTempRecordsItem>()

    private val mutableSelectedGym = MutableLiveData<Gym>()
    val selectedGym: LiveData<Gym> get() = mutableSelectedGym
    private val mutableDataLoaded = MutableLiveData<Boolean>()
    val dataLoaded: LiveData<Boolean> get() = mutableDataLoaded
    private val mutableSaving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> get() = mutableSaving
    private val mutableSaveFailed = MutableLiveData<Boolean>()
    val saveFailed: LiveData<Boolean> get() = mutableSaveFailed
    private val mutableCalendarItems = MutableLiveData<List<GymRecordsCalendarItem>>()
    val calendarItems: LiveData<List<GymRecordsCalendarItem>> get() = mutableCalendarItems
    private val mutableSelectedDay = MutableLiveData<GymTempRecordsItem>()
    val selectedDay: LiveData<GymTempRecordsItem> get() = mutableSelectedDay
    private val mutableRangeText = MutableLiveData<String>()
    val rangeText: LiveData<String> get() = mutableRangeText
    val rangeColor = MutableLiveData<Int>()
    private val mutableStatusText = MutableLiveData<String>()
    val statusText: LiveData<String> get() = mutableStatusText
    private val mutableHintText = MutableLiveData<String>()
    val hintText: LiveData<String> get() = mutableHintText
    private val mutableWarningVisible = MutableLiveData<Boolean>()
    val warningVisible: LiveData<Boolean> get() = mutableWarningVisible
    private val mutableNavigationEvents = MutableLiveData<EmptyEvent>()
    val navigationEvents: LiveData<EmptyEvent> get() = mutableNavigationEvents

    var selectedIndex = -1

    init {
        loadGym()
    }

    fun onIntervalClicked(index: Int) {
        if (showRemoveConfirmation().not()) {
            applyIntervalChange(index)
            updateStatusTexts()
            updateWarning()

            refreshCalendarItems(true)
        }
    }

    override fun clearResult(from: Int, item: Any?) {
        super.clearResult(from, item)
        if (from == 3) {
            mutableNavigationEvents.value = EmptyEvent()
        }
    }

    override fun clearCancel(from: Int, item: Any?) {
        super.clearCancel(from, item)
        if (from == 1 || from == 2) {
            removeRecord(item as GymRecord)
        }
    }

    fun emitEmptyEvent() {
        mutableNavigationEvents.value = EmptyEvent()
    }

    private fun loadGym() {
        gymDao.findGymById(employeeId).subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(
            { gym ->
                mutableSelectedGym.value = gym
                val tempTypedGym = gym.intervals.map { GymIntervalItem(it, gym) }
                mutableSelectedDay.value = GymTempRecordsItem(
                    LocalDate.MIN,
                    tempTypedGym
                )

                saveGymIntervals()
            },
            {
                Timber.d(it)
            }
        ).let { addDisposable(it) }
    }

    private fun saveGymIntervals() {
        val gym = selectedGym.value!!

        unavailableIntervalsUpdater.updateIntervals(gym)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                mutableSaving.value = true
                mutableSaveFailed.value = false
            }
            .doFinally {
                mutableSaving.value = false
            }
            .doOnError {
                mutableSaveFailed.value = true
            }
            .subscribe(
                {
                    loadTempRecords()
                    mutableDataLoaded.value = true
                },
                {
                    Timber.d(it)
                }
            ).let { addDisposable(it) }
    }

    private fun loadTempRecords() {
        val gym = selectedGym.value!!
        tempRecordsItemSource
            .loadItems(gym)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    tempRecords = it
                    loadCalendar()
                },
                {
                    Timber.d(it)
                }
            ).let { addDisposable(it) }
    }

    private fun loadCalendar() {
        calendarItemSource
            .observeWeekItems()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    mutableCalendarItems.value = it

                    if (selectedIndex == -1) {
                        val storedDate = memoryStorage.observe().blockingFirst()
                        selectDate(storedDate)
                    } else {
                        selectCalendarDay(selectedIndex)
                    }

                    refreshCalendarItems(true)
                },
                {
                    Timber.d(it)
                }
            ).let { addDisposable(it) }
    }

    private fun removeRecord(gymRecord: GymRecord) {
        gymRecordRemover
            .remove(gymRecord)
            .andThen(unavailableIntervalsUpdater.updateIntervals(selectedGym.value!!))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                mutableLoading.value = true
            }
            .doFinally {
                mutableLoading.value = false
            }
            .doOnError {
                handleError(it, false)
            }
            .subscribe(
                {
                    reloadTempRecords()
                },
                {
                    Timber.d(it)
                }
            )
            .let { addDisposable(it) }
    }

    private fun reloadTempRecords() {
        val gym = selectedGym.value!!
        tempRecordsItemSource
            .loadItems(gym)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    it.forEachIndexed { index, item ->
                        val existNewNotif = tempRecords[index]
                            .intervals.any { (it.isNewNotif || it.isNewRecord) }
                        val itemExistNotifOrRecord = item.intervals.any { it.isNotifExist || it.isRecordExist }

                        if (existNewNotif && itemExistNotifOrRecord.not()) {
                            // Оставляем выбранные интервалы, если на сервере по этой дате ничего нет
                            return@forEachIndexed
                        }

                        tempRecords[index].intervals = item.intervals
                    }

                    updateStatusTexts()
                    updateSelectedDay(true)
                    updateWarning()

                    refreshCalendarItems(true)
                },
                {
                    Timber.d(it)
                }
            ).let { addDisposable(it) }
    }

    fun createRecords() {
        // Уведомление создаём сразу, а записи перед созданием сверяем с актуальными данными сервера

        val recordsOrNotifs = buildRecords()
        val isNotifCreating = recordsOrNotifs.first().isNotification

        val createOrDraft: Completable = if (isNotifCreating) {
            Completable.complete()
        } else {
            unavailableIntervalsUpdater.updateIntervals(selectedGym.value!!) // Сначала обновляем интервалы
                // и загружаем серверные временные записи
                .andThen(tempRecordsItemSource.loadItems(selectedGym.value!!))
                .observeOn(uiScheduler)
                .doOnSuccess { tempRecords ->
                    validateAndMergeRecords(recordsOrNotifs, tempRecords)
                }
                .observeOn(ioScheduler)
                .ignoreElement()
        }

        createOrDraft
            .andThen(recordsOrNotifCreator.saveRecords(buildRecords()))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError {
                handleCreateError(it)
            }
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                {
                    if (isNotifCreating) {
                        mutableResultEvent.value = DialogData(
                            message = stringResources.format(
                                R.string.gym_gym_record_calendar_subscribe_set_notification
                            ),
                            code = 4
                        )
                    } else {
                        mutableResultEvent.value = DialogData(
                            message = stringResources.format(R.string.gym_gym_record_calendar_entry_booked),
                            code = 3
                        )
                    }
                    reloadTempRecords()
                },
                {
                    Timber.d(it)
                }
            ).let { addDisposable(it) }
    }

    private fun validateAndMergeRecords(
        builtRecords: List<GymRecord>,
        loadedTempRecords: List<GymTempRecordsItem>
    ) {
        val outOfDateRecords = mutableListOf<LocalDate>()

        val newTempRecords = mutableListOf<GymTempRecordsItem>()

        newTempRecords.addAll(tempRecords)

        builtRecords.forEach { builtRecord ->
            loadedTempRecords.find { loadedTempRecord -> loadedTempRecord.date == builtRecord.date }?.let { loadedTempRecord ->
                val busyOrBlockedTimes = loadedTempRecord.intervals.filter {
                    it.isBusy || it.isBlocked
                }

                // Check if constructed record intervals match occupied intervals
                for (time in builtRecord.intervals) {
                    if (busyOrBlockedTimes.map { it.time }.contains(time)) {
                        outOfDateRecords.add(builtRecord.date)

                        val existItemIndex = tempRecords.indexOfFirst { it.date == builtRecord.date }

                        newTempRecords[existItemIndex] = loadedTempRecord

                        break
                    }
                }
            }
        }

        if (outOfDateRecords.isNotEmpty()) {
            tempRecords = newTempRecords
            updateSelectedDay(false)
            refreshCalendarItems(false)

            throw OutstrippedException(outOfDateRecords)
        }
    }

    private fun buildRecords(): List<GymRecord> {
        val selectedDay = selectedDay.value!!

        val selectedDayNewNotif = selectedDay.intervals.filter { it.isNewNotif }
        if (selectedDayNewNotif.size > 1) {
            // new-notif
            return listOf(
                GymRecord(
                    "",
                    employeeId,
                    selectedDay.date,
                    true,
                    selectedDayNewNotif.map { it.time }.dropLast(1) // Отрезаем последний интервал, который является правой границей
                )
            )
        } else {
            // new-record
            val records = mutableListOf<GymRecord>()
            tempRecords.forEach { tempRecordsItem ->
                val tempRecordsItemNewRecords = tempRecordsItem.intervals.filter { it.isNewRecord }

                if (tempRecordsItemNewRecords.size >= 3) {
                    records.add(
                        GymRecord(
                            "",
                            employeeId,
                            tempRecordsItem.date,
                            false,
                            tempRecordsItemNewRecords
                                .map { it.time }
                                .dropLast(1) // Отрезаем последний интервал, который является правой границей
                        )
                    )
                }
            }
            return records
        }
    }

    private fun handleCreateError(t: Throwable) {
        if (t is OutstrippedException) {
            val extractedDays = t.dates.joinToString {
                it.dayOfMonth.toString()
            }

            mutableResultEvent.value = DialogData(
                message = stringResources.format(R.string.gym_gym_record_calendar_subscribe_error_outstripped, extractedDays)
            )
        } else if (t is GymCreateRecordsException) {
            val extractedDays = t.failedDated.joinToString {
                it.dayOfMonth.toString()
            }

            mutableResultEvent.value = DialogData(
                message = stringResources.format(R.string.gym_gym_record_calendar_subscribe_error, extractedDays)
            )

            reloadTempRecords()
        } else {
            handleError(t, false)
        }
    }

    private fun refreshCalendarItems(isMainThread: Boolean) {
        val calendarItems = mutableCalendarItems.value!!.map { it.copy() }.toMutableList()

        tempRecords.forEachIndexed { i, tempRecord ->
            val countNewNotif = tempRecord.intervals.count { it.isNewNotif }
            val countNewRecord = tempRecord.intervals.count { it.isNewRecord }

            calendarItems[i].isNewNotif = countNewNotif >= 2
            calendarItems[i].isNewRecord = countNewRecord >= 3
        }

        if (isMainThread) {
            mutableCalendarItems.value = calendarItems
        } else {
            mutableCalendarItems.postValue(calendarItems)
        }
    }

    private fun showRemoveConfirmation(): Boolean {
        val intervals = selectedDay.value!!.intervals

        intervals.forEach { interval ->
            if (interval.isRecordExist) {
                val calendarItem = calendarItems.value!![selectedIndex]
                val record = calendarItem.existRecords.first { it.isNotification.not() }

                mutableClearEvent.value = DialogData(
                    stringResources.format(R.string.gym_gym_record_calendar_remove_record),
                    stringResources.format(R.string.gym_gym_record_calendar_remove_record_msg),
                    1,
                    record
                )

                return true // Показываем диалог и отменяем изменение интервалов
            }
        }

        intervals.forEach { interval ->
            if (interval.isNotifExist) {
                val calendarItem = calendarItems.value!![selectedIndex]
                val record = calendarItem.existRecords.first { it.isNotification }

                mutableClearEvent.value = DialogData(
                    stringResources.format(R.string.gym_gym_record_calendar_remove_notification),
                    stringResources.format(R.string.gym_gym_record_calendar_remove_notification_msg),
                    2,
                    record
                )

                return true // Показываем диалог и отменяем изменение интервалов
            }
        }

        return false // Изменяем интервалы
    }

    private fun applyIntervalChange(index: Int) {
        val dayIntervals = selectedDay.value!!.intervals.map { it.copy() }

        val newRecordStartIndex = dayIntervals.indexOfFirst { it.isNewRecord || it.isNewNotif }.let { if (it != -1 && dayIntervals[it].isNewRecord) it else -1 }
        val newRecordEndIndex = if (newRecordStartIndex != -1) {
            dayIntervals.indexOfLast { it.isNewRecord || it.isNewNotif }
        } else -1

        val newNotifStartIndex = dayIntervals.indexOfFirst { it.isNewRecord || it.isNewNotif }.let { if (it != -1 && dayIntervals[it].isNewNotif) it else -1 }
        val newNotifEndIndex = if (newNotifStartIndex != -1) {
            dayIntervals.indexOfLast { it.isNewRecord || it.isNewNotif }
        } else -1

        val clickedInterval = dayIntervals[index]

        if (newNotifStartIndex == -1 && newRecordStartIndex == -1) {
            setSingleIntervalType(dayIntervals, index)
        } else {
            if (newRecordStartIndex != -1 && newRecordStartIndex == newRecordEndIndex) {
                // Если новая запись оба интервала границ
                if (index == newRecordStartIndex) {
                    return
                } else {
                    val existNewRecordInterval = dayIntervals[newRecordStartIndex]

                    if (index < newRecordStartIndex) {
                        val haveOverlap = dayIntervals.subList(index, newRecordStartIndex)
                            .any { item ->
                                if (existNewRecordInterval.type == NEW_RECORD_END_TO_BUSY_SINGLE) {
                                    item.isBlocked || item.isBusy
                                } else if (existNewRecordInterval.type == NEW_RECORD_START_FROM_BUSY_SINGLE) {
                                    item.isBusy.not()
                                } else {
                                    item.isBlocked || item.isBusy
                                }
                            }

                        if (newRecordStartIndex - index > slotDurationLimit || haveOverlap) {
                            // Если нельзя расширить границы
                            clearBlockedStates(dayIntervals)
                            setSingleIntervalType(dayIntervals, index)

                            updateTempItemIntervals(dayIntervals)

                            return
                        }

                        val isSingleNewRecordStart =
                            existNewRecordInterval.type == NEW_RECORD_SINGLE ||
                                existNewRecordInterval.type == BLOCKED_START_FROM_NEW_RECORD_SINGLE ||
                                existNewRecordInterval.isBusy

                        for (i in index..newRecordStartIndex) {
                            val newRecord = dayIntervals[i]

                            var newType = if (isSingleNewRecordStart) NEW_RECORD_MIDDLE else NEW_NOTIF_MIDDLE

                            if (i == index) {
                                newType = if (isSingleNewRecordStart) {
                                    if (newRecord.type == BUSY_END_CIRCLE) {
                                        NEW_RECORD_START_FROM_BUSY
                                    } else {
                                        NEW_RECORD_START
                                    }
                                } else {
                                    if (newRecord.type == BUSY_START || newRecord.type == BUSY_START_CIRCLE) {
                                        NEW_NOTIF_START
                                    } else {
                                        NEW_NOTIF_MIDDLE_START
                                    }
                                }
                            } else if (i == newRecordStartIndex) {
                                newType = if (isSingleNewRecordStart) {
                                    if (newRecord.type == NEW_RECORD_END_TO_BUSY_SINGLE) {
                                        NEW_RECORD_END_TO_BUSY
                                    } else {
                                        NEW_RECORD_END
                                    }
                                } else {
                                    NEW_NOTIF_END
                                }
                            }

                            newRecord.type = newType
                        }
                    } else {
                        val haveOverlap = dayIntervals.subList(newRecordStartIndex, index)
                            .any { item ->
                                if (existNewRecordInterval.type == NEW_RECORD_END_TO_BUSY_SINGLE) {
                                    item.isBusy.not()
                                } else {
                                    item.isBlocked || item.isBusy
                                }
                            }

                        if (index - newRecordStartIndex > slotDurationLimit || haveOverlap) {
                            // Если нельзя расширить границы
                            clearBlockedStates(dayIntervals)
                            setSingleIntervalType(dayIntervals, index)

                            updateTempItemIntervals(dayIntervals)

                            return
                        }

                        val isSingleNewRecordStart =
                            existNewRecordInterval.type == NEW_RECORD_SINGLE || existNewRecordInterval.type == NEW_RECORD_START_FROM_BUSY_SINGLE

                        for (i in newRecordStartIndex..index) {
                            val newRecord = dayIntervals[i]
                            var newType = if (isSingleNewRecordStart) NEW_RECORD_MIDDLE else NEW_NOTIF_MIDDLE

                            if (i == newRecordStartIndex) {
                                newType = if (isSingleNewRecordStart) {
                                    if (newRecord.type == NEW_RECORD_START_FROM_BUSY_SINGLE) {
                                        NEW_RECORD_START_FROM_BUSY
                                    } else {
                                        NEW_RECORD_START
                                    }
                                } else {
                                    NEW_NOTIF_START
                                }
                            } else if (i == index) {
                                newType = if (isSingleNewRecordStart) {
                                    if (newRecord.type == BUSY_START_CIRCLE) {
                                        NEW_RECORD_END_TO_BUSY
                                    } else {
                                        NEW_RECORD_END
                                    }
                                } else {
                                    if (newRecord.isBusy) {
                                        NEW_NOTIF_MIDDLE_END
                                    } else if (newRecord.isBlocked) {
                                        BLOCKED_START_FROM_NEW_NOTIF
                                    } else {
                                        NEW_NOTIF_END
                                    }
                                }
                            }

                            newRecord.type = newType
                        }
                    }
                }
            } else if (newNotifStartIndex != -1 && newNotifStartIndex == newNotifEndIndex) {
                // Если новое уведомление из одного интервала
                if (index == newNotifStartIndex) {
                    return
                } else {
                    if (index < newNotifStartIndex) {
                        // Если нельзя расширить границы
                        val haveOverlap = dayIntervals.subList(index, newNotifStartIndex)
                            .any { item ->
                                item.isBusy.not()
                            }

                        if (newNotifStartIndex - index > slotDurationLimit || haveOverlap) {
                            markBusyIntervals(dayIntervals)
                            setSingleIntervalType(dayIntervals, index)

                            updateTempItemIntervals(dayIntervals)

                            return
                        }

                        for (i in index..newNotifStartIndex) {
                            val newNotif = dayIntervals[i]
                            val newType = if (i == index) {
                                if (newNotif.type != BUSY_START && newNotif.type != BUSY_START_CIRCLE) {
                                    NEW_NOTIF_MIDDLE_START
                                } else {
                                    NEW_NOTIF_START
                                }
                            } else if (i == newNotifStartIndex) {
                                if (newNotif.isBlocked) {
                                    BLOCKED_START_FROM_NEW_NOTIF
                                } else if (newNotif.isBusy) {
                                    if (newNotifStartIndex != selectedGym.value!!.intervals.lastIndex) {
                                        NEW_NOTIF_MIDDLE_END
                                    } else {
                                        NEW_NOTIF_END
                                    }
                                } else {
                                    NEW_NOTIF_END
                                }
                            } else {
                                NEW_NOTIF_MIDDLE
                            }

                            newNotif.type = newType
                        }
                    } else {
                        val haveOverlap = dayIntervals.subList(newNotifStartIndex, index)
                            .any { item ->
                                item.isBusy.not()
                            }

                        if (index - newNotifStartIndex > slotDurationLimit || haveOverlap) {
                            // Если нельзя расширить границы
                            markBusyIntervals(dayIntervals)
                            setSingleIntervalType(dayIntervals, index)

                            updateTempItemIntervals(dayIntervals)

                            return
                        }

                        for (i in newNotifStartIndex..index) {
                            val newNotif = dayIntervals[i]
                            val newType = if (i == newNotifStartIndex) {
                                if (newNotif.type == NEW_NOTIF_START || newNotif.type == NEW_NOTIF_START_SINGLE) {
                                    NEW_NOTIF_START
                                } else {
                                    NEW_NOTIF_MIDDLE_START
                                }
                            } else if (i == index) {
                                if (newNotif.isBusy) {
                                    NEW_NOTIF_MIDDLE_END
                                } else if (newNotif.isBlocked) {
                                    BLOCKED_START_FROM_NEW_NOTIF
                                } else {
                                    NEW_NOTIF_END
                                }
                            } else {
                                NEW_NOTIF_MIDDLE
                            }

                            newNotif.type = newType
                        }
                    }
                }
            } else {
                if (newNotifStartIndex != -1) {
                    // уведомление
                    val lastNewNotifIndex = dayIntervals.indexOfLast { it.isNewNotif }

                    if ((index in newNotifStartIndex..lastNewNotifIndex) ||
                        (!clickedInterval.isBusy && clickedInterval.type != BUSY_END &&
                            clickedInterval.type != BUSY_END_CIRCLE && !clickedInterval.isBlocked)
                    ) {
                        markBusyIntervals(dayIntervals)
                        setSingleIntervalType(dayIntervals, index)

                        updateTempItemIntervals(dayIntervals)

                        return
                    } else if (index < newNotifStartIndex) {
                        // Если нельзя расширить границы
                        val haveOverlap = dayIntervals.subList(index, lastNewNotifIndex)
                            .any { item ->
                                item.isBusy.not()
                            }

                        if (lastNewNotifIndex - index > slotDurationLimit || haveOverlap) {
                            markBusyIntervals(dayIntervals)
                            setSingleIntervalType(dayIntervals, index)

                            updateTempItemIntervals(dayIntervals)

                            return
                        }

                        for (i in index..lastNewNotifIndex) { // Расширяем уведомление
                            val newNotif = dayIntervals[i]
                            val newType = if (i == index) {
                                if (newNotif.type != BUSY_START && newNotif.type != BUSY_START_CIRCLE) {
                                    NEW_NOTIF_MIDDLE_START
                                } else {
                                    NEW_NOTIF_START
                                }
                            } else if (i == lastNewNotifIndex) {
                                if (newNotif.type == NEW_NOTIF_END) {
                                    NEW_NOTIF_END
                                } else if (newNotif.type == BLOCKED_START_FROM_NEW_NOTIF) {
                                    BLOCKED_START_FROM_NEW_NOTIF
                                } else {
                                    NEW_NOTIF_MIDDLE_END
                                }
                            } else {
                                NEW_NOTIF_MIDDLE
                            }

                            newNotif.type = newType
                        }
                    } else {
                        val haveOverlap = dayIntervals.subList(newNotifStartIndex, index)
                            .any { item ->
                                item.isBusy.not()
                            }

                        if (index - newNotifStartIndex > slotDurationLimit || haveOverlap) {
                            markBusyIntervals(dayIntervals)
                            setSingleIntervalType(dayIntervals, index)

                            updateTempItemIntervals(dayIntervals)

                            return
                        }

                        for (i in newNotifStartIndex..index) { // Расширяем уведомление
                            val newNotif = dayIntervals[i]
                            val newType = if (i == newNotifStartIndex) {
                                if (newNotif.type == NEW_NOTIF_START) {
                                    NEW_NOTIF_START
                                } else {
                                    NEW_NOTIF_MIDDLE_START
                                }
                            } else if (i == index) {
                                if (newNotif.isBusy) {
                                    NEW_NOTIF_MIDDLE_END
                                } else if (newNotif.isBlocked) {
                                    BLOCKED_START_FROM_NEW_NOTIF
                                } else {
                                    NEW_NOTIF_END
                                }
                            } else {
                                NEW_NOTIF_MIDDLE
                            }

                            newNotif.type = newType
                        }
                    }
                } else if (newRecordStartIndex != -1) {
                    // запись
                    val lastNewRecordIndex = dayIntervals.indexOfLast { it.isNewRecord }

                    if ((index in newRecordStartIndex..lastNewRecordIndex) ||
                        (clickedInterval.isBusy && clickedInterval.type != BUSY_START_CIRCLE)
                    ) {
                        clearBlockedStates(dayIntervals)
                        setSingleIntervalType(dayIntervals, index)

                        updateTempItemIntervals(dayIntervals)

                        return
                    } else if (index < newRecordStartIndex) {
                        val haveOverlap = dayIntervals.subList(index, lastNewRecordIndex)
                            .any { item ->
                                item.isBlocked || item.isBusy
                            }

                        if (lastNewRecordIndex - index > slotDurationLimit || haveOverlap) {
                            // Если нельзя расширить границы
                            clearBlockedStates(dayIntervals)
                            setSingleIntervalType(dayIntervals, index)

                            updateTempItemIntervals(dayIntervals)

                            return
                        }

                        for (i in index..lastNewRecordIndex) { // Расширяем запись
                            val newRecord = dayIntervals[i]
                            val newType = if (i == index) {
                                if (newRecord.type == BUSY_END_CIRCLE) {
                                    NEW_RECORD_START_FROM_BUSY
                                } else {
                                    NEW_RECORD_START
                                }
                            } else if (i == lastNewRecordIndex) {
                                if (newRecord.isBusy) {
                                    NEW_RECORD_END_TO_BUSY
                                } else {
                                    NEW_RECORD_END
                                }
                            } else {
                                NEW_RECORD_MIDDLE
                            }

                            newRecord.type = newType
                        }
                    } else {
                        val haveOverlap = dayIntervals.subList(newRecordStartIndex, index)
                            .any { item ->
                                item.isBlocked || item.isBusy
                            }

                        if (index - newRecordStartIndex > slotDurationLimit || haveOverlap) {
                            // Если нельзя расширить границы
                            clearBlockedStates(dayIntervals)
                            setSingleIntervalType(dayIntervals, index)

                            updateTempItemIntervals(dayIntervals)

                            return
                        }

                        for (i in newRecordStartIndex..index) { // Расширяем запись
                            val newRecord = dayIntervals[i]
                            val newType = if (i == newRecordStartIndex) {
                                if (newRecord.type == NEW_RECORD_START_FROM_BUSY) {
                                    NEW_RECORD_START_FROM_BUSY
                                } else {
                                    NEW_RECORD_START
                                }
                            } else if (i == index) {
                                if (newRecord.isBusy) {
                                    NEW_RECORD_END_TO_BUSY
                                } else {
                                    NEW_RECORD_END
                                }
                            } else {
                                NEW_RECORD_MIDDLE
                            }

                            newRecord.type = newType
                        }
                    }
                }
            }
        }

        updateTempItemIntervals(dayIntervals)
    }

    private fun clearBlockedStates(intervals: List<GymIntervalItem>) {
        intervals.filter { it.isNewRecord }.forEach {
            it.type = if (it.type == NEW_RECORD_END_TO_BUSY || it.type == NEW_RECORD_END_TO_BUSY_SINGLE) {
                BUSY_START_CIRCLE
            } else if (it.type == NEW_RECORD_START_FROM_BUSY || it.type == NEW_RECORD_START_FROM_BUSY_SINGLE) {
                BUSY_END_CIRCLE
            } else if (it.type == BLOCKED_START_FROM_NEW_RECORD || it.type == BLOCKED_START_FROM_NEW_RECORD_SINGLE) {
                BLOCKED_START
            } else {
                EMPTY
            }
        }
    }

    private fun markBusyIntervals(intervals: List<GymIntervalItem>) {
        val ints = selectedGym.value!!.intervals

        val changedTypes = intervals.filter { it.isNewNotif }.toList()

        changedTypes.forEach {
            val el = ints.indexOf(it.time)

            val isStartInterval = el == 0
            val isEndInterval = el == ints.lastIndex

            val prevItemIsBlocked = isStartInterval.not() && intervals[el - 1].isBlocked

            val newType: GymIntervalItemType = if (isStartInterval || prevItemIsBlocked) {
                BUSY_START
            } else {
                if (it.type == NEW_NOTIF_START || it.type == NEW_NOTIF_START_SINGLE) {
                    BUSY_START_CIRCLE
                } else {
                    if (isEndInterval) {
                        BUSY_END
                    } else {
                        if (it.type == NEW_NOTIF_END || it.type == NEW_NOTIF_END_SINGLE) {
                            BUSY_END_CIRCLE
                        } else {
                            if (it.type == BLOCKED_START_FROM_NEW_NOTIF || it.type == BLOCKED_START_FROM_NEW_NOTIF_SINGLE) {
                                BLOCKED_START_FROM_BUSY
                            } else {
                                BUSY_MIDDLE
                            }
                        }
                    }
                }
            }

            it.type = newType
        }
    }

    private fun setSingleIntervalType(intervals: List<GymIntervalItem>, index: Int) {
        val interval = intervals[index]

        interval.type = when (interval.type) {
            BUSY_START_CIRCLE -> NEW_RECORD_END_TO_BUSY_SINGLE
            BUSY_END_CIRCLE -> NEW_RECORD_START_FROM_BUSY_SINGLE
            BLOCKED_START -> BLOCKED_START_FROM_NEW_RECORD_SINGLE
            BLOCKED_START_FROM_BUSY -> BLOCKED_START_FROM_NEW_NOTIF_SINGLE
            BUSY_MIDDLE -> NEW_NOTIF_MIDDLE_SINGLE
            BUSY_START -> NEW_NOTIF_START_SINGLE
            BUSY_END -> NEW_NOTIF_END_SINGLE
            else -> NEW_RECORD_SINGLE
        }
    }

    private fun updateTempItemIntervals(intervals: List<GymIntervalItem>) {
        val selectedDay = selectedDay.value!!
        selectedDay.intervals = intervals
        mutableSelectedDay.value = selectedDay

        updateWarning()
    }

    private fun updateWarning() {
        val timeIntervals = selectedDay.value!!.intervals
        val newNotifCount = timeIntervals.filter { it.isNewNotif }

        if (newNotifCount.size > 1) {
            mutableWarningVisible.value = true
            mutableHintText.value = stringResources.format(R.string.gym_gym_record_calendar_attention_warning)
        } else {
            mutableHintText.value = stringResources.format(R.string.gym_gym_record_calendar_attention_gym)
            mutableWarningVisible.value = tempRecords.any { it.intervals.count { it.isNewRecord } >= 3 }
        }
    }

    private fun updateStatusTexts() {
        val selectedDayIntervals = selectedDay.value!!.intervals
        val unavailableIntervals = selectedGym.value!!.intervals

        val mutableRecordTimes = selectedDayIntervals.filter { it.isRecordExist }.map { it.time }.toMutableList()

        var gymRecord: GymRecord?

        if (mutableRecordTimes.isNotEmpty()) {
            unavailableIntervals.getOrNull(unavailableIntervals.indexOf(mutableRecordTimes.last()) + 1)?.let { mutableRecordTimes.add(it) }

            mutableRangeText.value = "${mutableRecordTimes.first().removePrefix("0")} - ${mutableRecordTimes.last().removePrefix("0")}"
            rangeColor.value = context.getColorCompat(R.color.colorTextGreen)

            val calendarItem = calendarItems.value!!.first { it.date == selectedDay.value!!.date }

            gymRecord = calendarItem.existRecords.firstOrNull()

            if (gymRecord == null) {
                return
            }

            mutableStatusText.value = if (gymRecord.gymId == employeeId) {
                stringResources.format(R.string.gym_gym_record_calendar_entry_booked)
            } else {
                stringResources.format(R.string.gym_gym_record_calendar_entry_booked_another_gym, gymRecord.gym!!.name)
            }

            return
        }

        val mutableNotifTimes = selectedDayIntervals.filter { it.isNotifExist }.map { it.time }.toMutableList()

        if (mutableNotifTimes.isNotEmpty()) {
            unavailableIntervals.getOrNull(unavailableIntervals.indexOf(mutableNotifTimes.last()) + 1)?.let { mutableNotifTimes.add(it) }

            mutableRangeText.value = "${mutableNotifTimes.first().removePrefix("0")} - ${mutableNotifTimes.last().removePrefix("0")}"
            rangeColor.value = context.getColorCompat(R.color.colorTextBlue)

            val calendarItem = calendarItems.value!!.first { it.date == selectedDay.value!!.date }

            gymRecord = calendarItem.existRecords.firstOrNull()

            if (gymRecord == null) {
                return
            }

            mutableStatusText.value = if (gymRecord.gymId == employeeId) {
                stringResources.format(R.string.gym_gym_record_calendar_subscribe_set_notification)
            } else {
                stringResources.format(R.string.gym_gym_record_calendar_subscribe_set_notification_another_gym, gymRecord.gym!!.name)
            }

            return
        }

        val mutableNewRecordTimes = selectedDayIntervals.filter { it.isNewRecord }.map { it.time }.toMutableList()

        if (mutableNewRecordTimes.size > 1) {
            mutableRangeText.value = "${mutableNewRecordTimes.first().removePrefix("0")} - ${mutableNewRecordTimes.last().removePrefix("0")}"

            val warning = mutableNewRecordTimes.size > 2
            rangeColor.value = if (warning) context.resolveThemeColor(R.attr.colorTextError) else context.getColorCompat(R.color.colorTextWarning)
            mutableStatusText.value = stringResources.format(if (warning) {
                R.string.gym_gym_record_calendar_request_warning
            } else R.string.gym_gym_record_calendar_subscribe)

            return
        }

        val mutableNewNotifTimes = selectedDayIntervals.filter { it.isNewNotif }.map { it.time }.toMutableList()

        if (mutableNewNotifTimes.size > 1) {
            mutableRangeText.value = "${mutableNewNotifTimes.first().removePrefix("0")} - ${mutableNewNotifTimes.last().removePrefix("0")}"
            rangeColor.value = context.getColorCompat(R.color.colorTextBlue)

            mutableStatusText.value = stringResources.format(R.string.gym_gym_record_calendar_request_notification)

            return
        }

        mutableRangeText.value = stringResources.format(R.string.gym_gym_record_calendar_range)
        rangeColor.value = context.resolveThemeColor(android.R.attr.textColorPrimary)
        mutableStatusText.value = stringResources.format(R.string.gym_gym_record_calendar_subscribe)
    }

    private fun updateSelectedDay(isMainThread: Boolean) {
        val index = if (selectedIndex < 0) 0 else selectedIndex

        if (isMainThread) {
            mutableSelectedDay.value = tempRecords[index]
        } else {
            mutableSelectedDay.postValue(tempRecords[index])
        }
    }

    fun selectCalendarDay(i: Int) {
        selectedIndex = i
        updateSelectedDay(true)
        updateStatusTexts()
        updateWarning()

        mutableCalendarItems.value = calendarItems.value!!.mapIndexed { index, item ->
            item.copy(
                isSelected = false
            ).apply {
                if (i == index) {
                    isSelected = true
                }
            }
        }
    }

    private fun selectDate(date: LocalDate) {
        if (calendarItems.value.isNullOrEmpty() || calendarItems.value!!.first().date > date) {
            selectCalendarDay(0)
        } else {
            val index = calendarItems.value!!.indexOfFirst { it.date == date }
            if (index != -1) {
                selectCalendarDay(index)
            }
        }
    }

    fun refresh() {
        saveGymIntervals()
    }
}
