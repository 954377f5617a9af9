/*
 * Builds one of three view models by hand, chosen by kind, and fills each with the same set of
 * shared base dependencies. The owner object supplies the dependency graph and arg1 to arg3 carry
 * screen-specific values; all of them are cast to different types for each kind, so the caller
 * must pass objects that match the kind it picked. Kind 0 builds RouteSelectionViewModel, kind 1
 * CreateCardViewModel, and any other value RestaurantDishViewModel. Both CreationExtras overloads
 * ignore the extras and end in create(Class).
 */
package app.employees;

import ru.zalvevel.corpapp.feature.taxi.create.select_routes.TaxiSelectRouteMode;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseErrorHandler;
import app.cart.RestaurantCartViewModel;
import app.contacts.EmployersRepository;
import app.contacts.SettingsCache;
import app.di.AppModule;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.di2.AppProviders;
import app.di2.ConfigHolder2;
import app.di2.FactoryProvider;
import app.di2.InstanceProvider;
import app.di2.OrderRefHolder;
import app.di2.ValueHolder;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import app.greetings.CreateCardViewModel;
import app.lambda.TaxiRepository;
import app.profile.address.AddressSearchSource;
import app.restaurant.RestaurantRepository;
import app.storage.AppClock;
import app.storage.DateStorage;
import app.taxi.create.CreateTaxiRecordViewModel;
import restaurant.dish.DishId;
import restaurant.dish.RestaurantDishViewModel;
import prefs.TransportCalendarStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import prefs.PrefsHolder;
import prefs.IncomingCallPrefs;
import prefs.NotificationPrefs;
import prefs.ProfilePrefs;
import prefs.SyncPrefs;
import prefs.ContactsPrefs;
import prefs.SupportChatStorage;
import prefs.BirthdaysPrefs;
import prefs.RestaurantMenuStorage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;

public final class TaxiViewModelFactory implements ViewModelProvider.Factory {
    // selects which view model this factory builds
    public final int kind;
    /**
     * A ConfigHolder2 for kind 0, a ValueHolder for kind 1 and an OrderRefHolder for any other
     * kind; a mismatched type throws ClassCastException in create.
     */
    public final Object owner;
    /**
     * For kind 0 arg1 to arg3 are the parent CreateTaxiRecordViewModel, the route mode and the
     * city id; for kind 1 the image list, phone and from-contacts flag; otherwise the dish id
     * string, phone and cart view model.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores the values untouched; nothing is checked or cast until create runs, so a wrong
     * combination fails only when the view model is first requested.
     */
    public TaxiViewModelFactory(Object owner, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                InstanceProvider valueHolder = ((ConfigHolder2) this.owner).instanceProvider;
                CreateTaxiRecordViewModel parentVm = (CreateTaxiRecordViewModel) this.arg1;
                TaxiSelectRouteMode routeType = (TaxiSelectRouteMode) this.arg2;
                Integer cityId = (Integer) this.arg3;
                AppProviders providers = valueHolder.holder;
                // Every RouteSelectionViewModel gets a fresh AddressSearchSource and a fresh
                // TaxiRepository over the Room database.
                AddressSearchSource addressSearchRepo = new AddressSearchSource((EmployeesApi) providers.component.employeesApiProvider.get());
                TaxiRepository taxiDao = new TaxiRepository((k6.u_2) valueHolder.owner.roomDbField.get());
                // Typed as BaseErrorHandler so the shared base fields below can be assigned; they
                // are set after construction, so the view model's constructor must not read them.
                BaseErrorHandler vm = new RouteSelectionViewModel(parentVm, routeType, cityId, addressSearchRepo, taxiDao);
                // Here the base fields come from providers.component, while the Room database for
                // TaxiRepository comes from valueHolder.owner.
                AppComponent comp = providers.component;
                vm.context = comp.preferences.context;
                vm.logoutHelper = comp.createSyncRepository();
                vm.apiHelper = (IncomingCallPrefs) comp.incomingCallPrefsProvider.get();
                vm.userRepository = (UserStorage) comp.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) comp.transportCalendarStorageProvider.get();
                vm.sessionRepo = (NotificationPrefs) comp.notificationPrefsProvider.get();
                vm.settingsRepo = (ProfilePrefs) comp.profilePrefsProvider.get();
                vm.prefsHelper = (SyncPrefs) comp.syncPrefsProvider.get();
                vm.networkHelper = (ContactsPrefs) comp.userIdProvider.get();
                vm.dbHolder = (WarehouseEmployeeStorage) comp.contextProvider.get();
                vm.repository = (SupportChatStorage) comp.supportChatStorageProvider.get();
                vm.dataStore = (BirthdaysPrefs) comp.retrofitProvider.get();
                vm.notifier = (PrefsHolder) comp.prefsHolderProvider.get();
                vm.analytics = (Analytics) comp.analyticsProvider.get();
                vm.db = (RoomDb) comp.roomDbField.get();
                vm.sessionStorage = (DateStorage) comp.dateStorageProvider.get();
                // A new instance is built on every call; keeping it across configuration changes
                // is left to the ViewModelProvider that calls this factory.
                return vm;
            case 1:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                FactoryProvider component2 = ((ValueHolder) this.owner).value;
                List images = (List) this.arg1;
                String phone = (String) this.arg2;
                Boolean fromContacts = (Boolean) this.arg3;
                AppGraph appGraph = component2.owner;
                AppComponent appComp = component2.component;
                DorlaRenApi dorlaRenApi = (DorlaRenApi) appComp.dorlaRenApiProvider.get();
                ContactsPrefs contactsPrefs = (ContactsPrefs) appComp.userIdProvider.get();
                // The employees repository comes from the birthdays selection factory's helper,
                // built from the same component.
                EmployersRepository performerMapper = app.birthdays.selection.ViewModelFactory.employeesRepository(appComp);
                SettingsCache authDataSource = appGraph.createAppRepository();
                AppClock dateStorage = (AppClock) appComp.userRepoProvider.get();
                EmployeeDao employersRepo = (EmployeeDao) appComp.employeeDaoProvider.get();
                // The scheduler from AppModule.provideIoScheduler and the one from yh.b_2.a() are
                // made fresh for each call and handed to the constructor.
                xh.m_2 newThread = AppModule.provideIoScheduler();
                yh.e_2 mainThread = yh.b_2.a();
                BaseErrorHandler vm2 = new CreateCardViewModel(images, phone, fromContacts, dorlaRenApi, contactsPrefs, performerMapper, authDataSource, dateStorage, employersRepo, newThread, mainThread);
                // Base fields here come from appGraph.component, not from component2.component,
                // which supplied the constructor arguments.
                AppComponent comp2 = appGraph.component;
                vm2.context = comp2.preferences.context;
                vm2.logoutHelper = comp2.createSyncRepository();
                vm2.apiHelper = (IncomingCallPrefs) comp2.incomingCallPrefsProvider.get();
                vm2.userRepository = (UserStorage) comp2.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage2 = (TransportCalendarStorage) comp2.transportCalendarStorageProvider.get();
                vm2.sessionRepo = (NotificationPrefs) comp2.notificationPrefsProvider.get();
                vm2.settingsRepo = (ProfilePrefs) comp2.profilePrefsProvider.get();
                vm2.prefsHelper = (SyncPrefs) comp2.syncPrefsProvider.get();
                vm2.networkHelper = (ContactsPrefs) comp2.userIdProvider.get();
                vm2.dbHolder = (WarehouseEmployeeStorage) comp2.contextProvider.get();
                vm2.repository = (SupportChatStorage) comp2.supportChatStorageProvider.get();
                vm2.dataStore = (BirthdaysPrefs) comp2.retrofitProvider.get();
                vm2.notifier = (PrefsHolder) comp2.prefsHolderProvider.get();
                vm2.analytics = (Analytics) comp2.analyticsProvider.get();
                vm2.db = (RoomDb) comp2.roomDbField.get();
                vm2.sessionStorage = (DateStorage) comp2.dateStorageProvider.get();
                // All three branches assign the same base-field sequence, so a new base dependency
                // has to be added to each of them.
                return vm2;
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                InstanceProvider secondHolder = ((OrderRefHolder) this.owner).component;
                // arg1 must be a String, or null, and is wrapped in a new DishId.
                DishId dishId = new DishId((String) this.arg1);
                String phone2 = (String) this.arg2;
                RestaurantCartViewModel cartViewModel = (RestaurantCartViewModel) this.arg3;
                AppProviders providers2 = secondHolder.holder;
                // menuStorage and the RestaurantRepository database come from secondHolder.owner,
                // while the base fields below come from secondHolder.holder.component.
                AppComponent appComp2 = secondHolder.owner;
                RestaurantMenuStorage menuStorage = (RestaurantMenuStorage) appComp2.employeesDaoProvider.get();
                RestaurantRepository restaurantRepo = new RestaurantRepository((k6.u_2) appComp2.roomDbField.get());
                xh.m_2 scheduler = AppModule.provideIoScheduler();
                yh.e_2 mainThread2 = yh.b_2.a();
                BaseErrorHandler vm3 = new RestaurantDishViewModel(dishId, phone2, cartViewModel, menuStorage, restaurantRepo, scheduler, mainThread2);
                AppComponent comp3 = providers2.component;
                vm3.context = comp3.preferences.context;
                vm3.logoutHelper = comp3.createSyncRepository();
                vm3.apiHelper = (IncomingCallPrefs) comp3.incomingCallPrefsProvider.get();
                vm3.userRepository = (UserStorage) comp3.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage3 = (TransportCalendarStorage) comp3.transportCalendarStorageProvider.get();
                vm3.sessionRepo = (NotificationPrefs) comp3.notificationPrefsProvider.get();
                vm3.settingsRepo = (ProfilePrefs) comp3.profilePrefsProvider.get();
                vm3.prefsHelper = (SyncPrefs) comp3.syncPrefsProvider.get();
                vm3.networkHelper = (ContactsPrefs) comp3.userIdProvider.get();
                vm3.dbHolder = (WarehouseEmployeeStorage) comp3.contextProvider.get();
                vm3.repository = (SupportChatStorage) comp3.supportChatStorageProvider.get();
                vm3.dataStore = (BirthdaysPrefs) comp3.retrofitProvider.get();
                vm3.notifier = (PrefsHolder) comp3.prefsHolderProvider.get();
                vm3.analytics = (Analytics) comp3.analyticsProvider.get();
                vm3.db = (RoomDb) comp3.roomDbField.get();
                vm3.sessionStorage = (DateStorage) comp3.dateStorageProvider.get();
                return vm3;
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                // Extras are ignored for every kind; all branches make the same call, so the
                // result matches create(Class).
                return create(modelClass);
            case 1:
                return create(modelClass);
            default:
                return create(modelClass);
        }
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                // Converts the Kotlin class to its Java class and goes through the extras
                // overload, which in turn ends in create(Class).
                return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
            case 1:
                return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
            default:
                return create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
        }
    }
}
