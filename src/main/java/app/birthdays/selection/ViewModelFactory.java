/*
 * Turns a screen-kind number plus two loosely typed values into a wired view model. The
 * constructor only stores kind, owner and argument. a() switches on kind and casts owner to the
 * holder type that branch expects, or for kinds 21 and 22 to the AppComponent itself. It then
 * walks to an InstanceProvider, its AppProviders (shared) and screen.owner, and builds constructor
 * inputs from their providers, inline or in a per-kind private method. The static helpers assemble
 * multi-part repositories and storages with new objects on each call. Last, each branch copies
 * fifteen base fields from one AppComponent onto the new BaseErrorHandler.
 */
package app.birthdays.selection;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e1_2;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import applicationattachments.ApplicationAttachmentsLoader;
import app.applications2.ApplicationsViewModel;
import app.model.ApplicationDao;
import app.applications3.ApplicationsFetcher;
import app.applications3.ApplicationsRepository;
import app.base.ui.BaseErrorHandler;
import app.di2.AppComponent;
import app.di2.ApiHolder;
import app.di2.AppProviders;
import app.di2.CacheHolder2;
import app.di2.TokenRefHolder;
import app.di2.DependencyHolder;
import app.di2.ExecutorHolder;
import app.di2.ParserHolder;
import app.di2.QueueHolder;
import app.di2.ReceiptRefHolder;
import app.di2.ClientHolder;
import app.di2.InstanceProvider;
import app.di2.RepositoryHolder;
import app.storage.DateStorage;
import prefs.BirthdaysPrefs;
import prefs.NotificationPrefs;
import ui.receipts.ReceiptsRepository;
import ui.receipts.ReceiptsViewModel;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import app.dispatch.ReviewRepository;
import course.ui.CourseViewModel;
import app.di2.ComponentRefN0;
import app.di2.LoggerHolder;
import app.di2.PreferencesHolder;
import app.di2.ComponentRefL0;
import app.di2.ComponentRefP1;
import app.di2.ComponentRefO1;
import app.di2.DependencyHolderS0;
import app.di2.ComponentRefM;
import app.di2.DependencyHolderP;
import app.di2.ComponentRefJ1;
import election2.ElectionRepository;
import elsalor.ElsaLorViewModel;
import app.election.ElectionViewModel;
import app.contacts.EmployeeDaos;
import app.callables.EmployeesViewModel;
import app.employers.EmployerGroupsRepository;
import app.contacts.EmployersRepository;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import um.BirthdaysDao;
import app.contacts.EmployersViewModel;
import events.EventsViewModel;
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao;
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;
import dorlaren.GreetingCardRepository;
import velrelia.DorlaRenViewModel;
import app.gym.GymRecordsRepository;
import app.gym.RoomFlowProvider;
import app.factories.GymRecordViewModel;
import ru.zalvevel.corpapp.feature.transport.create_records.CorrectionSlotsSource;
import java.time.LocalDate;
import lookup.EmployeesLookup;
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao;
import support3.UsersRepository;
import app.meeting.group.GroupViewModel;
import app.meeting.MeetingRecordDao;
import meeting.MeetingRepository;
import app.storage.AppClock;
import app.quiz.QuizViewModel;
import app.quiz2.Repositories;
import app.cart.RestaurantCartViewModel;
import app.di2.ProfileRefHolder;
import app.restaurant.RestaurantRepository;
import app.restaurant.menu.RestaurantMenuViewModel;
import restaurant.MilaRexViewModel;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import milarex.RestaurantRecordsViewModel;
import app.contacts.SettingsCache;
import app.support.ReportingComponents;
import app.analytics.AnalyticsTracker;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import app.transport.SelectStopViewModel;
import app.shared.ComponentHolder;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.PrefsHolder;
import prefs.ProfilePrefs;
import prefs.RestaurantMenuStorage;
import prefs.SupportChatStorage;
import prefs.SyncPrefs;
import prefs.TransportCalendarStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import app.lambda.TaxiRepository;
import app.reviews.TaxiRecordViewModel;
import app.di.AppModule;
import app.config.AppHelpers;
import app.confirmsms.ConfirmSmsViewModel;
import app.passwords.PasswordsViewModel;
import app.transport.members.TransportViewModel;
import app.transport2.TransportRecSelTimeVm;
import ru.zalvevel.corpapp.feature.transport.record.BussesSource;
import ru.zalvevel.corpapp.feature.transport.record.TransportRecordViewModel;
import sync.MeetingDataHolder;
import app.selectroute.RouteSelectViewModel;
import app.coroutine2.RecentStopStore;
import birthdays.BirthdaysRepository;
import binding.RoomBinding;
import kotlin.jvm.internal.TypeReference;
import app.norletia.NorleTiaRepository;
import app.norletia.NorleTiaViewModel;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;

/**
 * Builds the view model for one screen. One instance serves one screen kind. kind picks the branch
 * in a(). owner is that screen's factory and holds the dependency components. argument is passed
 * on as the view model's first constructor argument. Every branch builds a BaseErrorHandler, which
 * the ViewModel return type accepts. After construction, every branch fills the same set of common
 * BaseErrorHandler fields.
 */
public final class ViewModelFactory implements e1_2 {

    /**
     * Selects the branch in a(). Values 0 to 28 and 30 to 35 each have their own case. Any other value,
     * negative ones included, falls to the default branch, which builds ReceiptsViewModel.
     */
    public final int kind;

    /**
     * Must be the factory type that the branch for kind casts to, for example
     * PreferencesHolder for 0 or ComponentRefJ1 for 28. Every branch reads only its
     * component field.
     */
    public final Object owner;

    /**
     * Must match the type the branch casts to. Most kinds take a String. The others are: Integer
     * for 4 and 33, Long for 11, ScreenArgs for 9, RestaurantArgs for 15, the cart view model for 17, the
     * records TransportViewModel for 16, 18 and 20, the election view model for 21, and LocalDate for 19, 22 and the default branch. A null
     * reference passes each of these casts and reaches the view model constructor as it is.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them. A mismatch between kind, owner and argument
     * shows up only later, as a ClassCastException inside a(). All three fields are final and a()
     * reads nothing else from this object, so every a() call on one instance takes the same branch
     * and the same casts. Each call still constructs a new view model.
     */
    public ViewModelFactory(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Returns a new view model chosen by kind. modelClass is not read here, and none of the
     * private helpers that receive it read it either, so the type returned depends on kind alone.
     * Each call constructs a new view model and new wrapper objects wherever a branch uses new.
     * Objects taken from provider get() calls may or may not be shared between calls; that depends
     * on how the providers are scoped.
     */
    @Override
    public final ViewModel a(Class modelClass) {
        // Branches 0 to 14 build inline, 15 to 28 each call a helper, and default covers every
        // other value. A kind with no case of its own does not fail at the switch. It goes to
        // default, which then throws at the LoggerHolder cast unless owner happens to be one.
        switch (this.kind) {
            case 0: {
                // Kind 0: owner must be a PreferencesHolder and argument a String. Either
                // mismatch throws ClassCastException before any provider is asked for anything.
                PreferencesHolder factory = (PreferencesHolder) owner;
                // A null argument passes this cast. Each branch casts owner first and argument
                // second, so when both are wrong the exception names the owner type.
                String arg = (String) argument;
                // The InstanceProvider sits under a different field name depending on the holder
                // type: value here, factory, component or instanceProvider in other branches. A
                // new kind must read whichever field its holder type declares.
                InstanceProvider screen = factory.value;
                AppProviders shared = screen.holder;
                // The four inputs to ComponentHolder come from shared.component (the employee,
                // group and birthdays DAOs over its database, as the view model and its mapper read
                // them). The selection repository below comes from screen.owner.
                AppComponent singleton = shared.component;
                // In this branch singleton is shared.component, while in most other branches that
                // name means screen.owner. Each of the three DAO wrappers here is built over its
                // own roomDbField.get() call, cast to k6.u_2. Other places cast that same
                // provider's value to RoomDb to call birthdayDao() on it.
                app.employers.EmployersRepository employeeDao = new app.employers.EmployersRepository((k6.u_2) singleton.roomDbField.get());
                EmployerGroupsRepository employersGroupDao = new EmployerGroupsRepository((k6.u_2) singleton.roomDbField.get());
                BirthdaysDao employeesSource = new BirthdaysDao((k6.u_2) singleton.roomDbField.get());
                // This is the prefs.UserStorage from userStorageProvider. The common block asks
                // the same provider again for viewModel.userRepository with a separate get().
                UserStorage userStorage = (UserStorage) singleton.userStorageProvider.get();
                // A new ComponentHolder is made on every call, so each view model gets its own.
                // The argument order is employee DAO, group DAO, birthdays DAO, user storage.
                ComponentHolder componentHolder = new ComponentHolder(employeeDao, employersGroupDao, employeesSource, userStorage, 6);
                // Built by birthdaysAdder below, not a provider field.
                app.viewholder.ComponentHolder selectionRepository = birthdaysAdder(screen.owner);
                // Schedulers come from static AppModule methods, not from either component, so
                // changing owner or the components does not change where they come from. Every
                // constructor in this file that takes schedulers receives the io scheduler before
                // the main-thread one. Their types differ, so the compiler rejects a swap.
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
                // Argument order: arg, the ComponentHolder built over shared.component's DAOs, the
                // app.viewholder.ComponentHolder returned by birthdaysAdder, io scheduler, main
                // scheduler.
                BaseErrorHandler viewModel = new BirthdaysSelectionViewModel(arg, componentHolder, selectionRepository, ioScheduler, mainScheduler);
                // Common block, repeated in every branch. Every base field is read from
                // shared.component, in the same order each time. Keep all copies alike: a field
                // dropped from one copy is no longer assigned by this factory for that screen
                // only.
                AppComponent app = shared.component;
                // context is the one base field read straight from a component field
                // (contextModule.context). The others come either from a provider get() or from
                // the createSyncRepository() method.
                viewModel.context = app.contextModule.context;
                // createSyncRepository() runs once per view model built. Whether it returns a new
                // object each time is up to AppComponent.
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                // db comes from roomDbProvider. The DAO wrappers in the branch bodies read
                // roomDbField instead. These are two separate members of AppComponent, and this
                // factory never ties them together.
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            // Kinds 1, 3, 4, 6, 9 and 12 (no caller builds them; another version's view models and stores) wait in ViewModelFactory.2.java.
            case 2: {
                // Kind 2: owner DependencyHolderS0 (no caller builds this kind), argument String.
                DependencyHolderS0 factory = (DependencyHolderS0) owner;
                String arg = (String) argument;
                InstanceProvider screen = factory.factory;
                AppProviders shared = screen.holder;
                // From here singleton means screen.owner. sharedSingleton, set a few lines later,
                // means shared.component. Keep those two names straight when moving an input from
                // one source to the other.
                AppComponent singleton = screen.owner;
                // The API, DAO and user storage passed straight to the view model come from
                // screen.owner. A second set, from shared.component, goes only into the
                // EventsUpdater.
                EventsApi eventsApi = (EventsApi) singleton.employeesRemoteProvider.get();
                // eventsDao comes from workerDaoProvider and eventsApi from
                // employeesRemoteProvider. Provider names and the types they are cast to often
                // differ in this file. The cast is the only check that the right provider was
                // picked, and it runs only when this branch executes.
                EventsDao eventsDao = (EventsDao) singleton.workerDaoProvider.get();
                UserStorage userStorage = (UserStorage) singleton.userStorageProvider.get();
                AppComponent sharedSingleton = shared.component;
                // Each get() here is separate from the screen.owner gets just above. Whether both
                // sets hand back the same API and DAO objects depends on how the two components'
                // providers are scoped; nothing in this branch relies on either outcome.
                EventsApi repositoryApi = (EventsApi) sharedSingleton.employeesRemoteProvider.get();
                EventsDao repositoryDao = (EventsDao) sharedSingleton.workerDaoProvider.get();
                // Unlike userStorage above, which is the prefs.UserStorage from
                // userStorageProvider, this is the core UserStorage class. It is constructed
                // directly over the SharedPreferences that shared.component's employeesProvider
                // returns, and a new one is made on every call.
                ru.zalvevel.corpapp.core.storage.items.UserStorage repositoryUserStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) sharedSingleton.employeesProvider.get());
                // A new EventsUpdater is built on every call over the shared.component set.
                EventsUpdater eventRepository = new EventsUpdater(repositoryApi, repositoryDao, repositoryUserStorage);
                // The clock is screen.owner's userRepoProvider value, cast to AppClock. Other
                // kinds pass that same provider's value as their clock argument.
                AppClock networkMonitor = (AppClock) singleton.userRepoProvider.get();
                // Argument order: arg, the screen.owner API, DAO and user storage, the
                // repository, then the clock.
                BaseErrorHandler viewModel = new EventsViewModel(arg, eventsApi, eventsDao, userStorage, eventRepository, networkMonitor);
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            case 5: {
                // Kind 5: owner ComponentRefO1 (the employers list's holder), argument String; builds EmployersViewModel.
                ComponentRefO1 factory = (ComponentRefO1) owner;
                // A null argument reaches EmployersViewModel as null, since the String cast lets
                // null through.
                String arg = (String) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // The contacts prefs, clock, group DAO wrapper and user API passed to the
                // constructor all come from screen.owner. The common block's networkHelper comes
                // from a separate ContactsPrefs get() on shared.component.
                ContactsPrefs contactsPrefs = (ContactsPrefs) singleton.contactsPrefsProvider.get();
                AppClock networkMonitor = (AppClock) singleton.userRepoProvider.get();
                EmployerGroupsRepository employersGroupDao = new EmployerGroupsRepository((k6.u_2) singleton.roomDbField.get());
                UserApi userApi = (UserApi) singleton.userApiProvider.get();
                AppComponent sharedSingleton = shared.component;
                // A second employee DAO and group DAO, both from shared.component, go into
                // EmployeeDaos. The group DAO passed directly to the constructor comes from
                // screen.owner.
                app.employers.EmployersRepository daosEmployeeDao = new app.employers.EmployersRepository((k6.u_2) sharedSingleton.roomDbField.get());
                EmployerGroupsRepository daosGroupDao = new EmployerGroupsRepository((k6.u_2) sharedSingleton.roomDbField.get());
                // EmployeeDaos takes the shared.component employee and group wrappers plus the
                // literal 0 as its third argument. It is built new on each call, so no two view
                // models share it.
                EmployeeDaos employeeDaos = new EmployeeDaos(daosEmployeeDao, daosGroupDao, 0);
                // employeesRepository calls birthdaysAdder and employeesService, and
                // employeesService calls birthdaysAdder again. This single call therefore builds
                // two app.viewholder.ComponentHolder objects and two BirthdaysSettingsUploader
                // objects, each with its own new storages.
                EmployersRepository employersRepository = employeesRepository(singleton);
                // The employee sync's worker wrapper (the component's SettingsCache) and the fired
                // employees' check (ReportingComponents' employees form).
                SettingsCache employerGroupsRepository = singleton.preferences;
                // This second employeesService call builds its own ReportingComponents, with its
                // own birthdaysAdder inside. searchQueryStore is therefore a different object from
                // the ReportingComponents held inside employersRepository. The SettingsCache just
                // before it is read from the preferences field instead of a provider. View models
                // built while that field holds the same object therefore share it.
                ReportingComponents searchQueryStore = employeesService(singleton);
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
                // Argument order: arg, contacts prefs, clock, group DAO, user API,
                // EmployeeDaos, the two repositories, search query store, io scheduler, main
                // scheduler.
                BaseErrorHandler viewModel = new EmployersViewModel(arg, contactsPrefs, networkMonitor, employersGroupDao, userApi, employeeDaos, employersRepository, employerGroupsRepository, searchQueryStore, ioScheduler, mainScheduler);
                // The common block reads shared.component even though most constructor inputs in
                // this branch came from screen.owner.
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            case 7: {
                // Kind 7: owner ApiHolder, argument String. All three dependencies come
                // from screen.owner, and no schedulers are passed.
                ApiHolder factory = (ApiHolder) owner;
                String arg = (String) argument;
                InstanceProvider screen = factory.value;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // TaxiApi comes from orderProvider. The two repositories below each wrap their own
                // roomDbField.get() value, cast to k6.u_2.
                TaxiApi taxiApi = (TaxiApi) singleton.orderProvider.get();
                TaxiRepository taxiRepository = new TaxiRepository((k6.u_2) singleton.roomDbField.get());
                // ReviewRepository is built the same way in kind 23. Each branch, and each call,
                // gets a new instance.
                ReviewRepository configRepository = new ReviewRepository((k6.u_2) singleton.roomDbField.get());
                // Argument order: arg, taxi API, taxi repository, review repository.
                BaseErrorHandler viewModel = new TaxiRecordViewModel(arg, taxiApi, taxiRepository, configRepository);
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            case 8: {
                // Kind 8: owner ComponentRefP1 (the employee card's holder), argument String; builds EmployeesViewModel.
                ComponentRefP1 factory = (ComponentRefP1) owner;
                String arg = (String) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // This employee wrapper comes from screen.owner's database. The pair given to
                // EmployeesLookup below comes from shared.component's.
                app.employers.EmployersRepository employeeDao = new app.employers.EmployersRepository((k6.u_2) singleton.roomDbField.get());
                // BirthdaysRepository takes the birthdayDao() of the roomDbField value cast to
                // RoomDb. The wrappers on either side take that provider's value cast to k6.u_2
                // instead.
                BirthdaysRepository employeesSource = new BirthdaysRepository(((RoomDb) singleton.roomDbField.get()).birthdayDao());
                AppComponent sharedSingleton = shared.component;
                app.employers.EmployersRepository lookupEmployeeDao = new app.employers.EmployersRepository((k6.u_2) sharedSingleton.roomDbField.get());
                EmployerGroupsRepository lookupGroupDao = new EmployerGroupsRepository((k6.u_2) sharedSingleton.roomDbField.get());
                // Built with no arguments, then given its two DAOs by field assignment before use.
                // Both DAOs come from shared.component; employeeDao above comes from
                // screen.owner.
                EmployeesLookup employeesLookup = new EmployeesLookup();
                employeesLookup.employeeDao = lookupEmployeeDao;
                employeesLookup.employersGroupDao = lookupGroupDao;
                // birthdaysAdder builds a BirthdaysSettingsUploader inside the ComponentHolder it
                // returns.
                app.viewholder.ComponentHolder selectionRepository = birthdaysAdder(singleton);
                ContactsPrefs contactsPrefs = (ContactsPrefs) singleton.contactsPrefsProvider.get();
                UserStorage userStorage = (UserStorage) singleton.userStorageProvider.get();
                // This separate birthdaysSettingsUploader call builds a second uploader. The view
                // model ends up with two different BirthdaysSettingsUploader objects: callHelper
                // and the one held inside selectionRepository.
                BirthdaysSettingsUploader callHelper = birthdaysSettingsUploader(singleton);
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
                // Ten arguments: arg, employee wrapper, birthdays repository, lookup, the
                // birthdaysAdder ComponentHolder, contacts prefs, user storage, uploader, io
                // scheduler, main scheduler.
                BaseErrorHandler viewModel = new EmployeesViewModel(arg, employeeDao, employeesSource, employeesLookup, selectionRepository, contactsPrefs, userStorage, callHelper, ioScheduler, mainScheduler);
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            case 10: {
                // Kind 10: owner DependencyHolder, argument String. All three dependencies come from
                // screen.owner.
                DependencyHolder factory = (DependencyHolder) owner;
                String arg = (String) argument;
                InstanceProvider screen = factory.instanceProvider;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // QuizApi comes from restaurantProvider. Repositories is built over the
                // roomDbField value cast to RoomDb, not to k6.u_2 as most wrappers here are.
                QuizApi quizApi = (QuizApi) singleton.restaurantProvider.get();
                Repositories quizResultsStore = new Repositories((RoomDb) singleton.roomDbField.get());
                UserStorage userStorage = (UserStorage) singleton.userStorageProvider.get();
                // Argument order: arg, quiz API, results store, user storage. No schedulers are
                // passed.
                BaseErrorHandler viewModel = new QuizViewModel(arg, quizApi, quizResultsStore, userStorage);
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            case 11: {
                // Kind 11: owner ClientHolder (the meeting group screen's), argument Long; builds GroupViewModel. A boxed Integer does not pass this
                // cast.
                ClientHolder factory = (ClientHolder) owner;
                Long arg = (Long) argument;
                InstanceProvider screen = factory.value;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                MeetingApi meetingApi = (MeetingApi) singleton.meetingApiProvider.get();
                // MeetingRecordDao, the employee wrapper and UsersRepository each get their own
                // roomDbField.get() from screen.owner.
                MeetingRecordDao meetingRecordDao = new MeetingRecordDao((k6.u_2) singleton.roomDbField.get());
                app.employers.EmployersRepository employeeDao = new app.employers.EmployersRepository((k6.u_2) singleton.roomDbField.get());
                // The repository comes from shared through a method call. The other constructor
                // inputs come from screen.owner providers.
                MeetingRepository meetingRepository = shared.meetingRepository();
                // The user storage goes in as the sixth argument; the common block later fetches
                // userStorageProvider again from shared.component.
                UserStorage userStorage = (UserStorage) singleton.userStorageProvider.get();
                UsersRepository mediaRepository = new UsersRepository((k6.u_2) singleton.roomDbField.get());
                // Argument order: the Long id, meeting API, record DAO, employee wrapper, meeting
                // repository from shared, user storage, users repository. No schedulers are
                // passed.
                BaseErrorHandler viewModel = new GroupViewModel(arg, meetingApi, meetingRecordDao, employeeDao, meetingRepository, userStorage, mediaRepository);
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            case 13: {
                // Kind 13: owner ComponentRefN0, argument String.
                ComponentRefN0 factory = (ComponentRefN0) owner;
                String arg = (String) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                AppComponent sharedSingleton = shared.component;
                // This context, from shared.component, goes into ApplicationsRepository as its
                // first argument. It comes from the same source the common block uses for
                // viewModel.context.
                Context context = sharedSingleton.contextModule.context;
                // Builds a chain from shared.component. The fetcher is made first because the
                // repository takes it as its third argument. Each provider is asked once more for
                // every object that needs it, not once for the whole chain.
                ApplicationsApi repositoryApi = (ApplicationsApi) sharedSingleton.employeesRepoProvider.get();
                ApplicationsApi fetcherApi = (ApplicationsApi) sharedSingleton.employeesRepoProvider.get();
                UserStorage fetcherUserStorage = (UserStorage) sharedSingleton.userStorageProvider.get();
                ApplicationDao fetcherDao = (ApplicationDao) sharedSingleton.applicationDaoProvider.get();
                AppClock fetcherNetworkMonitor = (AppClock) sharedSingleton.userRepoProvider.get();
                // ApplicationsFetcher takes API, user storage, DAO and clock in that order. It is
                // built new on each call.
                ApplicationsFetcher applicationsFetcher = new ApplicationsFetcher(fetcherApi, fetcherUserStorage, fetcherDao, fetcherNetworkMonitor);
                ApplicationDao repositoryDao = (ApplicationDao) sharedSingleton.applicationDaoProvider.get();
                UserStorage repositoryUserStorage = (UserStorage) sharedSingleton.userStorageProvider.get();
                // ApplicationsRepository argument order: context, API, the fetcher just built,
                // DAO, user storage. The repository is new on each call, and so is the fetcher
                // inside it.
                ApplicationsRepository applicationsRepository = new ApplicationsRepository(context, repositoryApi, applicationsFetcher, repositoryDao, repositoryUserStorage);
                // The DAO, API and clock passed straight to the view model come from
                // screen.owner.
                AppComponent singleton = screen.owner;
                ApplicationDao applicationDao = (ApplicationDao) singleton.applicationDaoProvider.get();
                ApplicationsApi applicationsApi = (ApplicationsApi) singleton.employeesRepoProvider.get();
                // A third round of shared.component gets, this time for the attachments loader.
                // Each consumer here receives the result of its own get() call.
                AppComponent loaderSingleton = shared.component;
                Context loaderContext = loaderSingleton.contextModule.context;
                ApplicationsApi loaderApi = (ApplicationsApi) loaderSingleton.employeesRepoProvider.get();
                ApplicationDao loaderDao = (ApplicationDao) loaderSingleton.applicationDaoProvider.get();
                // A new attachments loader is made on every call over shared.component's context,
                // API and DAO.
                ApplicationAttachmentsLoader attachmentsLoader = new ApplicationAttachmentsLoader(loaderContext, loaderApi, loaderDao);
                // The clock comes from screen.owner, like the DAO and API passed straight to the
                // view model.
                AppClock networkMonitor = (AppClock) singleton.userRepoProvider.get();
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
                // Argument order: arg, repository, DAO, API, attachments loader, clock,
                // io scheduler, main scheduler.
                BaseErrorHandler viewModel = new ApplicationsViewModel(arg, applicationsRepository, applicationDao, applicationsApi, attachmentsLoader, networkMonitor, ioScheduler, mainScheduler);
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            case 14: {
                // Kind 14: owner ComponentRefM (the course screen's holder), argument String. Context and API come from
                // screen.owner.
                ComponentRefM factory = (ComponentRefM) owner;
                String arg = (String) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // This screen.owner context is a constructor argument. The common block then sets
                // the base context field from shared.component, so the view model receives a
                // context from each source.
                Context context = singleton.contextModule.context;
                SimaTeamApi simaTeamApi = (SimaTeamApi) singleton.simaTeamApiProvider.get();
                // CourseViewModel takes only arg, that context and the SimaTeamApi from
                // simaTeamApiProvider. No schedulers are passed.
                BaseErrorHandler viewModel = new CourseViewModel(arg, context, simaTeamApi);
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            // Kinds 15 to 28 each call a helper of their own. Each helper casts owner and argument
            // in the same way the inline branches do.
            // Kind 15 builds RestaurantViewModel (RestaurantCartAction 0, the cart screen's factory).
            case 15: {
                // Each of the cases from 15 to 28 returns the helper's result directly, so none of
                // them falls through to the next case. Each helper receives modelClass and ignores
                // it.
                return createCatalogViewModel(modelClass);
            }
            // Kind 16 builds RouteSelectViewModel.
            case 16: {
                return createTransportViewModel(modelClass);
            }
            // Kind 17 builds RestaurantMenuViewModel.
            case 17: {
                return createRestaurantCartViewModel(modelClass);
            }
            case 18: {
                // For what kind 18 builds, go by the body of createDocumentsViewModel, not by its
                // name.
                return createDocumentsViewModel(modelClass);
            }
            // Kind 19 (no caller builds it) waits in ViewModelFactory.2.java.
            // Kind 20 builds TransportRecSelTimeVm.
            case 20: {
                return createRoutesViewModel(modelClass);
            }
            // Kind 21 builds ElsaLorViewModel.
            case 21: {
                return createNewsViewModel(modelClass);
            }
            // Kind 22 builds DorlaRenViewModel.
            case 22: {
                return createDorlaRenViewModel(modelClass);
            }
            case 23: {
                // Kind 23, like kinds 15 and 24, gets a new RestaurantRecordsUpdater from the
                // restaurantRecordsUpdater helper.
                return createDirectoryViewModel(modelClass);
            }
            // Kind 24 builds MilaRexViewModel.
            case 24: {
                return createSearchViewModel(modelClass);
            }
            // Kind 25 builds TransportRecordViewModel.
            case 25: {
                return createTransportRequestViewModel(modelClass);
            }
            case 26: {
                // Kind 26 reads screen.owner only for its database and shared.component only for
                // the common block.
                return createFeedbackViewModel(modelClass);
            }
            case 27: {
                // Kind 27 goes to createPollViewModel, which builds GymRecordViewModel.
                return createPollViewModel(modelClass);
            }
            // Kind 28 builds NorleTiaViewModel.
            case 28: {
                return createSupportViewModel(modelClass);
            }
            // Kind 35: the job promotions list (ListFragment). owner is its injected
            // app.di2.DispatcherHolder, argument the group's uuid (null for the top level); the
            // promotions come from the component's one GaldeRenRepository, which keeps them for the nested lists.
            case 35: {
                // The owner cast comes first, so a wrong owner throws before argument is cast.
                app.di2.DispatcherHolder factory = (app.di2.DispatcherHolder) owner;
                InstanceProvider screen = factory.value;
                AppProviders shared = screen.holder;
                // The String cast of argument is the first constructor argument. Java evaluates
                // constructor arguments left to right, so a non-String argument throws before
                // documentsProvider.get() or either scheduler method is called.
                BaseErrorHandler viewModel = new app.galderen.ui.GaldeRenViewModel((String) argument,
                        (app.models.GaldeRenRepository) screen.owner.documentsProvider.get(), AppModule.provideIoScheduler(), AppModule.provideMainThreadScheduler());
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            // Kind 30: the confirm SMS screen. owner is its DependencyHolder, argument the
            // PasswordsViewModel it shares with the passwords screens; built as the passwords view
            // model is, string resources through AppHelpers(24).
            case 30: {
                DependencyHolder factory = (DependencyHolder) owner;
                // DependencyHolder also serves kind 10, where the argument must be a String. The
                // same owner type can therefore back two kinds, and kind alone decides which
                // argument cast applies.
                PasswordsViewModel session = (PasswordsViewModel) argument;
                InstanceProvider screen = factory.instanceProvider;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // Argument order: the PasswordsViewModel, a new AppHelpers built with the literal
                // 24, the UserApi and UserStorage from screen.owner, the io scheduler, the main
                // scheduler.
                BaseErrorHandler viewModel = new ConfirmSmsViewModel(session, new AppHelpers(24), (UserApi) singleton.userApiProvider.get(), (UserStorage) singleton.userStorageProvider.get(), AppModule.provideIoScheduler(), AppModule.provideMainThreadScheduler());
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            // Kind 31: the themes screen. owner is its app.di2.ComponentRefN1 (ThemesFragment's
            // injected holder), argument the hosting BaseActivity, through which the view model
            // applies the chosen theme.
            case 31: {
                app.di2.ComponentRefN1 factory = (app.di2.ComponentRefN1) owner;
                // The argument must be a BaseActivity or null. Any other object fails here, before
                // any provider is asked.
                app.base.ui.BaseActivity navigator = (app.base.ui.BaseActivity) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // ThemeStorage comes from screen.owner's themeStorageProvider. A new
                // NightModeSwitcher is built on each call over screen.owner's Analytics, while the
                // base analytics field later comes from shared.component.
                BaseErrorHandler viewModel = new themes.ThemesViewModel(navigator, (prefs.ThemeStorage) singleton.themeStorageProvider.get(),
                        new ru.zalvevel.corpapp.feature.themes.NightModeSwitcher((Analytics) singleton.analyticsProvider.get()));
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            // Kind 32: the equipment movement's item selection (SelectItemsFragment). owner is its
            // injected app.di2.ComponentRefM0, argument the activity's CreateMovementViewModel it
            // shares; the equipment rows come from the decompiled EquipmentRepository over the database.
            case 32: {
                app.di2.ComponentRefM0 factory = (app.di2.ComponentRefM0) owner;
                // The argument must be the CreateMovementViewModel the screen passes in, or null.
                app.equipment.CreateMovementViewModel movement = (app.equipment.CreateMovementViewModel) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // EquipmentRepository is new on each call, over screen.owner's roomDbField value
                // cast to k6.u_2. The ProfileDao comes from employeeCacheProvider.
                BaseErrorHandler viewModel = new equipment2.SelectItemsViewModel(movement, new equipment3.EquipmentRepository((k6.u_2) singleton.roomDbField.get()),
                        (ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao) singleton.employeeCacheProvider.get(), AppModule.provideIoScheduler(), AppModule.provideMainThreadScheduler());
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            // Kind 33: the visitor pass's visitor form (EditVisitorFragment). owner is its injected
            // app.di2.FactoryHolder, argument the visitor's id (0 for a new visitor).
            case 33: {
                app.di2.FactoryHolder factory = (app.di2.FactoryHolder) owner;
                InstanceProvider screen = factory.value;
                AppProviders shared = screen.holder;
                AppComponent singleton = screen.owner;
                // argument is cast to Integer inline as the first constructor argument, so a Long
                // or String id fails before applicationDaoProvider is asked. The ApplicationDao
                // comes from screen.owner.
                BaseErrorHandler viewModel = new ui.editvisitor.EditVisitorViewModel((Integer) argument,
                        (app.model.ApplicationDao) singleton.applicationDaoProvider.get());
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            // Kind 34: a job promotion's details (DetailsFragment). owner is its injected
            // app.di2.ClockHolder, argument the promotion's uuid; the promotion is looked up in the
            // component's one GaldeRenRepository, which the list filled.
            case 34: {
                app.di2.ClockHolder factory = (app.di2.ClockHolder) owner;
                InstanceProvider screen = factory.value;
                AppProviders shared = screen.holder;
                // Built the same way as kind 35: argument cast to String, the repository from
                // screen.owner.documentsProvider, then the schedulers. Whether this screen and
                // kind 35's list see one repository object depends on that provider returning a
                // shared instance.
                BaseErrorHandler viewModel = new promotions.details.DetailsViewModel((String) argument,
                        (app.models.GaldeRenRepository) screen.owner.documentsProvider.get(), AppModule.provideIoScheduler(), AppModule.provideMainThreadScheduler());
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            // Every value without a case lands here, not just one set-aside value. owner must be a
            // LoggerHolder and argument a LocalDate; otherwise a ClassCastException is thrown.
            default: {
                LoggerHolder factory = (LoggerHolder) owner;
                LocalDate date = (LocalDate) argument;
                // Here the InstanceProvider serves only to reach its holder. Both the user API and
                // every common field come from shared.component.
                AppProviders shared = factory.value.holder;
                // userApiProvider is the same provider that kinds 5 and 30 read, though those
                // kinds read it from screen.owner.
                UserApi userApi = (UserApi) shared.component.userApiProvider.get();
                // A new ReceiptsRepository is made on every call over the user API from
                // shared.component. This branch reads nothing from screen.owner.
                ReceiptsRepository birthdaysRepository = new ReceiptsRepository(userApi);
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
                // Argument order: the date, the new repository, io scheduler, main scheduler.
                BaseErrorHandler viewModel = new ReceiptsViewModel(date, birthdaysRepository, ioScheduler, mainScheduler);
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                viewModel.logoutHelper = app.createSyncRepository();
                viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
                viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
                viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
                viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
                viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
                viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
                viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
                viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
                viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
                viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
        }
    }

    /**
     * The followed birthdays' writer (app.viewholder.ComponentHolder's birthdays form, which
     * MultiTaskCallable 16 and 17 read) over the component's birthdays, group and employee DAOs,
     * the employees storage, the user storage and the settings uploader; kinds 0 and 8 hand it to
     * their view models.
     */
    private static app.viewholder.ComponentHolder birthdaysAdder(AppComponent component) {
        // The RoomDb is fetched once and serves only for birthdayDao(). The group and employee
        // DAOs come from their own providers, not from this RoomDb value.
        RoomDb roomDb = (RoomDb) component.roomDbField.get();
        // Argument order: birthdays DAO, group DAO, employee DAO, employees storage, user storage,
        // uploader. Each call builds a new EmployeesStorage and a new BirthdaysSettingsUploader,
        // so two calls never share them. employeesProvider is read once here for EmployeesStorage
        // and again inside birthdaysSettingsUploader.
        return new app.viewholder.ComponentHolder(roomDb.birthdayDao(), (EmployersGroupDao) component.employeeGroupDaoProvider.get(),
                (EmployeeDao) component.employeeDaoProvider.get(), new EmployeesStorage((android.content.SharedPreferences) component.employeesProvider.get()),
                (UserStorage) component.userStorageProvider.get(), birthdaysSettingsUploader(component));
    }

    /**
     * The employees directory's loader over the component's API, the decompiled employee and
     * group DAOs, the storages, the birthdays writer and the fired employees' check (the first
     * commit's createEmployeeDataSource() builds it from the same inputs).
     */
    public static EmployersRepository employeesRepository(AppComponent component) {
        // One RoomDb value is passed, cast to k6.u_2, to both new DAO wrappers, so they wrap the
        // same object. The inline branches call roomDbField.get() once per wrapper instead. This
        // is the only public helper and works with any AppComponent passed in.
        RoomDb roomDb = (RoomDb) component.roomDbField.get();
        // Argument order: employees API, employee wrapper, group wrapper, contacts prefs, clock,
        // birthdaysAdder result, employeesService result, analytics. analyticsProvider's value is
        // cast to AnalyticsTracker here and to Analytics in the common block, so that one object
        // must pass both casts.
        return new EmployersRepository((EmployeesApi) component.employeesApiProvider.get(), new app.employers.EmployersRepository((k6.u_2) roomDb),
                new EmployerGroupsRepository((k6.u_2) roomDb), (ContactsPrefs) component.contactsPrefsProvider.get(), (AppClock) component.userRepoProvider.get(),
                birthdaysAdder(component), employeesService(component), (AnalyticsTracker) component.analyticsProvider.get());
    }

    /**
     * The fired employees' check (ReportingComponents' employees form; the first commit's
     * createEmployeesService() builds it from the same inputs).
     */
    private static ReportingComponents employeesService(AppComponent component) {
        // The RoomDb is fetched once. It goes in twice: wrapped in a new EmployersRepository as
        // the second argument, and as is as the sixth.
        RoomDb roomDb = (RoomDb) component.roomDbField.get();
        // The order differs from employeesRepository: contacts prefs, then the birthdaysAdder
        // result, then the clock. employeesRepository puts the clock before the birthdaysAdder
        // result. Each call also builds its own birthdaysAdder, with its own uploader.
        return new ReportingComponents((EmployeesApi) component.employeesApiProvider.get(), new app.employers.EmployersRepository((k6.u_2) roomDb),
                (ContactsPrefs) component.contactsPrefsProvider.get(), birthdaysAdder(component), (AppClock) component.userRepoProvider.get(), roomDb,
                (AnalyticsTracker) component.analyticsProvider.get());
    }

    /**
     * The followed birthdays' settings upload to the team portal, over the component's API,
     * birthdays DAO, storages and Gson (the first commit's createTeamRepository() builds it from
     * the same seven inputs).
     */
    private static BirthdaysSettingsUploader birthdaysSettingsUploader(AppComponent component) {
        // prefs and gson are fetched once each and shared. The same SharedPreferences goes into
        // BirthdaysStorage, EmployeesStorage and UserStorage, and the same Gson goes into
        // BirthdaysStorage and the uploader.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
        com.google.gson.Gson gson = (com.google.gson.Gson) component.gsonProvider.get();
        // Argument order: SimaTeamApi, birthdays DAO from a fresh roomDbField.get(), birthdays
        // storage, employees storage, user storage, Gson, io scheduler. Only the io scheduler is
        // passed. Each call builds the three storage objects anew.
        return new BirthdaysSettingsUploader((SimaTeamApi) component.simaTeamApiProvider.get(), ((RoomDb) component.roomDbField.get()).birthdayDao(),
                new ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage(prefs, gson), new EmployeesStorage(prefs),
                new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs), gson, AppModule.provideIoScheduler());
    }

    /**
     * The date wrapper over the application's preferences (the clock with its stored offset).
     */
    private static ru.zalvevel.corpapp.core.storage.CurrentDateWrapper currentDateWrapper(AppComponent component) {
        // Each call returns a new CurrentDateWrapperImpl over employeesProvider's preferences.
        // Kind 25 calls this three times, so it holds three separate wrappers.
        return new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl((android.content.SharedPreferences) component.employeesProvider.get());
    }

    /**
     * The transport settings and records storage over the application's preferences, as
     * ProvidedInstances builds it.
     */
    private static ru.zalvevel.corpapp.core.storage.items.TransportStorage transportStorage(AppComponent component) {
        // prefs is fetched once and shared by the TransportStorage and by the UserStorage and
        // CurrentDateWrapperImpl it receives. Every call builds all three anew.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
        // Gson comes from its own gsonProvider get(), separate from any other helper's get() on
        // that provider.
        return new ru.zalvevel.corpapp.core.storage.items.TransportStorage(prefs, new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs),
                new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs), (com.google.gson.Gson) component.gsonProvider.get());
    }

    /**
     * The restaurant records' updater over the component's API, storages and restaurant DAO (kinds 15, 23
     * and 24), built as ProvidedInstances builds it for the launcher's view model.
     */
    private static RestaurantRecordsUpdater restaurantRecordsUpdater(AppComponent component) {
        // One preferences value feeds every storage built in this helper.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
        // userStorage is passed twice: into TransportStorage and as the updater's third argument,
        // so both hold the same instance.
        ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs);
        // currentDate is shared the same way: it goes into TransportStorage and in as the
        // updater's last argument.
        ru.zalvevel.corpapp.core.storage.CurrentDateWrapper currentDate = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs);
        ru.zalvevel.corpapp.core.storage.items.TransportStorage transportStorage = new ru.zalvevel.corpapp.core.storage.items.TransportStorage(prefs, userStorage, currentDate, (com.google.gson.Gson) component.gsonProvider.get());
        // EventsStorage wraps the preferences together with the TransportStorage built just before
        // it. The restaurant DAO comes from restaurantCacheProvider, not from the RoomDb.
        return new RestaurantRecordsUpdater((RestaurantApi) component.restaurantApiProvider.get(), new ru.zalvevel.corpapp.core.storage.items.EventsStorage(prefs, transportStorage),
                userStorage, (ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao) component.restaurantCacheProvider.get(), currentDate);
    }

    /**
     * Kind 16: owner ExecutorHolder, argument the records TransportViewModel, builds the route picker's RouteSelectViewModel.
     */
    private final ViewModel createTransportViewModel(Class modelClass) {
        // ExecutorHolder exposes its InstanceProvider under the field name value.
        ExecutorHolder factory = (ExecutorHolder) owner;
        app.transport.records.TransportViewModel args = (app.transport.records.TransportViewModel) argument;
        InstanceProvider screen = factory.value;
        AppProviders shared = screen.holder;
        AppComponent app;
        // app is assigned inside this expression, while the routes repository is built, and
        // the common block below reads it. Java's definite-assignment rule requires this statement
        // to stay ahead of the first use of app. If it is split up, add a plain app =
        // shared.component.
        RoomBinding transportRepository = new RoomBinding((TransportApi) (app = shared.component).drivingProvider.get(), (MeetingDataHolder) shared.dependencies.providerE.get());
        // A separate get() on shared.dependencies supplies the meeting data holder for the routes
        // repository (the routes store's role: the same RoomBinding over the transport API).
        RoomBinding routesRepository = new RoomBinding((TransportApi) shared.component.drivingProvider.get(), (MeetingDataHolder) shared.dependencies.providerE.get());
        // The recent stops are read from screen.owner's database.
        RecentStopStore routesStore = new RecentStopStore((k6.u_2) screen.owner.roomDbField.get());
        // transportRepository() is a method on AppProviders, not a provider get(). Kind 18 calls
        // the same method.
        RoomBinding sharedTransportRepository = shared.transportRepository();
        // Argument order: the records TransportViewModel, first RoomBinding, second RoomBinding,
        // recent stops store, shared RoomBinding. Three arguments share the RoomBinding type, so
        // the compiler will not catch them being swapped; keep this order.
        BaseErrorHandler viewModel = new RouteSelectViewModel(args, transportRepository, routesRepository, routesStore, sharedTransportRepository);
        // app already holds shared.component, assigned inside the first RoomBinding expression.
        // The common block therefore reads the same component here as in the other branches.
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 17: owner ReceiptRefHolder, argument RestaurantCartViewModel, builds the menu screen's
     * RestaurantMenuViewModel over that cart (RestaurantMenuFragment's factory, FactorySupplier 3).
     */
    private final ViewModel createRestaurantCartViewModel(Class modelClass) {
        ReceiptRefHolder factory = (ReceiptRefHolder) owner;
        RestaurantCartViewModel args = (RestaurantCartViewModel) argument;
        InstanceProvider screen = factory.component;
        AppProviders shared = screen.holder;
        AppComponent singleton = screen.owner;
        // RestaurantRepository is new on each call, over screen.owner's roomDbField value.
        RestaurantRepository restaurantRepository = new RestaurantRepository((k6.u_2) singleton.roomDbField.get());
        // RestaurantMenuStorage comes from employeesDaoProvider. Kind 15 reads the same provider
        // for the same type.
        RestaurantMenuStorage restaurantMenuStorage = (RestaurantMenuStorage) singleton.employeesDaoProvider.get();
        AppClock networkMonitor = (AppClock) singleton.userRepoProvider.get();
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
        // Argument order: args, repository, menu storage, clock, io scheduler, main
        // scheduler.
        BaseErrorHandler viewModel = new RestaurantMenuViewModel(args, restaurantRepository, restaurantMenuStorage, networkMonitor, ioScheduler, mainScheduler);
        // The common block reads shared.component, while every constructor input above came from
        // screen.owner.
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 15: owner ProfileRefHolder, argument the activity's RestaurantCartViewModel, builds
     * RestaurantViewModel, the cart screen's place, payment and order. All constructor inputs come from screen.owner.
     */
    private final ViewModel createCatalogViewModel(Class modelClass) {
        ProfileRefHolder factory = (ProfileRefHolder) owner;
        RestaurantCartViewModel args = (RestaurantCartViewModel) argument;
        InstanceProvider screen = factory.component;
        AppProviders shared = screen.holder;
        AppComponent singleton = screen.owner;
        // restaurantRecordsUpdater reads restaurantApiProvider again for its own API, with a
        // separate get().
        RestaurantApi restaurantApi = (RestaurantApi) singleton.restaurantApiProvider.get();
        RestaurantRepository restaurantRepository = new RestaurantRepository((k6.u_2) singleton.roomDbField.get());
        RestaurantMenuStorage restaurantMenuStorage = (RestaurantMenuStorage) singleton.employeesDaoProvider.get();
        // Each call builds a new updater, and with it a new TransportStorage, UserStorage,
        // CurrentDateWrapperImpl and EventsStorage.
        RestaurantRecordsUpdater recordsRepository = restaurantRecordsUpdater(singleton);
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
        // Argument order: the cart view model, API, repository, menu storage, records updater, io
        // scheduler, main scheduler.
        BaseErrorHandler viewModel = new app.restaurant.cart.RestaurantViewModel(args, restaurantApi, restaurantRepository, restaurantMenuStorage, recordsRepository, ioScheduler, mainScheduler);
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 18: owner ParserHolder, argument the records TransportViewModel, builds SelectStopViewModel.
     */
    private final ViewModel createDocumentsViewModel(Class modelClass) {
        ParserHolder factory = (ParserHolder) owner;
        app.transport.records.TransportViewModel args = (app.transport.records.TransportViewModel) argument;
        InstanceProvider screen = factory.value;
        AppProviders shared = screen.holder;
        // This is the same shared.transportRepository() call that supplies the last argument in
        // kind 16.
        RoomBinding transportRepository = shared.transportRepository();
        // Read from screen.scope; kind 16 reads shared.dependencies instead.
        MeetingDataHolder meetingDataHolder = (MeetingDataHolder) screen.scope.providerE.get();
        // SelectStopViewModel takes the records view model, the RoomBinding and the meeting data
        // holder. No schedulers are passed.
        BaseErrorHandler viewModel = new SelectStopViewModel(args, transportRepository, meetingDataHolder);
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 20: owner QueueHolder, argument the records TransportViewModel, builds
     * TransportRecSelTimeVm.
     */
    private final ViewModel createRoutesViewModel(Class modelClass) {
        QueueHolder factory = (QueueHolder) owner;
        app.transport.records.TransportViewModel args = (app.transport.records.TransportViewModel) argument;
        InstanceProvider screen = factory.value;
        AppProviders shared = screen.holder;
        AppComponent singleton = screen.owner;
        // The transport API, calendar storage and user storage all come from screen.owner.
        TransportApi transportApi = (TransportApi) singleton.drivingProvider.get();
        TransportCalendarStorage calendarStorage = (TransportCalendarStorage) singleton.transportCalendarStorageProvider.get();
        UserStorage userStorage = (UserStorage) singleton.userStorageProvider.get();
        // Read from screen.scope, as in kind 18.
        MeetingDataHolder meetingDataHolder = (MeetingDataHolder) screen.scope.providerE.get();
        // Argument order: the records TransportViewModel, transport API, calendar storage, user
        // storage, meeting data holder. No schedulers are passed.
        BaseErrorHandler viewModel = new TransportRecSelTimeVm(args, transportApi, calendarStorage, userStorage, meetingDataHolder);
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 21: owner the AppComponent, argument the election view model, builds ElsaLorViewModel. The
     * only constructor input is the argument. The component is read only for the
     * common block.
     */
    private final ViewModel createNewsViewModel(Class modelClass) {
        // The argument is cast before owner is read. A wrong argument throws first. A wrong owner
        // throws only at the AppComponent cast, after ElsaLorViewModel has been constructed and
        // then dropped.
        election.ElectionViewModel args = (election.ElectionViewModel) argument;
        BaseErrorHandler viewModel = new ElsaLorViewModel(args);
        // owner is the AppComponent itself here, not a holder, so there is no InstanceProvider,
        // screen.owner or shared. The common block reads this one component.
        AppComponent app = (AppComponent) owner;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 22: owner the AppComponent, argument LocalDate, builds DorlaRenViewModel.
     * Context and the three card dependencies come from screen.owner.
     */
    private final ViewModel createDorlaRenViewModel(Class modelClass) {
        // Both casts run before anything is constructed: argument first, then owner.
        LocalDate date = (LocalDate) argument;
        AppComponent singleton = (AppComponent) owner;
        Context context = singleton.contextModule.context;
        // greetingCardDaoProvider and dorlaRenApiProvider are each asked twice: once here for the
        // repository, and once more for the view model's own DAO and API arguments.
        GreetingCardRepository greetingCardRepository = new GreetingCardRepository(context, (DorlaRenApi) singleton.dorlaRenApiProvider.get(), (GreetingCardDao) singleton.greetingCardDaoProvider.get(), (AppClock) singleton.userRepoProvider.get());
        GreetingCardDao greetingCardDao = (GreetingCardDao) singleton.greetingCardDaoProvider.get();
        DorlaRenApi dorlaRenApi = (DorlaRenApi) singleton.dorlaRenApiProvider.get();
        // Argument order: date, context, repository, DAO, API. No schedulers are passed.
        BaseErrorHandler viewModel = new DorlaRenViewModel(date, context, greetingCardRepository, greetingCardDao, dorlaRenApi);
        // app is the owner component itself, so the constructor inputs and the base fields all
        // come from one component here.
        AppComponent app = singleton;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 23: owner TokenRefHolder, argument String, builds RestaurantRecordsViewModel.
     */
    private final ViewModel createDirectoryViewModel(Class modelClass) {
        TokenRefHolder factory = (TokenRefHolder) owner;
        String arg = (String) argument;
        InstanceProvider screen = factory.component;
        AppProviders shared = screen.holder;
        AppComponent singleton = screen.owner;
        RestaurantRepository restaurantRepository = new RestaurantRepository((k6.u_2) singleton.roomDbField.get());
        // Each call builds a new RestaurantRecordsUpdater through the helper.
        RestaurantRecordsUpdater recordsRepository = restaurantRecordsUpdater(singleton);
        // ReviewRepository is also kind 7's second repository. Here, as there, it wraps a fresh
        // roomDbField value from screen.owner.
        ReviewRepository configRepository = new ReviewRepository((k6.u_2) singleton.roomDbField.get());
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
        // Argument order: arg, repository, records repository, review repository, io scheduler,
        // main scheduler.
        BaseErrorHandler viewModel = new RestaurantRecordsViewModel(arg, restaurantRepository, recordsRepository, configRepository, ioScheduler, mainScheduler);
        // The common block reads shared.component, while the constructor inputs came from
        // screen.owner.
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 24: owner CacheHolder2, argument String, builds MilaRexViewModel.
     * The inputs match kind 23 without the review repository.
     */
    private final ViewModel createSearchViewModel(Class modelClass) {
        CacheHolder2 factory = (CacheHolder2) owner;
        String arg = (String) argument;
        InstanceProvider screen = factory.instanceProvider;
        AppProviders shared = screen.holder;
        AppComponent singleton = screen.owner;
        // The repository and the updater are built exactly as in kind 23, each new on every call.
        RestaurantRepository restaurantRepository = new RestaurantRepository((k6.u_2) singleton.roomDbField.get());
        RestaurantRecordsUpdater recordsRepository = restaurantRecordsUpdater(singleton);
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
        // Argument order: arg, repository, records updater, io scheduler, main scheduler.
        BaseErrorHandler viewModel = new MilaRexViewModel(arg, restaurantRepository, recordsRepository, ioScheduler, mainScheduler);
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 25: owner DependencyHolderP (the transport record screen's holder), argument String,
     * builds the transport record screen's TransportRecordViewModel
     * from thirteen constructor arguments.
     */
    private final ViewModel createTransportRequestViewModel(Class modelClass) {
        DependencyHolderP factory = (DependencyHolderP) owner;
        String arg = (String) argument;
        InstanceProvider screen = factory.factory;
        AppProviders shared = screen.holder;
        AppComponent singleton = screen.owner;
        // This screen.owner context is a constructor argument. The base context field later comes
        // from shared.component.
        Context context = singleton.contextModule.context;
        // This TransportStorage comes from screen.owner. BussesSource and CorrectionSlotsSource
        // each get another one from shared.component, so the view model holds three separate
        // TransportStorage objects.
        ru.zalvevel.corpapp.core.storage.items.TransportStorage calendarStorage = transportStorage(singleton);
        // The records DAO is the transportRecordDao() of its own roomDbField.get() value, cast to
        // RoomDb.
        ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao recordsStore = ((RoomDb) singleton.roomDbField.get()).transportRecordDao();
        AppComponent holderSingleton;
        // holderSingleton is assigned inside the first argument and read by the three after it.
        // The record remover gets a different set of four inputs from kind 0's holder.
        ru.zalvevel.corpapp.feature.transport.TransportRecordRemover componentHolder = new ru.zalvevel.corpapp.feature.transport.TransportRecordRemover((TransportApi) (holderSingleton = shared.component).drivingProvider.get(), ((RoomDb) holderSingleton.roomDbField.get()).transportRecordDao(), ((RoomDb) holderSingleton.roomDbField.get()).reviewsDao(),
                (Analytics) holderSingleton.analyticsProvider.get());
        // holderSingleton and requestSingleton both end up holding shared.component. Each is
        // assigned inside the first argument of the constructor that reads it.
        AppComponent requestSingleton;
        // requestSingleton is assigned within this statement and read again by
        // CorrectionSlotsSource further down. Java's definite-assignment rule requires this
        // statement to stay ahead of that one.
        BussesSource requestRepository = new BussesSource((TransportApi) (requestSingleton = shared.component).drivingProvider.get(), transportStorage(requestSingleton), currentDateWrapper(requestSingleton));
        // Passed as the clock argument. It is a new CurrentDateWrapper from screen.owner, separate
        // from the two built for BussesSource and CorrectionSlotsSource.
        ru.zalvevel.corpapp.core.storage.CurrentDateWrapper networkMonitor = currentDateWrapper(singleton);
        SupportMemberDao mediaCache = ((RoomDb) singleton.roomDbField.get()).supportMemberDao();
        // This reviewsDao() comes from screen.owner. The record remover's reviewsDao() comes from
        // shared.component.
        ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao configRepository = ((RoomDb) singleton.roomDbField.get()).reviewsDao();
        // Built from the same three sources as BussesSource, each fetched or constructed again, so
        // no storage or wrapper is shared between the two.
        CorrectionSlotsSource requestHelper = new CorrectionSlotsSource((TransportApi) requestSingleton.drivingProvider.get(), transportStorage(requestSingleton), currentDateWrapper(requestSingleton));
        // From screen.owner, not from requestSingleton.
        TransportApi transportApi = (TransportApi) singleton.drivingProvider.get();
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
        // Argument order: arg, context, transport storage, records DAO, record remover, busses
        // source, clock, support members DAO, reviews DAO, correction slots source, API, io
        // scheduler, main scheduler.
        BaseErrorHandler viewModel = new TransportRecordViewModel(arg, context, calendarStorage, recordsStore, componentHolder, requestRepository, networkMonitor, mediaCache, configRepository, requestHelper, transportApi, ioScheduler, mainScheduler);
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 26: owner ComponentRefL0 (the election record screen's holder), argument String, builds
     * ElectionViewModel.
     */
    private final ViewModel createFeedbackViewModel(Class modelClass) {
        ComponentRefL0 factory = (ComponentRefL0) owner;
        String arg = (String) argument;
        InstanceProvider screen = factory.component;
        AppProviders shared = screen.holder;
        // ElectionRepository wraps screen.owner's roomDbField value and is new on each call.
        ElectionRepository electionRepository = new ElectionRepository((k6.u_2) screen.owner.roomDbField.get());
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
        // Argument order: arg, repository, io scheduler, main scheduler.
        BaseErrorHandler viewModel = new ElectionViewModel(arg, electionRepository, ioScheduler, mainScheduler);
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 27: owner must be a RepositoryHolder and argument a String. Builds GymRecordViewModel
     * from two new database wrappers, a gym ComponentHolder and the two schedulers. All
     * constructor inputs come from screen.owner; the base fields come from shared.component.
     */
    private final ViewModel createPollViewModel(Class modelClass) {
        RepositoryHolder factory = (RepositoryHolder) owner;
        String arg = (String) argument;
        InstanceProvider screen = factory.value;
        AppProviders shared = screen.holder;
        AppComponent singleton = screen.owner;
        // RoomFlowProvider and GymRecordsRepository each wrap their own roomDbField.get().
        RoomFlowProvider roomFlowProvider = new RoomFlowProvider((k6.u_2) singleton.roomDbField.get());
        GymRecordsRepository gymRecordsRepository = new GymRecordsRepository((k6.u_2) singleton.roomDbField.get());
        // The gym record sender (ComponentHolder's gym form) over screen.owner's API, user, DAO and analytics.
        ComponentHolder componentHolder = new ComponentHolder((GymApi) singleton.gymApiProvider.get(), (UserStorage) singleton.userStorageProvider.get(), ((RoomDb) singleton.roomDbField.get()).gymRecordDao(), (Analytics) singleton.analyticsProvider.get());
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
        // Argument order: arg, flow provider, records repository, ComponentHolder, io scheduler,
        // main scheduler.
        BaseErrorHandler viewModel = new GymRecordViewModel(arg, roomFlowProvider, gymRecordsRepository, componentHolder, ioScheduler, mainScheduler);
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Kind 28: owner ComponentRefJ1, argument String, builds NorleTiaViewModel.
     */
    private final ViewModel createSupportViewModel(Class modelClass) {
        ComponentRefJ1 factory = (ComponentRefJ1) owner;
        String arg = (String) argument;
        InstanceProvider screen = factory.component;
        AppProviders shared = screen.holder;
        AppComponent singleton = screen.owner;
        // The repository comes straight from norleTiaRepositoryProvider instead of being built
        // here. Whether view models share it depends on that provider.
        NorleTiaRepository norleTiaRepository = (NorleTiaRepository) singleton.norleTiaRepositoryProvider.get();
        // This storage, from screen.owner, goes to the constructor. The common block then
        // assigns the base field of the same name again, from shared.component.
        WarehouseEmployeeStorage warehouseEmployeeStorage = (WarehouseEmployeeStorage) singleton.warehouseEmployeeStorageProvider.get();
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
        // Argument order: arg, repository, warehouse employee storage, io scheduler, main
        // scheduler.
        BaseErrorHandler viewModel = new NorleTiaViewModel(arg, norleTiaRepository, warehouseEmployeeStorage, ioScheduler, mainScheduler);
        AppComponent app = shared.component;
        viewModel.context = app.contextModule.context;
        viewModel.logoutHelper = app.createSyncRepository();
        viewModel.sessionStorage = (DateStorage) app.dateStorageProvider.get();
        viewModel.userRepository = (UserStorage) app.userStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) app.transportCalendarStorageProvider.get();
        viewModel.repository = (SupportChatStorage) app.supportChatStorageProvider.get();
        viewModel.settingsRepo = (ProfilePrefs) app.profilePrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) app.notificationPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) app.contactsPrefsProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) app.warehouseEmployeeStorageProvider.get();
        viewModel.prefsHelper = (SyncPrefs) app.syncPrefsProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) app.incomingCallPrefsProvider.get();
        viewModel.notifier = (PrefsHolder) app.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) app.analyticsProvider.get();
        viewModel.db = (RoomDb) app.roomDbProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
        return viewModel;
    }

    /**
     * Passes this factory, the class and the extras to the library's default (a0.q_2). kind, owner
     * and argument are not read here.
     */
    @Override
    public final ViewModel b(Class modelClass, s5.c_2 extras) {
        return a0.q_2.a(this, modelClass, extras);
    }

    /**
     * Passes this factory, the class reference and the extras to the library's default (a0.q_2).
     * kind, owner and argument are not read here.
     */
    @Override
    public final ViewModel c(lj.f kClass, s5.d_2 extras) {
        return a0.q_2.b(this, kClass, extras);
    }
}
