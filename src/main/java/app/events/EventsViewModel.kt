/*
 * Drives an events screen: the constructor builds the list of calendar days, then starts Rx
 * subscriptions that feed the user, gyms, notifications, profile and common info into LiveData.
 * Each subscription reads on ioScheduler and delivers on mainScheduler, so LiveData values are set
 * on the main-thread scheduler. Warehouse shifts are loaded in a coroutine and only when the
 * lazily read NorleTia flag is true. Click handlers turn the cached gyms and shifts into one-shot
 * navigation events. onCleared releases the update subscription and the holder's disposable and
 * scope.
 */
package app.events

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseErrorHandler
import app.flow2.DialogData
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import app.gym.RoomFlowProvider
import app.memory.MemoryHolder
import ru.zalvevel.corpapp.core.database.dao.notification.Notification
import app.notifications.NotificationStore
import app.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import app.events.EventsRepositories
import app.restaurant.RestaurantRepository
import app.storage.AppClock
import app.storage.DateStorage
import app.ui.helpers.UiHelpers
import app.util.call
import app.util.putBoolean
import app.calsazo.CalsaZoRecord as CalsaZo
import app.calsazo.CalsaZoRepository
import com.google.android.gms.internal.measurement.b4_2
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.sentry.internal.debugmeta.c_2
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import prefs.CalendarPrefs
import prefs.CalendarSizeStorage
import ru.zalvevel.corpapp.core.storage.items.CommonStorage
import prefs.UserStorage
import prefs.WarehouseEmployeeStorage
import push.PushTokenUploader
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.helper.OneShotValue
import support3.User
import support3.UsersRepository
import timber.log.Timber
import norletia.NorleTiaShiftRepository

class EventsViewModel(
    private val userDao: UsersRepository,
    private val norleTiaDao: NorleTiaShiftRepository,
    private val gymDao: RoomFlowProvider,
    private val notifDao: NotificationStore,
    private val profileDao: ProfileDao,
    private val whShiftsDao: CalsaZoRepository,
    private val studentsStorage: CalendarSizeStorage,
    private val norleTiaStorage: WarehouseEmployeeStorage,
    private val userStorage: UserStorage,
    commonStorage: CommonStorage,
    private val eventsStorage: CalendarPrefs,
    private val memoryStorage: DateStorage,
    private val currentDateWrapper: AppClock,
    private val dispatchHolder: MemoryHolder,
    private val sessionStorage2: SessionStorage2,
    private val apiProvider: EventsRepositories,
    private val authProvider: PushTokenUploader,
    private val restaurantDao: RestaurantRepository,
    private val debugMetaStore: c_2,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
) : BaseErrorHandler() {
    var loadDisposable: Disposable? = null
    var dispatchDisposable: Disposable? = null
    /**
     * Cached copy of the latest gyms emission, used by onGymClick; stays null until the first
     * emission.
     */
    var gyms: List<Gym>? = null
    var isDataLoaded = false
    /**
     * Result of the latest loadWhShifts run; null until one completes for a NorleTia user.
     */
    var whShifts: List<CalsaZo>? = null
    var profile: Profile? = null

    /**
     * The flag is read once. Later changes in norleTiaStorage are not seen by this ViewModel.
     */
    private val isNorleTia: Boolean by lazy { norleTiaStorage.isNorleTia }

    val user = MutableLiveData<User>()
    val events = MutableLiveData<List<EventsCalendarItem>>()
    val gymsData = MutableLiveData<List<Gym>>()
    val notifications = MutableLiveData<List<Notification>>()
    val profileData = MutableLiveData<Profile>()
    val dataChanged = MutableLiveData<OneShotValue<Unit>>()
    val openGymsList = MutableLiveData<OneShotValue<List<Gym>>>()
    val info = MutableLiveData<List<Any>>()
    val openWhShifts = MutableLiveData<OneShotValue<List<CalsaZo>>>()
    val progress = MutableLiveData(false)
    val openNotifications = MutableLiveData<OneShotValue<Unit>>()
    val openGym = MutableLiveData<OneShotValue<Long?>>()
    val userUpdated = MutableLiveData<OneShotValue<Unit>>()
    val whShiftsUnavailable = MutableLiveData<OneShotValue<Unit>>()
    val openProfile = MutableLiveData<OneShotValue<Unit>>()
    /**
     * Holds the same list last posted to info, set just before it.
     */
    var infoItems: List<Any> = emptyList()

    init {
        val prefs: SharedPreferences = commonStorage.prefs
        // The dialog is shown only when the stored flag is false; the flag is set to true before
        // the dialog, so it does not show again on the next start.
        if (!prefs.getBoolean("ru.zalvevel.prefs_storage.APP_FIRST_STARTED", true)) {
            prefs.putBoolean("ru.zalvevel.prefs_storage.APP_FIRST_STARTED", true)
            dialog.value = DialogData(
                message = b4_2.C().a(R.string.events_app_first_started_dialog_message),
            )
        }

        // The first day is today minus eventsPrevDays when that is at least 1, otherwise yesterday
        // at night and today by day. For example, today the 10th, prevDays 2 and calendarDays 5
        // give the 8th to the 12th.
        events.value = run {
            val currentDate = UiHelpers.toLocalDateTime(currentDateWrapper.currentTimeMillis()).toLocalDate()
            val prevDays = eventsStorage.eventsPrevDays
            var localDate = if (prevDays >= 1) {
                currentDate.minusDays(prevDays.toLong())
            } else {
                if (currentDateWrapper.isNight()) currentDate.minusDays(1) else currentDate
            }
            (0 until eventsStorage.calendarDays)
                .map {
                    // Each item takes the current date, and the counter then moves one day on, so
                    // the dates run in order without gaps.
                    localDate
                        .also { localDate = localDate.plusDays(1) }
                        .let { EventsCalendarItem(it) }
                }
                .apply {
                    // first() and last() throw if calendarDays is 0 or less, since the list is
                    // then empty.
                    this.first().first = true
                    this.last().last = true
                }
        }

        disposables.add(
            userDao.observeUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ user.value = it }, { Timber.e(it) })
        )

        // Called here so dataChanged starts receiving the holder's updates as soon as the
        // ViewModel exists.
        subscribeToUpdates()

        disposables.add(
            apiProvider.loadCommonInfo()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSuccess { infoItems = it }
                .subscribe({ info.value = it }, { Timber.e(it) })
        )

        disposables.add(
            authProvider.upload()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({}, { Timber.e(it) })
        )

        disposables.add(
            gymDao.getAll()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    {
                        gyms = it
                        gymsData.value = it
                    },
                    { Timber.e(it) },
                )
        )

        disposables.add(
            notifDao.getAll()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ notifications.value = it }, { Timber.e(it) })
        )

        disposables.add(
            profileDao.getProfile()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    {
                        profile = it
                        profileData.value = it
                    },
                    { Timber.e(it) },
                )
        )

        // Runs on viewModelScope, so it is cancelled with the ViewModel; the result lands in
        // whShifts and is not posted to any LiveData.
        viewModelScope.launch { loadWhShifts() }
    }

    // Loads warehouse shifts for the calendar range, counted in the warehouse time zone.
    private suspend fun loadWhShifts() {
        if (!isNorleTia) return
        var startDate = UiHelpers.toLocalDateTimeInZone(
            currentDateWrapper.currentTimeMillis(),
            ZoneId.of("Asia/Yekaterinburg"),
        ).toLocalDate()
        // The night rule matches the calendar above, moving the start back by one day.
        if (currentDateWrapper.isNight()) {
            startDate = startDate.minusDays(1)
        }
        // The range is inclusive, so a calendarSize of 7 starting on the 1st ends on the 7th. The
        // size comes from studentsStorage, not eventsStorage.calendarDays.
        val endDate = startDate.plusDays(studentsStorage.calendarSize - 1L)
        whShifts = whShiftsDao.getShifts(startDate, endDate)
    }

    /**
     * The holder's disposable and scope are ended here as well, before the base class's onCleared
     * runs.
     */
    override fun onCleared() {
        loadDisposable?.dispose()
        dispatchDisposable?.dispose()
        dispatchHolder.disposable.dispose()
        dispatchHolder.scope.cancel()
        super.onCleared()
    }

    fun selectDate(date: LocalDate) {
        // Builds a new list in which only the item whose date equals the given date is selected,
        // and all others are deselected.
        events.value = events.value?.map { it.copy(selected = date == it.date) }
    }

    // A negative position opens the whole list of gyms.
    fun onGymClick(position: Int) {
        // With no gyms loaded, or an empty list, a click does nothing. A position past the end of
        // the list throws.
        if (!gyms.isNullOrEmpty()) {
            // For example, position 0 opens the first gym's id, while -1 opens the list of all
            // gyms.
            if (position >= 0) {
                openGym.value = OneShotValue(gyms!![position].id)
                return
            }
            openGymsList.value = OneShotValue(gyms!!)
        }
    }

    fun onWhShiftsClick() {
        if (isNorleTia) {
            // Shifts are reloaded on every click, and the event is sent only after the load ends.
            // A null result is sent as an empty list.
            viewModelScope.launch {
                loadWhShifts()
                openWhShifts.value = OneShotValue(whShifts.orEmpty())
            }
            return
        }
        // Non-NorleTia users get only this event and no load.
        whShiftsUnavailable.call()
    }

    fun subscribeToUpdates() {
        // Disposing the old subscription first means repeated calls keep one live subscription. It
        // is held apart from disposables and disposed in onCleared.
        dispatchDisposable?.dispose()
        dispatchDisposable = dispatchHolder.observeUpdates()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ dataChanged.value = OneShotValue(Unit) }, { Timber.e(it) })
    }

    fun updateUser() {
        disposables.add(
            sessionStorage2.updateUser()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSubscribe { progress.value = true }
                .doFinally { progress.value = false }
                .subscribe({ userUpdated.value = OneShotValue(Unit) }, { Timber.e(it) })
        )
    }
}
