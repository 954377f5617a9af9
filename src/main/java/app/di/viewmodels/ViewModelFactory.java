/*
 * Builds one of three view models in a, chosen by kind: 0 gives MeetingViewModel from a
 * DependencyHolderQ1, 1 gives TimeSlotViewModel from a DependencyHolderQ0, and any other value
 * gives CreateGymRecordsViewModel from an AppGraph. Each branch casts component and extra to the
 * types it needs, builds the constructor arguments from one AppComponent, then fills the same
 * fifteen base fields from another AppComponent before returning. The b and c overloads ignore
 * kind and pass this factory with their own arguments to q_2.a and q_2.b. A component or extra of
 * the wrong type for the chosen kind fails with ClassCastException.
 */
package app.di.viewmodels;

import app.coroutines.q_2;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.e1_2;

import app.base.ui.BaseErrorHandler;

import app.di2.AppGraph;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.MainGraph;
import app.di2.InstanceProvider;
import app.di2.DependencyHolderQ1;
import app.gym.RoomFlowProvider;
import app.di2.DependencyHolderQ0;

import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;

import app.gym.records.CreateGymRecordsViewModel;
import app.gym.records.UnavailableIntervalsUpdater;
import app.gym.records.GymRecordsInteractor;
import app.gym.GymRecordsRepository;

import java.time.LocalDate;

import meeting.MeetingRepository2;

import app.meeting.MeetingRecordDao;
import app.meeting.MeetingConfirmDao;

import app.shared.ComponentHolder;

import app.employers.EmployersRepository;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsActivity;

import prefs.BirthdaysPrefs;
import prefs.PrefsHolder;
import prefs.SyncPrefs;
import prefs.IncomingCallPrefs;
import prefs.NotificationPrefs;
import prefs.ProfilePrefs;
import app.storage.DateStorage;
import app.storage.AppClock;
import prefs.SupportChatStorage;
import prefs.ContactsPrefs;
import prefs.WarehouseEmployeeStorage;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

import timepicker.TimeSlotViewModel;

import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import app.di.AppModule;

// Creates the view models of several screens; kind selects which one.
public final class ViewModelFactory implements e1_2 {
    /**
     * Selects the branch in a: 0 meeting, 1 time slot, anything else gym records.
     */
    public final int kind;
    /**
     * Cast to DependencyHolderQ1, DependencyHolderQ0 or AppGraph depending on kind.
     */
    public final Object component;
    /**
     * Passed as the first constructor argument of whichever view model is built.
     */
    public final long id;
    /**
     * A Long or null for kind 0, a LocalDate for kind 1, a CreateGymRecordsActivity otherwise.
     */
    public final Object extra;

    /**
     * kind is the last parameter although it is the first field assigned; callers must pass it in
     * that position.
     */
    public ViewModelFactory(Object component, long id, Object extra, int kind) {
        this.kind = kind;
        this.component = component;
        this.id = id;
        this.extra = extra;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        switch (this.kind) {
            case 0:
                DependencyHolderQ1 meetingFactory = (DependencyHolderQ1) this.component;
                long meetingIdValue = this.id;
                long meetingId = meetingIdValue;
                // A null extra yields a null record id; a non-null Long is unboxed and boxed
                // again, so 42L stays 42L.
                Number recordIdValue = (Long) this.extra;
                Long recordId;
                if (recordIdValue != null) {
                    long longValue = recordIdValue.longValue();
                    recordId = longValue;
                } else {
                    recordId = null;
                }
                InstanceProvider instanceProvider = meetingFactory.factory;
                AppProviders appProviders = instanceProvider.holder;
                AppComponent appComponent = instanceProvider.owner;
                // The repository gets its own MeetingRecordDao, and the view model receives
                // another one built just after it, each from its own roomDbField.get() call.
                MeetingRepository2 meetingRepository = new MeetingRepository2((MeetingApi) appComponent.meetingApiProvider.get(), new MeetingRecordDao((k6.u_2) appComponent.roomDbField.get()), (UserStorage) appComponent.authInterceptorProvider.get(), (RoomDb) appComponent.roomDbField.get());
                MeetingApi meetingApi = (MeetingApi) appComponent.meetingApiProvider.get();
                MeetingRecordDao meetingRecordDao = new MeetingRecordDao((k6.u_2) appComponent.roomDbField.get());
                MeetingConfirmDao meetingRoomDao = new MeetingConfirmDao((k6.u_2) appComponent.roomDbField.get());
                EmployersRepository reminderScheduler = new EmployersRepository((k6.u_2) appComponent.roomDbField.get());
                // Constructor dependencies come from instanceProvider.owner, while the base
                // fields below are read from providers.component.
                BaseErrorHandler meetingViewModel = new MeetingViewModel(meetingId, recordId, meetingRepository, meetingApi, meetingRecordDao, meetingRoomDao, reminderScheduler);
                // dependencies of the base view model
                AppComponent appComponent2 = appProviders.component;
                // The same fifteen base assignments repeat in every branch, so a new base
                // dependency has to be added to all three.
                meetingViewModel.context = appComponent2.contextModule.context;
                meetingViewModel.logoutHelper = appComponent2.createSyncRepository();
                meetingViewModel.sessionStorage = (DateStorage) appComponent2.dateStorageProvider.get();
                meetingViewModel.userRepository = (UserStorage) appComponent2.userStorageProvider.get();
                // Fetched here, before the other preferences, but assigned last, to apiHelper.
                IncomingCallPrefs incomingCallPrefs = (IncomingCallPrefs) appComponent2.incomingCallPrefsProvider.get();
                meetingViewModel.repository = (SupportChatStorage) appComponent2.supportChatStorageProvider.get();
                meetingViewModel.sessionRepo = (NotificationPrefs) appComponent2.notificationPrefsProvider.get();
                meetingViewModel.dataStore = (BirthdaysPrefs) appComponent2.birthdaysPrefsProvider.get();
                meetingViewModel.networkHelper = (ContactsPrefs) appComponent2.contactsPrefsProvider.get();
                meetingViewModel.dbHolder = (WarehouseEmployeeStorage) appComponent2.warehouseEmployeeStorageProvider.get();
                meetingViewModel.prefsHelper = (SyncPrefs) appComponent2.syncPrefsProvider.get();
                meetingViewModel.notifier = (PrefsHolder) appComponent2.prefsHolderProvider.get();
                meetingViewModel.settingsRepo = (ProfilePrefs) appComponent2.profilePrefsProvider.get();
                meetingViewModel.analytics = (Analytics) appComponent2.analyticsProvider.get();
                // db comes from roomDbProvider, while the DAOs passed to the constructor wrap
                // roomDbField.
                meetingViewModel.db = (RoomDb) appComponent2.roomDbProvider.get();
                meetingViewModel.apiHelper = incomingCallPrefs;
                return meetingViewModel;
            case 1:
                // Kind 1 needs a DependencyHolderQ0 component and a LocalDate extra; id becomes
                // the time slot id.
                DependencyHolderQ0 timeSlotFactory = (DependencyHolderQ0) this.component;
                LocalDate localDate = (LocalDate) this.extra;
                InstanceProvider instanceProvider2 = timeSlotFactory.factory;
                AppProviders appProviders2 = instanceProvider2.holder;
                AppComponent appComponent3 = instanceProvider2.owner;
                MeetingRecordDao meetingRecordDao2 = new MeetingRecordDao((k6.u_2) appComponent3.roomDbField.get());
                // The AppClock is taken from userRepoProvider, the same provider the gym branch
                // uses for its clocks.
                AppClock currentDateWrapper = (AppClock) appComponent3.userRepoProvider.get();
                long timeSlotId = this.id;
                BaseErrorHandler timeSlotViewModel = new TimeSlotViewModel(timeSlotId, localDate, meetingRecordDao2, currentDateWrapper);
                // dependencies of the base view model
                AppComponent appComponent4 = appProviders2.component;
                timeSlotViewModel.context = appComponent4.contextModule.context;
                timeSlotViewModel.logoutHelper = appComponent4.createSyncRepository();
                timeSlotViewModel.sessionStorage = (DateStorage) appComponent4.dateStorageProvider.get();
                timeSlotViewModel.userRepository = (UserStorage) appComponent4.userStorageProvider.get();
                IncomingCallPrefs incomingCallPrefs2 = (IncomingCallPrefs) appComponent4.incomingCallPrefsProvider.get();
                timeSlotViewModel.repository = (SupportChatStorage) appComponent4.supportChatStorageProvider.get();
                timeSlotViewModel.sessionRepo = (NotificationPrefs) appComponent4.notificationPrefsProvider.get();
                timeSlotViewModel.dataStore = (BirthdaysPrefs) appComponent4.birthdaysPrefsProvider.get();
                timeSlotViewModel.networkHelper = (ContactsPrefs) appComponent4.contactsPrefsProvider.get();
                timeSlotViewModel.dbHolder = (WarehouseEmployeeStorage) appComponent4.warehouseEmployeeStorageProvider.get();
                timeSlotViewModel.prefsHelper = (SyncPrefs) appComponent4.syncPrefsProvider.get();
                timeSlotViewModel.notifier = (PrefsHolder) appComponent4.prefsHolderProvider.get();
                timeSlotViewModel.settingsRepo = (ProfilePrefs) appComponent4.profilePrefsProvider.get();
                timeSlotViewModel.analytics = (Analytics) appComponent4.analyticsProvider.get();
                timeSlotViewModel.db = (RoomDb) appComponent4.roomDbProvider.get();
                timeSlotViewModel.apiHelper = incomingCallPrefs2;
                return timeSlotViewModel;
            default:
                // Reached for every kind other than 0 and 1, for example 2.
                CreateGymRecordsActivity createGymRecordsActivity = (CreateGymRecordsActivity) this.extra;
                AppGraph activityComponent = (AppGraph) this.component;
                // Two AppComponents are used: activityComponent.component feeds the
                // RoomFlowProvider, the UnavailableIntervalsUpdater and currentTimeWrapper, and
                // mainComponent's component feeds the remaining dependencies and the base fields.
                MainGraph retainedComponent = activityComponent.mainComponent;
                AppComponent appComponent5 = activityComponent.component;
                RoomFlowProvider gymDao = new RoomFlowProvider((k6.u_2) appComponent5.roomDbField.get());
                UnavailableIntervalsUpdater gymRecordsCache = new UnavailableIntervalsUpdater((GymApi) appComponent5.gymApiProvider.get(), (AppClock) appComponent5.userRepoProvider.get());
                AppComponent appComponent6 = retainedComponent.component;
                // gymRecordDao() is called on the RoomDb three more times below, once for each
                // consumer, rather than sharing this result.
                GymRecordDao gymRecordDao = ((RoomDb) appComponent6.roomDbField.get()).gymRecordDao();
                AppClock currentDateWrapper2 = (AppClock) appComponent6.userRepoProvider.get();
                // Filled field by field; all five fields are set before it reaches the view model
                // as gymData.
                c1_2 gymData = new c1_2();
                gymData.a = gymDao;
                gymData.b = gymRecordDao;
                gymData.c = new norletia.NorleTiaShiftRepository((k6.u_2) appComponent6.roomDbField.get());
                // Stored without a cast, unlike the other provider results.
                gymData.d = appComponent6.warehouseEmployeeStorageProvider.get();
                gymData.e = currentDateWrapper2;
                GymRecordDao gymRecordDao2 = ((RoomDb) appComponent6.roomDbField.get()).gymRecordDao();
                AppClock currentDateWrapper3 = (AppClock) appComponent6.userRepoProvider.get();
                // The same UnavailableIntervalsUpdater instance goes both into
                // GymRecordsInteractor and directly into the view model.
                UnavailableIntervalsUpdater gymRecordsCache2 = gymRecordsCache;
                GymRecordsInteractor gymRecordsInteractor = new GymRecordsInteractor(gymRecordDao2, currentDateWrapper3, gymRecordsCache2);
                // Taken from activityComponent.component, whereas recordsNotifier reads its
                // DateStorage from mainComponent's component.
                DateStorage currentTimeWrapper = (DateStorage) appComponent5.dateStorageProvider.get();
                // The record sender's repository (GymRecordsClickListener reads its API and user storage).
                app.gym.records.GymRecordsRepository recordsNotifier = new app.gym.records.GymRecordsRepository((GymApi) appComponent6.gymApiProvider.get(), (UserStorage) appComponent6.userStorageProvider.get(), ((RoomDb) appComponent6.roomDbField.get()).gymRecordDao(), (DateStorage) appComponent6.dateStorageProvider.get(), (app.analytics.AnalyticsTracker) appComponent6.analyticsProvider.get());
                // ComponentHolder is built from a separate set of provider and gymRecordDao()
                // calls, not from the values given to recordsNotifier.
                GymApi gymApi = (GymApi) appComponent6.gymApiProvider.get();
                UserStorage userStorage = (UserStorage) appComponent6.userStorageProvider.get();
                GymRecordDao gymRecordDao3 = ((RoomDb) appComponent6.roomDbField.get()).gymRecordDao();
                DateStorage currentTimeWrapper2 = (DateStorage) appComponent6.dateStorageProvider.get();
                Analytics analytics = (Analytics) appComponent6.analyticsProvider.get();
                ComponentHolder gymRecordsRepository = new ComponentHolder(gymApi, userStorage, gymRecordDao3, analytics);
                // Both schedulers are passed through unchanged as the last two constructor
                // arguments.
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = yh.b_2.a();
                // id becomes the gym record id, followed by the activity taken from extra.
                long gymRecordId = this.id;
                // Eleven constructor arguments in fixed order; gymDao, gymRecordsCache and
                // currentTimeWrapper come from activityComponent.component, the rest from
                // mainComponent's.
                BaseErrorHandler gymViewModel = new CreateGymRecordsViewModel(gymRecordId, createGymRecordsActivity, gymDao, gymRecordsCache, gymData, gymRecordsInteractor, currentTimeWrapper, gymRecordsRepository, recordsNotifier, ioScheduler, mainScheduler);
                // dependencies of the base view model
                AppComponent appComponent7 = retainedComponent.component;
                gymViewModel.context = appComponent7.contextModule.context;
                gymViewModel.logoutHelper = appComponent7.createSyncRepository();
                gymViewModel.sessionStorage = (DateStorage) appComponent7.dateStorageProvider.get();
                gymViewModel.userRepository = (UserStorage) appComponent7.userStorageProvider.get();
                IncomingCallPrefs incomingCallPrefs3 = (IncomingCallPrefs) appComponent7.incomingCallPrefsProvider.get();
                gymViewModel.repository = (SupportChatStorage) appComponent7.supportChatStorageProvider.get();
                gymViewModel.sessionRepo = (NotificationPrefs) appComponent7.notificationPrefsProvider.get();
                gymViewModel.dataStore = (BirthdaysPrefs) appComponent7.birthdaysPrefsProvider.get();
                gymViewModel.networkHelper = (ContactsPrefs) appComponent7.contactsPrefsProvider.get();
                gymViewModel.dbHolder = (WarehouseEmployeeStorage) appComponent7.warehouseEmployeeStorageProvider.get();
                gymViewModel.prefsHelper = (SyncPrefs) appComponent7.syncPrefsProvider.get();
                gymViewModel.notifier = (PrefsHolder) appComponent7.prefsHolderProvider.get();
                gymViewModel.settingsRepo = (ProfilePrefs) appComponent7.profilePrefsProvider.get();
                gymViewModel.analytics = (Analytics) appComponent7.analyticsProvider.get();
                gymViewModel.db = (RoomDb) appComponent7.roomDbProvider.get();
                gymViewModel.apiHelper = incomingCallPrefs3;
                return gymViewModel;
        }
    }

    @Override
    public final ViewModel b(Class modelClass, s5.c_2 extras) {
        // All three cases make the same call, so kind has no effect here; the factory itself is
        // passed on with modelClass and extras.
        switch (this.kind) {
            case 0:
                return q_2.a(this, modelClass, extras);
            case 1:
                return q_2.a(this, modelClass, extras);
            default:
                return q_2.a(this, modelClass, extras);
        }
    }

    @Override
    public final ViewModel c(lj.f modelClass, s5.d_2 extras) {
        // As in b, every kind forwards to q_2.b with identical arguments.
        switch (this.kind) {
            case 0:
                return q_2.b(this, modelClass, extras);
            case 1:
                return q_2.b(this, modelClass, extras);
            default:
                return q_2.b(this, modelClass, extras);
        }
    }
}
