/*
 * Builds and holds the application-wide object graph: the constructor stores four modules, then
 * turns numeric ids into Provider fields, with several fields pointing at the same Provider object
 * under a second name. The create methods and the receiver and widget injections call get() on
 * those providers and cast each result to the type they need. The storages, helpers and updaters
 * those methods make are built anew on every call. Two DelegateFactory caches are wired once,
 * partway through the constructor, and seven providers are written inline as anonymous classes.
 * Service and activity-retained child components are created over this same instance.
 */
package app.di2;

import app.contacts.SettingsCache;
import inject.DelegateFactory;
import inject.DoubleCheck;
import inject.Provider;
import ru.zalvevel.corpapp.core.database.di.DatabaseModule;
import ru.zalvevel.corpapp.core.network.di.NetworkModule;
import ru.zalvevel.corpapp.core.storage.di.StorageModule;
import preferences.PreferencesStore;
import util.ProviderUtils;
import prefs.UserStorage;
import prefs.SurveyStorage;
import app.survey.locale.SurveyRepository;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import app.meeting.sync.MeetingConfirmSync;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.c1_2;
import app.auth.TokenProvider;
import app.storage.DateStorage;
import app.storage.SessionCleaner;
import logout.LogoutUseCase;
import prefs.AuthTokenStorage;
import prefs.ThemeStorage;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.di.AppModule;
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater;
import com.google.gson.Gson;
import app.storage.AppClock;
import prefs.ContactsPrefs;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysUpdater;
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater;

public final class AppComponent extends AppComponentBase {

  /**
   * Set by its initializer before the constructor body runs, so it already holds this instance
   * when retainedComponentBuilder hands it to each MainGraph it builds.
   */
  public final AppComponent self = this;

  public final StorageModule sessionStore;

  /**
   * The one module the methods here read directly: its context field feeds the create methods, the
   * receivers and the new SettingsCache objects, and contextModule points at this same object.
   */
  public final SettingsCache preferences;

  public final NetworkModule networkModule;

  public final DatabaseModule authStore;

  /**
   * Id 5. Every method here casts its get() result to SharedPreferences and wraps it in the
   * storage objects it builds: employees, birthdays, user and common storages and the date
   * wrapper.
   */
  public final Provider employeesProvider;
  public final Provider userIdProvider;
  public final Provider contextProvider;
  public final Provider supportChatStorageProvider;
  public final Provider gsonProvider;
  public final Provider retrofitProvider;
  public final Provider authInterceptorProvider;
  public final Provider dbProvider;
  public final Provider tnProvider;
  public final Provider eventsProvider;
  public final Provider sessionProvider;
  public final Provider userRepoProvider;
  /**
   * Starts with a null delegate and receives the id-2 provider once, later in the constructor; the
   * null check there requires that it was never set before.
   */
  public final DelegateFactory workersCache;
  public final Provider meetingProvider;
  public final Provider mealProvider;
  public final DependencyProvider workersFactory;
  /**
   * Same pattern as workersCache, with id 3 attached later in the constructor.
   */
  public final DelegateFactory equipmentCache;
  public final Provider equipmentProvider;
  public final DependencyProvider oAuthAuthenticatorProvider;
  public final Provider tokenProvider;
  public final Provider simaTeamApiProvider;
  public final Provider simaTeamAuthProvider;
  public final Provider elasticLoggerProvider;
  public final Provider elasticOkHttpInterceptorProvider;
  public final Provider appContextProvider;
  public final Provider roomDbField;
  public final Provider birthdaysProvider;
  public final Provider addShiftsRecordsWorkerProvider;
  public final Provider userApiProvider;
  public final Provider balancePrefsProvider;
  public final Provider balanceWorkerProvider;
  public final Provider employeesApiProvider;
  public final Provider employeeDaoProvider;
  public final Provider employeeGroupDaoProvider;
  public final Provider userRepositoryProvider;
  public final Provider analyticsProvider;
  public final Provider analyticsTrackerProvider;
  // The names the decompiled screens and view-model factories read these bindings by.
  public final SettingsCache contextModule;
  public final Provider userStorageProvider;
  public final Provider contactsPrefsProvider;
  public final Provider warehouseEmployeeStorageProvider;
  public final Provider birthdaysPrefsProvider;
  public final Provider roomDbProvider;
  public final Provider syncPrefsProvider;
  public final Provider prefsHolderProvider;
  public final Provider employersWorkerProvider;
  public final Provider employeeCacheProvider;
  public final Provider equipmentApiProvider;
  public final Provider equipmentDaoProvider;
  public final Provider equipmentDataWorkerProvider;
  public final Provider dorlaRenApiProvider;
  public final Provider greetingCardDaoProvider;
  public final Provider meetingCacheProvider;
  public final Provider dorlaRenWorkerProvider;
  public final Provider meetingApiProvider;
  public final Provider meetingDaoProvider;
  public final Provider meetingRecordsWorkerProvider;
  public final Provider notificationsApiProvider;
  public final Provider notificationDaoProvider;
  public final Provider notificationStoreProvider;
  public final Provider profilePrefsProvider;
  public final Provider notificationsWorkerProvider;
  public final Provider commonApiProvider;
  public final Provider commonRepoProvider;
  public final Provider incomingCallPrefsProvider;
  public final Provider phonesWorkerProvider;
  public final Provider restaurantApiProvider;
  public final Provider calendarSizeStorageProvider;
  public final Provider transportCalendarStorageProvider;
  public final Provider calendarPrefsProvider;
  public final Provider restaurantCacheProvider;
  public final Provider restaurantRecordsWorkerProvider;
  public final Provider helpdeskApiProvider;
  public final Provider helpdeskDaoProvider;
  public final Provider supportMessagesWorkerProvider;
  public final Provider pushTokenWorkerProvider;
  public final Provider notificationPrefsProvider;
  public final Provider themeStorageProvider;
  public final Provider contactsInstancePrefsProvider;
  public final Provider lockScreenStatePrefsProvider;
  public final Provider noticeDao;
  public final Provider dateStorageProvider;
  public final Provider authPrefsProvider;
  public final Provider lockScreenPrefsProvider;
  public final Provider dayAdapterProvider;
  public final Provider appUpdaterProvider;
  public final Provider commonPrefsProvider;
  public final Provider authStorageProvider;
  /** Key 77 is the 1C API; its callers read it under this name. */
  public final Provider auth1cApiProvider;
  public final Provider loginPrefsProvider;
  public final Provider localeProvider;
  public final Provider surveyRepoProvider;
  public final Provider shiftsProvider;
  public final Provider gymApiProvider;
  public final Provider changePhoneProvider;
  public final Provider contactsProvider;
  public final Provider norleTiaShiftRepoProvider;
  public final Provider appTaskProvider;
  public final Provider contactsRepoProvider;
  public final Provider employeesRepoProvider;
  public final Provider employeesStoreProvider;
  // Key 89 is the election API; the decompiled factories read it under this name.
  public final Provider electionApiProvider;
  public final Provider employeesServiceProvider;
  public final Provider employeesDaoProvider;
  public final Provider employeesRemoteProvider;
  public final Provider workerDaoProvider;
  public final Provider themePrefsProvider;
  public final Provider workerProvider;
  public final Provider timesheetProvider;
  public final Provider overtimeProvider;
  public final Provider galdeRenApiProvider;
  public final Provider documentsProvider;
  public final Provider measurementsProvider;
  public final Provider whShiftsProvider;
  public final Provider drivingProvider;
  public final Provider salaryProvider;
  public final Provider restaurantProvider;
  public final Provider transportProvider;
  public final Provider taskProvider;
  public final Provider orderProvider;
  public final Provider electionProvider;
  public final Provider norleTiaApiProvider;
  /** The warehouse employee's statistics (NorleTiaRepository), one per component: the stats screen and its additions share its cache. */
  public final Provider norleTiaRepositoryProvider;
  public final Provider auth1cSessionProvider;
  public final Provider profileRepoProvider;
  public final Provider additionWorksProvider;
  public final Provider settingsRepoProvider;
  public final Provider ordersProvider;
  public final Provider tasksProvider;
  public final Provider whShiftsApiProvider;
  public final Provider mainStateProvider;
  public final Provider flowProvider;
  public final Provider bankProvider;
  public final Provider cardProvider;
  public final Provider bundleProvider;
  public final Provider fileProvider;
  /** The review, applications, books, common, user and two-factor APIs under the names the view-model provider (ComponentProvider) reads. */
  public final Provider reviewApiProvider;
  public final Provider applicationsApiProvider;
  public final Provider booksApiProvider;
  /** The employees' DAO under the name the fake-user selection's provider reads. */
  public final Provider workerRepoProvider;
  public final Provider meetingApiField;
  public final Provider restaurantApiField;
  /** The restaurant's cart of menus in the preferences. */
  public final Provider restaurantMenuStorageProvider;
  public final Provider commonApiField;
  public final Provider userApiField;
  public final Provider additionWorksApiProvider;
  /** The birthdays' DAO under the name the birthdays' view model's provider reads. */
  public final Provider userRepoField;
  public final Provider twoFactorApiProvider;
  /** The visitors' application rows, the support members, the additional works, the restaurant's menus, the
   * election points and the meeting records, each over the one RoomDb. */
  public final Provider applicationDaoProvider;
  public final Provider supportMembersRepoProvider;
  public final Provider workRepositoryProvider;
  public final Provider restaurantRepoProvider;
  public final Provider electionRepositoryProvider;
  public final Provider meetingRepoProvider;

  /**
   * Stores the modules, then creates the providers. Statement order matters wherever a field is
   * read after its assignment (the aliases and the delegates), because Java rejects reading a
   * blank final field by its simple name before it is assigned.
   */
  public AppComponent(NetworkModule networkModuleParam, SettingsCache preferencesParam, DatabaseModule authStoreParam, StorageModule sessionStoreParam) {
    this.sessionStore = sessionStoreParam;
    this.preferences = preferencesParam;
    this.networkModule = networkModuleParam;
    this.authStore = authStoreParam;
    // The integer passed here chooses what the provider builds; the field name and line order do
    // not. Ids run from 0 to 122 and are not assigned in sequence. For example, gsonProvider gets
    // 10 while the next line gives retrofitProvider 9. Moving or renaming a line keeps its id,
    // but changing the id repoints the field.
    this.employeesProvider = ProviderUtils.providerOf(this, 5);
    this.userIdProvider = ProviderUtils.providerOf(this, 6);
    this.contextProvider = ProviderUtils.providerOf(this, 7);
    this.supportChatStorageProvider = ProviderUtils.providerOf(this, 8);
    this.gsonProvider = ProviderUtils.providerOf(this, 10);
    this.retrofitProvider = ProviderUtils.providerOf(this, 9);
    this.authInterceptorProvider = ProviderUtils.providerOf(this, 12);
    this.dbProvider = ProviderUtils.providerOf(this, 11);
    this.tnProvider = ProviderUtils.providerOf(this, 4);
    this.eventsProvider = ProviderUtils.providerOf(this, 13);
    this.sessionProvider = ProviderUtils.providerOf(this, 14);
    this.userRepoProvider = ProviderUtils.providerOf(this, 15);
    this.workersCache = new DelegateFactory();
    this.meetingProvider = ProviderUtils.providerOf(this, 19);
    this.mealProvider = ProviderUtils.providerOf(this, 18);
    // Ids 17 and 20 go through a DependencyProvider directly, with neither
    // ProviderUtils.providerOf nor a DoubleCheck wrapper.
    this.workersFactory = new DependencyProvider(this, 17);
    this.equipmentCache = new DelegateFactory();
    this.equipmentProvider = ProviderUtils.providerOf(this, 21);
    this.oAuthAuthenticatorProvider = new DependencyProvider(this, 20);
    this.tokenProvider = ProviderUtils.providerOf(this, 16);
    this.simaTeamApiProvider = ProviderUtils.providerOf(this, 23);
    this.simaTeamAuthProvider = ProviderUtils.providerOf(this, 22);
    this.elasticLoggerProvider = ProviderUtils.providerOf(this, 25);
    this.elasticOkHttpInterceptorProvider = ProviderUtils.providerOf(this, 24);
    // The delegates are set only now, after the providers that depend on them exist.
    DelegateFactory equipmentCacheFactory = this.equipmentCache;
    Provider equipmentDelegate = ProviderUtils.providerOf(this, 3);
    // A non-null delegate here would mean the factory was already wired; throwing keeps a second
    // assignment from silently replacing the first.
    if (equipmentCacheFactory.delegate != null) {
      throw new IllegalStateException();
    }
    equipmentCacheFactory.delegate = equipmentDelegate;
    DelegateFactory workersCacheFactory = this.workersCache;
    // The workers cache gets id 2 under the same one-time check; equipment got id 3 just above,
    // although workersCache was created first.
    Provider workersDelegate = ProviderUtils.providerOf(this, 2);
    if (workersCacheFactory.delegate != null) {
      throw new IllegalStateException();
    }
    workersCacheFactory.delegate = workersDelegate;
    this.appContextProvider = ProviderUtils.providerOf(this, 1);
    // roomDbField (id 27) is the database that every anonymous repository provider below reads on
    // each get(). The methods read this one provider both as RoomDb and as the type the
    // repositories take.
    this.roomDbField = ProviderUtils.providerOf(this, 27);
    this.birthdaysProvider = ProviderUtils.providerOf(this, 26);
    // The worker providers (ids 0, 28, 31, 37, 41, 45, 48, 53, 57, 63 and 66) are
    // DependencyProviders wrapped in DoubleCheck.provider; the other ids mostly go through
    // ProviderUtils.providerOf.
    this.addShiftsRecordsWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 0));
    this.userApiProvider = ProviderUtils.providerOf(this, 29);
    this.balancePrefsProvider = ProviderUtils.providerOf(this, 30);
    this.balanceWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 28));
    this.employeesApiProvider = ProviderUtils.providerOf(this, 32);
    this.employeeDaoProvider = ProviderUtils.providerOf(this, 33);
    // An alias, not a new binding: workerRepoProvider and employeeDaoProvider are one Provider
    // object (id 33), so they cannot diverge. The alias line must stay after its source's
    // assignment or the class will not compile.
    this.workerRepoProvider = employeeDaoProvider;
    this.employeeGroupDaoProvider = ProviderUtils.providerOf(this, 34);
    this.userRepositoryProvider = ProviderUtils.providerOf(this, 35);
    this.analyticsProvider = ProviderUtils.providerOf(this, 36);
    // analyticsTrackerProvider and analyticsProvider are one object (id 36). The methods cast its
    // get() both to app.analytics.AnalyticsTracker and to the core Analytics type.
    this.analyticsTrackerProvider = analyticsProvider;
    // contextModule is the constructor's SettingsCache itself, not one of the new SettingsCache
    // objects the create methods build.
    this.contextModule = preferences;
    // These five names reuse providers made above: ids 12, 6, 7, 9 and 27 in that order. The
    // methods cast id 12 to UserStorage and id 6 to ContactsPrefs, so trace a type by its id, not
    // by the field name.
    this.userStorageProvider = authInterceptorProvider;
    this.contactsPrefsProvider = userIdProvider;
    this.warehouseEmployeeStorageProvider = contextProvider;
    this.birthdaysPrefsProvider = retrofitProvider;
    this.roomDbProvider = roomDbField;
    this.employersWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 31));
    this.employeeCacheProvider = ProviderUtils.providerOf(this, 38);
    this.equipmentApiProvider = ProviderUtils.providerOf(this, 39);
    this.equipmentDaoProvider = ProviderUtils.providerOf(this, 40);
    this.equipmentDataWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 37));
    this.dorlaRenApiProvider = ProviderUtils.providerOf(this, 43);
    this.greetingCardDaoProvider = ProviderUtils.providerOf(this, 44);
    this.meetingCacheProvider = ProviderUtils.providerOf(this, 42);
    this.dorlaRenWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 41));
    this.meetingApiProvider = ProviderUtils.providerOf(this, 46);
    // meetingApiField is meetingApiProvider (id 46), the provider that createMeetingUseCase and
    // the meetings receiver read as MeetingApi.
    this.meetingApiField = meetingApiProvider;
    this.meetingDaoProvider = ProviderUtils.providerOf(this, 47);
    this.meetingRecordsWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 45));
    this.notificationsApiProvider = ProviderUtils.providerOf(this, 49);
    this.notificationDaoProvider = ProviderUtils.providerOf(this, 50);
    this.notificationStoreProvider = ProviderUtils.providerOf(this, 51);
    this.profilePrefsProvider = ProviderUtils.providerOf(this, 52);
    this.notificationsWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 48));
    this.commonApiProvider = ProviderUtils.providerOf(this, 54);
    // commonApiField is the same id-54 provider that createCommonRepository reads as CommonApi.
    this.commonApiField = commonApiProvider;
    this.commonRepoProvider = ProviderUtils.providerOf(this, 55);
    this.incomingCallPrefsProvider = ProviderUtils.providerOf(this, 56);
    this.phonesWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 53));
    this.restaurantApiProvider = ProviderUtils.providerOf(this, 58);
    // restaurantApiField shares the id-58 provider object.
    this.restaurantApiField = restaurantApiProvider;
    this.calendarSizeStorageProvider = ProviderUtils.providerOf(this, 61);
    this.transportCalendarStorageProvider = ProviderUtils.providerOf(this, 60);
    this.calendarPrefsProvider = ProviderUtils.providerOf(this, 59);
    this.restaurantCacheProvider = ProviderUtils.providerOf(this, 62);
    this.restaurantRecordsWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 57));
    this.helpdeskApiProvider = ProviderUtils.providerOf(this, 64);
    this.helpdeskDaoProvider = ProviderUtils.providerOf(this, 65);
    this.supportMessagesWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 63));
    this.pushTokenWorkerProvider = DoubleCheck.provider(new DependencyProvider(this, 66));
    this.notificationPrefsProvider = ProviderUtils.providerOf(this, 67);
    this.themeStorageProvider = ProviderUtils.providerOf(this, 68);
    this.contactsInstancePrefsProvider = ProviderUtils.providerOf(this, 69);
    this.lockScreenStatePrefsProvider = ProviderUtils.providerOf(this, 70);
    this.noticeDao = ProviderUtils.providerOf(this, 71);
    this.dateStorageProvider = ProviderUtils.providerOf(this, 72);
    this.authPrefsProvider = ProviderUtils.providerOf(this, 74);
    this.lockScreenPrefsProvider = ProviderUtils.providerOf(this, 75);
    this.dayAdapterProvider = ProviderUtils.providerOf(this, 73);
    // The app updater (id 73) under the name the activities read.
    this.appUpdaterProvider = dayAdapterProvider;
    this.commonPrefsProvider = ProviderUtils.providerOf(this, 76);
    this.authStorageProvider = ProviderUtils.providerOf(this, 77);
    this.auth1cApiProvider = authStorageProvider;
    this.loginPrefsProvider = ProviderUtils.providerOf(this, 78);
    this.localeProvider = ProviderUtils.providerOf(this, 79);
    this.surveyRepoProvider = ProviderUtils.providerOf(this, 80);
    // syncPrefsProvider and prefsHolderProvider alias ids 79 and 80, so they must follow those two
    // assignments.
    this.syncPrefsProvider = localeProvider;
    this.prefsHolderProvider = surveyRepoProvider;
    this.shiftsProvider = ProviderUtils.providerOf(this, 81);
    this.gymApiProvider = ProviderUtils.providerOf(this, 83);
    this.changePhoneProvider = ProviderUtils.providerOf(this, 82);
    this.contactsProvider = ProviderUtils.providerOf(this, 84);
    this.norleTiaShiftRepoProvider = ProviderUtils.providerOf(this, 85);
    this.appTaskProvider = ProviderUtils.providerOf(this, 86);
    this.contactsRepoProvider = ProviderUtils.providerOf(this, 87);
    this.employeesRepoProvider = ProviderUtils.providerOf(this, 88);
    this.employeesStoreProvider = ProviderUtils.providerOf(this, 89);
    this.electionApiProvider = employeesStoreProvider;
    this.employeesServiceProvider = ProviderUtils.providerOf(this, 90);
    this.employeesDaoProvider = ProviderUtils.providerOf(this, 91);
    // restaurantMenuStorageProvider is the employeesDaoProvider object (id 91), not a separate
    // binding.
    this.restaurantMenuStorageProvider = employeesDaoProvider;
    this.employeesRemoteProvider = ProviderUtils.providerOf(this, 92);
    this.workerDaoProvider = ProviderUtils.providerOf(this, 93);
    this.themePrefsProvider = ProviderUtils.providerOf(this, 94);
    this.workerProvider = ProviderUtils.providerOf(this, 95);
    this.timesheetProvider = ProviderUtils.providerOf(this, 96);
    this.overtimeProvider = ProviderUtils.providerOf(this, 97);
    this.galdeRenApiProvider = ProviderUtils.providerOf(this, 99);
    this.documentsProvider = ProviderUtils.providerOf(this, 98);
    this.measurementsProvider = ProviderUtils.providerOf(this, 100);
    this.whShiftsProvider = ProviderUtils.providerOf(this, 101);
    this.drivingProvider = ProviderUtils.providerOf(this, 102);
    this.salaryProvider = ProviderUtils.providerOf(this, 103);
    this.restaurantProvider = ProviderUtils.providerOf(this, 104);
    this.transportProvider = ProviderUtils.providerOf(this, 105);
    this.taskProvider = ProviderUtils.providerOf(this, 106);
    this.orderProvider = ProviderUtils.providerOf(this, 107);
    this.electionProvider = ProviderUtils.providerOf(this, 108);
    this.norleTiaApiProvider = ProviderUtils.providerOf(this, 110);
    // One repository per component over the API, the shifts DAO and the clock.
    this.norleTiaRepositoryProvider = DoubleCheck.provider(new Provider() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> T get() {
        return (T) new app.norletia.NorleTiaRepository((ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi) norleTiaApiProvider.get(),
            new norletia.NorleTiaShiftRepository((k6.u_2) roomDbField.get()), (app.storage.AppClock) userRepoProvider.get());
      }
    });
    this.auth1cSessionProvider = ProviderUtils.providerOf(this, 109);
    // Five more aliases, over ids 94, 88, 29, 26 and 71. twoFactorApiProvider and noticeDao are
    // one object, which the two-factor receiver casts to TwoFactorAuthApi.
    this.reviewApiProvider = themePrefsProvider;
    this.applicationsApiProvider = employeesRepoProvider;
    this.userApiField = userApiProvider;
    this.userRepoField = birthdaysProvider;
    this.twoFactorApiProvider = noticeDao;
    // Unlike the norleTia provider, these six anonymous providers have no DoubleCheck wrapper:
    // each get() constructs a new repository over whatever roomDbField returns at that moment.
    this.applicationDaoProvider = new Provider() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> T get() {
        return (T) new app.model.ApplicationDao((k6.u_2) roomDbField.get());
      }
    };
    this.supportMembersRepoProvider = new Provider() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> T get() {
        return (T) new support3.SupportMembersRepository((k6.u_2) roomDbField.get());
      }
    };
    this.workRepositoryProvider = new Provider() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> T get() {
        return (T) new app.work2.WorkRepository((k6.u_2) roomDbField.get());
      }
    };
    this.restaurantRepoProvider = new Provider() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> T get() {
        return (T) new app.restaurant.RestaurantRepository((k6.u_2) roomDbField.get());
      }
    };
    this.electionRepositoryProvider = new Provider() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> T get() {
        return (T) new election2.ElectionRepository((k6.u_2) roomDbField.get());
      }
    };
    this.meetingRepoProvider = new Provider() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> T get() {
        // meetingRepoProvider yields app.meeting.MeetingRecordDao, a different class from the core
        // MeetingRecordDao that meetingDaoProvider (id 47) is cast to.
        return (T) new app.meeting.MeetingRecordDao((k6.u_2) roomDbField.get());
      }
    };
    this.profileRepoProvider = ProviderUtils.providerOf(this, 111);
    this.additionWorksProvider = ProviderUtils.providerOf(this, 112);
    this.settingsRepoProvider = ProviderUtils.providerOf(this, 113);
    this.ordersProvider = ProviderUtils.providerOf(this, 114);
    this.tasksProvider = ProviderUtils.providerOf(this, 115);
    this.whShiftsApiProvider = ProviderUtils.providerOf(this, 116);
    this.mainStateProvider = ProviderUtils.providerOf(this, 117);
    // booksApiProvider and additionWorksApiProvider alias ids 117 and 118; each alias follows the
    // line that assigns its source.
    this.booksApiProvider = mainStateProvider;
    this.flowProvider = ProviderUtils.providerOf(this, 118);
    this.additionWorksApiProvider = flowProvider;
    this.bankProvider = ProviderUtils.providerOf(this, 119);
    this.cardProvider = ProviderUtils.providerOf(this, 120);
    this.bundleProvider = ProviderUtils.providerOf(this, 121);
    this.fileProvider = ProviderUtils.providerOf(this, 122);
  }

  /**
   * Null until the first chatStorage() call; only that synchronized method reads or writes it.
   */
  private ru.zalvevel.corpapp.core.storage.items.SupportChatStorage chatStorage;

  /**
   * The support chat's storage, one for the application as its @Singleton says, so the issue the form sends opens the
   * chat's input.
   */
  public final synchronized ru.zalvevel.corpapp.core.storage.items.SupportChatStorage chatStorage() {
    // The check runs under the instance lock, so concurrent first calls build one
    // SupportChatStorage. Later calls return it without touching employeesProvider again.
    if (chatStorage == null) {
      chatStorage = new ru.zalvevel.corpapp.core.storage.items.SupportChatStorage((android.content.SharedPreferences) employeesProvider.get());
    }
    return chatStorage;
  }

  /**
   * Creates a new ComponentHolder (the birthdays' writer over the birthdays, group and employee DAOs,
   * the employees storage and the user), and through createTeamRepository a new settings uploader, on
   * every call.
   */
  public final app.viewholder.ComponentHolder createMeetingRepository() {
    // authInterceptorProvider (id 12) is read here as UserStorage. The EmployeesStorage is new on
    // each call and wraps what employeesProvider returns.
    return new app.viewholder.ComponentHolder((BirthdayDao) birthdaysProvider.get(), (EmployersGroupDao) employeeGroupDaoProvider.get(), (EmployeeDao) employeeDaoProvider.get(), new EmployeesStorage((SharedPreferences) employeesProvider.get()), (UserStorage) authInterceptorProvider.get(), createTeamRepository());
  }

  /**
   * The followed birthdays' settings upload to the team portal. The scheduler comes from
   * AppModule.INSTANCE.provideIoScheduler() directly, not from a provider field.
   */
  public final BirthdaysSettingsUploader createTeamRepository() {
    // prefs is fetched once and shared by the three storages. gsonProvider.get() is called twice,
    // once for BirthdaysStorage and once as its own argument; whether those are one Gson depends
    // on the id-10 provider.
    SharedPreferences prefs = (SharedPreferences) employeesProvider.get();
    return new BirthdaysSettingsUploader((SimaTeamApi) simaTeamApiProvider.get(), (BirthdayDao) birthdaysProvider.get(), new BirthdaysStorage(prefs, (Gson) gsonProvider.get()), new EmployeesStorage(prefs), new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs), (Gson) gsonProvider.get(), ru.zalvevel.corpapp.di.AppModule.INSTANCE.provideIoScheduler());
  }

  /**
   * Creates a new birthdays updater per call, over the employees API, the birthdays and profile DAOs and
   * the company's clock.
   */
  public final BirthdaysUpdater createEmployeesRepository() {
    // prefs and userStorage are each made once, so ProfileUpdater and ShortcutsUpdater share one
    // user storage. employeeCacheProvider (id 38) is read three times as ProfileDao, and
    // employeesApiProvider twice.
    SharedPreferences prefs = (SharedPreferences) employeesProvider.get();
    ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs);
    return new BirthdaysUpdater((EmployeesApi) employeesApiProvider.get(), (BirthdayDao) birthdaysProvider.get(), (ProfileDao) employeeCacheProvider.get(), new ProfileUpdater((EmployeesApi) employeesApiProvider.get(), (ProfileDao) employeeCacheProvider.get(), userStorage, new ShortcutsUpdater(preferences.context, userStorage, (ProfileDao) employeeCacheProvider.get())), new CurrentDateWrapperImpl(prefs));
  }

  /**
   * One call builds two ComponentHolder instances: one passed here directly and one inside
   * createEmployeesService. Each of those builds its own settings uploader, so a single call yields two
   * of each.
   */
  public final app.contacts.EmployersRepository createEmployeeDataSource() {
    // Java evaluates arguments left to right, so createMeetingRepository's holder and uploader are
    // built before createEmployeesService starts its own. roomDbField.get() is called once for
    // each of the two repositories.
    return new app.contacts.EmployersRepository((EmployeesApi) employeesApiProvider.get(), new app.employers.EmployersRepository((k6.u_2) roomDbField.get()), new app.employers.EmployerGroupsRepository((k6.u_2) roomDbField.get()), (ContactsPrefs) userIdProvider.get(), (AppClock) userRepoProvider.get(), createMeetingRepository(), createEmployeesService(), (app.analytics.AnalyticsTracker) analyticsProvider.get());
  }

  /**
   * Builds a ReportingComponents with its own employers repository and a fresh ComponentHolder
   * from createMeetingRepository. roomDbField.get() is read twice, once as the repository's
   * database type and once as RoomDb.
   */
  public final app.support.ReportingComponents createEmployeesService() {
    return new app.support.ReportingComponents((EmployeesApi) employeesApiProvider.get(), new app.employers.EmployersRepository((k6.u_2) roomDbField.get()), (ContactsPrefs) userIdProvider.get(), createMeetingRepository(), (AppClock) userRepoProvider.get(), (RoomDb) roomDbField.get(), (app.analytics.AnalyticsTracker) analyticsProvider.get());
  }

  /**
   * Returns a new SettingsCache over the application context on every call. createTokenStore has
   * the same body, so the two methods never share an instance, not even within one
   * createSyncRepository call.
   */
  public final SettingsCache createTokenRepository() {
    return new SettingsCache(preferences.context, false);
  }

  /**
   * A new PreferencesStore on each call; createSyncRepository hands one to the c1_2 it builds.
   */
  public final PreferencesStore createPreferencesStore() {
    return new PreferencesStore(preferences.context, (byte) 0);
  }

  public final SettingsCache createTokenStore() {
    return new SettingsCache(preferences.context, false);
  }

  /**
   * Assembles a LogoutUseCase from twelve arguments. The c1_2, the preferences store, both
   * SettingsCache objects and the push registrar are built anew on each call; the rest come from
   * providers (ids 4, 14, 16, 27, 29, 36, 68 and 72).
   */
  public final LogoutUseCase createSyncRepository() {
    // context is assigned inside the first argument, and Java evaluates arguments left to right,
    // so it is set before the nested c1_2 constructor reads it. Moving that assignment later would
    // leave c1_2 reading an unassigned variable, which does not compile.
    Context context;
    // sessionProvider.get() is called twice in this expression. Whether both calls yield
    // one object depends on that provider.
    return new LogoutUseCase(context = preferences.context, (RoomDb) roomDbField.get(), (UserApi) userApiProvider.get(), (SessionCleaner) tnProvider.get(), (ThemeStorage) themeStorageProvider.get(), (AuthTokenStorage) sessionProvider.get(), new c1_2(context, createPreferencesStore(), createTokenStore(), (AuthTokenStorage) sessionProvider.get(), AppModule.INSTANCE.provideIoScheduler()), createTokenRepository(), (DateStorage) dateStorageProvider.get(), createPushRegistrar(), (TokenProvider) tokenProvider.get(), (Analytics) analyticsProvider.get());
  }

  /**
   * Built anew per call, so each LogoutUseCase gets its own push registrar (the shortcuts updater).
   */
  public final ShortcutsUpdater createPushRegistrar() {
    // A new UserStorage wraps the id-5 preferences on each call; employeeCacheProvider (id 38)
    // supplies the ProfileDao.
    return new ShortcutsUpdater(preferences.context, new ru.zalvevel.corpapp.core.storage.items.UserStorage((SharedPreferences) employeesProvider.get()), (ProfileDao) employeeCacheProvider.get());
  }

  /**
   * A new SurveyRepository per call, built from commonApiProvider (id 54) as CommonApi,
   * commonPrefsProvider (id 76) as SurveyStorage and authInterceptorProvider (id 12) as
   * UserStorage.
   */
  public final SurveyRepository createCommonRepository() {
    return new SurveyRepository((CommonApi) commonApiProvider.get(), (SurveyStorage) commonPrefsProvider.get(), (UserStorage) authInterceptorProvider.get());
  }

  /**
   * A new MeetingConfirmSync per call, over ids 46 (MeetingApi) and 47 (the core
   * MeetingRecordDao), plus id 12 as UserStorage.
   */
  public final MeetingConfirmSync createMeetingUseCase() {
    return new MeetingConfirmSync((MeetingApi) meetingApiProvider.get(), (MeetingRecordDao) meetingDaoProvider.get(), (UserStorage) authInterceptorProvider.get());
  }

  /**
   * Builds a service's component on this one; the service takes its fields from it.
   */
  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // The anonymous builder keeps this instance in component. The Service passed to service() is
    // not stored, and each build() returns a new BalanceDialogFactory.
    AppComponent component = this;
    return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ServiceComponent build() {
        return new BalanceDialogFactory(component);
      }
    };
  }

  /**
   * Builds the activity-retained component (MainGraph) that Hilt keeps per activity across
   * configuration changes.
   */
  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new MainGraph(self);
      }
    };
  }

  /**
   * Hilt's fragment context fix is not disabled: the set of flags is empty.
   */
  @Override
  public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }

  /**
   * The helper that builds the system notifications, on the app's preferences.
   */
  public final ru.zalvevel.corpapp.SystemNotificationsHelper createSystemNotificationsHelper() {
    // prefs is read once and shared by CommonStorage and the date wrapper. Each call, and so each
    // receiver injection, gets a new helper.
    android.content.SharedPreferences prefs = (android.content.SharedPreferences) employeesProvider.get();
    return ru.zalvevel.corpapp.SystemNotificationsHelper_Factory.newInstance(preferences.context,
        new ru.zalvevel.corpapp.core.storage.items.CommonStorage(prefs),
        new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs));
  }

  @Override
  public final void injectCopyBroadcastReceiver(ru.zalvevel.corpapp.CopyBroadcastReceiver receiver) {
    // CopyBroadcastReceiver and ShareBroadcastReceiver each get their own helper, not a shared
    // one.
    receiver.notificationHelper = createSystemNotificationsHelper();
  }

  @Override
  public final void injectShareBroadcastReceiver(ru.zalvevel.corpapp.ShareBroadcastReceiver receiver) {
    receiver.notificationHelper = createSystemNotificationsHelper();
  }

  /**
   * The birthday reminder's alarm receiver: today's followed birthdays from the DAO (synced first when the directory
   * is closed to the user), shown as system notifications.
   */
  @Override
  public final void injectReceiver(ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver receiver) {
    receiver.context = preferences.context;
    // This storage, the storages inside createEmployeesRepository and those inside the helper each
    // come from a separate get() call on employeesProvider, each wrapped in its own object.
    receiver.prefsStorage = new EmployeesStorage((SharedPreferences) employeesProvider.get());
    receiver.birthdayDao = (BirthdayDao) birthdaysProvider.get();
    // A new BirthdaysUpdater per injection, so the receiver does not share its updater with other
    // callers.
    receiver.birthdaysUpdater = createEmployeesRepository();
    receiver.systemNotificationsHandler = createSystemNotificationsHelper();
  }

  @Override
  public final void injectReceiver(ru.zalvevel.corpapp.feature.two_factor_auth.TwoFaBroadcastReceiver receiver) {
    receiver.notificationHelper = createSystemNotificationsHelper();
    // This date wrapper is separate from the one built inside createSystemNotificationsHelper on
    // the line above, though both wrap id-5 preferences.
    receiver.currentDateWrapper = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl((android.content.SharedPreferences) employeesProvider.get());
    // noticeDao (id 71) is the same object as twoFactorApiProvider, cast here to TwoFactorAuthApi.
    receiver.twoFactorAuthApi = (ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi) noticeDao.get();
    receiver.analytics = (ru.zalvevel.corpapp.core.analytics.Analytics) analyticsProvider.get();
  }

  /** The meetings' update receiver: the records reloaded, then the changed record's participants. */
  @Override
  public final void injectReceiver(ru.zalvevel.corpapp.feature.meeting.MeetingsUpdateReceiver receiver) {
    // Each updater calls meetingApiProvider and meetingDaoProvider itself; only recordsUpdater
    // also gets a user storage.
    receiver.recordsUpdater = new ru.zalvevel.corpapp.feature.meeting.MeetingRecordsUpdater((MeetingApi) meetingApiProvider.get(), (MeetingRecordDao) meetingDaoProvider.get(), new ru.zalvevel.corpapp.core.storage.items.UserStorage((SharedPreferences) employeesProvider.get()));
    receiver.participantsUpdater = new ru.zalvevel.corpapp.feature.meeting.MeetingParticipantsUpdater((MeetingApi) meetingApiProvider.get(), (MeetingRecordDao) meetingDaoProvider.get());
  }

  @Override
  public final void injectPassCardWidgetProvider(ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider provider) {
    // The widget gets analytics from id 36 and its ProfileDao from employeeCacheProvider (id 38).
    provider.analytics = (ru.zalvevel.corpapp.core.analytics.Analytics) analyticsProvider.get();
    provider.profileDao = (ProfileDao) employeeCacheProvider.get();
  }

  /** The push services' check for Google services, on the application's context. */
  public final ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker getGoogleServicesChecker() {
    // A new checker on every call, holding the application context from preferences.
    return new ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker(preferences.context);
  }
}
