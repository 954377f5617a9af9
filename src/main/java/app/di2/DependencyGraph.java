/*
 * Builds the dependencies of the app's view models for one view-model scope. The constructor
 * creates sixty-three ComponentProvider objects, indices 0 to 62, each handed the app-wide
 * component, the retained component, this graph and its own index. getHiltViewModelMap maps
 * view-model classes to lambdas over those providers, then merges in the entries of a
 * ProvidedInstances built on the same two components. The many create methods assemble
 * repositories, sources and helpers from appComponent's providers plus new wrappers around the
 * database and shared preferences. savedStateHandle is the one piece of mutable shared state, and
 * it must be set before the map is built, because it is copied into ProvidedInstances at that
 * moment.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * View-model level graph: holds one switching provider per view model, builds the
 * repositories the view models need and fills the shared base view-model fields.
 */
public final class DependencyGraph implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, vh.a_2 {
    /**
     * App-wide component every factory method below reads its providers, its preferences context
     * and the database from; it is assigned first in the constructor, before any provider that
     * receives this graph exists.
     */
    public final AppComponent appComponent;
    /**
     * Retained component passed, alongside appComponent, to each ComponentProvider and to the
     * ProvidedInstances built in getHiltViewModelMap; none of the factory methods in this class
     * read it.
     */
    public final MainGraph retainedComponent;
    /** The view model's saved state (its screen's arguments, its activity's extras), as Hilt's factory hands it in. */
    public androidx.lifecycle.SavedStateHandle savedStateHandle;
    /**
     * Each viewModelProviderN field holds the ComponentProvider built with index N in the
     * constructor. The index is the only constructor argument that differs between them, so it
     * alone separates what one provider yields from another. getHiltViewModelMap reads these
     * fields inside lambdas, so they are dereferenced when a class is looked up, not when the map
     * is built.
     */
    public final ComponentProvider viewModelProvider0;
    public final ComponentProvider viewModelProvider1;
    public final ComponentProvider viewModelProvider2;
    public final ComponentProvider viewModelProvider3;
    public final ComponentProvider viewModelProvider4;
    public final ComponentProvider viewModelProvider5;
    public final ComponentProvider viewModelProvider6;
    public final ComponentProvider viewModelProvider7;
    public final ComponentProvider viewModelProvider8;
    public final ComponentProvider viewModelProvider9;
    public final ComponentProvider viewModelProvider10;
    public final ComponentProvider viewModelProvider11;
    public final ComponentProvider viewModelProvider12;
    public final ComponentProvider viewModelProvider13;
    public final ComponentProvider viewModelProvider14;
    public final ComponentProvider viewModelProvider15;
    public final ComponentProvider viewModelProvider16;
    public final ComponentProvider viewModelProvider17;
    public final ComponentProvider viewModelProvider18;
    public final ComponentProvider viewModelProvider19;
    public final ComponentProvider viewModelProvider20;
    public final ComponentProvider viewModelProvider21;
    public final ComponentProvider viewModelProvider22;
    public final ComponentProvider viewModelProvider23;
    public final ComponentProvider viewModelProvider24;
    public final ComponentProvider viewModelProvider25;
    public final ComponentProvider viewModelProvider26;
    public final ComponentProvider viewModelProvider27;
    public final ComponentProvider viewModelProvider28;
    public final ComponentProvider viewModelProvider29;
    public final ComponentProvider viewModelProvider30;
    public final ComponentProvider viewModelProvider31;
    public final ComponentProvider viewModelProvider32;
    public final ComponentProvider viewModelProvider33;
    public final ComponentProvider viewModelProvider34;
    public final ComponentProvider viewModelProvider35;
    public final ComponentProvider viewModelProvider36;
    public final ComponentProvider viewModelProvider37;
    public final ComponentProvider viewModelProvider38;
    public final ComponentProvider viewModelProvider39;
    public final ComponentProvider viewModelProvider40;
    public final ComponentProvider viewModelProvider41;
    public final ComponentProvider viewModelProvider42;
    public final ComponentProvider viewModelProvider43;
    public final ComponentProvider viewModelProvider44;
    public final ComponentProvider viewModelProvider45;
    public final ComponentProvider viewModelProvider46;
    public final ComponentProvider viewModelProvider47;
    public final ComponentProvider viewModelProvider48;
    public final ComponentProvider viewModelProvider49;
    public final ComponentProvider viewModelProvider50;
    public final ComponentProvider viewModelProvider51;
    public final ComponentProvider viewModelProvider52;
    public final ComponentProvider viewModelProvider53;
    public final ComponentProvider viewModelProvider54;
    public final ComponentProvider viewModelProvider55;
    public final ComponentProvider viewModelProvider56;
    public final ComponentProvider viewModelProvider57;
    public final ComponentProvider viewModelProvider58;
    public final ComponentProvider viewModelProvider59;
    public final ComponentProvider viewModelProvider60;
    public final ComponentProvider viewModelProvider61;
    /**
     * Index 62 is the highest one built. Adding a view model means adding a field, a constructor
     * line with the next index, and a map entry whose key is the class that index yields.
     */
    public final ComponentProvider viewModelProvider62;

    /**
     * Wires the graph in one pass: both parent components are stored, then each provider is
     * created with its index. Nothing in this constructor calls get() on a provider.
     */
    public DependencyGraph(AppComponent appComponent, MainGraph retainedComponent) {
        // Stored before any provider is created, because every provider receives this graph while
        // the constructor is still running and the factory methods read appComponent.
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        // this is handed out before the remaining viewModelProvider fields are assigned, so a
        // provider must not read the other provider fields from its own constructor; at this point
        // the fields for indices 1 to 62 are still null.
        viewModelProvider0 = new ComponentProvider(appComponent, retainedComponent, this, 0);
        viewModelProvider1 = new ComponentProvider(appComponent, retainedComponent, this, 1);
        viewModelProvider2 = new ComponentProvider(appComponent, retainedComponent, this, 2);
        viewModelProvider3 = new ComponentProvider(appComponent, retainedComponent, this, 3);
        viewModelProvider4 = new ComponentProvider(appComponent, retainedComponent, this, 4);
        viewModelProvider5 = new ComponentProvider(appComponent, retainedComponent, this, 5);
        viewModelProvider6 = new ComponentProvider(appComponent, retainedComponent, this, 6);
        viewModelProvider7 = new ComponentProvider(appComponent, retainedComponent, this, 7);
        viewModelProvider8 = new ComponentProvider(appComponent, retainedComponent, this, 8);
        viewModelProvider9 = new ComponentProvider(appComponent, retainedComponent, this, 9);
        viewModelProvider10 = new ComponentProvider(appComponent, retainedComponent, this, 10);
        viewModelProvider11 = new ComponentProvider(appComponent, retainedComponent, this, 11);
        viewModelProvider12 = new ComponentProvider(appComponent, retainedComponent, this, 12);
        viewModelProvider13 = new ComponentProvider(appComponent, retainedComponent, this, 13);
        viewModelProvider14 = new ComponentProvider(appComponent, retainedComponent, this, 14);
        viewModelProvider15 = new ComponentProvider(appComponent, retainedComponent, this, 15);
        viewModelProvider16 = new ComponentProvider(appComponent, retainedComponent, this, 16);
        viewModelProvider17 = new ComponentProvider(appComponent, retainedComponent, this, 17);
        viewModelProvider18 = new ComponentProvider(appComponent, retainedComponent, this, 18);
        viewModelProvider19 = new ComponentProvider(appComponent, retainedComponent, this, 19);
        viewModelProvider20 = new ComponentProvider(appComponent, retainedComponent, this, 20);
        viewModelProvider21 = new ComponentProvider(appComponent, retainedComponent, this, 21);
        viewModelProvider22 = new ComponentProvider(appComponent, retainedComponent, this, 22);
        viewModelProvider23 = new ComponentProvider(appComponent, retainedComponent, this, 23);
        viewModelProvider24 = new ComponentProvider(appComponent, retainedComponent, this, 24);
        viewModelProvider25 = new ComponentProvider(appComponent, retainedComponent, this, 25);
        viewModelProvider26 = new ComponentProvider(appComponent, retainedComponent, this, 26);
        viewModelProvider27 = new ComponentProvider(appComponent, retainedComponent, this, 27);
        viewModelProvider28 = new ComponentProvider(appComponent, retainedComponent, this, 28);
        viewModelProvider29 = new ComponentProvider(appComponent, retainedComponent, this, 29);
        viewModelProvider30 = new ComponentProvider(appComponent, retainedComponent, this, 30);
        viewModelProvider31 = new ComponentProvider(appComponent, retainedComponent, this, 31);
        viewModelProvider32 = new ComponentProvider(appComponent, retainedComponent, this, 32);
        viewModelProvider33 = new ComponentProvider(appComponent, retainedComponent, this, 33);
        viewModelProvider34 = new ComponentProvider(appComponent, retainedComponent, this, 34);
        viewModelProvider35 = new ComponentProvider(appComponent, retainedComponent, this, 35);
        viewModelProvider36 = new ComponentProvider(appComponent, retainedComponent, this, 36);
        viewModelProvider37 = new ComponentProvider(appComponent, retainedComponent, this, 37);
        viewModelProvider38 = new ComponentProvider(appComponent, retainedComponent, this, 38);
        viewModelProvider39 = new ComponentProvider(appComponent, retainedComponent, this, 39);
        viewModelProvider40 = new ComponentProvider(appComponent, retainedComponent, this, 40);
        viewModelProvider41 = new ComponentProvider(appComponent, retainedComponent, this, 41);
        viewModelProvider42 = new ComponentProvider(appComponent, retainedComponent, this, 42);
        viewModelProvider43 = new ComponentProvider(appComponent, retainedComponent, this, 43);
        viewModelProvider44 = new ComponentProvider(appComponent, retainedComponent, this, 44);
        viewModelProvider45 = new ComponentProvider(appComponent, retainedComponent, this, 45);
        viewModelProvider46 = new ComponentProvider(appComponent, retainedComponent, this, 46);
        viewModelProvider47 = new ComponentProvider(appComponent, retainedComponent, this, 47);
        viewModelProvider48 = new ComponentProvider(appComponent, retainedComponent, this, 48);
        viewModelProvider49 = new ComponentProvider(appComponent, retainedComponent, this, 49);
        viewModelProvider50 = new ComponentProvider(appComponent, retainedComponent, this, 50);
        viewModelProvider51 = new ComponentProvider(appComponent, retainedComponent, this, 51);
        viewModelProvider52 = new ComponentProvider(appComponent, retainedComponent, this, 52);
        viewModelProvider53 = new ComponentProvider(appComponent, retainedComponent, this, 53);
        viewModelProvider54 = new ComponentProvider(appComponent, retainedComponent, this, 54);
        viewModelProvider55 = new ComponentProvider(appComponent, retainedComponent, this, 55);
        viewModelProvider56 = new ComponentProvider(appComponent, retainedComponent, this, 56);
        viewModelProvider57 = new ComponentProvider(appComponent, retainedComponent, this, 57);
        viewModelProvider58 = new ComponentProvider(appComponent, retainedComponent, this, 58);
        viewModelProvider59 = new ComponentProvider(appComponent, retainedComponent, this, 59);
        viewModelProvider60 = new ComponentProvider(appComponent, retainedComponent, this, 60);
        viewModelProvider61 = new ComponentProvider(appComponent, retainedComponent, this, 61);
        // Indices run from 0 to 62 with none skipped, each matching the number in its field's
        // name.
        viewModelProvider62 = new ComponentProvider(appComponent, retainedComponent, this, 62);
    }

    /**
     * The applications' fetcher the application screens' view models take: the API, the user, the applications'
     * rows and the company's clock.
     */
    public final app.applications3.ApplicationsFetcher createApplicationsSource() {
        // Local alias for appComponent; each of the four collaborators comes from one get() on its
        // provider.
        AppComponent component = appComponent;
        // The user storage comes from authInterceptorProvider and the clock from userRepoProvider.
        // The casts fix the types the fetcher's constructor takes, and a provider that returned
        // another type would fail here with ClassCastException.
        return new app.applications3.ApplicationsFetcher((ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi) component.applicationsApiProvider.get(),
                (prefs.UserStorage) component.authInterceptorProvider.get(), (app.model.ApplicationDao) component.applicationDaoProvider.get(),
                (app.storage.AppClock) component.userRepoProvider.get());
    }

    /**
     * The applications' repository the applications list's view model takes, over the applications' fetcher.
     */
    public final app.applications3.ApplicationsRepository createApplicationsRepository() {
        // createApplicationsSource is called from inside this method, so every repository built
        // here gets a freshly built fetcher of its own rather than one shared with other callers.
        AppComponent component = appComponent;
        // The API, the DAO and the user storage are fetched from the providers again for the
        // repository itself, separately from the fetcher's own calls; whether both end up with the
        // same instances depends on those providers.
        return new app.applications3.ApplicationsRepository(component.preferences.context,
                (ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi) component.applicationsApiProvider.get(), createApplicationsSource(),
                (app.model.ApplicationDao) component.applicationDaoProvider.get(), (prefs.UserStorage) component.authInterceptorProvider.get());
    }

    /**
     * The banks list (read from the bundled file) the income statement's view model takes.
     */
    public final ru.zalvevel.corpapp.core.storage.BanksRepository createOrdersSource() {
        // Built from the application context held in appComponent.preferences and the Gson from
        // gsonProvider; a new repository is constructed on every call.
        return new ru.zalvevel.corpapp.core.storage.BanksRepository(appComponent.preferences.context, (com.google.gson.Gson) appComponent.gsonProvider.get());
    }

    /**
     * The company's apps' downloads and installs the apps screen's view model takes.
     */
    public final ru.zalvevel.corpapp.feature.apps.AppsManager createAppsFeature() {
        // The preferences' context and the analytics tracker are the only two inputs; a new
        // manager on each call.
        return new ru.zalvevel.corpapp.feature.apps.AppsManager(appComponent.preferences.context, (analytics.AnalyticsTracker) appComponent.analyticsProvider.get());
    }

    /**
     * The election records' updater the election screen's view model takes: the election API, the user and the
     * election records' DAO.
     */
    public final ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater createBirthdaysSource() {
        // The user storage is a new UserStorage over the SharedPreferences from employeesProvider,
        // and the DAO is obtained from the RoomDb through electionDao() each time this runs.
        return new ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater((ru.zalvevel.corpapp.core.network.api.election.ElectionApi) appComponent.electionApiProvider.get(),
                new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) appComponent.employeesProvider.get()),
                ((ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get()).electionDao());
    }

    /**
     * The user's rows and record stores the extra screen's view model reads the signed-in user from.
     */
    public final app.support.ReportingComponents createSupportSource() {
        // The database is fetched once and shared by the four record repositories built below, so
        // they all work on the same database object.
        k6.u_2 db = (k6.u_2) appComponent.roomDbField.get();
        // Argument order follows ReportingComponents' constructor: user API, users, recent stops,
        // food records, gym records, then the clock from userRepoProvider.
        return new app.support.ReportingComponents((ru.zalvevel.corpapp.core.network.api.user.UserApi) appComponent.userApiField.get(), new support3.UsersRepository(db),
                new app.coroutine2.RecentStopRepository(db), new app.food.FoodRecordRepository(db), new app.gym.GymRecordsRepository(db), (app.storage.AppClock) appComponent.userRepoProvider.get());
    }

    /**
     * What the notification groups' view model leaves a group with (a, b: the news API and the user it asks
     * for; c, d: the notifications' and groups' tables; e: the analytics the removal is logged to).
     */
    public final androidx.lifecycle.c1_2 provideNotificationsViewModel() {
        // One database fetch serves both the notification store and the notification repository
        // passed below.
        k6.u_2 db = (k6.u_2) appComponent.roomDbField.get();
        // Unlike its siblings, this method passes the user, both stores and analytics without
        // casts. The notifications API is derived through ApiModule from the Retrofit held in
        // workersCache on each call.
        return new androidx.lifecycle.c1_2(ru.zalvevel.corpapp.core.network.di.ApiModule.INSTANCE.provideNotificationsApi((retrofit2.Retrofit) appComponent.workersCache.get()),
                appComponent.authInterceptorProvider.get(), new app.notifications.NotificationStore(db), new app.notifications.NotificationRepository(db), appComponent.analyticsProvider.get());
    }

    /**
     * The groups' sync with the news service the notification groups' view model runs.
     */
    public final app.ui.dispatch.NotificationsRepository createNotificationsService() {
        // A separate database fetch from provideNotificationsViewModel; the store and repository
        // built here are new objects, not the ones handed to c1_2.
        k6.u_2 db = (k6.u_2) appComponent.roomDbField.get();
        // Besides the API and both stores, the sync takes the profile preferences, the user and
        // the clock, in that order.
        return new app.ui.dispatch.NotificationsRepository(ru.zalvevel.corpapp.core.network.di.ApiModule.INSTANCE.provideNotificationsApi((retrofit2.Retrofit) appComponent.workersCache.get()),
                new app.notifications.NotificationStore(db), new app.notifications.NotificationRepository(db), (prefs.ProfilePrefs) appComponent.profilePrefsProvider.get(),
                (prefs.UserStorage) appComponent.authInterceptorProvider.get(), (app.storage.AppClock) appComponent.userRepoProvider.get());
    }

    /**
     * The employee's own card the profile screen's view model loads and keeps.
     */
    public final app.profile2.EmployeesRepository createEmployeesRepository() {
        // Local alias for appComponent, read four times below.
        AppComponent component = appComponent;
        // Fetched once so that the repository and its CompositeScope hold the same user storage.
        prefs.UserStorage userStorage = (prefs.UserStorage) component.authInterceptorProvider.get();
        // Likewise a single profile table wrapper is built and shared by the repository and the
        // scope, so both read and write through one object.
        app.profile.AppDatabase profileDao = new app.profile.AppDatabase((k6.u_2) component.roomDbField.get());
        // The CompositeScope here takes the context, the user and the profile table;
        // createAuthRepository builds another one whose third argument is the employee cache
        // instead.
        return new app.profile2.EmployeesRepository((ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi) component.employeesApiProvider.get(),
                profileDao, userStorage, new app.scope.CompositeScope(component.preferences.context, userStorage, profileDao));
    }

    /**
     * The employees' and their groups' rows the contact search's view model looks in.
     */
    public final app.contacts.EmployeeDaos createDeliverySource() {
        // One database fetch feeds both employer repositories built below.
        k6.u_2 db = (k6.u_2) appComponent.roomDbField.get();
        // The trailing 1 is passed through to EmployeeDaos unchanged.
        return new app.contacts.EmployeeDaos(new app.employers.EmployersRepository(db), new app.employers.EmployerGroupsRepository(db), 1);
    }

    /**
     * The switch to another employee's account the fake-user selection's view model makes (the activity's
     * settings cache and account scope built here as AppGraph builds them).
     */
    public final torsatix.FakeUserChanger createAuthRepository() {
        // Local alias for appComponent, the source of all but two of the arguments below.
        AppComponent component = appComponent;
        // Fetched once so FakeUserChanger and the CompositeScope passed into it share one user
        // storage.
        prefs.UserStorage userStorage = (prefs.UserStorage) component.authInterceptorProvider.get();
        // Twelve of the fourteen arguments come from providers; the auth API is read from
        // meetingProvider. The other two are new: a SettingsCache built with false and a
        // CompositeScope whose third argument is the employee cache from employeeCacheProvider.
        return new torsatix.FakeUserChanger((ru.zalvevel.corpapp.core.network.api.auth.AuthApi) component.meetingProvider.get(),
                (app.storage.SessionCleaner) component.tnProvider.get(), (prefs.LockScreenStatePrefs) component.lockScreenStatePrefsProvider.get(), userStorage,
                (prefs.AuthTokenStorage) component.sessionProvider.get(), (prefs.ThemeStorage) component.themeStorageProvider.get(),
                (prefs.IncomingCallPrefs) component.incomingCallPrefsProvider.get(), (ru.zalvevel.corpapp.core.database.RoomDb) component.roomDbField.get(),
                new app.contacts.SettingsCache(component.preferences.context, false), (app.storage.DateStorage) component.dateStorageProvider.get(),
                new app.scope.CompositeScope(component.preferences.context, userStorage, component.employeeCacheProvider.get()),
                (app.storage.AppClock) component.userRepoProvider.get(), (app.auth.TokenProvider) component.tokenProvider.get(),
                (ru.zalvevel.corpapp.core.analytics.Analytics) component.analyticsProvider.get());
    }

    /**
     * The feedback's sender the feedback screen's view model takes: the common API, the device's details and
     * analytics.
     */
    public final ru.zalvevel.corpapp.feature.feedback.FeedbackSender createCommonSource() {
        // The device-details provider is constructed here with no arguments; the common API and
        // analytics come from providers.
        return new ru.zalvevel.corpapp.feature.feedback.FeedbackSender((ru.zalvevel.corpapp.core.network.api.common.CommonApi) appComponent.commonApiProvider.get(),
                new ru.zalvevel.corpapp.feature.feedback.SystemInfoProvider(), (ru.zalvevel.corpapp.core.analytics.Analytics) appComponent.analyticsProvider.get());
    }

    /**
     * The birthdays' settings source the birthdays' view model takes: LogoutUseCase's team portal role, whose
     * fetchUserProfile reads the team portal's API, the user and the birthdays' settings.
     */
    public final logout.LogoutUseCase createTeamDataBundle() {
        // Created with 0 and then filled through its public fields, so the returned object carries
        // all three dependencies only because the assignments below run before the return.
        logout.LogoutUseCase bundle = new logout.LogoutUseCase(0);
        // context receives the value of simaTeamApiProvider, widgetUpdater that of
        // authInterceptorProvider and notifier that of retrofitProvider, each assigned without a
        // cast.
        bundle.context = appComponent.simaTeamApiProvider.get();
        bundle.widgetUpdater = appComponent.authInterceptorProvider.get();
        bundle.notifier = appComponent.retrofitProvider.get();
        return bundle;
    }

    /**
     * The notifications API, the groups' rows and the user the add-group screen's view model lists the groups it may
     * join from.
     */
    public final app.notifications.groups.AddGroupDependencies createNotificationsSource() {
        // The RoomDb is needed here for notificationDao(); the group DAO comes from
        // notificationStoreProvider rather than from the database.
        ru.zalvevel.corpapp.core.database.RoomDb db = (ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get();
        // The groups fetcher combines the two DAOs, and the notifications API is derived from
        // workersCache's Retrofit through ApiModule on each call.
        return new app.notifications.groups.AddGroupDependencies(ru.zalvevel.corpapp.core.network.di.ApiModule.INSTANCE.provideNotificationsApi((retrofit2.Retrofit) appComponent.workersCache.get()),
                new ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher(db.notificationDao(),
                        (ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao) appComponent.notificationStoreProvider.get()),
                (prefs.UserStorage) appComponent.authInterceptorProvider.get());
    }

    /**
     * The joining of a group (API, the groups' table, the user, analytics) the add-group screen's view model runs.
     */
    public final app.notifications.groups.GroupAdder createNotificationsRepository() {
        // A new NotificationRepository over the database on every call, not shared with the ones
        // built in createNotificationsService or provideNotificationsViewModel.
        return new app.notifications.groups.GroupAdder(ru.zalvevel.corpapp.core.network.di.ApiModule.INSTANCE.provideNotificationsApi((retrofit2.Retrofit) appComponent.workersCache.get()),
                new app.notifications.NotificationRepository((k6.u_2) appComponent.roomDbField.get()), (prefs.UserStorage) appComponent.authInterceptorProvider.get(),
                (analytics.AnalyticsTracker) appComponent.analyticsProvider.get());
    }

    /**
     * The address search the change-address screen's view model asks.
     */
    public final app.profile.address.AddressSearchSource createEmployeesApiSource() {
        // Only the employees API is needed by the search; a new source on each call.
        return new app.profile.address.AddressSearchSource((ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi) appComponent.employeesApiProvider.get());
    }

    /**
     * What the change-address screen's view model sends the new address with: the profile's row, analytics, the
     * employees' API and the user.
     */
    public final app.profile.address.AddressDependencies createEmployeesSource() {
        // A new profile table wrapper each call; the argument order is table, analytics tracker,
        // employees API, then user.
        return new app.profile.address.AddressDependencies(new app.profile.AppDatabase((k6.u_2) appComponent.roomDbField.get()),
                (analytics.AnalyticsTracker) appComponent.analyticsProvider.get(),
                (ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi) appComponent.employeesApiProvider.get(), (prefs.UserStorage) appComponent.authInterceptorProvider.get());
    }

    /**
     * The email change's parts the change-email screen's view model takes (the employees' API, the profile's row,
     * the user and analytics).
     */
    public final app.shared.ComponentHolder createMeasurementsSource() {
        // Same four inputs in the same order as createEmployeesSource, except analytics is cast to
        // Analytics rather than AnalyticsTracker.
        return new app.shared.ComponentHolder(new app.profile.AppDatabase((k6.u_2) appComponent.roomDbField.get()),
                (ru.zalvevel.corpapp.core.analytics.Analytics) appComponent.analyticsProvider.get(),
                (ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi) appComponent.employeesApiProvider.get(), (prefs.UserStorage) appComponent.authInterceptorProvider.get());
    }

    /**
     * The taxi records' sync the taxi record creation's view model runs after sending.
     */
    public final app.taxi.sync.TaxiRecordSynchronizer createTaxiRepository() {
        // The taxi API comes from orderProvider; the records table is a new TaxiRepository over
        // the database and the calendar preferences come from calendarPrefsProvider.
        return new app.taxi.sync.TaxiRecordSynchronizer((ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi) appComponent.orderProvider.get(),
                new app.lambda.TaxiRepository((k6.u_2) appComponent.roomDbField.get()), (prefs.CalendarPrefs) appComponent.calendarPrefsProvider.get());
    }

    /**
     * The meeting records' repository the meeting groups' view model takes, built as AppProviders builds it.
     */
    public final meeting.MeetingRepository createBirthdaysRepository() {
        // roomDbField.get() is called twice: once for the new MeetingRecordDao and once for the
        // RoomDb itself passed as the last argument.
        return new meeting.MeetingRepository((ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi) appComponent.meetingApiProvider.get(),
                new app.meeting.MeetingRecordDao((k6.u_2) appComponent.roomDbField.get()), (prefs.UserStorage) appComponent.authInterceptorProvider.get(),
                (ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get());
    }

    /**
     * The check of the employees directory the login screen's view model runs after sign-in.
     */
    public final ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker createEmployeesStorage() {
        // The employees storage comes from the static ProvidedInstances.employeesStorage over
        // appComponent, and the worker wrapper is built on the application context.
        return new ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker((ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi) appComponent.employeesApiProvider.get(),
                ProvidedInstances.employeesStorage(appComponent),
                new ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper(appComponent.preferences.context),
                (ru.zalvevel.corpapp.core.analytics.Analytics) appComponent.analyticsProvider.get());
    }

    /**
     * The addition shifts' calendar days the records screen's view model shows (its records, the main shifts and
     * their settings).
     */
    public final ru.zalvevel.corpapp.feature.addition_shifts.create_records.CalendarItemsSource createCommonRequestsRepository() {
        // One SharedPreferences fetch feeds three wrappers, NorleTiaStorage, BrileVelStorage and
        // CurrentDateWrapperImpl, so all of them read the same preferences object.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) appComponent.employeesProvider.get();
        // Argument order: the addition shifts DAO from bankProvider, the main shifts DAO from
        // norleTiaShiftRepoProvider, then the three preference wrappers.
        return new ru.zalvevel.corpapp.feature.addition_shifts.create_records.CalendarItemsSource((ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao) appComponent.bankProvider.get(),
                (ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao) appComponent.norleTiaShiftRepoProvider.get(), new ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage(prefs),
                new ru.zalvevel.corpapp.core.storage.items.BrileVelStorage(prefs), new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs));
    }

    /**
     * The addition shifts' days still to choose the records screen's view model offers.
     */
    public final ru.zalvevel.corpapp.feature.addition_shifts.create_records.TempRecordsItemSource createRequestsRepository() {
        // As in createCommonRequestsRepository, one preferences object backs all three wrappers
        // built below.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) appComponent.employeesProvider.get();
        // Same inputs as createCommonRequestsRepository but ordered differently: the two storages
        // first, then the two DAOs, then the date wrapper.
        return new ru.zalvevel.corpapp.feature.addition_shifts.create_records.TempRecordsItemSource(new ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage(prefs),
                new ru.zalvevel.corpapp.core.storage.items.BrileVelStorage(prefs), (ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao) appComponent.bankProvider.get(),
                (ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao) appComponent.norleTiaShiftRepoProvider.get(), new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs));
    }

    /**
     * The removal of an addition shifts record (API, records' table, analytics) the records screen's view model runs.
     */
    public final ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover createBrileVelRepository() {
        // The addition shifts API comes from appContextProvider and its DAO from bankProvider;
        // analytics is cast to Analytics.
        return new ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover((ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi) appComponent.appContextProvider.get(),
                (ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao) appComponent.bankProvider.get(), (ru.zalvevel.corpapp.core.analytics.Analytics) appComponent.analyticsProvider.get());
    }

    /**
     * The events' download into their table the events list's view model runs.
     */
    public final ru.zalvevel.corpapp.feature.events_records.EventsUpdater createEventsRepository() {
        // The RoomDb is fetched for eventsDao() only.
        ru.zalvevel.corpapp.core.database.RoomDb db = (ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get();
        // The events API is derived from workersCache's Retrofit through ApiModule, and the user
        // is a new UserStorage over employeesProvider's preferences.
        return new ru.zalvevel.corpapp.feature.events_records.EventsUpdater(ru.zalvevel.corpapp.core.network.di.ApiModule.INSTANCE.provideEventsApi((retrofit2.Retrofit) appComponent.workersCache.get()),
                db.eventsDao(), new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) appComponent.employeesProvider.get()));
    }

    /**
     * The healthy food's API, token, user and records the healthy food screens' view models take.
     */
    public final app.healthyfood.HealthyFoodDeps createTeamRepository() {
        // One database, one API and one token are fetched up front so the objects built below
        // share them; HealthyFoodDeps and the RecordsDeps inside it receive the same api, records
        // source and token references.
        k6.u_2 db = (k6.u_2) appComponent.roomDbField.get();
        ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi api = (ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi) appComponent.simaTeamApiProvider.get();
        prefs.AuthTokenStorage token = (prefs.AuthTokenStorage) appComponent.sessionProvider.get();
        // Built once, so the records source handed to RecordsDeps is the same object
        // HealthyFoodDeps holds.
        records.HealthyFoodDataSource recordsDao = new records.HealthyFoodDataSource(db);
        // The users repository is a new object over the same database, and the IO scheduler comes
        // from a static call to AppModule.provideIoScheduler() on each invocation.
        return new app.healthyfood.HealthyFoodDeps(api, token, (prefs.UserStorage) appComponent.authInterceptorProvider.get(), new support3.UsersRepository(db), recordsDao,
                new app.deps.RecordsDeps(api, recordsDao, token), app.di.AppModule.provideIoScheduler());
    }

    /**
     * The healthy food menu's download the healthy food screens' view models take.
     */
    public final app.ui.callbacks.MenuRepository createMenuRepository() {
        // A new repository on every call; createSyncSource calls this to get a menu repository of
        // its own.
        return new app.ui.callbacks.MenuRepository((ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi) appComponent.simaTeamApiProvider.get(),
                (prefs.AuthTokenStorage) appComponent.sessionProvider.get(), app.di.AppModule.provideIoScheduler());
    }

    /**
     * The healthy food's calendar parts (its records, the main and addition shifts, their settings, the menu's
     * dates) the healthy food records' view model keeps.
     */
    public final app.viewholder.ComponentHolder createSyncRepository() {
        // One preferences object backs NorleTiaStorage, CurrentDateWrapperImpl and the menu
        // updater's TokensStorage.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) appComponent.employeesProvider.get();
        // The healthy food DAO comes from the RoomDb and the two shift DAOs from their providers;
        // the nested HealthyFoodMenuUpdater is a new object per call with its own TokensStorage.
        return new app.viewholder.ComponentHolder(((ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get()).healthyFoodDao(),
                (ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao) appComponent.norleTiaShiftRepoProvider.get(),
                (ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao) appComponent.bankProvider.get(), new ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage(prefs),
                new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs),
                new ru.zalvevel.corpapp.feature.healthy_food.create_records.HealthyFoodMenuUpdater((ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi) appComponent.simaTeamApiProvider.get(),
                        new ru.zalvevel.corpapp.core.storage.items.TokensStorage(prefs), app.di.AppModule.provideIoScheduler()));
    }

    /**
     * The menu and the company's clock the healthy food records' view model picks days with.
     */
    public final app.ui.callbacks.MenuDependencies createSyncSource() {
        // Delegates to createMenuRepository, so each MenuDependencies wraps a menu repository
        // built just for it.
        return new app.ui.callbacks.MenuDependencies(createMenuRepository(), (app.storage.AppClock) appComponent.userRepoProvider.get());
    }

    /**
     * The warehouse shifts' week the shift records screen's view model builds, from the shifts (mode 0, the day
     * handler) or from the records (mode 1, the night handler), over the free places' download it is given.
     */
    public final schedule2.ScheduleBuilder createScheduleBuilder(int mode, schedule2.WhShiftsAvailabilityRepository availability) {
        // These preferences back both the students storage and the current date wrapper built
        // below.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) appComponent.employeesProvider.get();
        // The shifts DAO is taken from the RoomDb on each call.
        ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao dao = ((ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get()).whShiftsDao();
        ru.zalvevel.corpapp.core.storage.items.StudentsStorage students = new ru.zalvevel.corpapp.core.storage.items.StudentsStorage(prefs);
        ru.zalvevel.corpapp.core.storage.CurrentDateWrapper currentDate = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs);
        // mode 0 picks the constructor that takes the DAO first; any other value picks the one
        // that takes the students storage first, so mode 1 and mode 2 both take the second branch.
        // The availability repository is passed through as given in both cases.
        return mode == 0 ? new schedule2.ScheduleBuilder(dao, students, currentDate, availability) : new schedule2.ScheduleBuilder(students, dao, currentDate, availability);
    }

    /**
     * The shift record removal's parts (the warehouse shifts' API, their table, analytics) the shift records
     * screen's view model keeps.
     */
    public final app.scope.CompositeScope createWhShiftsRepository() {
        // The shifts API, the shifts DAO and analytics are passed without casts.
        return new app.scope.CompositeScope(appComponent.whShiftsApiProvider.get(), ((ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get()).whShiftsDao(),
                appComponent.analyticsProvider.get());
    }

    /**
     * The food records' data source the food menu's view model reads a week with (its data form: the company's clock,
     * the user, the calendar size, the menus, the warehouse shifts and the food records).
     */
    public final app.data.FragmentRouteSelectionBinding createWhFoodRepository() {
        // One database fetch backs the two new repositories passed last.
        k6.u_2 db = (k6.u_2) appComponent.roomDbField.get();
        // Argument order: clock, user, calendar size, menus from profileRepoProvider, then a new
        // CalsaZoRepository and a new FoodRecordRepository over the same database.
        return new app.data.FragmentRouteSelectionBinding(appComponent.userRepoProvider.get(), appComponent.authInterceptorProvider.get(),
                appComponent.calendarSizeStorageProvider.get(), appComponent.profileRepoProvider.get(), new app.calsazo.CalsaZoRepository(db),
                new app.food.FoodRecordRepository(db));
    }

    /**
     * The sending of food records (the user, the food API, the records' table, analytics) the food menu's view model
     * takes.
     */
    public final app.food.menu.RecordsDependencies createWhFoodRepositoryFacade() {
        // The food API is read from settingsRepoProvider; the records table is a new
        // FoodRecordRepository, and the argument list starts with the application context.
        return new app.food.menu.RecordsDependencies(appComponent.preferences.context, (ru.zalvevel.corpapp.core.network.api.user.UserApi) appComponent.userApiField.get(),
                (ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi) appComponent.settingsRepoProvider.get(), (prefs.UserStorage) appComponent.authInterceptorProvider.get(),
                (app.storage.DateStorage) appComponent.dateStorageProvider.get(), new app.food.FoodRecordRepository((k6.u_2) appComponent.roomDbField.get()),
                (analytics.AnalyticsTracker) appComponent.analyticsProvider.get());
    }

    /**
     * The removal of a food record the food menu's view model runs, built as the record screen's factory builds it.
     */
    public final ru.zalvevel.corpapp.feature.food.FoodRecordRemover createWhFoodViewModel() {
        // The RoomDb supplies both the food record DAO and the reviews DAO below.
        ru.zalvevel.corpapp.core.database.RoomDb db = (ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get();
        // The user is a new UserStorage over employeesProvider's preferences, and the food API
        // again comes from settingsRepoProvider.
        return new ru.zalvevel.corpapp.feature.food.FoodRecordRemover((ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi) appComponent.settingsRepoProvider.get(),
                new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) appComponent.employeesProvider.get()), db.foodRecordDao(), db.reviewsDao(),
                (ru.zalvevel.corpapp.core.analytics.Analytics) appComponent.analyticsProvider.get());
    }

    /**
     * The food menu's download the food menu's view model runs.
     */
    public final ru.zalvevel.corpapp.feature.food.FoodMenuUpdater createWhFoodSource() {
        // profileRepoProvider's value is cast to FoodMenuDao here; the menu info DAO comes from
        // the RoomDb and the storage wraps employeesProvider's preferences.
        return new ru.zalvevel.corpapp.feature.food.FoodMenuUpdater((ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi) appComponent.settingsRepoProvider.get(),
                (ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao) appComponent.profileRepoProvider.get(),
                ((ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get()).foodMenuInfoDao(),
                new ru.zalvevel.corpapp.core.storage.items.WhFoodStorage((android.content.SharedPreferences) appComponent.employeesProvider.get()));
    }

    /**
     * The week of transport trips the transport record creation's view model offers: recent stops, the main and
     * warehouse shifts, the addition shifts, their settings, the company's clock and the draft it is given.
     */
    public final app.transport.records.TransportScheduleBuilder createEmployeesStorageSource(sync.MeetingDataHolder draft) {
        // One database feeds the three new repositories built below; the draft passed in goes
        // through as the last argument.
        k6.u_2 db = (k6.u_2) appComponent.roomDbField.get();
        // The warehouse employee storage is read from contextProvider and the transport calendar
        // storage from transportCalendarStorageProvider.
        return new app.transport.records.TransportScheduleBuilder(new app.coroutine2.RecentStopRepository(db), new norletia.NorleTiaShiftRepository(db),
                new app.calsazo.CalsaZoRepository(db), (ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao) appComponent.bankProvider.get(),
                (prefs.TransportCalendarStorage) appComponent.transportCalendarStorageProvider.get(), (prefs.WarehouseEmployeeStorage) appComponent.contextProvider.get(),
                (prefs.UserStorage) appComponent.authInterceptorProvider.get(), (prefs.CalendarSizeStorage) appComponent.calendarSizeStorageProvider.get(),
                (app.storage.AppClock) appComponent.userRepoProvider.get(), draft);
    }

    /**
     * The sending of transport records the transport record creation's view model runs, over the availability the
     * store it is given holds.
     */
    public final ru.zalvevel.corpapp.feature.transport.create_records.TransportRecordsCreator createBrowsingRepository(ru.zalvevel.corpapp.feature.transport.InMemoryStore store) {
        // The RoomDb supplies both the transport record DAO and the recent stops DAO below.
        ru.zalvevel.corpapp.core.database.RoomDb db = (ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get();
        // The transport API comes from drivingProvider. The store is the caller's, so the view
        // model decides which instance this creator shares with the routes source and the
        // availability downloader.
        return new ru.zalvevel.corpapp.feature.transport.create_records.TransportRecordsCreator((ru.zalvevel.corpapp.core.network.api.transport.TransportApi) appComponent.drivingProvider.get(),
                new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) appComponent.employeesProvider.get()), db.transportRecordDao(), db.recentStopDao(),
                store, (ru.zalvevel.corpapp.core.analytics.Analytics) appComponent.analyticsProvider.get());
    }

    /**
     * The removal of a transport record the transport record creation's view model runs.
     */
    public final ru.zalvevel.corpapp.feature.transport.TransportRecordRemover createTransportRepository() {
        // Same API and database as createBrowsingRepository, but with no store.
        ru.zalvevel.corpapp.core.database.RoomDb db = (ru.zalvevel.corpapp.core.database.RoomDb) appComponent.roomDbField.get();
        // The reviews DAO takes the place of the recent stops DAO used by the creator.
        return new ru.zalvevel.corpapp.feature.transport.TransportRecordRemover((ru.zalvevel.corpapp.core.network.api.transport.TransportApi) appComponent.drivingProvider.get(),
                db.transportRecordDao(), db.reviewsDao(), (ru.zalvevel.corpapp.core.analytics.Analytics) appComponent.analyticsProvider.get());
    }

    /**
     * The routes' download into the store it is given, for the transport record creation's view model.
     */
    public final ru.zalvevel.corpapp.feature.transport.create_records.selectroute.RoutesSource createTransportRecordsSource(ru.zalvevel.corpapp.feature.transport.InMemoryStore store) {
        // RoutesDownloader wraps only the API; the store passed in goes to RoutesSource as its
        // first argument.
        return new ru.zalvevel.corpapp.feature.transport.create_records.selectroute.RoutesSource(store,
                new ru.zalvevel.corpapp.feature.transport.create_records.RoutesDownloader((ru.zalvevel.corpapp.core.network.api.transport.TransportApi) appComponent.drivingProvider.get()));
    }

    /**
     * The free places' download into the store it is given, for the transport record creation's view model.
     */
    public final ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader createTransportSource(ru.zalvevel.corpapp.feature.transport.InMemoryStore store) {
        // Here the store comes second, after the API, unlike RoutesSource where it comes first.
        return new ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader((ru.zalvevel.corpapp.core.network.api.transport.TransportApi) appComponent.drivingProvider.get(), store);
    }

    /**
     * The view models Hilt's factory builds, by class: those of the providers whose cases are built (the others
     * wait in ComponentProvider.2.java), then the view models only ProvidedInstances builds (the support chat's, the
     * taxi sz picker's, the events feed's).
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // LinkedHashMap keeps insertion order, so the provider-backed entries come before those
        // merged from ProvidedInstances, and a new map is built on every call.
        Map<Class<?>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        // Each value is a lambda, so viewModelProviderN.get() runs only when the factory asks for
        // that class, and again on every such request. The cast to ViewModel throws
        // ClassCastException if the provider yields anything else.
        viewModels.put(app.notifications.groups.AddGroupViewModel.class, () -> (ViewModel) viewModelProvider0.get());
        viewModels.put(app.base.ui.BaseErrorHandler.class, () -> (ViewModel) viewModelProvider1.get());
        viewModels.put(app.applications.list.GreetingCardViewModel.class, () -> (ViewModel) viewModelProvider2.get());
        viewModels.put(ru.zalvevel.corpapp.feature.apps.AppsViewModel.class, () -> (ViewModel) viewModelProvider3.get());
        viewModels.put(auth.AuthViewModel.class, () -> (ViewModel) viewModelProvider4.get());
        viewModels.put(app.balance.BalanceViewModel.class, () -> (ViewModel) viewModelProvider5.get());
        viewModels.put(app.viewmodel.BaseViewModel.class, () -> (ViewModel) viewModelProvider6.get());
        viewModels.put(auth1c.JsonErrorParser.class, () -> (ViewModel) viewModelProvider7.get());
        viewModels.put(birthdays.BirthdaysViewModel.class, () -> (ViewModel) viewModelProvider8.get());
        viewModels.put(ui.books.BooksViewModel.class, () -> (ViewModel) viewModelProvider9.get());
        viewModels.put(jalravio.CarsHistoryViewModel.class, () -> (ViewModel) viewModelProvider10.get());
        viewModels.put(ru.zalvevel.corpapp.feature.certificates.CertificatesViewModel.class, () -> (ViewModel) viewModelProvider11.get());
        viewModels.put(app.profile.address.ChangeAddressViewModel.class, () -> (ViewModel) viewModelProvider12.get());
        viewModels.put(app.core2.ChangeEmailViewModel.class, () -> (ViewModel) viewModelProvider13.get());
        viewModels.put(auth1c2.MainViewModel.class, () -> (ViewModel) viewModelProvider14.get());
        viewModels.put(app.brirofen.ApplicationsViewModel.class, () -> (ViewModel) viewModelProvider15.get());
        viewModels.put(app.addworks.AddWorkRecordViewModel.class, () -> (ViewModel) viewModelProvider16.get());
        viewModels.put(ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsViewModel.class, () -> (ViewModel) viewModelProvider17.get());
        viewModels.put(applications.averagesalary.CreateAverageSalaryViewModel.class, () -> (ViewModel) viewModelProvider18.get());
        viewModels.put(app.ui.base.CreateCarPassViewModel.class, () -> (ViewModel) viewModelProvider19.get());
        viewModels.put(applications.CreateEmploymentHistoryViewModel.class, () -> (ViewModel) viewModelProvider20.get());
        viewModels.put(app.food.menu.FoodMenuViewModel.class, () -> (ViewModel) viewModelProvider21.get());
        viewModels.put(app.applications4.CreateForTimeViewModel.class, () -> (ViewModel) viewModelProvider22.get());
        viewModels.put(app.healthyfood.records.HealthyFoodViewModel.class, () -> (ViewModel) viewModelProvider23.get());
        viewModels.put(app.ui.callbacks.CreateHealthyFoodViewModel.class, () -> (ViewModel) viewModelProvider24.get());
        viewModels.put(app.base.CreateLeaveViewModel.class, () -> (ViewModel) viewModelProvider25.get());
        viewModels.put(app.di.CreateApplicationViewModel.class, () -> (ViewModel) viewModelProvider26.get());
        viewModels.put(app.applications.ApplicationsViewModel.class, () -> (ViewModel) viewModelProvider27.get());
        viewModels.put(app.events.list.EventsListViewModel.class, () -> (ViewModel) viewModelProvider28.get());
        viewModels.put(app.transport.records.TransportViewModel.class, () -> (ViewModel) viewModelProvider29.get());
        viewModels.put(app.cart.RestaurantCartViewModel.class, () -> (ViewModel) viewModelProvider30.get());
        viewModels.put(app.taxi.create.CreateTaxiRecordViewModel.class, () -> (ViewModel) viewModelProvider31.get());
        viewModels.put(schedule2.ShiftsRecordsViewModel.class, () -> (ViewModel) viewModelProvider32.get());
        viewModels.put(app.applications.workplace.WorkPlaceViewModel.class, () -> (ViewModel) viewModelProvider33.get());
        viewModels.put(election.ElectionViewModel.class, () -> (ViewModel) viewModelProvider35.get());
        viewModels.put(app.factory.EmployersSearchViewModel.class, () -> (ViewModel) viewModelProvider36.get());
        viewModels.put(compat.DefaultAdapter.class, () -> (ViewModel) viewModelProvider37.get());
        viewModels.put(app.disease.DiseaseSupportViewModel.class, () -> (ViewModel) viewModelProvider39.get());
        viewModels.put(app.fakeuser.FakeUserSelectionViewModel.class, () -> (ViewModel) viewModelProvider40.get());
        viewModels.put(hr.FeedbackViewModel.class, () -> (ViewModel) viewModelProvider41.get());
        viewModels.put(zenvonia.GroupsViewModel.class, () -> (ViewModel) viewModelProvider42.get());
        viewModels.put(dratevo.BaseDrateVo.class, () -> (ViewModel) viewModelProvider43.get());
        // The only key given without a package; with no import naming it, it resolves to
        // MainViewModel in app.di2, a different class from auth1c2.MainViewModel registered
        // earlier.
        viewModels.put(MainViewModel.class, () -> (ViewModel) viewModelProvider44.get());
        viewModels.put(app.baseselection.AuthSessionViewModel.class, () -> (ViewModel) viewModelProvider45.get());
        viewModels.put(applications.newcar.NewCarViewModel.class, () -> (ViewModel) viewModelProvider47.get());
        viewModels.put(app.notifications.groups2.NotificationGroupsViewModel.class, () -> (ViewModel) viewModelProvider48.get());
        viewModels.put(app.passcard.ProfileViewModel.class, () -> (ViewModel) viewModelProvider49.get());
        viewModels.put(app.passwords.PasswordsViewModel.class, () -> (ViewModel) viewModelProvider50.get());
        // Two ProfileViewModel classes are registered, under app.passcard and app.profile2; as
        // distinct classes they are distinct keys backed by different providers.
        viewModels.put(app.profile2.ProfileViewModel.class, () -> (ViewModel) viewModelProvider51.get());
        viewModels.put(app.meeting.records.RecordsViewModel.class, () -> (ViewModel) viewModelProvider52.get());
        viewModels.put(app.orders.ReviewViewModel.class, () -> (ViewModel) viewModelProvider53.get());
        viewModels.put(leave.kpp.KppSelectionViewModel.class, () -> (ViewModel) viewModelProvider54.get());
        // Likewise two TransportViewModel classes, under app.transport.records and
        // app.transport.members, each with its own provider.
        viewModels.put(app.transport.members.TransportViewModel.class, () -> (ViewModel) viewModelProvider55.get());
        viewModels.put(app.twofactor.TwoFactorAuthViewModel.class, () -> (ViewModel) viewModelProvider58.get());
        viewModels.put(app.sync.db.VisitorsHistoryViewModel.class, () -> (ViewModel) viewModelProvider60.get());
        viewModels.put(visitors.VisitorsViewModel.class, () -> (ViewModel) viewModelProvider61.get());
        viewModels.put(app.employeelist.ui.NorleTiaListViewModel.class, () -> (ViewModel) viewModelProvider62.get());
        // Built fresh on each call, so every map returned gets its own ProvidedInstances over the
        // same two components.
        ProvidedInstances instances = new ProvidedInstances(appComponent, retainedComponent);
        // Copied at this moment: a savedStateHandle assigned to this graph after the map is built
        // does not reach these instances, so the field must be set before getHiltViewModelMap
        // runs.
        instances.savedStateHandle = savedStateHandle;
        // putIfAbsent keeps any entry already added above when ProvidedInstances offers the same
        // class, so only classes not yet present are added from it.
        instances.viewModels.forEach(viewModels::putIfAbsent);
        // The returned LinkedHashMap is mutable and belongs to the caller.
        return viewModels;
    }

    /**
     * Assisted view models are looked up in a separate map that Hilt's factory asks for.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap() is immutable, so this graph offers no assisted-factory entries,
        // and any attempt to put into the result throws UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
