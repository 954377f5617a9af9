/*
 * Builds one of eight ViewModels, each a BaseErrorHandler subclass, chosen by the classId fixed at
 * construction. create(Class) casts holder, firstArg and secondArg to the types its branch expects
 * and reaches an InstanceProvider through the holder. It builds the ViewModel's constructor
 * arguments mostly from that provider's owner component, then fills the same list of base-class
 * fields from the holder's AppProviders component. The two overloads taking CreationExtras hand
 * off to the interface defaults, so creation always ends in create(Class). Each call returns a new
 * instance.
 */
package app.filter;

import android.content.Context;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.AppModule;

import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;

import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.CacheHolder;
import app.di2.ComponentRefK1;
import app.di2.ComponentRefO;
import app.di2.DependencyHolderQ;
import app.di2.DependencyHolderR1;
import app.di2.DependencyHolderS;
import app.di2.InstanceProvider;
import app.di2.MenuRefHolder;
import app.di2.SessionHolder;

import io.sentry.j3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.education.catalog.CurriculumId;
import app.education.catalog.EducationCatalogViewModel;
import app.education.catalog.GroupId;

import app.greetings.CreateCardViewModel;

import kotlin.reflect.KClass;

import greetingcard.viewmodel.DorlaRenViewModel;

import support2.NullChecks;

import employee.selection.EmployeeSelectionViewModel;

import election.ElectionViewModel;

import nm.AnalyticsTracker;

import app.support.ReportingComponents;

import app.ui4.ElectionPointViewModel;

import ru.zalvevel.corpapp.feature.food.create_records.selectbuilding.FoodRecordsBuildingsFetcher;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;

import ru.zalvevel.corpapp.feature.equipment.DepartmentId;
import ru.zalvevel.corpapp.feature.equipment.MovementId;
import equipment.EquipmentViewModel;

import app.storage.AppClock;
import app.storage.DateStorage;

import app.equipment.CreateMovementViewModel;

import election2.ElectionRepository;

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

import app.movement.ui.EquipmentMovementViewModel;

import kotlin.Pair;

import app.employers.EmployersRepository;
import app.employers.EmployerGroupsRepository;


import app.zalvevel.dispatch.CollectionUtils;

import equipment3.EquipmentRepository;

import app.base.ui.BaseErrorHandler;

import app.food.menu.FoodMenuViewModel;


import app.food.records.FoodRecordTypeViewModel;

import app.food.FoodMenuRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Picks the switch branch in create. Values 0 to 6 are matched explicitly, and any other
     * value, negatives included, reaches the default branch.
     */
    public final int classId;
    /**
     * Cast to a different holder type in each branch. A holder of the wrong type fails with
     * ClassCastException only when create runs, not when the factory is built.
     */
    public final Object holder;
    /**
     * The two per-screen arguments. Their expected types depend on classId: for example two
     * Strings for 0, two nullable Integers for 1, and a List and a CreateCardViewModel for 2.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * classId is the last parameter even though it is the first field. Nothing is checked or cast
     * here.
     */
    public ViewModelFactory(Object holder, Object firstArg, Object secondArg, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        switch (this.classId) {
            case 0:
                // The null check runs before any cast, so a null modelClass fails before holder or
                // arguments are touched.
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                // Case 0 expects a CacheHolder holder and two Strings. Neither String is
                // null-checked here before it goes into the Pair.
                InstanceProvider instanceProvider = ((CacheHolder) this.holder).value;
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                final AppProviders appProviders = instanceProvider.holder;
                // Constructor dependencies come from instanceProvider.owner, while the
                // base-class fields below come from the holder's component. The two are read
                // separately, so moving a dependency from one block to the other changes which
                // component supplies it.
                AppComponent appComponent = instanceProvider.owner;
                // firstArg becomes the Pair's first component and secondArg its second. The Pair
                // is passed as userIds.
                Pair equipmentDialogResult = new Pair(str, str2);
                // This context, from the owner component, lands in GaldeRenViewModel's own final
                // context field, which setBirthDate uses for formatting. It is distinct from the
                // base field set below.
                Context context = appComponent.preferences.context;
                GaldeRenApi galdeRenApi = (GaldeRenApi) appComponent.galdeRenApiProvider.get();
                // The GaldeRenViewModel constructor rejects a null GaldeRenApi or UserStorage, so
                // a provider returning null fails inside that constructor rather than at these
                // reads.
                UserStorage userStorage = (UserStorage) appComponent.authInterceptorProvider.get();
                // Argument order matters: provideIoScheduler() goes in as subscribeScheduler and
                // yh.b_2.a() as observeScheduler.
                xh.m_2 provideIoScheduler = AppModule.provideIoScheduler();
                BaseErrorHandler baseErrorHandler = new GaldeRenViewModel(equipmentDialogResult, context, galdeRenApi, userStorage, provideIoScheduler, yh.b_2.a());
                AppComponent baseComponent = appProviders.component;
                // The static type is BaseErrorHandler, so this writes the base class's context
                // field, not the same-named final field declared in GaldeRenViewModel. Java
                // resolves field access by the declared type.
                baseErrorHandler.context = baseComponent.preferences.context;
                baseErrorHandler.logoutHelper = baseComponent.createSyncRepository();
                baseErrorHandler.apiHelper = (IncomingCallPrefs) baseComponent.incomingCallPrefsProvider.get();
                baseErrorHandler.userRepository = (UserStorage) baseComponent.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) baseComponent.transportCalendarStorageProvider.get();
                baseErrorHandler.sessionRepo = (NotificationPrefs) baseComponent.notificationPrefsProvider.get();
                baseErrorHandler.settingsRepo = (ProfilePrefs) baseComponent.profilePrefsProvider.get();
                baseErrorHandler.prefsHelper = (SyncPrefs) baseComponent.syncPrefsProvider.get();
                // Provider names do not follow the cast types: userIdProvider is cast to
                // ContactsPrefs, contextProvider to WarehouseEmployeeStorage and retrofitProvider
                // to BirthdaysPrefs. The casts decide, and a provider returning another type fails
                // here with ClassCastException.
                baseErrorHandler.networkHelper = (ContactsPrefs) baseComponent.userIdProvider.get();
                baseErrorHandler.dbHolder = (WarehouseEmployeeStorage) baseComponent.contextProvider.get();
                baseErrorHandler.repository = (SupportChatStorage) baseComponent.supportChatStorageProvider.get();
                baseErrorHandler.dataStore = (BirthdaysPrefs) baseComponent.retrofitProvider.get();
                baseErrorHandler.notifier = (PrefsHolder) baseComponent.prefsHolderProvider.get();
                baseErrorHandler.analytics = (Analytics) baseComponent.analyticsProvider.get();
                baseErrorHandler.db = (RoomDb) baseComponent.roomDbField.get();
                baseErrorHandler.sessionStorage = (DateStorage) baseComponent.dateStorageProvider.get();
                return baseErrorHandler;
            case 1:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                DependencyHolderR1 dependencyHolderR1 = (DependencyHolderR1) this.holder;
                // The casts are to Integer, so a Long or another Number in firstArg or secondArg
                // throws ClassCastException even though the locals are typed Number.
                Number number = (Integer) this.firstArg;
                // Both Integers are optional. Null yields a null GroupId or CurriculumId, while a
                // value such as 12 is unboxed into new GroupId(12).
                GroupId groupId = number != null ? new GroupId(number.intValue()) : null;
                Number number2 = (Integer) this.secondArg;
                InstanceProvider instanceProvider2 = dependencyHolderR1.factory;
                final AppProviders appProviders2 = instanceProvider2.holder;
                AppComponent appComponent2 = instanceProvider2.owner;
                // Only the SimaTeamApi comes from the owner component. The group and curriculum
                // ids come from the factory's own arguments.
                BaseErrorHandler baseErrorHandler2 = new EducationCatalogViewModel(groupId, number2 != null ? new CurriculumId(number2.intValue()) : null, (SimaTeamApi) appComponent2.simaTeamApiProvider.get());
                // The base-field block that follows is the same in all eight branches and reads
                // from the holder's AppProviders component. A new base dependency has to be added
                // to each branch, or some ViewModels are left without it.
                AppComponent baseComponent2 = appProviders2.component;
                baseErrorHandler2.context = baseComponent2.preferences.context;
                baseErrorHandler2.logoutHelper = baseComponent2.createSyncRepository();
                baseErrorHandler2.apiHelper = (IncomingCallPrefs) baseComponent2.incomingCallPrefsProvider.get();
                baseErrorHandler2.userRepository = (UserStorage) baseComponent2.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage2 = (TransportCalendarStorage) baseComponent2.transportCalendarStorageProvider.get();
                baseErrorHandler2.sessionRepo = (NotificationPrefs) baseComponent2.notificationPrefsProvider.get();
                baseErrorHandler2.settingsRepo = (ProfilePrefs) baseComponent2.profilePrefsProvider.get();
                baseErrorHandler2.prefsHelper = (SyncPrefs) baseComponent2.syncPrefsProvider.get();
                baseErrorHandler2.networkHelper = (ContactsPrefs) baseComponent2.userIdProvider.get();
                baseErrorHandler2.dbHolder = (WarehouseEmployeeStorage) baseComponent2.contextProvider.get();
                baseErrorHandler2.repository = (SupportChatStorage) baseComponent2.supportChatStorageProvider.get();
                baseErrorHandler2.dataStore = (BirthdaysPrefs) baseComponent2.retrofitProvider.get();
                baseErrorHandler2.notifier = (PrefsHolder) baseComponent2.prefsHolderProvider.get();
                baseErrorHandler2.analytics = (Analytics) baseComponent2.analyticsProvider.get();
                baseErrorHandler2.db = (RoomDb) baseComponent2.roomDbField.get();
                baseErrorHandler2.sessionStorage = (DateStorage) baseComponent2.dateStorageProvider.get();
                return baseErrorHandler2;
            case 2:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                MenuRefHolder menuRefHolder = (MenuRefHolder) this.holder;
                // firstArg must be a List, or the cast throws. The ArrayList returned by
                // CollectionUtils.toArrayList is what DorlaRenViewModel receives.
                ArrayList arrayList = CollectionUtils.toArrayList((Collection) (List) this.firstArg);
                // secondArg is an existing CreateCardViewModel handed to the new ViewModel. A null
                // passes the cast and reaches the constructor as null. The context and DorlaRenApi
                // come from the owner component.
                CreateCardViewModel createCardViewModel = (CreateCardViewModel) this.secondArg;
                InstanceProvider instanceProvider3 = menuRefHolder.component;
                final AppProviders appProviders3 = instanceProvider3.holder;
                AppComponent appComponent3 = instanceProvider3.owner;
                BaseErrorHandler baseErrorHandler3 = new DorlaRenViewModel(arrayList, createCardViewModel, appComponent3.preferences.context, (DorlaRenApi) appComponent3.dorlaRenApiProvider.get());
                AppComponent baseComponent3 = appProviders3.component;
                baseErrorHandler3.context = baseComponent3.preferences.context;
                baseErrorHandler3.logoutHelper = baseComponent3.createSyncRepository();
                baseErrorHandler3.apiHelper = (IncomingCallPrefs) baseComponent3.incomingCallPrefsProvider.get();
                baseErrorHandler3.userRepository = (UserStorage) baseComponent3.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage3 = (TransportCalendarStorage) baseComponent3.transportCalendarStorageProvider.get();
                baseErrorHandler3.sessionRepo = (NotificationPrefs) baseComponent3.notificationPrefsProvider.get();
                baseErrorHandler3.settingsRepo = (ProfilePrefs) baseComponent3.profilePrefsProvider.get();
                baseErrorHandler3.prefsHelper = (SyncPrefs) baseComponent3.syncPrefsProvider.get();
                baseErrorHandler3.networkHelper = (ContactsPrefs) baseComponent3.userIdProvider.get();
                baseErrorHandler3.dbHolder = (WarehouseEmployeeStorage) baseComponent3.contextProvider.get();
                baseErrorHandler3.repository = (SupportChatStorage) baseComponent3.supportChatStorageProvider.get();
                baseErrorHandler3.dataStore = (BirthdaysPrefs) baseComponent3.retrofitProvider.get();
                baseErrorHandler3.notifier = (PrefsHolder) baseComponent3.prefsHolderProvider.get();
                baseErrorHandler3.analytics = (Analytics) baseComponent3.analyticsProvider.get();
                baseErrorHandler3.db = (RoomDb) baseComponent3.roomDbField.get();
                baseErrorHandler3.sessionStorage = (DateStorage) baseComponent3.dateStorageProvider.get();
                return baseErrorHandler3;
            case 3:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                SessionHolder sessionHolder = (SessionHolder) this.holder;
                // Case 3 expects a SessionHolder holder, a String and a CreateCardViewModel.
                String str3 = (String) this.firstArg;
                CreateCardViewModel createCardViewModel2 = (CreateCardViewModel) this.secondArg;
                InstanceProvider instanceProvider4 = sessionHolder.instanceProvider;
                final AppProviders appProviders4 = instanceProvider4.holder;
                // Case 3 reads two components. repositoryBundle and the base fields use the
                // holder's component. The ViewModel's own repository, store and storage
                // arguments use instanceProvider4.owner. The employees and their groups are the
                // Room tables' repositories.
                AppComponent appComponent4 = appProviders4.component;
                // The bundle gets null as its first argument, plus its own EmployersRepository and
                // EmployerGroupsRepository. These are separate objects from the pair built for the
                // ViewModel on the next line.
                j3_2 repositoryBundle = new j3_2(null, new EmployersRepository((k6.u_2) appComponent4.roomDbField.get()), new EmployerGroupsRepository((k6.u_2) appComponent4.roomDbField.get()), (UserStorage) appComponent4.authInterceptorProvider.get());
                AppComponent appComponent5 = instanceProvider4.owner;
                // Here yh.b_2.a() precedes provideIoScheduler(), the reverse of cases 0, 4, 5, 6
                // and the default. The order must follow EmployeeSelectionViewModel's parameter
                // list, and swapping them would hand each scheduler to the other parameter.
                BaseErrorHandler baseErrorHandler4 = new EmployeeSelectionViewModel(str3, createCardViewModel2, repositoryBundle, new EmployersRepository((k6.u_2) appComponent5.roomDbField.get()), new EmployerGroupsRepository((k6.u_2) appComponent5.roomDbField.get()), (UserStorage) appComponent5.authInterceptorProvider.get(), yh.b_2.a(), AppModule.provideIoScheduler());
                // appComponent6 reads the same appProviders4.component field that appComponent4
                // came from.
                AppComponent appComponent6 = appProviders4.component;
                baseErrorHandler4.context = appComponent6.preferences.context;
                baseErrorHandler4.logoutHelper = appComponent6.createSyncRepository();
                baseErrorHandler4.apiHelper = (IncomingCallPrefs) appComponent6.incomingCallPrefsProvider.get();
                baseErrorHandler4.userRepository = (UserStorage) appComponent6.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage4 = (TransportCalendarStorage) appComponent6.transportCalendarStorageProvider.get();
                baseErrorHandler4.sessionRepo = (NotificationPrefs) appComponent6.notificationPrefsProvider.get();
                baseErrorHandler4.settingsRepo = (ProfilePrefs) appComponent6.profilePrefsProvider.get();
                baseErrorHandler4.prefsHelper = (SyncPrefs) appComponent6.syncPrefsProvider.get();
                baseErrorHandler4.networkHelper = (ContactsPrefs) appComponent6.userIdProvider.get();
                baseErrorHandler4.dbHolder = (WarehouseEmployeeStorage) appComponent6.contextProvider.get();
                baseErrorHandler4.repository = (SupportChatStorage) appComponent6.supportChatStorageProvider.get();
                baseErrorHandler4.dataStore = (BirthdaysPrefs) appComponent6.retrofitProvider.get();
                baseErrorHandler4.notifier = (PrefsHolder) appComponent6.prefsHolderProvider.get();
                baseErrorHandler4.analytics = (Analytics) appComponent6.analyticsProvider.get();
                baseErrorHandler4.db = (RoomDb) appComponent6.roomDbField.get();
                baseErrorHandler4.sessionStorage = (DateStorage) appComponent6.dateStorageProvider.get();
                return baseErrorHandler4;
            case 4:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                // Case 4 expects a ComponentRefO holder, a String and an ElectionViewModel, which
                // is handed to the new ElectionPointViewModel.
                ComponentRefO componentRefO = (ComponentRefO) this.holder;
                String str4 = (String) this.firstArg;
                ElectionViewModel electionViewModel = (ElectionViewModel) this.secondArg;
                InstanceProvider instanceProvider5 = componentRefO.component;
                final AppProviders appProviders5 = instanceProvider5.holder;
                AppComponent appComponent7 = instanceProvider5.owner;
                // Case 4: appComponent7 supplies the ViewModel's direct ElectionApi and
                // UserStorage. appComponent8 supplies the records updater's as well as every base
                // field.
                AppComponent appComponent8 = appProviders5.component;
                // Two different UserStorage classes appear. One is the imported prefs.UserStorage
                // from authInterceptorProvider. The other is the fully qualified
                // core.storage.items.UserStorage, built around the SharedPreferences from
                // employeesProvider. The records updater also takes the ElectionDao from the Room
                // database.
                BaseErrorHandler baseErrorHandler5 = new ElectionPointViewModel(str4, electionViewModel, (ElectionApi) appComponent7.electionApiProvider.get(), (UserStorage) appComponent7.authInterceptorProvider.get(), new ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater((ElectionApi) appComponent8.electionApiProvider.get(), new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) appComponent8.employeesProvider.get()), ((RoomDb) appComponent8.roomDbField.get()).electionDao()), AppModule.provideIoScheduler(), yh.b_2.a());
                baseErrorHandler5.context = appComponent8.preferences.context;
                baseErrorHandler5.logoutHelper = appComponent8.createSyncRepository();
                baseErrorHandler5.apiHelper = (IncomingCallPrefs) appComponent8.incomingCallPrefsProvider.get();
                // userRepository is the prefs.UserStorage, not the items.UserStorage built for the
                // records updater.
                baseErrorHandler5.userRepository = (UserStorage) appComponent8.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage5 = (TransportCalendarStorage) appComponent8.transportCalendarStorageProvider.get();
                baseErrorHandler5.sessionRepo = (NotificationPrefs) appComponent8.notificationPrefsProvider.get();
                baseErrorHandler5.settingsRepo = (ProfilePrefs) appComponent8.profilePrefsProvider.get();
                baseErrorHandler5.prefsHelper = (SyncPrefs) appComponent8.syncPrefsProvider.get();
                baseErrorHandler5.networkHelper = (ContactsPrefs) appComponent8.userIdProvider.get();
                baseErrorHandler5.dbHolder = (WarehouseEmployeeStorage) appComponent8.contextProvider.get();
                baseErrorHandler5.repository = (SupportChatStorage) appComponent8.supportChatStorageProvider.get();
                baseErrorHandler5.dataStore = (BirthdaysPrefs) appComponent8.retrofitProvider.get();
                baseErrorHandler5.notifier = (PrefsHolder) appComponent8.prefsHolderProvider.get();
                baseErrorHandler5.analytics = (Analytics) appComponent8.analyticsProvider.get();
                baseErrorHandler5.db = (RoomDb) appComponent8.roomDbField.get();
                baseErrorHandler5.sessionStorage = (DateStorage) appComponent8.dateStorageProvider.get();
                return baseErrorHandler5;
            case 5:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                DependencyHolderQ dependencyHolderQ = (DependencyHolderQ) this.holder;
                // Both String arguments are wrapped before use: firstArg into a MovementId and
                // secondArg into a DepartmentId. A null string still passes the cast and reaches
                // those constructors.
                MovementId equipmentKey = new MovementId((String) this.firstArg);
                DepartmentId equipmentFilter = new DepartmentId((String) this.secondArg);
                InstanceProvider instanceProvider6 = dependencyHolderQ.factory;
                final AppProviders appProviders6 = instanceProvider6.holder;
                AppComponent appComponent9 = appProviders6.component;
                // ReportingComponents is assembled from the holder's component with the imported
                // equipment3.EquipmentRepository. The ViewModel below gets the fully qualified
                // equipment.EquipmentRepository: the two share a simple name but are different
                // classes.
                ReportingComponents reportingComponents = new ReportingComponents(new EquipmentRepository((k6.u_2) appComponent9.roomDbField.get()), (ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao) appComponent9.employeeGroupDaoProvider.get(), (UserStorage) appComponent9.authInterceptorProvider.get(), AppModule.provideIoScheduler());
                // From here the ViewModel's own arguments come from the owner component.
                AppComponent appComponent10 = instanceProvider6.owner;
                // The items' count expiry, which the equipment rows read through EquipmentStorage.instance.
                new ru.zalvevel.corpapp.core.storage.items.EquipmentStorage((android.content.SharedPreferences) appComponent10.employeesProvider.get());
                // employeesRepository is a static helper on a different class, also named
                // ViewModelFactory, in app.birthdays.selection. equipmentApiProvider is read
                // twice, once for the repository and once as a direct argument. userRepoProvider
                // is cast to AppClock.
                BaseErrorHandler baseErrorHandler6 = new EquipmentViewModel(equipmentKey, equipmentFilter, reportingComponents, new equipment.EquipmentRepository((EquipmentApi) appComponent10.equipmentApiProvider.get(), ((RoomDb) appComponent10.roomDbField.get()).equipmentDao()), app.birthdays.selection.ViewModelFactory.employeesRepository(appComponent10), appComponent10.createTokenStore(), (EquipmentApi) appComponent10.equipmentApiProvider.get(), (ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao) appComponent10.equipmentDaoProvider.get(), (ProfileDao) appComponent10.employeeCacheProvider.get(), (ContactsPrefs) appComponent10.userIdProvider.get(), (UserStorage) appComponent10.authInterceptorProvider.get(), (AppClock) appComponent10.userRepoProvider.get(), AppModule.provideIoScheduler(), yh.b_2.a());
                AppComponent baseComponent4 = appProviders6.component;
                baseErrorHandler6.context = baseComponent4.preferences.context;
                baseErrorHandler6.logoutHelper = baseComponent4.createSyncRepository();
                baseErrorHandler6.apiHelper = (IncomingCallPrefs) baseComponent4.incomingCallPrefsProvider.get();
                baseErrorHandler6.userRepository = (UserStorage) baseComponent4.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage6 = (TransportCalendarStorage) baseComponent4.transportCalendarStorageProvider.get();
                baseErrorHandler6.sessionRepo = (NotificationPrefs) baseComponent4.notificationPrefsProvider.get();
                baseErrorHandler6.settingsRepo = (ProfilePrefs) baseComponent4.profilePrefsProvider.get();
                baseErrorHandler6.prefsHelper = (SyncPrefs) baseComponent4.syncPrefsProvider.get();
                baseErrorHandler6.networkHelper = (ContactsPrefs) baseComponent4.userIdProvider.get();
                baseErrorHandler6.dbHolder = (WarehouseEmployeeStorage) baseComponent4.contextProvider.get();
                baseErrorHandler6.repository = (SupportChatStorage) baseComponent4.supportChatStorageProvider.get();
                baseErrorHandler6.dataStore = (BirthdaysPrefs) baseComponent4.retrofitProvider.get();
                baseErrorHandler6.notifier = (PrefsHolder) baseComponent4.prefsHolderProvider.get();
                baseErrorHandler6.analytics = (Analytics) baseComponent4.analyticsProvider.get();
                baseErrorHandler6.db = (RoomDb) baseComponent4.roomDbField.get();
                baseErrorHandler6.sessionStorage = (DateStorage) baseComponent4.dateStorageProvider.get();
                return baseErrorHandler6;
            case 6:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                DependencyHolderS dependencyHolderS = (DependencyHolderS) this.holder;
                String str5 = (String) this.firstArg;
                CreateMovementViewModel createMovementViewModel = (CreateMovementViewModel) this.secondArg;
                InstanceProvider instanceProvider7 = dependencyHolderS.factory;
                final AppProviders appProviders7 = instanceProvider7.holder;
                // Case 6 expects a DependencyHolderS holder, a String and a
                // CreateMovementViewModel. The ViewModel's own dependencies come from
                // instanceProvider7.owner.
                AppComponent appComponent11 = instanceProvider7.owner;
                // This EquipmentViewModel is app.equipment2's class, not the
                // equipment.EquipmentViewModel of case 5. Three of its arguments each wrap a value
                // read from roomDbField in a separate repository object.
                BaseErrorHandler baseErrorHandler7 = new app.equipment2.EquipmentViewModel(str5, createMovementViewModel, (EquipmentApi) appComponent11.equipmentApiProvider.get(), new EmployersRepository((k6.u_2) appComponent11.roomDbField.get()), new EmployerGroupsRepository((k6.u_2) appComponent11.roomDbField.get()), new app.profile.AppDatabase((k6.u_2) appComponent11.roomDbField.get()), (UserStorage) appComponent11.authInterceptorProvider.get(), AppModule.provideIoScheduler(), yh.b_2.a());
                AppComponent baseComponent5 = appProviders7.component;
                baseErrorHandler7.context = baseComponent5.preferences.context;
                baseErrorHandler7.logoutHelper = baseComponent5.createSyncRepository();
                baseErrorHandler7.apiHelper = (IncomingCallPrefs) baseComponent5.incomingCallPrefsProvider.get();
                baseErrorHandler7.userRepository = (UserStorage) baseComponent5.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage7 = (TransportCalendarStorage) baseComponent5.transportCalendarStorageProvider.get();
                baseErrorHandler7.sessionRepo = (NotificationPrefs) baseComponent5.notificationPrefsProvider.get();
                baseErrorHandler7.settingsRepo = (ProfilePrefs) baseComponent5.profilePrefsProvider.get();
                baseErrorHandler7.prefsHelper = (SyncPrefs) baseComponent5.syncPrefsProvider.get();
                baseErrorHandler7.networkHelper = (ContactsPrefs) baseComponent5.userIdProvider.get();
                baseErrorHandler7.dbHolder = (WarehouseEmployeeStorage) baseComponent5.contextProvider.get();
                baseErrorHandler7.repository = (SupportChatStorage) baseComponent5.supportChatStorageProvider.get();
                baseErrorHandler7.dataStore = (BirthdaysPrefs) baseComponent5.retrofitProvider.get();
                baseErrorHandler7.notifier = (PrefsHolder) baseComponent5.prefsHolderProvider.get();
                baseErrorHandler7.analytics = (Analytics) baseComponent5.analyticsProvider.get();
                baseErrorHandler7.db = (RoomDb) baseComponent5.roomDbField.get();
                baseErrorHandler7.sessionStorage = (DateStorage) baseComponent5.dateStorageProvider.get();
                return baseErrorHandler7;
            default:
                // The default branch covers classId 7 and every unexpected value. It expects a
                // ComponentRefK0 holder (the building screen's injected factory), a FoodRecordType and a FoodMenuViewModel.
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                app.di2.ComponentRefK0 componentRefK1 = (app.di2.ComponentRefK0) this.holder;
                FoodRecordType foodRecordType = (FoodRecordType) this.firstArg;
                FoodMenuViewModel foodMenuViewModel = (FoodMenuViewModel) this.secondArg;
                // Unlike the other branches, everything here, the buildings fetcher and the ViewModel's
                // arguments included, is taken from the holder's component. The
                // InstanceProvider's own owner component is not read.
                AppProviders appProviders8 = componentRefK1.component.holder;
                AppComponent appComponent12 = appProviders8.component;
                // The fetcher takes the context, the food menu DAO from the Room database, and a
                // core.storage.items.UserStorage over the SharedPreferences from
                // employeesProvider.
                FoodRecordsBuildingsFetcher appTask = new FoodRecordsBuildingsFetcher(appComponent12.preferences.context, ((RoomDb) appComponent12.roomDbField.get()).foodMenuInfoDao(), new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) appComponent12.employeesProvider.get()));
                // firstArg and secondArg go straight into the constructor, and
                // provideIoScheduler() again precedes yh.b_2.a().
                BaseErrorHandler baseErrorHandler8 = new FoodRecordTypeViewModel(foodRecordType, foodMenuViewModel, appTask, AppModule.provideIoScheduler(), yh.b_2.a());
                AppComponent baseComponent6 = appProviders8.component;
                baseErrorHandler8.context = baseComponent6.preferences.context;
                baseErrorHandler8.logoutHelper = baseComponent6.createSyncRepository();
                baseErrorHandler8.apiHelper = (IncomingCallPrefs) baseComponent6.incomingCallPrefsProvider.get();
                baseErrorHandler8.userRepository = (UserStorage) baseComponent6.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage8 = (TransportCalendarStorage) baseComponent6.transportCalendarStorageProvider.get();
                baseErrorHandler8.sessionRepo = (NotificationPrefs) baseComponent6.notificationPrefsProvider.get();
                baseErrorHandler8.settingsRepo = (ProfilePrefs) baseComponent6.profilePrefsProvider.get();
                baseErrorHandler8.prefsHelper = (SyncPrefs) baseComponent6.syncPrefsProvider.get();
                baseErrorHandler8.networkHelper = (ContactsPrefs) baseComponent6.userIdProvider.get();
                baseErrorHandler8.dbHolder = (WarehouseEmployeeStorage) baseComponent6.contextProvider.get();
                baseErrorHandler8.repository = (SupportChatStorage) baseComponent6.supportChatStorageProvider.get();
                baseErrorHandler8.dataStore = (BirthdaysPrefs) baseComponent6.retrofitProvider.get();
                baseErrorHandler8.notifier = (PrefsHolder) baseComponent6.prefsHolderProvider.get();
                baseErrorHandler8.analytics = (Analytics) baseComponent6.analyticsProvider.get();
                baseErrorHandler8.db = (RoomDb) baseComponent6.roomDbField.get();
                baseErrorHandler8.sessionStorage = (DateStorage) baseComponent6.dateStorageProvider.get();
                return baseErrorHandler8;
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        switch (this.classId) {
            case 0:
                return ViewModelProvider.Factory.super.create(cls, creationExtras);
            case 1:
                return ViewModelProvider.Factory.super.create(cls, creationExtras);
            case 2:
                return ViewModelProvider.Factory.super.create(cls, creationExtras);
            case 3:
                return ViewModelProvider.Factory.super.create(cls, creationExtras);
            case 4:
                return ViewModelProvider.Factory.super.create(cls, creationExtras);
            case 5:
                return ViewModelProvider.Factory.super.create(cls, creationExtras);
            case 6:
                return ViewModelProvider.Factory.super.create(cls, creationExtras);
            default:
                return ViewModelProvider.Factory.super.create(cls, creationExtras);
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        switch (this.classId) {
            case 0:
                return ViewModelProvider.Factory.super.create(kClass, creationExtras);
            case 1:
                return ViewModelProvider.Factory.super.create(kClass, creationExtras);
            case 2:
                return ViewModelProvider.Factory.super.create(kClass, creationExtras);
            case 3:
                return ViewModelProvider.Factory.super.create(kClass, creationExtras);
            case 4:
                return ViewModelProvider.Factory.super.create(kClass, creationExtras);
            case 5:
                return ViewModelProvider.Factory.super.create(kClass, creationExtras);
            case 6:
                return ViewModelProvider.Factory.super.create(kClass, creationExtras);
            default:
                return ViewModelProvider.Factory.super.create(kClass, creationExtras);
        }
    }
}
