package app.di2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.BrileVelStorage;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CalendarItemsSource;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsViewModel;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.TempRecordsItemSource;

/**
 * The view-model component. Hilt's view-model factory builds one per view model through the
 * builder that the activity (AppGraph) and fragment (FragmentComponentImpl) components hand out,
 * and takes the view model from its map by class.
 */
public final class ProvidedInstances implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, vh.a_2 {
    public final AppComponent component;
    public final MainGraph retainedComponent;
    public final Map<Class<?>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();

    public ProvidedInstances(AppComponent component, MainGraph retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        // The launcher's view model (ru.zalvevel.corpapp.MainActivity takes it by viewModels()).
        viewModels.put(MainViewModel.class, () -> {
            android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
            ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs);
            ru.zalvevel.corpapp.core.storage.CurrentDateWrapper currentDate = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs);
            ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao restaurantDao = (ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao) component.restaurantCacheProvider.get();
            ru.zalvevel.corpapp.core.storage.items.TransportStorage transportStorage = new ru.zalvevel.corpapp.core.storage.items.TransportStorage(prefs, userStorage, currentDate, (com.google.gson.Gson) component.gsonProvider.get());
            return new MainViewModel(component.createPreferencesStore(), component.createTokenStore(),
                (prefs.WarehouseEmployeeStorage) component.contextProvider.get(), (prefs.ContactsPrefs) component.userIdProvider.get(), AppBase.stringResolver,
                (ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao) component.helpdeskDaoProvider.get(), restaurantDao,
                new ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater((ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi) component.restaurantApiProvider.get(),
                    new ru.zalvevel.corpapp.core.storage.items.EventsStorage(prefs, transportStorage), userStorage, restaurantDao, currentDate),
                (app.storage.AppClock) component.userRepoProvider.get(), (ru.zalvevel.corpapp.core.analytics.Analytics) component.analyticsProvider.get(),
                ru.zalvevel.corpapp.di.AppModule.INSTANCE.provideIoScheduler(), ru.zalvevel.corpapp.di.AppModule.INSTANCE.provideMainScheduler());
        });
        // The login screen's view model (auth/AuthFragment takes it by its fragment's default factory).
        viewModels.put(auth.AuthViewModel.class, () -> {
            android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
            app.base.ui.BaseErrorHandler viewModel = app.di.AppModule.provideAuthViewModel(component.preferences.context, (prefs.UserStorage) component.authInterceptorProvider.get(),
                (prefs.ChangePhonePrefs) component.eventsProvider.get(), (app.auth.TokenRefresher) component.mealProvider.get(),
                new ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker((ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi) component.employeesApiProvider.get(),
                    new EmployeesStorage(prefs), new ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper(component.preferences.context), (Analytics) component.analyticsProvider.get()),
                app.di.AppModule.provideIoScheduler(), app.di.AppModule.provideMainThreadScheduler());
            viewModel.context = component.contextModule.context;
            viewModel.logoutHelper = component.createSyncRepository();
            viewModel.apiHelper = (prefs.IncomingCallPrefs) component.incomingCallPrefsProvider.get();
            viewModel.userRepository = (prefs.UserStorage) component.userStorageProvider.get();
            viewModel.sessionRepo = (prefs.NotificationPrefs) component.notificationPrefsProvider.get();
            viewModel.settingsRepo = (prefs.ProfilePrefs) component.profilePrefsProvider.get();
            viewModel.prefsHelper = (prefs.SyncPrefs) component.syncPrefsProvider.get();
            viewModel.networkHelper = (prefs.ContactsPrefs) component.contactsPrefsProvider.get();
            viewModel.dbHolder = (prefs.WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
            viewModel.repository = (prefs.SupportChatStorage) component.supportChatStorageProvider.get();
            viewModel.dataStore = (prefs.BirthdaysPrefs) component.birthdaysPrefsProvider.get();
            viewModel.notifier = (prefs.PrefsHolder) component.prefsHolderProvider.get();
            viewModel.analytics = (Analytics) component.analyticsTrackerProvider.get();
            viewModel.db = (RoomDb) component.roomDbProvider.get();
            viewModel.sessionStorage = (app.storage.DateStorage) component.dateStorageProvider.get();
            return viewModel;
        });
        // The addition shifts' records screen (CreateBrileVelRecordsActivity and its fragment take
        // it from the default factory), built as its _Factory builds it.
        viewModels.put(CreateBrileVelRecordsViewModel.class, () -> {
            android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
            BrileVelApi api = (BrileVelApi) component.appContextProvider.get();
            BrileVelDao recordsDao = (BrileVelDao) component.bankProvider.get();
            NorleTiaDao mainShiftsDao = (NorleTiaDao) component.norleTiaShiftRepoProvider.get();
            NorleTiaStorage norleTiaStorage = new NorleTiaStorage(prefs);
            BrileVelStorage brileVelStorage = new BrileVelStorage(prefs);
            CurrentDateWrapper currentDate = new CurrentDateWrapperImpl(prefs);
            CreateBrileVelRecordsViewModel viewModel = new CreateBrileVelRecordsViewModel(api, new MemoryStorage(), recordsDao,
                new CalendarItemsSource(recordsDao, mainShiftsDao, norleTiaStorage, brileVelStorage, currentDate),
                new TempRecordsItemSource(norleTiaStorage, brileVelStorage, recordsDao, mainShiftsDao, currentDate),
                new BrileVelRecordsRemover(api, recordsDao, (Analytics) component.analyticsProvider.get()));
            injectAppBase(component, viewModel);
            return viewModel;
        });
    }

    /**
     * The base fields of a view model of the Kotlin layer (AppBaseViewModel), as its generated
     * members injector sets them: the storages over the application's preferences.
     */
    public static void injectAppBase(AppComponent component, AppBaseViewModel viewModel) {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
        UserStorage userStorage = new UserStorage(prefs);
        com.google.gson.Gson gson = (com.google.gson.Gson) component.gsonProvider.get();
        AppBaseViewModel_MembersInjector.injectContext(viewModel, component.preferences.context);
        AppBaseViewModel_MembersInjector.injectLogoutHelper(viewModel, component.createSyncRepository());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(viewModel, new IncomingCallStorage(prefs));
        AppBaseViewModel_MembersInjector.injectUserStorage(viewModel, userStorage);
        AppBaseViewModel_MembersInjector.injectTransportStorage(viewModel, new TransportStorage(prefs, userStorage, new CurrentDateWrapperImpl(prefs), gson));
        AppBaseViewModel_MembersInjector.injectGymStorage(viewModel, new GymStorage(prefs));
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(viewModel, new NotificationsStorage(prefs));
        AppBaseViewModel_MembersInjector.injectElectionStorage(viewModel, new ElectionStorage(prefs));
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(viewModel, new EmployeesStorage(prefs));
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(viewModel, new NorleTiaStorage(prefs));
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(viewModel, new SupportChatStorage(prefs));
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(viewModel, new BirthdaysStorage(prefs, gson));
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(viewModel, new WhFoodStorage(prefs));
        AppBaseViewModel_MembersInjector.injectAnalytics(viewModel, (Analytics) component.analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(viewModel, (RoomDb) component.roomDbField.get());
        AppBaseViewModel_MembersInjector.injectMemoryStorage(viewModel, new MemoryStorage());
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * The factory the activity and fragment entry points return: the view models of this
     * component's map are built by Hilt, any other by the screen's default factory.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory factoryFactory(AppComponent component, MainGraph retainedComponent) {
        app.binding.RoomBinding binding = factoryBinding(component, retainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(((app.keys.ViewModelKeys) binding.keys).keys, (ViewModelComponentBuilder) binding.builder);
    }

    /**
     * The key set and component builder of that factory, as BaseActivity's own factory takes them
     * (AppGraph.getFactoryBinding).
     */
    public static app.binding.RoomBinding factoryBinding(AppComponent component, MainGraph retainedComponent) {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Class<?> key : new ProvidedInstances(component, retainedComponent).viewModels.keySet()) {
            keys.put(key, Boolean.TRUE);
        }
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ProvidedInstances(component, retainedComponent);
            }
        };
        return new app.binding.RoomBinding(new app.keys.ViewModelKeys(keys), builder);
    }
}
