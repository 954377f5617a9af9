/*
 * Drives the events screen: it builds a strip of calendar days, tracks which day is selected, and
 * streams that day's events and shift into LiveData for the view. The selected day is shared
 * through memoryStorage. Once the calendar source first emits, observeSelectedDate starts; each
 * new date then restarts the per-date subscription, which also looks up the employee's shift for
 * that day. The server time sync at startup always ends in update(), whose success sets
 * needsReload so later resumes refresh again. The two record buttons first load a 14-day window of
 * shift records and show a warning instead of navigating when that window is empty.
 */
package ru.zalvevel.corpapp.feature.events

import ru.zalvevel.corpapp.core.network.api.restaurant.MenuResp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.database.dao.user.User
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.model.user.Disease
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.CommonStorage
import ru.zalvevel.corpapp.core.storage.items.EventsStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.push_services.PushTokenUploader
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.toLocalDateTime
import timber.log.Timber

@HiltViewModel
@Suppress("LongParameterList")
class EventsViewModel @Inject constructor(
    private val userDao: UserDao,
    private val norleTiaDao: NorleTiaDao,
    private val gymDao: GymDao,
    private val notificationDao: NotificationDao,
    private val profileDao: ProfileDao,
    private val whShiftsDao: WhShiftsDao,
    private val norleTiaStorage: NorleTiaStorage,
    @JvmField val userStorage: UserStorage,
    private val commonStorage: CommonStorage,
    @JvmField val eventsStorage: EventsStorage,
    @JvmField val memoryStorage: MemoryStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val eventsAndCalendarItemsSource: EventsAndCalendarItemsSource,
    private val onAppStartedUpdater: OnAppStartedUpdater,
    private val timeOffsetCorrector: TimeOffsetCorrector,
    private val pushTokenUploader: PushTokenUploader,
    @JvmField val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * The last list gymDao emitted, which selectGym reads. It stays null until the first emission.
     */
    private var gyms: List<Gym>? = null
    /** The restaurant's menus the food menu lists (EventsFragmentActions mode 1), fetched when it is asked for. */
    @JvmField var foodTypes: List<MenuResp> = emptyList()
    /**
     * This is evaluated once, on first use, so later changes to the stored flag are not seen. A
     * null flag counts as false.
     */
    private val canCreateRecords by lazy { userStorage.getStudent() == true }

    private val userLiveData = MutableLiveData<User>()
    private val calendarItemsLiveData = MutableLiveData<List<EventsCalendarItem>>()
    private val eventsLiveData = MutableLiveData<List<EventsItem>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val selectedDateLiveData = MutableLiveData<LocalDate?>()
    /**
     * This is cleared each time a new date is observed, and set only when a shift is found. A day
     * without a shift therefore shows nothing rather than the previous day's shift.
     */
    private val shiftItemLiveData = MutableLiveData<Any?>()
    private val gymsEventLiveData = MutableLiveData<ContentEvent<List<Gym>>>()
    /**
     * Holds the unread count from notificationDao, pushed on every database emission.
     */
    private val whFoodCountLiveData = MutableLiveData<Int?>()
    private val recordsNavigationLiveData = MutableLiveData<EmptyEvent>()
    /**
     * Starts false, so nothing shows until a profile arrives.
     */
    private val isUpdatingLiveData = MutableLiveData<Boolean>(false)
    private val gymIdEventLiveData = MutableLiveData<ContentEvent<Long>>()

    private val transportClickLiveData = MutableLiveData<EmptyEvent>()
    private val whFoodClickLiveData = MutableLiveData<EmptyEvent>()

    /**
     * These three subscriptions are kept apart so that each can be disposed and replaced when its
     * input changes, without touching the others.
     */
    private var dateItemsDisposable: Disposable? = null
    private var eventsDisposable: Disposable? = null
    private var selectedDateDisposable: Disposable? = null

    /**
     * Set by each successful update() and never reset here. After the first success, every
     * onResumed runs another update.
     */
    private var needsReload: Boolean = false
    private var profile: Profile? = null
    /**
     * Filled by loadWhShiftsRecords just before a record button decides whether to navigate.
     */
    private var calsaZoRecords: List<*>? = null

    /**
     * The calendar items must exist before observeEvents can run. syncTimeOffset then sets a
     * loading indicator and leads to the first update().
     */
    init {
        showWelcomeDialogIfNeeded()
        initCalendarItems()
        observeUser()
        observeEvents()
        syncTimeOffset()
        observePushTokenUpload()
        observeGyms()
        observeWhFoodCount()
        observeProfile()
    }

    private fun observeWhFoodCount() {
        addDisposable(
            notificationDao.observeUnreadCount()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { setWhFoodCount(it) },
                    { Timber.d(it) }
                )
        )
    }

    private fun setWhFoodCount(count: Int?) {
        whFoodCountLiveData.value = count
    }

    // Called on the io thread, hence postValue
    internal fun loadNorleTiaShift(date: LocalDate) {
        // Without a stored shift number there is nothing to look up, and the shift LiveData stays
        // null.
        val n = norleTiaStorage.employeeShiftNumber ?: return
        // Any failure of the lookup is treated as no shift for that date.
        val shift = runCatching { norleTiaDao.findShift(n, date).blockingGet() }.getOrNull()
        if (shift != null) {
            shiftItemLiveData.postValue(shift.shift)
        }
    }

    private fun observeUser() {
        addDisposable(
            userDao.observeUser()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ userLiveData.value = it }) { Timber.d(it) }
        )
    }

    private suspend fun loadWhShiftsRecords() {
        if (canCreateRecords.not()) return
        // The date is taken in the Asia/Yekaterinburg zone. When isNightTime reports true, the
        // window starts a day earlier, as it does in initCalendarItems.
        val currentDate =
            toLocalDateTime(currentDateWrapper.getCurrentMillis(), ZoneId.of("Asia/Yekaterinburg"))
                .toLocalDate().let {
                if (currentDateWrapper.isNightTime()) {
                    it.minusDays(1)
                } else {
                    it
                }
            }
        // The window runs from currentDate to 13 days later. For example, a start on the 10th ends
        // on the 23rd, or the 9th to the 22nd at night.
        calsaZoRecords = whShiftsDao.getRecordsBetween(
            currentDate, currentDate.plusDays(13L)
        )
    }

    private fun observeProfile() {
        addDisposable(
            profileDao.observeProfile()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { observeProfileLoaded(it) },
                    { Timber.d(it) }
                )
        )
    }

    /**
     * Only a success calls onRecordAccessChanged, with the flag the corrector returns. Both paths
     * end in update().
     */
    private fun syncTimeOffset() {
        addDisposable(
            timeOffsetCorrector.syncServerTime()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    // A known user gets the feed's refresh indicator. Before login, the base's
                    // blocking loader is shown instead.
                    if (userStorage.getUserId() != null) {
                        loadingLiveData.value = true
                    } else {
                        mutableLoading.value = true
                    }
                }
                .subscribe(
                    { onRecordAccessChanged(it) },
                    {
                        // update() runs even when the sync fails, so data refresh does not depend
                        // on the server time.
                        Timber.d(it)
                        update()
                    }
                )
        )
    }

    /**
     * Both loading flags are cleared at the end, whatever the outcome, and a success arms
     * needsReload.
     */
    private fun update() {
        addDisposable(
            onAppStartedUpdater.update()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError {
                    // An error is reported only when one of the indicators was showing, that is,
                    // at startup or on pull-to-refresh. A silent reload from onResumed sets
                    // neither flag, so its errors are only logged.
                    if (mutableLoading.value == true || loadingLiveData.value == true) {
                        handleError(it, false)
                    }
                }
                .doFinally {
                    loadingLiveData.value = false
                    mutableLoading.value = false
                }
                .subscribe({ needsReload = true }, { Timber.d(it) })
        )
    }

    private fun observePushTokenUpload() {
        addDisposable(
            pushTokenUploader.uploadToken()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ }, { Timber.d(it) })
        )
    }

    /**
     * This keeps gyms in step with the database, so that selectGym always sees the latest list.
     */
    fun observeGyms() {
        addDisposable(
            gymDao.observeGyms().subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ setGyms(it) }) { Timber.d(it) }
        )
    }

    /**
     * This builds the first calendar strip locally, so the screen has days before the source in
     * observeEvents emits.
     */
    private fun initCalendarItems() {
        val currentDate = toLocalDateTime(currentDateWrapper.getCurrentMillis()).toLocalDate().let {
            val prevDays = eventsStorage.getCalendarPrevDays()
            // A positive prevDays setting wins. For example, with 3 the strip starts three days
            // before today, and today sits at index 3. Otherwise it starts yesterday at night,
            // unless stub mode is on, and today in every other case.
            if (prevDays >= 1) it.minusDays(prevDays.toLong()) else if (!isStubMode && currentDateWrapper.isNightTime()) {
                it.minusDays(1)
            } else {
                it
            }
        }
        val list = mutableListOf<EventsCalendarItem>()
        var dateIt = currentDate
        // getCalendarDaysCount must be at least 1, because first() and last() below need a
        // non-empty list.
        repeat(eventsStorage.getCalendarDaysCount()) {
            list.add(EventsCalendarItem(dateIt))
            dateIt = dateIt.plusDays(1)
        }
        list.first().isFirst = true
        list.last().isLast = true
        calendarItemsLiveData.value = list
    }

    private fun showWelcomeDialogIfNeeded() {
        // The flag is stored before the dialog is shown, so the welcome message appears on one
        // start only.
        if (commonStorage.isAppFirstStarted().not()) {
            commonStorage.setAppFirstStarted(true)
            mutableResultEvent.value =
                DialogData(message = getStringResources().format(R.string.app_first_start_msg))
        }
    }

    private fun observeEvents() {
        eventsDisposable?.dispose()
        // Called again from onRecordAccessChanged, so the previous subscription is disposed first
        // to keep a single one.
        eventsDisposable = eventsAndCalendarItemsSource.observeCalendarItems()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    calendarItemsLiveData.value = it
                    // The first list starts the date observer. A later list arrives with fresh
                    // items, so the current selection is marked on it again.
                    if (selectedDateLiveData.getValue() == null) observeSelectedDate() else {
                        markSelectedDateItems(selectedDateLiveData.getValue()!!)
                    }
                },
                { Timber.d(it) }
            )
    }

    private fun observeEventsForDate(date: LocalDate) {
        shiftItemLiveData.value = null
        dateItemsDisposable?.dispose()
        // doOnNext sits before observeOn, so loadNorleTiaShift runs on the io thread. The shift is
        // re-read on every change to the day's events.
        dateItemsDisposable = eventsAndCalendarItemsSource.observeEventsForDate(date)
            .doOnNext { loadNorleTiaShift(date) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { eventsLiveData.value = it },
                { Timber.d(it) }
            )
    }

    private fun observeSelectedDate() {
        selectedDateDisposable?.dispose()
        selectedDateDisposable = memoryStorage.observe()
            .observeOn(uiScheduler)
            .subscribe(
                {
                    var date = it
                    // LocalDate.MIN stands for "no date chosen yet". It is replaced with the item
                    // at index getCalendarPrevDays and written back, so other observers of
                    // memoryStorage get the same date.
                    if (date == LocalDate.MIN) {
                        date = calendarItemsLiveData.getValue()!![eventsStorage.getCalendarPrevDays()].date
                        memoryStorage.emitDate(date)
                    }
                    // Re-emitting the current date does nothing, so the per-date subscription is
                    // not restarted needlessly.
                    if (selectedDateLiveData.value != date) {
                        selectedDateLiveData.value = date
                        markSelectedDateItems(date)
                        observeEventsForDate(date)
                    }
                },
                { Timber.d(it) }
            )
        // It is also handed to the base, besides being disposed on replacement and in onCleared.
        addDisposable(selectedDateDisposable!!)
    }

    private fun markSelectedDateItems(date: LocalDate) {
        // Each item is copied with a new isSelected flag, so exactly the items matching the date
        // are selected and all others are cleared.
        calendarItemsLiveData.value = calendarItemsLiveData.getValue()?.map {
            it.copy(isSelected = date == it.date)
        }
    }

    fun getCalendarItems(): LiveData<List<EventsCalendarItem>> {
        return calendarItemsLiveData
    }

    fun selectDate(date: LocalDate) {
        // The date goes through memoryStorage, where observeSelectedDate updates selectedDate and
        // loads its events. Marking the items here makes the strip react before that emission
        // arrives.
        memoryStorage.emitDate(date)
        markSelectedDateItems(date)
    }

    /**
     * With pos at 0 or above, only that gym's id is emitted. With the default -1, the whole list
     * is emitted for a picker. Nothing happens while no gyms are known.
     */
    fun selectGym(pos: Int = -1) {
        val gyms = gyms
        if (!gyms.isNullOrEmpty()) {
            if (pos >= 0) {
                gymIdEventLiveData.value = ContentEvent(gyms[pos].id)
                return
            }
            gymsEventLiveData.setValue(ContentEvent(gyms))
        }
    }

    /**
     * The separately held subscriptions and the source's own resources are released before the
     * base clears the rest.
     */
    override fun onCleared() {
        dateItemsDisposable?.dispose()
        eventsDisposable?.dispose()
        selectedDateDisposable?.dispose()
        eventsAndCalendarItemsSource.dispose()
        super.onCleared()
    }

    fun onCreateTransportRecordsClicked() {
        // Users who can create records have their shift window checked first. Everyone else goes
        // straight on.
        if (canCreateRecords) {
            viewModelScope.launch {
                loadWhShiftsRecords()
                // Only a non-null empty list shows the warning. Any other result, null included,
                // emits the click event.
                if (calsaZoRecords?.isEmpty() == true) {
                    mutableResultEvent.value =
                        DialogData(
                            title = getStringResources().format(R.string.app_warning_msg),
                            message = getStringResources()
                                .format(R.string.records_no_shifts_msg)
                        )
                } else {
                    transportClickLiveData.value = EmptyEvent()
                }
            }
        } else {
            transportClickLiveData.value = EmptyEvent()
        }
    }

    fun onCreateWhFoodRecordsClicked() {
        // This uses the same check as onCreateTransportRecordsClicked, but leads to the food click
        // event.
        if (canCreateRecords) {
            viewModelScope.launch {
                loadWhShiftsRecords()
                if (calsaZoRecords?.isEmpty() == true) {
                    mutableResultEvent.value =
                        DialogData(
                            title = getStringResources().format(R.string.app_warning_msg),
                            message = getStringResources()
                                .format(R.string.records_no_shifts_msg)
                        )
                } else {
                    whFoodClickLiveData.value = EmptyEvent()
                }
            }
        } else {
            whFoodClickLiveData.value = EmptyEvent()
        }
    }

    fun onTransportRequestClicked() {
        // The disease check comes first, then the lock check. Only a user who passes both is sent
        // on to the records screen.
        if (userLiveData.value?.diseases?.contains(Disease.COVID_19) == true) {
            mutableResultEvent.value = DialogData(
                message = getStringResources().format(R.string.schedule_transport_not_allowed)
            )
        } else if (userStorage.getUserLocked()) {
            mutableResultEvent.value = DialogData(
                title = getStringResources().format(R.string.app_warning_msg),
                message = getStringResources()
                    .format(R.string.records_transport_locked_error_msg)
            )
        } else {
            recordsNavigationLiveData.value = EmptyEvent()
        }
    }

    fun onCreateTransportRequestClicked() {
        // Confirming this dialog calls onDialogConfirmed, which logs the user out.
        mutableClearEvent.value = DialogData(
            title = getStringResources().format(R.string.app_warning_msg),
            message = getStringResources().format(R.string.schedule_transport_request_help_msg),
            yesBtn = getStringResources().format(R.string.app_understand_btn),
            noBtn = getStringResources().format(R.string.cancel_btn),
            onYesClicked = { onDialogConfirmed() }
        )
    }

    private fun onDialogConfirmed() {
        logout()
    }

    fun onRefreshRequested() {
        loadingLiveData.value = true
        update()
    }

    fun onResumed() {
        // This stays false until one update() has succeeded.
        if (needsReload) {
            update()
        }
    }

    private fun onRecordAccessChanged(hasAccess: Boolean) {
        // When access is granted, the selection is cleared and the calendar is re-observed. Its
        // next emission then starts observeSelectedDate again and picks a default date.
        if (hasAccess) {
            selectedDateLiveData.value = null
            observeEvents()
        }
        update()
    }

    private fun setGyms(list: List<Gym>) {
        gyms = list
    }

    private fun observeProfileLoaded(list: List<Profile>) {
        setProfile(list)
    }

    private fun setProfile(list: List<Profile>) {
        profile = list.getOrNull(0)
        // The pass card's icon shows once there is a profile, as its shortcut does, and not for a substitute user.
        isUpdatingLiveData.value = profile != null && !userStorage.hasMainUserId()
    }

    fun getProfile(): Profile? {
        return profile
    }

    fun getUser(): LiveData<User?> {
        return userLiveData
    }

    fun getEvents(): LiveData<List<EventsItem>> {
        return eventsLiveData
    }

    // The feed's refresh indicator, beside the base's blocking loader (SlpBaseViewModel.loading).
    @JvmName("getRefreshLoading")
    fun getLoading(): LiveData<Boolean?> {
        // Java callers reach this getter under the name getRefreshLoading.
        return loadingLiveData
    }

    fun getSelectedDate(): LiveData<LocalDate?> {
        return selectedDateLiveData
    }

    fun getShiftItem(): LiveData<Any?> {
        return shiftItemLiveData
    }

    fun getRecordsNavigationEvent(): LiveData<EmptyEvent?> {
        return recordsNavigationLiveData
    }

    fun getGymsEvent(): LiveData<ContentEvent<List<Gym>>> {
        return gymsEventLiveData
    }

    fun getWhFoodCount(): LiveData<Int?> {
        return whFoodCountLiveData
    }

    fun getGymIdEvent(): LiveData<ContentEvent<Long>> {
        return gymIdEventLiveData
    }

    fun getIsUpdating(): LiveData<Boolean> {
        return isUpdatingLiveData
    }

    fun getTransportClickEvent(): LiveData<EmptyEvent?> {
        return transportClickLiveData
    }

    fun getWhFoodClickEvent(): LiveData<EmptyEvent?> {
        return whFoodClickLiveData
    }
}
