/*
 * Application base that wires the app's dependencies at start-up. onCreate takes the generated
 * component from componentProvider and narrows it to AppComponent. The first time it runs for an
 * instance, it builds a worker factory from a map of twelve worker class names to their providers.
 * It then fills the App's storage, analytics and services-checker fields from component providers.
 * After that, on every call, initAppHelper runs SlpApp.onCreate and installs a new StringResolver
 * in both static fields, so on the first call injection comes before the parent's start-up.
 */
package app.di2;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.inject.LazyComponentManager;
import app.storage.AppClock;
import app.workmanager.WorkUtils;

import builders.MapBuilder;

import components.ComponentManagerProvider;

import maps.ReadOnlyMap;

import prefs.BalancePrefs;
import prefs.BirthdaysPrefs;
import prefs.ChangePhonePrefs;
import prefs.ContactsInstancePrefs;
import prefs.ContactsPrefs;
import prefs.LockScreenStatePrefs;
import prefs.NotificationPrefs;
import prefs.ThemeStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.slp.SlpApp;
import ru.zalvevel.slp.helper.StringResolver;

import setup.ComponentSupplier;

import workers.InjectingWorkerFactory;

public abstract class AppBase extends SlpApp implements ComponentManagerProvider {

    /**
     * Both statics hold the same resolver once initAppHelper has run, and are null before it; each
     * onCreate call replaces them.
     */
    public static StringResolver appHelper;
    public static StringResolver stringResolver;
    /**
     * Source of the component that generatedComponent returns and that onCreate casts to
     * CalendarViewHolder and then to AppComponent.
     */
    public final LazyComponentManager componentProvider = new LazyComponentManager(new ComponentSupplier(this));
    /**
     * Set before any injection work, so a second onCreate skips injection; an exception partway
     * through leaves the flag set and the remaining fields unfilled.
     */
    public boolean initialized = false;

    /**
     * Final, so every caller, including the injection in onCreate, gets the one component owned by
     * componentProvider.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentProvider.generatedComponent();
    }

    /**
     * Calls SlpApp.onCreate, which sets the string resources the view models format with, so it
     * must come after injection; it also replaces the static resolver.
     */
    public final void initAppHelper() {
        super.onCreate();
        StringResolver stringResolver = new StringResolver(this);
        // A chained assignment, so appHelper and stringResolver end up as the same object.
        appHelper = AppBase.stringResolver = stringResolver;
    }

    @Override
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            CalendarViewHolder calendarViewHolder = (CalendarViewHolder) this.componentProvider.generatedComponent();
            // The instance must be an App subclass; otherwise this cast throws ClassCastException
            // before any field is assigned.
            App app = (App) this;
            AppComponent appComponent = (AppComponent) calendarViewHolder;
            // Dereferences the component, so a null one fails here with NullPointerException
            // rather than at the first provider.
            appComponent.getClass();
            // Twelve is the exact number of workers put below; keep the two in step.
            WorkUtils.checkNonNegative(12, "expectedSize");
            MapBuilder workersBuilder = new MapBuilder(12);
            // Each key is a fully qualified worker class name paired with the provider for that
            // worker; the two meeting keys differ only by the confirm_records package.
            workersBuilder.put("ru.zalvevel.corpapp.feature.addition_shifts.UpdateAddShiftsRecordsWorker", appComponent.addShiftsRecordsWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.balance.UpdateBalanceWorker", appComponent.balanceWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.employers.UpdateEmployersWorker", appComponent.employersWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.equipment.UpdateEquipmentDataWorker", appComponent.equipmentDataWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.greeting_cards.UpdateDorlaRenWorker", appComponent.dorlaRenWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.meeting.confirm_records.UpdateMeetingRecordsWorker", appComponent.meetingRecordsWorkerProvider);
            // Unlike the other entries, this provider is created here from the component instead
            // of being read from one of its fields.
            workersBuilder.put("ru.zalvevel.corpapp.feature.meeting.UpdateMeetingRecordsWorker", new DependencyProvider(appComponent, 123));
            workersBuilder.put("ru.zalvevel.corpapp.feature.notifications.UpdateNotificationsWorker", appComponent.notificationsWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.incoming_call.UpdatePhonesWorker", appComponent.phonesWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.restaurant.UpdateRestaurantRecordsWorker", appComponent.restaurantRecordsWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.supportchat.UpdateSupportMessagesWorker", appComponent.supportMessagesWorkerProvider);
            workersBuilder.put("ru.zalvevel.corpapp.feature.push_services.UploadPushTokenWorker", appComponent.pushTokenWorkerProvider);
            ReadOnlyMap workers = workersBuilder.build();
            // The factory receives the finished map, so the worker set is fixed by the puts above.
            app.workerFactory = new InjectingWorkerFactory(workers);
            // Provider field names do not match what they yield; each cast states the real type,
            // and a wrong cast throws ClassCastException at start-up.
            app.userStorage = (UserStorage) appComponent.authInterceptorProvider.get();
            app.commonStorage = (ChangePhonePrefs) appComponent.eventsProvider.get();
            app.employeesStorage = (ContactsPrefs) appComponent.userIdProvider.get();
            app.gymStorage = (NotificationPrefs) appComponent.notificationPrefsProvider.get();
            app.norleTiaStorage = (WarehouseEmployeeStorage) appComponent.contextProvider.get();
            app.themeSettings = (ThemeStorage) appComponent.themeStorageProvider.get();
            // The Kotlin layer's theme settings over the same preferences: its screens (AppBaseActivity) read the instance.
            new ru.zalvevel.corpapp.core.storage.items.UiThemeSettings((android.content.SharedPreferences) appComponent.employeesProvider.get());
            // These singletons are resolved here, but the values are not kept.
            BirthdaysPrefs birthdaysPrefs = (BirthdaysPrefs) appComponent.retrofitProvider.get();
            ContactsInstancePrefs contactsInstancePrefs = (ContactsInstancePrefs) appComponent.contactsInstancePrefsProvider.get();
            BalancePrefs balancePrefs = (BalancePrefs) appComponent.balancePrefsProvider.get();
            LockScreenStatePrefs lockScreenStatePrefs = (LockScreenStatePrefs) appComponent.lockScreenStatePrefsProvider.get();
            AppClock appClock = (AppClock) appComponent.userRepoProvider.get();
            RoomDb db = (RoomDb) appComponent.roomDbField.get();
            app.analytics = (Analytics) appComponent.analyticsProvider.get();
            // The two services checkers come from factory methods on the component rather than
            // from providers.
            app.googleServicesChecker = appComponent.createPreferencesStore();
            app.huaweiServicesChecker = appComponent.createTokenStore();
        }
        // Outside the guard, so a repeated onCreate still reaches SlpApp.onCreate and replaces the
        // resolvers again.
        initAppHelper();
    }
}
