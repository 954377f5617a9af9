/*
 * Builds one of two view models, choosing the branch by the type fixed at construction and reading
 * holder, argument and flag as that branch expects. Type 0 casts holder to ResolverHolder and
 * argument to TransportViewModel, then builds a SelectMapViewModel. Any other type casts holder to
 * DependencyHolderR and argument to String, then builds an EquipmentMovementViewModel. Both
 * branches fill the same BaseErrorHandler fields from providers.component, so the two view models
 * share context, storage and analytics wiring. The b and c overloads pass this factory to q_2 with
 * their own arguments, whichever type is set.
 */
package selectmap;

import app.coroutines.q_2;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e1_2;

import app.base.ui.BaseErrorHandler;

import app.lottie.cache.TaggedHolder;

import app.di.AppModule;

import equipment.EquipmentRepository;

import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.DependencyHolderR;
import app.di2.InstanceProvider;
import app.di2.ResolverHolder;

import app.movement.ui.EquipmentMovementViewModel;

import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.NotificationPrefs;
import prefs.PrefsHolder;
import prefs.ProfilePrefs;
import prefs.SupportChatStorage;
import prefs.SyncPrefs;
import prefs.TransportCalendarStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;

import app.profile.ProfileDao;


import binding.RoomBinding;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;

import app.storage.AppClock;
import app.storage.DateStorage;

import sync.MeetingDataHolder;

import app.transport.records.TransportViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMapViewModelFactory implements e1_2 {
    // 0 builds the select-map view model, any other value the equipment one
    public final int type;
    public final Object holder;
    public final Object argument;
    public final boolean flag;

    public SelectMapViewModelFactory(int type, Object holder, Object argument, boolean flag) {
        this.type = type;
        this.holder = holder;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        switch (type) {
            case 0:
                {
                    // modelClass is only null-checked, so the type field alone decides which view
                    // model is returned, whatever class is requested.
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    ResolverHolder resolverHolder = (ResolverHolder) this.holder;
                    TransportViewModel station = (TransportViewModel) argument;
                    InstanceProvider instanceProvider = resolverHolder.value;
                    // The AppProviders taken from resolverHolder.value supply the cache store, the
                    // session and every shared field set below.
                    AppProviders providers = instanceProvider.holder;
                    // The cache wraps the store from providers.dependencies, while memoryStore
                    // below comes from instanceProvider.scope; the two are fetched
                    // separately.
                    TaggedHolder cache = new TaggedHolder((MeetingDataHolder) providers.dependencies.providerE.get());
                    MeetingDataHolder memoryStore = (MeetingDataHolder) instanceProvider.scope.providerE.get();
                    // The session comes from providers.transportRepository and is passed to the
                    // constructor after the two stores.
                    RoomBinding session = providers.transportRepository();
                    // flag becomes the view model's oneRoute value, and the station argument is
                    // passed first.
                    BaseErrorHandler viewModel = new SelectMapViewModel(station, flag, cache, memoryStore, session);
                    AppComponent component = providers.component;
                    // These fields are assigned after construction, so the view model's
                    // constructor cannot use any of them.
                    viewModel.context = component.contextModule.context;
                    // logoutHelper is built by createSyncRepository, while the fields after it
                    // come from the component's providers.
                    viewModel.logoutHelper = component.createSyncRepository();
                    viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
                    viewModel.userRepository = (UserStorage) component.userStorageProvider.get();
                    TransportCalendarStorage versionProvider = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
                    viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
                    viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
                    viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
                    viewModel.networkHelper = (ContactsPrefs) component.contactsPrefsProvider.get();
                    viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
                    viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
                    viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
                    viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
                    viewModel.analytics = (Analytics) component.analyticsTrackerProvider.get();
                    viewModel.db = (RoomDb) component.roomDbProvider.get();
                    viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
                    return viewModel;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    DependencyHolderR resolverHolder = (DependencyHolderR) this.holder;
                    // The argument must be a String in this branch, because passing a type-0
                    // argument throws ClassCastException here.
                    String value = (String) argument;
                    InstanceProvider instanceProvider = resolverHolder.factory;
                    AppProviders providers = instanceProvider.holder;
                    // Constructor dependencies come from instanceProvider.owner, while the
                    // shared fields below come from providers.component.
                    AppComponent appComponent = instanceProvider.owner;
                    EquipmentApi api = (EquipmentApi) appComponent.equipmentApiProvider.get();
                    // roomDbField is read three times: once for this module's EquipmentRepository
                    // as k6.u_2, once for the shared repository's equipmentDao, and once for the
                    // AppDatabase used as the ProfileDao.
                    equipment3.EquipmentRepository equipmentRepository = new equipment3.EquipmentRepository((k6.u_2) appComponent.roomDbField.get());
                    EquipmentRepository sharedRepository = new EquipmentRepository(api, ((RoomDb) appComponent.roomDbField.get()).equipmentDao());
                    ProfileDao profileDao = new app.profile.AppDatabase((k6.u_2) appComponent.roomDbField.get());
                    AppClock clock = (AppClock) appComponent.userRepoProvider.get();
                    // scheduler comes from AppModule.provideIoScheduler and mainScheduler from
                    // yh.b_2.a(), and both go to the constructor in that order after the clock.
                    xh.m_2 scheduler = AppModule.provideIoScheduler();
                    yh.e_2 mainScheduler = yh.b_2.a();
                    // value and flag are the first two constructor arguments, followed by the API,
                    // both repositories, the DAO, the clock and the schedulers.
                    BaseErrorHandler viewModel = new EquipmentMovementViewModel(value, flag, api, equipmentRepository, sharedRepository, profileDao, clock, scheduler, mainScheduler);
                    AppComponent component = providers.component;
                    // Uses the same field wiring as the type-0 branch, taken from
                    // providers.component rather than the instanceProvider.owner component used
                    // above.
                    viewModel.context = component.contextModule.context;
                    viewModel.logoutHelper = component.createSyncRepository();
                    viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
                    viewModel.userRepository = (UserStorage) component.userStorageProvider.get();
                    TransportCalendarStorage versionProvider = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
                    viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
                    viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
                    viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
                    viewModel.networkHelper = (ContactsPrefs) component.contactsPrefsProvider.get();
                    viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
                    viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
                    viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
                    viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
                    viewModel.analytics = (Analytics) component.analyticsTrackerProvider.get();
                    viewModel.db = (RoomDb) component.roomDbProvider.get();
                    viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
                    return viewModel;
                }
        }
    }

    @Override
    public final ViewModel b(Class modelClass, s5.c_2 extras) {
        switch (type) {
            case 0:
                // Both cases make the same call, so the type has no effect on this overload.
                return q_2.a(this, modelClass, extras);
            default:
                return q_2.a(this, modelClass, extras);
        }
    }

    @Override
    public final ViewModel c(lj.f modelClass, s5.d_2 extras) {
        switch (type) {
            case 0:
                // As with b, both cases pass the same arguments to q_2.b.
                return q_2.b(this, modelClass, extras);
            default:
                return q_2.b(this, modelClass, extras);
        }
    }
}
