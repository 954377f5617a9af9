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
import app.movement.ui.EquipmentMovementViewModel;
import kotlin.Pair;
import app.employers.EmployersRepository;
import app.employers.WorkerStore;
import app.zalvevel.dispatch.CollectionUtils;
import equipment3.EquipmentRepository;
import app.base.ui.BaseErrorHandler;
import app.food.menu.FoodMenuViewModel;
import app.food.records.FoodRecordTypeViewModel;
import app.food.FoodMenuRepository;

/**
 * The rest of ViewModelFactory (lead's decisions B/H, 17:35): case 3 of create() (the employee selection view model
 * over a SessionHolder), which nothing builds (SendPromotionFragment builds 0, FactorySupplier 5, ElectionPointAction
 * 4, SelectTargetSupplier 6, NavHostSetup 7; the receivers screen builds its EmployeeSelectionViewModel through
 * FragmentFactory 26). It reads AppComponent.workerRepoProvider/workerStoreProvider and app.employers.WorkerStore,
 * which no class of this version holds. It goes back into create()'s switch once those are settled.
 */
final class ViewModelFactory {
    public final ViewModel create(Class modelClass) {
        switch (this.classId) {
            case 3:
                NullChecks.checkNotNullParameter(modelClass, "modelClass");
                SessionHolder sessionHolder = (SessionHolder) this.holder;
                String str3 = (String) this.firstArg;
                CreateCardViewModel createCardViewModel2 = (CreateCardViewModel) this.secondArg;
                InstanceProvider instanceProvider4 = sessionHolder.instanceProvider;
                final AppProviders appProviders4 = instanceProvider4.holder;
                // Case 3 reads two components. repositoryBundle and the base fields use the
                // holder's component. The ViewModel's own repository, store and storage
                // arguments use instanceProvider4.owner.
                AppComponent appComponent4 = appProviders4.component;
                j3_2 repositoryBundle = new j3_2((EmployersRepository) appComponent4.workerRepoProvider.get(), (WorkerStore) appComponent4.workerStoreProvider.get(), (UserStorage) appComponent4.authInterceptorProvider.get());
                AppComponent appComponent5 = instanceProvider4.owner;
                BaseErrorHandler baseErrorHandler4 = new EmployeeSelectionViewModel(str3, createCardViewModel2, repositoryBundle, (EmployersRepository) appComponent5.workerRepoProvider.get(), (WorkerStore) appComponent5.workerStoreProvider.get(), (UserStorage) appComponent5.authInterceptorProvider.get(), AppModule.provideIoScheduler(), yh.b_2.a());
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
                baseErrorHandler4.repository = (SupportChatStorage) appComponent6.tokenProvider.get();
                baseErrorHandler4.dataStore = (BirthdaysPrefs) appComponent6.retrofitProvider.get();
                baseErrorHandler4.notifier = (PrefsHolder) appComponent6.prefsHolderProvider.get();
                baseErrorHandler4.analytics = (Analytics) appComponent6.analyticsProvider.get();
                baseErrorHandler4.db = (RoomDb) appComponent6.roomDbField.get();
                baseErrorHandler4.sessionStorage = (DateStorage) appComponent6.dateStorageProvider.get();
                return baseErrorHandler4;
        }
    }
}
