/*
 * Creates the view model for one screen kind. a() switches on kind, casts owner to that kind's
 * factory holder and argument to the screen's input, and reads dependencies from two components.
 * screen.owner, reached through an InstanceProvider, supplies the screen-specific stores and APIs
 * passed to the constructor, while screen.holder.component supplies shared services. After
 * construction, each branch assigns the same fifteen BaseErrorHandler fields from the shared
 * component and returns the model. A kind added here follows the same three steps: cast,
 * construct, inject. Kind 19 runs these steps in createScheduleViewModel().
 */
package app.birthdays.selection;

import androidx.lifecycle.c1_2;
import base.ScreenArgs;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsViewModel;
import com.google.gson.j_2;
import courselist.CoursesViewModel;
import courses.CourseRepository;
import createcongratulation.CreateCongratulationViewModel;
import app.di2.ComponentRefO0;
import app.di2.SettingsHolder2;
import di.GreetingCardDetailsFactory;
import app.di2.ComponentRefJ0;
import app.di2.TokenHolder;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsViewModel;
import json.JsonFileStore;
import app.ui.dispatch.NotificationsViewModel;
import notificationsanalytics.NotificationsAnalytics;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import transportdata.TransportRecordsStore;
import transportschedule.TransportScheduleViewModel;

/**
 * The rest of ViewModelFactory: kinds no caller builds, whose view models,
 * stores and factory holders are another version's or exist nowhere (1 CreateCongratulationViewModel,
 * 3 and 6 CoursesViewModel/CourseRepository, 4 the Kotlin ApplicationDetailsViewModel, 9 ScreenArgs and
 * NotificationsAnalytics, 12 TransportScheduleViewModel/TransportRecordsStore/JsonFileStore, 19
 * GreetingCardDetailsFactory). Each goes back into a()'s switch at its number (19 with its helper) once a
 * caller builds it and its names are settled.
 */
final class ViewModelFactory {
    /**
     * Builds a new model object on every call, so two calls for the same kind give two distinct
     * instances, each with its own injected fields.
     */
    public final b1_2 a(Class modelClass) {
        // kind picks the branch. owner and argument must have the types that branch casts to,
        // otherwise the cast throws ClassCastException before any provider is read.
        switch (this.kind) {
            case 1: {
                // Kind 1: owner SettingsHolder2 (no caller builds this kind), argument String.
                SettingsHolder2 factory = (SettingsHolder2) owner;
                String arg = (String) argument;
                // The InstanceProvider links both components: its owner field is the screen-level
                // one, and its holder field leads to the shared one.
                InstanceProvider screen = factory.instanceProvider;
                AppProviders shared = screen.holder;
                // This branch reads two components. screen.owner supplies the context and the
                // storage passed directly. shared.component supplies the five values placed in
                // userData.
                AppComponent singleton = screen.owner;
                // The context passed to the constructor comes from screen.owner's context module,
                // while the context injected after construction comes from shared.component.
                Context context = singleton.contextModule.context;
                AppComponent sharedSingleton = shared.component;
                UserApi userApi = (UserApi) sharedSingleton.userApiProvider.get();
                ProfileDao profileDao = (ProfileDao) sharedSingleton.employeeCacheProvider.get();
                // The SharedPreferences from employeesProvider is wrapped in a new CommonStorage
                // on each call rather than taken ready-made from a provider.
                CommonStorage commonStorage = new CommonStorage((android.content.SharedPreferences) sharedSingleton.employeesProvider.get());
                UserStorage userStorage = (UserStorage) sharedSingleton.userStorageProvider.get();
                Analytics analytics = (Analytics) sharedSingleton.analyticsProvider.get();
                // userData is created empty and filled field by field, a to e, from
                // shared.component. It reaches the constructor only after all five are set.
                c1_2 userData = new c1_2();
                userData.a = userApi;
                userData.b = profileDao;
                userData.c = commonStorage;
                userData.d = userStorage;
                userData.e = analytics;
                // Taken from screen.owner, apart from the storage in userData.c, which comes
                // from shared.component.
                CommonStorage screenCommonStorage = new CommonStorage((android.content.SharedPreferences) singleton.employeesProvider.get());
                // Both schedulers come from static AppModule calls rather than from a component,
                // and those calls run again on every call of a().
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
                // The constructor takes, in order, the String arg, the screen context, the filled
                // userData, the screen storage and the io and main schedulers.
                BaseErrorHandler viewModel = new CreateCongratulationViewModel(arg, context, userData, screenCommonStorage, ioScheduler, mainScheduler);
                // From here on, each branch injects the same fields from shared.component. They
                // are set only after the constructor returns, so code running inside the
                // constructor cannot see these values yet.
                AppComponent app = shared.component;
                viewModel.context = app.contextModule.context;
                // logoutHelper comes from a method call on the component rather than a provider's
                // get(), and that call runs once for each created model.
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
                // The same analyticsProvider also fed userData.e above, so this model reaches
                // analytics both directly and through userData.
                viewModel.analytics = (Analytics) app.analyticsProvider.get();
                viewModel.db = (RoomDb) app.roomDbProvider.get();
                viewModel.dataStore = (BirthdaysPrefs) app.birthdaysPrefsProvider.get();
                return viewModel;
            }
            case 3: {
                // Kind 3: owner ComponentRefO0, argument String. Kind 6 reads the same repository
                // provider and passes the same list of arguments, but to CourseViewModel.
                ComponentRefO0 factory = (ComponentRefO0) owner;
                String arg = (String) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                // The repository comes from screen.owner, the screen-level component, while
                // everything injected below comes from shared.component.
                CourseRepository courseRepository = (CourseRepository) screen.owner.courseRepositoryProvider.get();
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
                // The constructor takes, in order, the String arg, the repository and the io and
                // main schedulers.
                BaseErrorHandler viewModel = new CoursesViewModel(arg, courseRepository, ioScheduler, mainScheduler);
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
            case 4: {
                // Kind 4: owner ComponentRefN0, argument Integer. A String or a Long
                // here throws ClassCastException.
                ComponentRefN0 factory = (ComponentRefN0) owner;
                Integer arg = (Integer) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                // The value from contactsRepoProvider is cast to ApplicationDao; if that provider
                // yields another type, the cast throws ClassCastException.
                ApplicationDao applicationDao = (ApplicationDao) screen.owner.contactsRepoProvider.get();
                BaseErrorHandler viewModel = new ApplicationDetailsViewModel(arg, applicationDao);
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
            case 6: {
                // Kind 6: owner ComponentRefM, argument String. The inputs match kind 3, but the
                // model built is a CourseViewModel.
                ComponentRefM factory = (ComponentRefM) owner;
                String arg = (String) argument;
                // Here the InstanceProvider is read from the factory's component field, as in
                // kinds 3, 4 and 9, whereas kinds 1 and 12 read instanceProvider and kind 19 reads
                // value.
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                CourseRepository courseRepository = (CourseRepository) screen.owner.courseRepositoryProvider.get();
                xh.m_2 ioScheduler = AppModule.provideIoScheduler();
                yh.e_2 mainScheduler = AppModule.provideMainThreadScheduler();
                BaseErrorHandler viewModel = new CourseViewModel(arg, courseRepository, ioScheduler, mainScheduler);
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
            case 9: {
                // Kind 9: owner ComponentRefJ0, argument ScreenArgs rather than a String.
                ComponentRefJ0 factory = (ComponentRefJ0) owner;
                ScreenArgs args = (ScreenArgs) argument;
                InstanceProvider screen = factory.component;
                AppProviders shared = screen.holder;
                // The storage wraps the SharedPreferences from screen.owner's employeesProvider,
                // the same provider kind 1 wraps in a CommonStorage.
                NotificationsStorage notificationsStorage = new NotificationsStorage((android.content.SharedPreferences) screen.owner.employeesProvider.get());
                // This analytics comes from shared.component; the storage above comes from
                // screen.owner.
                Analytics analytics = (Analytics) shared.component.analyticsProvider.get();
                // NotificationsAnalytics is built empty, and its analytics field is set before it
                // reaches the constructor, so the model never gets it without analytics.
                NotificationsAnalytics notificationsAnalytics = new NotificationsAnalytics();
                notificationsAnalytics.analytics = analytics;
                // The constructor takes, in order, the ScreenArgs, the storage and the analytics
                // wrapper.
                BaseErrorHandler viewModel = new NotificationsViewModel(args, notificationsStorage, notificationsAnalytics);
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
            case 12: {
                // Kind 12: owner TokenHolder (no caller builds this kind), argument String.
                TokenHolder factory = (TokenHolder) owner;
                String arg = (String) argument;
                InstanceProvider screen = factory.instanceProvider;
                AppProviders shared = screen.holder;
                // Every constructor input except the JsonFileStore's context and gson is read from
                // this screen-level component.
                AppComponent singleton = screen.owner;
                // This context, from screen.owner, is passed to the constructor. The one used
                // for JsonFileStore comes from shared.component.
                Context context = singleton.contextModule.context;
                // The TransportApi is read from drivingProvider, and the records store and
                // calendar storage from their own providers.
                TransportApi transportApi = (TransportApi) singleton.drivingProvider.get();
                TransportRecordsStore recordsStore = (TransportRecordsStore) singleton.transportRecordsStoreProvider.get();
                TransportCalendarStorage calendarStorage = (TransportCalendarStorage) singleton.transportCalendarStorageProvider.get();
                AppComponent sharedSingleton = shared.component;
                Context storeContext = sharedSingleton.contextModule.context;
                j_2 gson = (j_2) sharedSingleton.gsonProvider.get();
                // A new JsonFileStore is made on every call from shared.component's context and
                // gson instance.
                JsonFileStore jsonFileStore = new JsonFileStore(storeContext, gson);
                // The constructor takes, in order, the arg, the screen context, the api, the
                // records store, the calendar storage and the new file store.
                BaseErrorHandler viewModel = new TransportScheduleViewModel(arg, context, transportApi, recordsStore, calendarStorage, jsonFileStore);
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
            case 19: {
                // Kind 19 is built in a separate helper that receives modelClass and returns the
                // model directly.
                return createScheduleViewModel(modelClass);
            }
        }
    }

    /**
     * Runs the same three steps as the switch branches: cast owner to GreetingCardDetailsFactory
     * and argument to LocalDate, build GreetingCardDetailsViewModel from the date and a dao, then
     * inject the shared fields.
     */
    private final b1_2 createScheduleViewModel(Class modelClass) {
        GreetingCardDetailsFactory factory = (GreetingCardDetailsFactory) owner;
        LocalDate date = (LocalDate) argument;
        // Here the InstanceProvider sits in the factory's value field.
        InstanceProvider screen = factory.value;
        AppProviders shared = screen.holder;
        // The dao comes from screen.owner. A null argument passes the LocalDate cast above and
        // reaches the constructor as null.
        GreetingCardDao greetingCardDao = (GreetingCardDao) screen.owner.greetingCardDaoProvider.get();
        BaseErrorHandler viewModel = new GreetingCardDetailsViewModel(date, greetingCardDao);
        // This injection matches the switch branches field for field, so a field added to only one
        // block is missing from the models of every kind whose block is left unchanged.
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
