/*
 * Static factories that each build one view model or repository by calling its constructor with
 * the arguments they receive, in the order they receive them. None of them caches, checks or
 * changes an argument, so every call returns a new instance and any null goes straight into the
 * constructor. The method names and the types they return differ, so read each signature's return
 * type to see what it builds.
 */
package app.notifications.groups2;

import android.content.Context;

import androidx.lifecycle.c1_2;

import app.profile.address.ChangeAddressViewModel;
import app.profile.address.AddressSearchSource;
import app.applications3.ApplicationsFetcher;
import app.base.ui.BaseErrorHandler;
import bindings.FragmentRouteSelectionBinding;
import birthdays.BirthdaysViewModel;
import birthdays.CachedLongProvider;
import app.profile.address.AddressDependencies;
import app.ui.base.CreateCarPassViewModel;
import certificates.CertificatesRepository;
import chat.ChatComponent;
import clicks.ClearClickListener;
import app.contacts.EmployersRepository;
import app.contacts.SettingsCache;
import employees.EmployeesCache;
import applications.CreateEmploymentHistoryViewModel;
import app.events.EventsRepositories;
import app.events.EventsViewModel;
import app.food.menu.FoodMenuViewModel;
import app.food.menu.RecordsDependencies;
import app.applications4.CreateForTimeViewModel;
import app.gym.RoomFlowProvider;
import app.healthyfood.HealthyFoodDeps;
import app.healthyfood.records.HealthyFoodViewModel;
import app.ui.callbacks.MenuRepository;
import io.sentry.internal.debugmeta.c_2;
import app.base.CreateLeaveViewModel;
import prefs.LockScreenPrefs;
import logout.LogoutUseCase;
import media.DataSource;
import app.notifications.NotificationStore;
import prefs.BirthdaysPrefs;
import prefs.CalendarPrefs;
import prefs.CalendarSizeStorage;
import prefs.ChangePhonePrefs;
import prefs.ContactsPrefs;
import prefs.PrefsHolder;
import app.profile.ProfileDao;
import prefs.SupportChatStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import providers.Provider;
import ru.zalvevel.corpapp.feature.push_services.PushTokenUploader;
import reactive.IoScheduler;
import app.ui.dispatch.NotificationsRepository;
import app.restaurant.RestaurantRepository;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
import schedulers.Scheduler;
import app.shared.ComponentHolder;
import stops.StopBinding;
import app.storage.AppClock;
import app.storage.DateStorage;
import support.SupportRepository;
import support4.SupportChatRepository;
import app.support2.DateLabelFormatter;
import app.support2.SupportMessageRepository;
import app.draberel.AppTask;
import app.lambda.TaxiRepository;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.taxi.sync.TaxiRecordSynchronizer;
import support3.UsersRepository;
import norletia.NorleTiaShiftRepository;
import app.calsazo.CalsaZoRepository;
import widgets.RoomBinding;

/**
 * The class is abstract and declares no instance members, so only its static methods are ever
 * used; implementing Provider adds nothing to them.
 */
public abstract class AppProvidersModule implements Provider {

    /**
     * Returns a fresh ChangeAddressViewModel wired with the address search source, the profile
     * DAO, the address dependencies and then the io and main schedulers, in that order.
     */
    public static ChangeAddressViewModel provideSubscriptionsRepository(
            AddressSearchSource addressSearchSource,
            ProfileDao profileDao,
            AddressDependencies addressDependencies,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new ChangeAddressViewModel(
                addressSearchSource,
                profileDao,
                addressDependencies,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Returns a fresh HealthyFoodViewModel; the LockScreenPrefs argument fills the constructor's
     * second slot, between the food dependencies and the menu repository.
     */
    public static HealthyFoodViewModel provideTransportRepository(
            HealthyFoodDeps foodDependencies,
            LockScreenPrefs prefsHolder,
            MenuRepository menuRepository,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new HealthyFoodViewModel(
                foodDependencies,
                prefsHolder,
                menuRepository,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Building this view model starts work at once, because its constructor subscribes to the
     * groups stream and calls loadGroups(false), so each call to this factory opens another
     * subscription and another sync.
     */
    public static NotificationGroupsViewModel provideNotificationGroupsViewModel(
            c1_2 deps,
            RoomBinding daoHolder,
            ComponentHolder notificationsHelper,
            NotificationsRepository groupsUseCase,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new NotificationGroupsViewModel(
                deps,
                daoHolder,
                notificationsHelper,
                groupsUseCase,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Builds a CreateCarPassViewModel; the fetcher comes before the media DataSource and
     * UserStorage, and both schedulers come last.
     */
    public static CreateCarPassViewModel provideApplicationsRepository(
            ApplicationsApi applicationsApi,
            ApplicationsFetcher applicationsFetcher,
            DataSource mediaSource,
            UserStorage userStorage,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new CreateCarPassViewModel(
                applicationsApi,
                applicationsFetcher,
                mediaSource,
                userStorage,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Uses the same inputs as the car-pass factory minus the media source, but here UserStorage
     * comes before ApplicationsFetcher; the order follows this constructor, not the one above.
     */
    public static CreateEmploymentHistoryViewModel provideApplicationsUseCase(
            ApplicationsApi applicationsApi,
            UserStorage userStorage,
            ApplicationsFetcher applicationsFetcher,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new CreateEmploymentHistoryViewModel(
                applicationsApi,
                userStorage,
                applicationsFetcher,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Wraps the CommonApi in a CertificatesRepository, the only factory here with a single
     * argument.
     */
    public static CertificatesRepository provideCommonRepository(CommonApi commonApi) {
        return new CertificatesRepository(commonApi);
    }

    /**
     * Needs no inputs and returns a plain BaseErrorHandler, the type NotificationGroupsViewModel
     * extends.
     */
    public static BaseErrorHandler provideBaseViewModel() {
        return new BaseErrorHandler();
    }

    /**
     * Like CreateLeaveViewModel below, this gets a Context and an AppClock, but it also gets both
     * schedulers at the end.
     */
    public static CreateForTimeViewModel provideCompanyRepository(
            Context context,
            ApplicationsApi applicationsApi,
            UserStorage userStorage,
            ApplicationsFetcher applicationsFetcher,
            AppClock clock,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new CreateForTimeViewModel(
                context,
                applicationsApi,
                userStorage,
                applicationsFetcher,
                clock,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Passes nine arguments to FoodMenuViewModel. Two of them share the type
     * FragmentRouteSelectionBinding, so the compiler cannot catch a swap: updatePreferences must
     * stay third and menuRepository fourth.
     */
    public static FoodMenuViewModel provideDocumentsRepository(
            PrefsHolder prefsHolder,
            DateStorage dateFactory,
            FragmentRouteSelectionBinding updatePreferences,
            FragmentRouteSelectionBinding menuRepository,
            RecordsDependencies dependencies,
            c1_2 daoHolder,
            AppTask scheduler,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new FoodMenuViewModel(
                prefsHolder,
                dateFactory,
                updatePreferences,
                menuRepository,
                dependencies,
                daoHolder,
                scheduler,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Builds a CreateLeaveViewModel from five arguments and no schedulers: the Context,
     * ApplicationsApi, UserStorage, fetcher and AppClock, in that exact order.
     */
    public static CreateLeaveViewModel provideTaxiRepository(
            Context reminderService,
            ApplicationsApi taxiApi,
            UserStorage usePackageName,
            ApplicationsFetcher applicationsFetcher,
            AppClock mediaSource
    ) {
        return new CreateLeaveViewModel(
                reminderService,
                taxiApi,
                usePackageName,
                applicationsFetcher,
                mediaSource
        );
    }

    /**
     * Forwards twenty-one dependencies, each of a different type, to EventsViewModel in
     * declaration order, ending with the io and main schedulers; adding one means changing this
     * list and the constructor call together.
     */
    public static EventsViewModel provideProfileRepository(
            UsersRepository usersRepository,
            NorleTiaShiftRepository shiftTimestamp,
            RoomFlowProvider regionsRepository,
            NotificationStore firebaseAnalyticsWrapper,
            LockScreenPrefs floatCompat,
            CalsaZoRepository whseCapacity,
            CalendarSizeStorage shnResources,
            WarehouseEmployeeStorage enlargedList14,
            UserStorage priorities,
            ChangePhonePrefs selectedItem,
            CalendarPrefs calendar,
            DateStorage dateTimeFormatter,
            AppClock json,
            ClearClickListener entriesSettings,
            EventsRepositories addressStore,
            ChatComponent chatComponent,
            PushTokenUploader componentName,
            RestaurantRepository key,
            c_2 sharedPreferences,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new EventsViewModel(
                usersRepository,
                shiftTimestamp,
                regionsRepository,
                firebaseAnalyticsWrapper,
                floatCompat,
                whseCapacity,
                shnResources,
                enlargedList14,
                priorities,
                selectedItem,
                calendar,
                dateTimeFormatter,
                json,
                entriesSettings,
                addressStore,
                chatComponent,
                componentName,
                key,
                sharedPreferences,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Builds a BirthdaysViewModel from thirteen arguments passed in the order declared here; the
     * updater type is written fully qualified in the signature.
     */
    public static BirthdaysViewModel provideTaxiOrdersRepository(
            EmployersRepository taxiOrdersRepository,
            SettingsCache taxiSettingsRepository,
            ru.zalvevel.corpapp.feature.birthdays.BirthdaysUpdater scheduler,
            CachedLongProvider cachedLongProvider,
            BirthdaysPrefs showingTabsRepository,
            UserStorage usePackageName,
            ContactsPrefs prefsRepository,
            EmployeesCache userRepository,
            StopBinding deepLinksUseCase,
            LogoutUseCase dequeStorage,
            AppClock clock,
            IoScheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        return new BirthdaysViewModel(
                taxiOrdersRepository,
                taxiSettingsRepository,
                scheduler,
                cachedLongProvider,
                showingTabsRepository,
                usePackageName,
                prefsRepository,
                userRepository,
                deepLinksUseCase,
                dequeStorage,
                clock,
                ioScheduler,
                mainScheduler
        );
    }

    /**
     * Builds a CreateTaxiRecordViewModel from nine arguments, including TaxiApi and
     * TaxiRepository; like CreateLeaveViewModel it takes an AppClock but no schedulers.
     */
    public static CreateTaxiRecordViewModel provideTaxiCatalogRepository(
            TaxiApi dictionaryRepository,
            TaxiRepository dataSource,
            UsersRepository itemObserver,
            ContactsPrefs lastSelection,
            UserStorage selectedItemId,
            EmployersRepository taxiOrdersRepository,
            SettingsCache taxiSettingsRepository,
            TaxiRecordSynchronizer parameterName,
            AppClock worker
    ) {
        return new CreateTaxiRecordViewModel(
                dictionaryRepository,
                dataSource,
                itemObserver,
                lastSelection,
                selectedItemId,
                taxiOrdersRepository,
                taxiSettingsRepository,
                parameterName,
                worker
        );
    }
}
