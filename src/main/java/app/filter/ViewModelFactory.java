package app.filter;

import android.content.Context;

import app.coroutines.FactoryDefaults;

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

import app.draberel.AppTask;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;

import equipment.EquipmentFilter;
import equipment.EquipmentKey;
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

import app.equipment2.EquipmentMovementViewModel;

import wi.EquipmentDialogResult;

import app.employers.EmployersRepository;
import app.employers.WorkerStore;

import xh.RxScheduler;

import app.zalvevel.dispatch.CollectionUtils;

import equipment3.EquipmentRepository;

import app.base.ui.BaseErrorHandler;

import app.food.menu.FoodMenuViewModel;

import yh.SchedulerProvider;

import app.food.records.FoodRecordTypeViewModel;

import app.food.FoodMenuRepository;

/**
 * Builds one of eight ViewModels, chosen by classId alone. holder, firstArg and secondArg are
 * stored untyped and cast inside create. A classId paired with arguments of the wrong types is
 * therefore accepted here and fails with ClassCastException only when create runs. Any classId
 * outside 0 to 6 falls to the FoodRecordTypeViewModel branch rather than failing.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int classId;
    public final Object holder;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Argument order is holder, firstArg, secondArg, classId. Nothing is checked or cast until
     * create is called, so null or mismatched arguments are stored as given.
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
                // The null check comes first, so a null modelClass throws before any cast or
                // provider call.
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                // Case 0 expects a CacheHolder holder and two Strings. Neither String is
                // null-checked here before it goes into EquipmentDialogResult.
                InstanceProvider instanceProvider = ((CacheHolder) this.holder).parent;
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                final AppProviders appProviders = instanceProvider.parent;
                // Constructor dependencies come from instanceProvider.appComponent, while the
                // base-class fields below come from the parent's appComponent. The two are read
                // separately, so moving a dependency from one block to the other changes which
                // component supplies it.
                AppComponent appComponent = instanceProvider.appComponent;
                EquipmentDialogResult equipmentDialogResult = new EquipmentDialogResult(str, str2);
                Context context = appComponent.contextModule.context;
                GaldeRenApi galdeRenApi = (GaldeRenApi) appComponent.getGaldeRenApiProvider.get();
                UserStorage userStorage = (UserStorage) appComponent.authInterceptorProvider.get();
                RxScheduler provideIoScheduler = AppModule.provideIoScheduler();
                BaseErrorHandler baseErrorHandler = new GaldeRenViewModel(equipmentDialogResult, context, galdeRenApi, userStorage, provideIoScheduler, SchedulerProvider.get());
                // Base-class fields are assigned only after the constructor returns, so nothing
                // the constructor does can rely on them being set here. This block of assignments
                // is repeated in every branch. A field added to BaseErrorHandler has to be
                // assigned in all eight.
                AppComponent baseComponent = appProviders.appComponent;
                baseErrorHandler.userStorage = baseComponent.contextModule.context;
                baseErrorHandler.repository = baseComponent.createSyncRepository();
                baseErrorHandler.dbHolder = (IncomingCallPrefs) baseComponent.incomingCallPrefsProvider.get();
                baseErrorHandler.sessionRepo = (UserStorage) baseComponent.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) baseComponent.transportCalendarStorageProvider.get();
                baseErrorHandler.sessionStorage = (NotificationPrefs) baseComponent.notificationPrefsProvider.get();
                baseErrorHandler.settingsRepo = (ProfilePrefs) baseComponent.profilePrefsProvider.get();
                baseErrorHandler.networkChecker = (SyncPrefs) baseComponent.syncPrefsProvider.get();
                baseErrorHandler.contactPrefs = (ContactsPrefs) baseComponent.userIdProvider.get();
                baseErrorHandler.db = (WarehouseEmployeeStorage) baseComponent.contextProvider.get();
                baseErrorHandler.supportChatStorage = (SupportChatStorage) baseComponent.tokenProvider.get();
                baseErrorHandler.preferences = (BirthdaysPrefs) baseComponent.retrofitProvider.get();
                baseErrorHandler.prefsHolder = (PrefsHolder) baseComponent.prefsHolderProvider.get();
                baseErrorHandler.tracker = (AnalyticsTracker) baseComponent.analyticsProvider.get();
                baseErrorHandler.attachmentRepo = (RoomDb) baseComponent.roomDbField.get();
                baseErrorHandler.dateStorage = (DateStorage) baseComponent.dateStorageProvider.get();
                return baseErrorHandler;
            case 1:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                // Case 1 expects a DependencyHolderR1 holder and two Integers, either of which may
                // be null.
                DependencyHolderR1 dependencyHolderR1 = (DependencyHolderR1) this.holder;
                Number number = (Integer) this.firstArg;
                // A null Integer maps to a null GroupId instead of failing. For example, firstArg
                // 7 gives new GroupId(7), and firstArg null gives null.
                GroupId groupId = number != null ? new GroupId(number.intValue()) : null;
                Number number2 = (Integer) this.secondArg;
                InstanceProvider instanceProvider2 = dependencyHolderR1.component;
                final AppProviders appProviders2 = instanceProvider2.parent;
                AppComponent appComponent2 = instanceProvider2.appComponent;
                // CurriculumId follows the same rule: a null secondArg passes null to the
                // ViewModel.
                BaseErrorHandler baseErrorHandler2 = new EducationCatalogViewModel(groupId, number2 != null ? new CurriculumId(number2.intValue()) : null, (SimaTeamApi) appComponent2.simaTeamApiProvider.get());
                AppComponent baseComponent2 = appProviders2.appComponent;
                baseErrorHandler2.userStorage = baseComponent2.contextModule.context;
                baseErrorHandler2.repository = baseComponent2.createSyncRepository();
                baseErrorHandler2.dbHolder = (IncomingCallPrefs) baseComponent2.incomingCallPrefsProvider.get();
                baseErrorHandler2.sessionRepo = (UserStorage) baseComponent2.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage2 = (TransportCalendarStorage) baseComponent2.transportCalendarStorageProvider.get();
                baseErrorHandler2.sessionStorage = (NotificationPrefs) baseComponent2.notificationPrefsProvider.get();
                baseErrorHandler2.settingsRepo = (ProfilePrefs) baseComponent2.profilePrefsProvider.get();
                baseErrorHandler2.networkChecker = (SyncPrefs) baseComponent2.syncPrefsProvider.get();
                baseErrorHandler2.contactPrefs = (ContactsPrefs) baseComponent2.userIdProvider.get();
                baseErrorHandler2.db = (WarehouseEmployeeStorage) baseComponent2.contextProvider.get();
                baseErrorHandler2.supportChatStorage = (SupportChatStorage) baseComponent2.tokenProvider.get();
                baseErrorHandler2.preferences = (BirthdaysPrefs) baseComponent2.retrofitProvider.get();
                baseErrorHandler2.prefsHolder = (PrefsHolder) baseComponent2.prefsHolderProvider.get();
                baseErrorHandler2.tracker = (AnalyticsTracker) baseComponent2.analyticsProvider.get();
                baseErrorHandler2.attachmentRepo = (RoomDb) baseComponent2.roomDbField.get();
                baseErrorHandler2.dateStorage = (DateStorage) baseComponent2.dateStorageProvider.get();
                return baseErrorHandler2;
            case 2:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                MenuRefHolder menuRefHolder = (MenuRefHolder) this.holder;
                // Case 2: firstArg must be a List, or the cast throws. It passes through
                // CollectionUtils.toArrayList before reaching the ViewModel, and secondArg is the
                // CreateCardViewModel handed on.
                ArrayList arrayList = CollectionUtils.toArrayList((Collection) (List) this.firstArg);
                CreateCardViewModel createCardViewModel = (CreateCardViewModel) this.secondArg;
                InstanceProvider instanceProvider3 = menuRefHolder.component;
                final AppProviders appProviders3 = instanceProvider3.parent;
                AppComponent appComponent3 = instanceProvider3.appComponent;
                BaseErrorHandler baseErrorHandler3 = new DorlaRenViewModel(arrayList, createCardViewModel, appComponent3.contextModule.context, (DorlaRenApi) appComponent3.dorlaRenApiField.get());
                AppComponent baseComponent3 = appProviders3.appComponent;
                baseErrorHandler3.userStorage = baseComponent3.contextModule.context;
                baseErrorHandler3.repository = baseComponent3.createSyncRepository();
                baseErrorHandler3.dbHolder = (IncomingCallPrefs) baseComponent3.incomingCallPrefsProvider.get();
                baseErrorHandler3.sessionRepo = (UserStorage) baseComponent3.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage3 = (TransportCalendarStorage) baseComponent3.transportCalendarStorageProvider.get();
                baseErrorHandler3.sessionStorage = (NotificationPrefs) baseComponent3.notificationPrefsProvider.get();
                baseErrorHandler3.settingsRepo = (ProfilePrefs) baseComponent3.profilePrefsProvider.get();
                baseErrorHandler3.networkChecker = (SyncPrefs) baseComponent3.syncPrefsProvider.get();
                baseErrorHandler3.contactPrefs = (ContactsPrefs) baseComponent3.userIdProvider.get();
                baseErrorHandler3.db = (WarehouseEmployeeStorage) baseComponent3.contextProvider.get();
                baseErrorHandler3.supportChatStorage = (SupportChatStorage) baseComponent3.tokenProvider.get();
                baseErrorHandler3.preferences = (BirthdaysPrefs) baseComponent3.retrofitProvider.get();
                baseErrorHandler3.prefsHolder = (PrefsHolder) baseComponent3.prefsHolderProvider.get();
                baseErrorHandler3.tracker = (AnalyticsTracker) baseComponent3.analyticsProvider.get();
                baseErrorHandler3.attachmentRepo = (RoomDb) baseComponent3.roomDbField.get();
                baseErrorHandler3.dateStorage = (DateStorage) baseComponent3.dateStorageProvider.get();
                return baseErrorHandler3;
            case 3:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                SessionHolder sessionHolder = (SessionHolder) this.holder;
                String str3 = (String) this.firstArg;
                CreateCardViewModel createCardViewModel2 = (CreateCardViewModel) this.secondArg;
                InstanceProvider instanceProvider4 = sessionHolder.provider;
                final AppProviders appProviders4 = instanceProvider4.parent;
                // Case 3 reads two components. repositoryBundle and the base fields use the
                // parent's appComponent. The ViewModel's own repository, store and storage
                // arguments use instanceProvider4.appComponent.
                AppComponent appComponent4 = appProviders4.appComponent;
                j3_2 repositoryBundle = new j3_2((EmployersRepository) appComponent4.workerRepoProvider.get(), (WorkerStore) appComponent4.workerStoreProvider.get(), (UserStorage) appComponent4.authInterceptorProvider.get());
                AppComponent appComponent5 = instanceProvider4.appComponent;
                BaseErrorHandler baseErrorHandler4 = new EmployeeSelectionViewModel(str3, createCardViewModel2, repositoryBundle, (EmployersRepository) appComponent5.workerRepoProvider.get(), (WorkerStore) appComponent5.workerStoreProvider.get(), (UserStorage) appComponent5.authInterceptorProvider.get(), AppModule.provideIoScheduler(), SchedulerProvider.get());
                AppComponent appComponent6 = appProviders4.appComponent;
                baseErrorHandler4.userStorage = appComponent6.contextModule.context;
                baseErrorHandler4.repository = appComponent6.createSyncRepository();
                baseErrorHandler4.dbHolder = (IncomingCallPrefs) appComponent6.incomingCallPrefsProvider.get();
                baseErrorHandler4.sessionRepo = (UserStorage) appComponent6.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage4 = (TransportCalendarStorage) appComponent6.transportCalendarStorageProvider.get();
                baseErrorHandler4.sessionStorage = (NotificationPrefs) appComponent6.notificationPrefsProvider.get();
                baseErrorHandler4.settingsRepo = (ProfilePrefs) appComponent6.profilePrefsProvider.get();
                baseErrorHandler4.networkChecker = (SyncPrefs) appComponent6.syncPrefsProvider.get();
                baseErrorHandler4.contactPrefs = (ContactsPrefs) appComponent6.userIdProvider.get();
                baseErrorHandler4.db = (WarehouseEmployeeStorage) appComponent6.contextProvider.get();
                baseErrorHandler4.supportChatStorage = (SupportChatStorage) appComponent6.tokenProvider.get();
                baseErrorHandler4.preferences = (BirthdaysPrefs) appComponent6.retrofitProvider.get();
                baseErrorHandler4.prefsHolder = (PrefsHolder) appComponent6.prefsHolderProvider.get();
                baseErrorHandler4.tracker = (AnalyticsTracker) appComponent6.analyticsProvider.get();
                baseErrorHandler4.attachmentRepo = (RoomDb) appComponent6.roomDbField.get();
                baseErrorHandler4.dateStorage = (DateStorage) appComponent6.dateStorageProvider.get();
                return baseErrorHandler4;
            case 4:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                ComponentRefO componentRefO = (ComponentRefO) this.holder;
                String str4 = (String) this.firstArg;
                ElectionViewModel electionViewModel = (ElectionViewModel) this.secondArg;
                InstanceProvider instanceProvider5 = componentRefO.component;
                final AppProviders appProviders5 = instanceProvider5.parent;
                AppComponent appComponent7 = instanceProvider5.appComponent;
                // Case 4: appComponent7 supplies the ViewModel's direct ElectionApi and
                // UserStorage. appComponent8 supplies the ones inside j3_2 as well as every base
                // field.
                AppComponent appComponent8 = appProviders5.appComponent;
                BaseErrorHandler baseErrorHandler5 = new ElectionPointViewModel(str4, electionViewModel, (ElectionApi) appComponent7.electionApiField.get(), (UserStorage) appComponent7.authInterceptorProvider.get(), new j3_2((ElectionApi) appComponent8.electionApiField.get(), (UserStorage) appComponent8.authInterceptorProvider.get(), (ElectionRepository) appComponent8.electionRepoField.get()), AppModule.provideIoScheduler(), SchedulerProvider.get());
                baseErrorHandler5.userStorage = appComponent8.contextModule.context;
                baseErrorHandler5.repository = appComponent8.createSyncRepository();
                baseErrorHandler5.dbHolder = (IncomingCallPrefs) appComponent8.incomingCallPrefsProvider.get();
                baseErrorHandler5.sessionRepo = (UserStorage) appComponent8.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage5 = (TransportCalendarStorage) appComponent8.transportCalendarStorageProvider.get();
                baseErrorHandler5.sessionStorage = (NotificationPrefs) appComponent8.notificationPrefsProvider.get();
                baseErrorHandler5.settingsRepo = (ProfilePrefs) appComponent8.profilePrefsProvider.get();
                baseErrorHandler5.networkChecker = (SyncPrefs) appComponent8.syncPrefsProvider.get();
                baseErrorHandler5.contactPrefs = (ContactsPrefs) appComponent8.userIdProvider.get();
                baseErrorHandler5.db = (WarehouseEmployeeStorage) appComponent8.contextProvider.get();
                baseErrorHandler5.supportChatStorage = (SupportChatStorage) appComponent8.tokenProvider.get();
                baseErrorHandler5.preferences = (BirthdaysPrefs) appComponent8.retrofitProvider.get();
                baseErrorHandler5.prefsHolder = (PrefsHolder) appComponent8.prefsHolderProvider.get();
                baseErrorHandler5.tracker = (AnalyticsTracker) appComponent8.analyticsProvider.get();
                baseErrorHandler5.attachmentRepo = (RoomDb) appComponent8.roomDbField.get();
                baseErrorHandler5.dateStorage = (DateStorage) appComponent8.dateStorageProvider.get();
                return baseErrorHandler5;
            case 5:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                DependencyHolderQ dependencyHolderQ = (DependencyHolderQ) this.holder;
                // Case 5 wraps both Strings before use, firstArg into EquipmentKey and secondArg
                // into EquipmentFilter.
                EquipmentKey equipmentKey = new EquipmentKey((String) this.firstArg);
                EquipmentFilter equipmentFilter = new EquipmentFilter((String) this.secondArg);
                InstanceProvider instanceProvider6 = dependencyHolderQ.factory;
                final AppProviders appProviders6 = instanceProvider6.parent;
                AppComponent appComponent9 = appProviders6.appComponent;
                // ReportingComponents draws on the parent's component. The ViewModel's remaining
                // arguments come from instanceProvider6, including the settings cache from
                // settingsCacheHolder.
                ReportingComponents reportingComponents = new ReportingComponents((EquipmentRepository) appComponent9.equipmentStoreProvider.get(), (WorkerStore) appComponent9.workerStoreProvider.get(), (UserStorage) appComponent9.authInterceptorProvider.get(), AppModule.provideIoScheduler());
                AppComponent appComponent10 = instanceProvider6.appComponent;
                BaseErrorHandler baseErrorHandler6 = new EquipmentViewModel(equipmentKey, equipmentFilter, reportingComponents, appComponent10.createEquipmentRepository(), appComponent10.createEmployeeDataSource(), instanceProvider6.settingsCacheHolder.getSettingsCache(), (EquipmentApi) appComponent10.equipmentApiField.get(), (EquipmentRepository) appComponent10.equipmentStoreProvider.get(), (ProfileDao) appComponent10.employeeCacheProvider.get(), (ContactsPrefs) appComponent10.userIdProvider.get(), (UserStorage) appComponent10.authInterceptorProvider.get(), (AppClock) appComponent10.clockProvider.get(), AppModule.provideIoScheduler(), SchedulerProvider.get());
                AppComponent baseComponent4 = appProviders6.appComponent;
                baseErrorHandler6.userStorage = baseComponent4.contextModule.context;
                baseErrorHandler6.repository = baseComponent4.createSyncRepository();
                baseErrorHandler6.dbHolder = (IncomingCallPrefs) baseComponent4.incomingCallPrefsProvider.get();
                baseErrorHandler6.sessionRepo = (UserStorage) baseComponent4.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage6 = (TransportCalendarStorage) baseComponent4.transportCalendarStorageProvider.get();
                baseErrorHandler6.sessionStorage = (NotificationPrefs) baseComponent4.notificationPrefsProvider.get();
                baseErrorHandler6.settingsRepo = (ProfilePrefs) baseComponent4.profilePrefsProvider.get();
                baseErrorHandler6.networkChecker = (SyncPrefs) baseComponent4.syncPrefsProvider.get();
                baseErrorHandler6.contactPrefs = (ContactsPrefs) baseComponent4.userIdProvider.get();
                baseErrorHandler6.db = (WarehouseEmployeeStorage) baseComponent4.contextProvider.get();
                baseErrorHandler6.supportChatStorage = (SupportChatStorage) baseComponent4.tokenProvider.get();
                baseErrorHandler6.preferences = (BirthdaysPrefs) baseComponent4.retrofitProvider.get();
                baseErrorHandler6.prefsHolder = (PrefsHolder) baseComponent4.prefsHolderProvider.get();
                baseErrorHandler6.tracker = (AnalyticsTracker) baseComponent4.analyticsProvider.get();
                baseErrorHandler6.attachmentRepo = (RoomDb) baseComponent4.roomDbField.get();
                baseErrorHandler6.dateStorage = (DateStorage) baseComponent4.dateStorageProvider.get();
                return baseErrorHandler6;
            case 6:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                DependencyHolderS dependencyHolderS = (DependencyHolderS) this.holder;
                String str5 = (String) this.firstArg;
                CreateMovementViewModel createMovementViewModel = (CreateMovementViewModel) this.secondArg;
                InstanceProvider instanceProvider7 = dependencyHolderS.factory;
                final AppProviders appProviders7 = instanceProvider7.parent;
                // Case 6 expects a DependencyHolderS holder, a String and a
                // CreateMovementViewModel. The ViewModel's own dependencies come from
                // instanceProvider7.appComponent.
                AppComponent appComponent11 = instanceProvider7.appComponent;
                BaseErrorHandler baseErrorHandler7 = new EquipmentMovementViewModel(str5, createMovementViewModel, (EquipmentApi) appComponent11.equipmentApiField.get(), (EmployersRepository) appComponent11.workerRepoProvider.get(), (WorkerStore) appComponent11.workerStoreProvider.get(), (ProfileDao) appComponent11.employeeCacheProvider.get(), (UserStorage) appComponent11.authInterceptorProvider.get(), AppModule.provideIoScheduler(), SchedulerProvider.get());
                AppComponent baseComponent5 = appProviders7.appComponent;
                baseErrorHandler7.userStorage = baseComponent5.contextModule.context;
                baseErrorHandler7.repository = baseComponent5.createSyncRepository();
                baseErrorHandler7.dbHolder = (IncomingCallPrefs) baseComponent5.incomingCallPrefsProvider.get();
                baseErrorHandler7.sessionRepo = (UserStorage) baseComponent5.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage7 = (TransportCalendarStorage) baseComponent5.transportCalendarStorageProvider.get();
                baseErrorHandler7.sessionStorage = (NotificationPrefs) baseComponent5.notificationPrefsProvider.get();
                baseErrorHandler7.settingsRepo = (ProfilePrefs) baseComponent5.profilePrefsProvider.get();
                baseErrorHandler7.networkChecker = (SyncPrefs) baseComponent5.syncPrefsProvider.get();
                baseErrorHandler7.contactPrefs = (ContactsPrefs) baseComponent5.userIdProvider.get();
                baseErrorHandler7.db = (WarehouseEmployeeStorage) baseComponent5.contextProvider.get();
                baseErrorHandler7.supportChatStorage = (SupportChatStorage) baseComponent5.tokenProvider.get();
                baseErrorHandler7.preferences = (BirthdaysPrefs) baseComponent5.retrofitProvider.get();
                baseErrorHandler7.prefsHolder = (PrefsHolder) baseComponent5.prefsHolderProvider.get();
                baseErrorHandler7.tracker = (AnalyticsTracker) baseComponent5.analyticsProvider.get();
                baseErrorHandler7.attachmentRepo = (RoomDb) baseComponent5.roomDbField.get();
                baseErrorHandler7.dateStorage = (DateStorage) baseComponent5.dateStorageProvider.get();
                return baseErrorHandler7;
            default:
                // The default branch covers classId 7 and every unexpected value. It expects a
                // ComponentRefK1 holder, a FoodRecordType and a FoodMenuViewModel.
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                ComponentRefK1 componentRefK1 = (ComponentRefK1) this.holder;
                FoodRecordType foodRecordType = (FoodRecordType) this.firstArg;
                FoodMenuViewModel foodMenuViewModel = (FoodMenuViewModel) this.secondArg;
                // Unlike the other branches, everything here, AppTask and the ViewModel's
                // arguments included, is taken from the parent's appComponent. The
                // InstanceProvider's own appComponent is not read.
                AppProviders appProviders8 = componentRefK1.component.parent;
                AppComponent appComponent12 = appProviders8.appComponent;
                AppTask appTask = new AppTask(appComponent12.contextModule.context, (FoodMenuRepository) appComponent12.foodMenuRepoField.get(), (UserStorage) appComponent12.authInterceptorProvider.get());
                BaseErrorHandler baseErrorHandler8 = new FoodRecordTypeViewModel(foodRecordType, foodMenuViewModel, appTask, AppModule.provideIoScheduler(), SchedulerProvider.get());
                AppComponent baseComponent6 = appProviders8.appComponent;
                baseErrorHandler8.userStorage = baseComponent6.contextModule.context;
                baseErrorHandler8.repository = baseComponent6.createSyncRepository();
                baseErrorHandler8.dbHolder = (IncomingCallPrefs) baseComponent6.incomingCallPrefsProvider.get();
                baseErrorHandler8.sessionRepo = (UserStorage) baseComponent6.authInterceptorProvider.get();
                TransportCalendarStorage transportCalendarStorage8 = (TransportCalendarStorage) baseComponent6.transportCalendarStorageProvider.get();
                baseErrorHandler8.sessionStorage = (NotificationPrefs) baseComponent6.notificationPrefsProvider.get();
                baseErrorHandler8.settingsRepo = (ProfilePrefs) baseComponent6.profilePrefsProvider.get();
                baseErrorHandler8.networkChecker = (SyncPrefs) baseComponent6.syncPrefsProvider.get();
                baseErrorHandler8.contactPrefs = (ContactsPrefs) baseComponent6.userIdProvider.get();
                baseErrorHandler8.db = (WarehouseEmployeeStorage) baseComponent6.contextProvider.get();
                baseErrorHandler8.supportChatStorage = (SupportChatStorage) baseComponent6.tokenProvider.get();
                baseErrorHandler8.preferences = (BirthdaysPrefs) baseComponent6.retrofitProvider.get();
                baseErrorHandler8.prefsHolder = (PrefsHolder) baseComponent6.prefsHolderProvider.get();
                baseErrorHandler8.tracker = (AnalyticsTracker) baseComponent6.analyticsProvider.get();
                baseErrorHandler8.attachmentRepo = (RoomDb) baseComponent6.roomDbField.get();
                baseErrorHandler8.dateStorage = (DateStorage) baseComponent6.dateStorageProvider.get();
                return baseErrorHandler8;
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        switch (this.classId) {
            case 0:
                return FactoryDefaults.createFromClass(this, cls, creationExtras);
            case 1:
                return FactoryDefaults.createFromClass(this, cls, creationExtras);
            case 2:
                return FactoryDefaults.createFromClass(this, cls, creationExtras);
            case 3:
                return FactoryDefaults.createFromClass(this, cls, creationExtras);
            case 4:
                return FactoryDefaults.createFromClass(this, cls, creationExtras);
            case 5:
                return FactoryDefaults.createFromClass(this, cls, creationExtras);
            case 6:
                return FactoryDefaults.createFromClass(this, cls, creationExtras);
            default:
                return FactoryDefaults.createFromClass(this, cls, creationExtras);
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        switch (this.classId) {
            case 0:
                return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
            case 1:
                return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
            case 2:
                return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
            case 3:
                return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
            case 4:
                return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
            case 5:
                return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
            case 6:
                return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
            default:
                return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
        }
    }
}
