package app.di.viewmodels;

import app.coroutines.q_2;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.e1_2;

import base.ScreenViewModel;

import di.ActivityComponent;
import app.di2.AppComponent;
import app.di2.AppProviders;
import di.GymRecordsViewModelAssistedFactory;
import app.di2.InstanceProvider;
import di.MeetingViewModelAssistedFactory;
import di.RetainedComponent;
import di.TimeSlotViewModelAssistedFactory;

import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;

import app.gym.records.CreateGymRecordsViewModel;
import gymrecords.GymRecordsCache;
import app.gym.records.GymRecordsInteractor;
import app.gym.GymRecordsRepository;

import java.time.LocalDate;

import meeting.MeetingRepository;

import app.meeting.MeetingRecordDao;
import meetingdata.MeetingRoomDao;

import notifications.RecordsNotifier;

import reminders.ReminderScheduler;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsActivity;

import storage.CacheStorage;
import storage.DeviceStorage;
import storage.FeatureStorage;
import prefs.IncomingCallPrefs;
import storage.MeetingSettings;
import prefs.ProfilePrefs;
import storage.SessionStorage;
import storage.SettingsStorage;
import storage.TokenStorage;
import prefs.UserStorage;
import storage.WhEmployeeStorage;

import timepicker.TimeSlotViewModel;

import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import wrappers.CurrentTimeWrapper;

// Creates the view models of several screens; kind selects which one.
public final class ViewModelFactory implements e1_2 {
    /**
     * kind picks the branch in a(): 0 builds MeetingViewModel, 1 builds TimeSlotViewModel, and
     * every other value builds CreateGymRecordsViewModel. component and extra must match that
     * branch, or its casts throw ClassCastException.
     */
    public final int kind;
    public final Object component;
    /**
     * Meeting id for kind 0, time slot id for kind 1, and gym record id otherwise.
     */
    public final long id;
    /**
     * Kind 0 expects a nullable Long record id, kind 1 a LocalDate, and the rest a
     * CreateGymRecordsActivity.
     */
    public final Object extra;

    /**
     * kind is the last argument here, though it is the first field.
     */
    public ViewModelFactory(Object component, long id, Object extra, int kind) {
        this.kind = kind;
        this.component = component;
        this.id = id;
        this.extra = extra;
    }

    /**
     * modelClass is ignored, so only kind decides the result. Every call builds a new view model
     * and calls get() on each provider again.
     */
    @Override
    public final b1_2 a(Class modelClass) {
        switch (this.kind) {
            case 0:
                MeetingViewModelAssistedFactory meetingFactory = (MeetingViewModelAssistedFactory) this.component;
                long meetingIdValue = this.id;
                MeetingId meetingId = new MeetingId(meetingIdValue);
                // A null extra is allowed and gives a null RecordId rather than a failure. Any
                // non-null value must be a Long.
                Number recordIdValue = (Long) this.extra;
                RecordId recordId;
                if (recordIdValue != null) {
                    long longValue = recordIdValue.longValue();
                    recordId = new RecordId(longValue);
                } else {
                    recordId = null;
                }
                InstanceProvider instanceProvider = meetingFactory.component;
                AppProviders appProviders = instanceProvider.holder;
                AppComponent appComponent = instanceProvider.owner;
                MeetingRepository meetingRepository = instanceProvider.holder.meetingRepository();
                MeetingApi meetingApi = (MeetingApi) appComponent.meetingApiProvider.get();
                MeetingRecordDao meetingRecordDao = (MeetingRecordDao) appComponent.meetingRecordDaoProvider.get();
                MeetingRoomDao meetingRoomDao = (MeetingRoomDao) appComponent.meetingRoomDaoProvider.get();
                ReminderScheduler reminderScheduler = (ReminderScheduler) appComponent.reminderSchedulerProvider.get();
                // Constructor dependencies come from instanceProvider.owner, while the base
                // fields below are read from providers.component.
                ScreenViewModel meetingViewModel = new MeetingViewModel(meetingId, recordId, meetingRepository, meetingApi, meetingRecordDao, meetingRoomDao, reminderScheduler);
                // dependencies of the base view model
                AppComponent appComponent2 = appProviders.component;
                // The base fields are assigned only after construction, so the constructor cannot
                // rely on any of them.
                meetingViewModel.appContext = appComponent2.applicationContextModule.a;
                meetingViewModel.buildInfo = appComponent2.buildInfo();
                meetingViewModel.sessionStorage = (SessionStorage) appComponent2.sessionStorageProvider.get();
                meetingViewModel.userStorage = (UserStorage) appComponent2.userStorageProvider.get();
                IncomingCallPrefs incomingCallPrefs = (IncomingCallPrefs) appComponent2.incomingCallPrefsProvider.get();
                meetingViewModel.settingsStorage = (SettingsStorage) appComponent2.settingsStorageProvider.get();
                meetingViewModel.meetingSettings = (MeetingSettings) appComponent2.meetingSettingsProvider.get();
                meetingViewModel.cacheStorage = (CacheStorage) appComponent2.cacheStorageProvider.get();
                meetingViewModel.tokenStorage = (TokenStorage) appComponent2.tokenStorageProvider.get();
                meetingViewModel.norleTiaStorage = (WhEmployeeStorage) appComponent2.norleTiaStorageProvider.get();
                meetingViewModel.featureStorage = (FeatureStorage) appComponent2.featureStorageProvider.get();
                meetingViewModel.deviceStorage = (DeviceStorage) appComponent2.deviceStorageProvider.get();
                meetingViewModel.profilePrefs = (ProfilePrefs) appComponent2.profilePrefsProvider.get();
                meetingViewModel.analytics = (Analytics) appComponent2.analyticsProvider.get();
                meetingViewModel.roomDb = (RoomDb) appComponent2.roomDbProvider.get();
                meetingViewModel.currentTimeWrapper = (CurrentTimeWrapper) appComponent2.currentTimeWrapperProvider.get();
                return meetingViewModel;
            case 1:
                TimeSlotViewModelAssistedFactory timeSlotFactory = (TimeSlotViewModelAssistedFactory) this.component;
                LocalDate localDate = (LocalDate) this.extra;
                InstanceProvider instanceProvider2 = timeSlotFactory.component;
                AppProviders appProviders2 = instanceProvider2.holder;
                AppComponent appComponent3 = instanceProvider2.owner;
                MeetingRecordDao meetingRecordDao2 = (MeetingRecordDao) appComponent3.meetingRecordDaoProvider.get();
                CurrentDateWrapper currentDateWrapper = (CurrentDateWrapper) appComponent3.currentDateWrapperProvider.get();
                // The time slot id comes from id, and the date comes from extra.
                long timeSlotId = this.id;
                ScreenViewModel timeSlotViewModel = new TimeSlotViewModel(timeSlotId, localDate, meetingRecordDao2, currentDateWrapper);
                // dependencies of the base view model
                AppComponent appComponent4 = appProviders2.component;
                timeSlotViewModel.appContext = appComponent4.applicationContextModule.a;
                timeSlotViewModel.buildInfo = appComponent4.buildInfo();
                timeSlotViewModel.sessionStorage = (SessionStorage) appComponent4.sessionStorageProvider.get();
                timeSlotViewModel.userStorage = (UserStorage) appComponent4.userStorageProvider.get();
                IncomingCallPrefs incomingCallPrefs2 = (IncomingCallPrefs) appComponent4.incomingCallPrefsProvider.get();
                timeSlotViewModel.settingsStorage = (SettingsStorage) appComponent4.settingsStorageProvider.get();
                timeSlotViewModel.meetingSettings = (MeetingSettings) appComponent4.meetingSettingsProvider.get();
                timeSlotViewModel.cacheStorage = (CacheStorage) appComponent4.cacheStorageProvider.get();
                timeSlotViewModel.tokenStorage = (TokenStorage) appComponent4.tokenStorageProvider.get();
                timeSlotViewModel.norleTiaStorage = (WhEmployeeStorage) appComponent4.norleTiaStorageProvider.get();
                timeSlotViewModel.featureStorage = (FeatureStorage) appComponent4.featureStorageProvider.get();
                timeSlotViewModel.deviceStorage = (DeviceStorage) appComponent4.deviceStorageProvider.get();
                timeSlotViewModel.profilePrefs = (ProfilePrefs) appComponent4.profilePrefsProvider.get();
                timeSlotViewModel.analytics = (Analytics) appComponent4.analyticsProvider.get();
                timeSlotViewModel.roomDb = (RoomDb) appComponent4.roomDbProvider.get();
                timeSlotViewModel.currentTimeWrapper = (CurrentTimeWrapper) appComponent4.currentTimeWrapperProvider.get();
                return timeSlotViewModel;
            // Handles every kind except 0 and 1, so an unexpected kind ends up here and fails on
            // the casts.
            default:
                GymRecordsViewModelAssistedFactory gymFactory = (GymRecordsViewModelAssistedFactory) this.component;
                CreateGymRecordsActivity createGymRecordsActivity = (CreateGymRecordsActivity) this.extra;
                ActivityComponent activityComponent = gymFactory.component;
                RetainedComponent retainedComponent = activityComponent.retainedComponent;
                AppComponent appComponent5 = activityComponent.appComponent;
                // gymDao, gymRecordsCache and currentTimeWrapper come from the activity's
                // component. The other dependencies come from the retained component.
                GymDao gymDao = (GymDao) appComponent5.gymDaoProvider.get();
                GymRecordsCache gymRecordsCache = (GymRecordsCache) appComponent5.gymRecordsCacheProvider.get();
                AppComponent appComponent6 = retainedComponent.appComponent;
                GymDao gymDao2 = (GymDao) appComponent6.gymDaoProvider.get();
                GymRecordDao gymRecordDao = (GymRecordDao) appComponent6.gymRecordDaoProvider.get();
                NorleTiaDao norleTiaDao = (NorleTiaDao) appComponent6.norleTiaDaoProvider.get();
                WhEmployeeStorage norleTiaStorage = (WhEmployeeStorage) appComponent6.norleTiaStorageProvider.get();
                CurrentDateWrapper currentDateWrapper2 = (CurrentDateWrapper) appComponent6.currentDateWrapperProvider.get();
                c1_2 gymData = new c1_2();
                gymData.a = gymDao2;
                gymData.b = gymRecordDao;
                gymData.c = norleTiaDao;
                gymData.d = norleTiaStorage;
                gymData.e = currentDateWrapper2;
                // The record DAO and date wrapper providers are asked again for the interactor and
                // the repository. Whether they return the same instances as for gymData depends on
                // how each provider is scoped.
                GymRecordDao gymRecordDao2 = (GymRecordDao) appComponent6.gymRecordDaoProvider.get();
                CurrentDateWrapper currentDateWrapper3 = (CurrentDateWrapper) appComponent6.currentDateWrapperProvider.get();
                GymRecordsCache gymRecordsCache2 = (GymRecordsCache) appComponent6.gymRecordsCacheProvider.get();
                GymRecordsInteractor gymRecordsInteractor = new GymRecordsInteractor(gymRecordDao2, currentDateWrapper3, gymRecordsCache2);
                CurrentTimeWrapper currentTimeWrapper = (CurrentTimeWrapper) appComponent5.currentTimeWrapperProvider.get();
                RecordsNotifier recordsNotifier = retainedComponent.recordsNotifier();
                GymApi gymApi = (GymApi) appComponent6.gymApiProvider.get();
                UserStorage userStorage = (UserStorage) appComponent6.userStorageProvider.get();
                GymRecordDao gymRecordDao3 = (GymRecordDao) appComponent6.gymRecordDaoProvider.get();
                CurrentTimeWrapper currentTimeWrapper2 = (CurrentTimeWrapper) appComponent6.currentTimeWrapperProvider.get();
                Analytics analytics = (Analytics) appComponent6.analyticsProvider.get();
                GymRecordsRepository gymRecordsRepository = new GymRecordsRepository(gymApi, userStorage, gymRecordDao3, currentTimeWrapper2, analytics);
                xh.m_2 ioScheduler = ap.l_2.C();
                yh.e_2 mainScheduler = yh.b_2.a();
                long gymRecordId = this.id;
                ScreenViewModel gymViewModel = new CreateGymRecordsViewModel(gymRecordId, createGymRecordsActivity, gymDao, gymRecordsCache, gymData, gymRecordsInteractor, currentTimeWrapper, recordsNotifier, gymRecordsRepository, ioScheduler, mainScheduler);
                // dependencies of the base view model
                AppComponent appComponent7 = retainedComponent.appComponent;
                gymViewModel.appContext = appComponent7.applicationContextModule.a;
                gymViewModel.buildInfo = appComponent7.buildInfo();
                gymViewModel.sessionStorage = (SessionStorage) appComponent7.sessionStorageProvider.get();
                gymViewModel.userStorage = (UserStorage) appComponent7.userStorageProvider.get();
                IncomingCallPrefs incomingCallPrefs3 = (IncomingCallPrefs) appComponent7.incomingCallPrefsProvider.get();
                gymViewModel.settingsStorage = (SettingsStorage) appComponent7.settingsStorageProvider.get();
                gymViewModel.meetingSettings = (MeetingSettings) appComponent7.meetingSettingsProvider.get();
                gymViewModel.cacheStorage = (CacheStorage) appComponent7.cacheStorageProvider.get();
                gymViewModel.tokenStorage = (TokenStorage) appComponent7.tokenStorageProvider.get();
                gymViewModel.norleTiaStorage = (WhEmployeeStorage) appComponent7.norleTiaStorageProvider.get();
                gymViewModel.featureStorage = (FeatureStorage) appComponent7.featureStorageProvider.get();
                gymViewModel.deviceStorage = (DeviceStorage) appComponent7.deviceStorageProvider.get();
                gymViewModel.profilePrefs = (ProfilePrefs) appComponent7.profilePrefsProvider.get();
                gymViewModel.analytics = (Analytics) appComponent7.analyticsProvider.get();
                gymViewModel.roomDb = (RoomDb) appComponent7.roomDbProvider.get();
                gymViewModel.currentTimeWrapper = (CurrentTimeWrapper) appComponent7.currentTimeWrapperProvider.get();
                return gymViewModel;
        }
    }

    /**
     * All three branches make the same call, so kind does not change the result here.
     */
    @Override
    public final b1_2 b(Class modelClass, s5.c_2 extras) {
        switch (this.kind) {
            case 0:
                return q_2.a(this, modelClass, extras);
            case 1:
                return q_2.a(this, modelClass, extras);
            default:
                return q_2.a(this, modelClass, extras);
        }
    }

    /**
     * As in b(), kind does not change the result.
     */
    @Override
    public final b1_2 c(lj.f modelClass, s5.d_2 extras) {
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
