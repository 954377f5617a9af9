/*
 * Screen model for birthdays. Its constructor picks one of three start paths from contactsState
 * and the contacts download time. If contacts are enabled but never downloaded, it posts a dialog
 * and loads nothing. If they are enabled and downloaded, it fetches the user profile and loads
 * birthdays and settings only when that fetch completes. If contacts are disabled, it loads local
 * birthdays and settings at once, then runs the birthday sync followed by the profile fetch. Every
 * subscription goes into disposables, and clearDisposables uploads the settings first.
 */
package birthdays;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import ru.zalvevel.slp.helper.StringResolver;

import prefs.UserStorage;
import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;

import app.base.ui.BaseErrorHandler;

import app.contacts.EmployersRepository;
import app.contacts.SettingsCache;

import ru.zalvevel.corpapp.feature.birthdays.BirthdaysChecker;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysUpdater;
import app.draberel.LayoutUtilsKt;

import app.storage.AppClock;

import app.flow2.DialogData;

import logout.LogoutUseCase;

import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;

import app.ui.helpers.UiHelpers;

import app.transport3.CallbackAdapter;

public final class BirthdaysViewModel extends BaseErrorHandler {
    public final EmployersRepository birthdaysLoader;
    /**
     * Refreshed by BirthdaysRunnable id 3 right before a reload.
     */
    public final SettingsCache syncScheduler;
    public final BirthdaysChecker dialogState;
    public final BirthdaysPrefs birthdaysStorage;
    public final UserStorage userStorage;
    /**
     * contactsState picks the start path and supplies defaults for unset settings; a last-update
     * time of 0 means contacts were never downloaded.
     */
    public final ContactsPrefs employeesStorage;
    public final BirthdayDao birthdayDao;
    /**
     * Uploaded from clearDisposables.
     */
    public final BirthdaysSettingsUploader employeesCache;
    public final LogoutUseCase remoteSource;
    /**
     * Source of the current time for the loadBirthdays window.
     */
    public final AppClock currentDateWrapper;
    /**
     * Each stream chain here is given ioScheduler first and mainScheduler after it.
     */
    public final xh.m_2 ioScheduler;
    public final yh.e_2 mainScheduler;
    public final i0_2 birthdaysLiveData;
    /**
     * Receives the settings after every ensureSettingsInitialized call.
     */
    public final i0_2 settingsLiveData;
    /**
     * Starts with the contactsState value read at construction and is not updated in this class.
     */
    public final i0_2 employeesLoadedLiveData;
    /**
     * Passed to LayoutUtilsKt.extractRetainedFields after each successful request.
     */
    public final i0_2 updatesLiveData;
    /** The one-shot back-navigation event (RunOnce) the screen observes. */
    public final i0_2 loadingLiveData = new i0_2();

    /** Whether a birthdays load is running: TRUE once it subscribes (BirthdaysViewModelCallback), FALSE when it ends (BirthdaysRunnable). */
    public final i0_2 loadingState = new i0_2();

    /** The birthday reminder alarms (one object), which the settings screen reschedules. */
    public final BirthdayAlarms alarmScheduler = BirthdayAlarms.INSTANCE;

    /**
     * appTask is used only on the contacts-disabled path, and calendarViewHolder is stored as
     * dialogState.
     */
    public BirthdaysViewModel(EmployersRepository employersRepository, SettingsCache settingsCache, BirthdaysUpdater appTask, BirthdaysChecker calendarViewHolder, BirthdaysPrefs birthdaysStorage, UserStorage userStorage, ContactsPrefs employeesStorage, BirthdayDao birthdayDao, BirthdaysSettingsUploader employeesCache, LogoutUseCase remoteSource, AppClock currentDateWrapper, xh.m_2 ioScheduler, yh.e_2 mainScheduler) {
        this.birthdaysLoader = employersRepository;
        this.syncScheduler = settingsCache;
        this.dialogState = calendarViewHolder;
        this.birthdaysStorage = birthdaysStorage;
        this.userStorage = userStorage;
        this.employeesStorage = employeesStorage;
        this.birthdayDao = birthdayDao;
        this.employeesCache = employeesCache;
        this.remoteSource = remoteSource;
        this.currentDateWrapper = currentDateWrapper;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.birthdaysLiveData = new i0_2();
        this.settingsLiveData = new i0_2();
        this.employeesLoadedLiveData = new i0_2((Boolean) employeesStorage.contactsState.getValue());
        this.updatesLiveData = new i0_2();
        // Unboxing needs contactsState to hold a non-null Boolean.
        boolean employeesEnabled = (Boolean) employeesStorage.contactsState.getValue();
        // One default action, consumer and predicate are shared by both start chains.
        io.reactivex.functions.Action defaultAction = di.c_2.b;
        io.reactivex.functions.Consumer defaultConsumer = di.c_2.c;
        io.reactivex.functions.Predicate defaultHandler = di.c_2.e;
        if (employeesEnabled) {
            // Employees were never downloaded: ask the user to download them
            if (employeesStorage.getContactsLastUpdated() == 0L) {
                StringResolver stringResolver = AppBase.stringResolver;
                // BirthdaysDialogCallback ids 0 and 1 are attached to the two buttons; the
                // constructor returns right after this, so nothing loads here.
                this.updateState.j(new DialogData(b4_2.C().a(ru.zalvevel.corpapp.R.string.employees_not_loaded), b4_2.C().a(ru.zalvevel.corpapp.R.string.attention), 0, null, b4_2.C().a(ru.zalvevel.corpapp.R.string.download), b4_2.C().a(ru.zalvevel.corpapp.R.string.cancel), new BirthdaysDialogCallback(this, 0), new BirthdaysDialogCallback(this, 1), 300));
                return;
            }
            // Employees enabled and downloaded: fetch the profile first. Birthdays and settings
            // load only through BirthdaysRunnable id 5, which falls to the default branch. Id 4
            // passes FALSE to loadingState.
            xh.a_2 fetchUserProfile = xh.a_2.of(remoteSource.fetchUserProfile());
            gi.k_2 source = new gi.a_2(2, fetchUserProfile, defaultHandler).l(ioScheduler).i(mainScheduler);
            // BirthdaysViewModelCallback id 5 handles each emitted item, and DelegatingCallback
            // only forwards to it.
            BirthdaysViewModelCallback onNext = new BirthdaysViewModelCallback(this, 5);
            DelegatingCallback onNextCallback = new DelegatingCallback(onNext, 3);
            gi.m_2 withCallbacks = new gi.m_2(source, onNextCallback, defaultConsumer, defaultAction);
            BirthdaysRunnable hideLoading = new BirthdaysRunnable(this, 4);
            xh.a_2 withHideLoading = new gi.a_2(1, withCallbacks, hideLoading);
            BirthdaysRunnable onComplete = new BirthdaysRunnable(this, 5);
            BirthdaysResponseHandler onError = new BirthdaysResponseHandler(3);
            DelegatingCallback onErrorCallback = new DelegatingCallback(onError, 4);
            // Errors are logged by handler 3; completion runs id 5, which loads birthdays and then
            // settings.
            fi.c_2 observer = new fi.c_2(0, onErrorCallback, onComplete);
            withHideLoading.j(observer);
            this.disposables.add(observer);
            return;
        }
        // Local birthdays and settings load before the network sync starts, so the screen has data
        // without waiting.
        loadBirthdays();
        ensureSettingsInitialized();
        xh.a_2 observableCreateFlow = xh.a_2.of(appTask.syncBirthdays());
        xh.a_2 fetchUserProfile2 = xh.a_2.of(remoteSource.fetchUserProfile());
        // The birthday sync is chained with the profile fetch, and the chain runs as one stream.
        gi.k_2 observableStepI = observableCreateFlow.a(new gi.a_2(2, fetchUserProfile2, defaultHandler)).l(ioScheduler).i(mainScheduler);
        BirthdaysViewModelCallback onNext2 = new BirthdaysViewModelCallback(this, 1);
        CallbackAdapter onNextCallback2 = new CallbackAdapter(27, onNext2);
        gi.m_2 withCallbacks2 = new gi.m_2(observableStepI, onNextCallback2, defaultConsumer, defaultAction);
        BirthdaysRunnable hideLoading2 = new BirthdaysRunnable(this, 0);
        xh.a_2 withHideLoading2 = new gi.a_2(1, withCallbacks2, hideLoading2);
        BirthdaysViewModelCallback onErrorNext = new BirthdaysViewModelCallback(this, 2);
        xh.a_2 observableF = withHideLoading2.f(new CallbackAdapter(28, onErrorNext));
        // Completion runs id 1, which checks settings defaults again after the sync.
        BirthdaysRunnable onComplete2 = new BirthdaysRunnable(this, 1);
        // Handler 1 logs any error in the chain through Timber.
        BirthdaysResponseHandler onError2 = new BirthdaysResponseHandler(1);
        CallbackAdapter onErrorCallback2 = new CallbackAdapter(29, onError2);
        fi.c_2 observer2 = new fi.c_2(0, onErrorCallback2, onComplete2);
        observableF.j(observer2);
        this.disposables.add(observer2);
    }

    @Override
    public final void clearDisposables() {
        // Uploads the birthday settings only when contacts have been downloaded at least once. The base
        // class then clears the rest.
        if (this.employeesStorage.getContactsLastUpdated() != 0L) {
            this.employeesCache.upload();
        }
        super.clearDisposables();
    }

    @Override
    public final void onRequestSuccess(int newItemsCount, Object responseData) {
        super.onRequestSuccess(newItemsCount, responseData);
        // The base class handles the result before the retained fields are extracted.
        LayoutUtilsKt.extractRetainedFields(this.updatesLiveData);
    }

    // Fills in defaults for unset settings, saves them and reschedules the alarm when notification settings were set
    public final void ensureSettingsInitialized() {
        boolean changed;
        boolean notificationsChanged;
        // The stored settings object is changed in place and then saved; a null value would throw.
        BirthdaysSettings settings = (BirthdaysSettings) this.birthdaysStorage.settingsState.getValue();
        // The flag stays true when the time was unset; otherwise it takes the value of changed.
        // Example: both show flags set and the time unset gives a save and an alarm reschedule.
        boolean settingsChanged = true;
        if (settings.getShowOnEventsScreen() == null) {
            settings.setShowOnEventsScreen((Boolean) this.employeesStorage.contactsState.getValue());
            changed = true;
        } else {
            changed = false;
        }
        if (settings.getShowNotifications() == null) {
            // Filling the notification flag also counts as a notification change, so the alarm is
            // rescheduled.
            settings.setShowNotifications((Boolean) this.employeesStorage.contactsState.getValue());
            changed = true;
            notificationsChanged = true;
        } else {
            notificationsChanged = false;
        }
        if (settings.getNotificationsTime() == null) {
            settings.setNotificationsTime(LocalTime.of(10, 0));
            notificationsChanged = true;
        } else {
            // Example: showOnEventsScreen unset, showNotifications and the time set gives changed
            // true and notificationsChanged false, so settings are saved but the alarm is left
            // alone.
            settingsChanged = changed;
        }
        if (settingsChanged) {
            this.birthdaysStorage.saveSettings(settings);
        }
        if (notificationsChanged) {
            // The old alarm is cancelled before a new one is scheduled.
            BirthdayAlarms.cancelAlarm();
            BirthdayAlarms.scheduleAlarm(null);
        }
        // Posted on every call, even when nothing changed.
        this.settingsLiveData.j(settings);
    }

    // Loads birthdays from two days ago to fourteen days ahead, with the year set to 4
    public final void loadBirthdays() {
        // Example: day 10 of a 31-day month gives a window from day 8 to day 24 of that month,
        // both in year 4.
        LocalDate localDateMinusDays = UiHelpers.toLocalDateTime(this.currentDateWrapper.currentTimeMillis()).toLocalDate().minusDays(2L).withYear(4);
        LocalDate localDatePlusDays = UiHelpers.toLocalDateTime(this.currentDateWrapper.currentTimeMillis()).toLocalDate().plusDays(14L).withYear(4);
        // Throws if either end of the window is null.
        Intrinsics.checkNotNull(localDateMinusDays);
        Intrinsics.checkNotNull(localDatePlusDays);
        xh.c_2 birthdays = xh.c_2.of(this.birthdayDao.getSelectedBirthdaysByPeriodFlw(localDateMinusDays, localDatePlusDays));
        BirthdaysViewModelCallback mapper = new BirthdaysViewModelCallback(this, 6);
        DelegatingCallback mapperCallback = new DelegatingCallback(mapper, 5);
        // Rows are mapped by callback 6 through DelegatingCallback id 5, then passed through
        // ioScheduler and mainScheduler.
        xh.c_2 mapped = new hi.d_2(birthdays, mapperCallback, 1).g(this.ioScheduler).d(this.mainScheduler);
        BirthdaysViewModelCallback onSuccess = new BirthdaysViewModelCallback(this, 0);
        CallbackAdapter onSuccessCallback = new CallbackAdapter(25, onSuccess);
        BirthdaysResponseHandler onError = new BirthdaysResponseHandler(0);
        CallbackAdapter onErrorCallback = new CallbackAdapter(26, onError);
        // Callback 0 receives the mapped result, and handler 0 logs errors.
        oi.d_2 observer = new oi.d_2(onSuccessCallback, onErrorCallback);
        mapped.e(observer);
        // Each call adds another subscription, and earlier ones stay in disposables.
        this.disposables.add(observer);
    }
}
