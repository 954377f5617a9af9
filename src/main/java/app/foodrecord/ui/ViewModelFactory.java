/*
 * Builds view models for record screens, choosing one of eight constructors by modelId and giving
 * each the same recordId. Each builder casts owner to its own holder type and takes an
 * InstanceProvider from it. It then draws dependencies from two AppComponent objects:
 * provider.owner, held as root, and provider.holder.component; which of the two supplies a given
 * dependency varies between builders. After construction every builder fills the same block of
 * base fields on the new BaseErrorHandler from component. Only a reaches the builders, while b and
 * c pass their arguments to the e1_2 defaults.
 */
package app.foodrecord.ui;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import androidx.lifecycle.ViewModel;
import ru.zalvevel.corpapp.feature.food.FoodRecordRemover;
import androidx.lifecycle.e1_2;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover;
import analytics.AnalyticsTracker;
import app.jaltanex.AddShiftsRecordViewModel;
import app.base.ui.BaseErrorHandler;
import app.contacts.EmployersRepository;
import app.contacts.SettingsCache;
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import app.di.AppModule;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.DatabaseHolder;
import app.di2.ComponentRefP0;
import app.di2.InstanceProvider;
import app.di2.ComponentRefJ0;
import app.di2.ComponentRefI0;
import app.di2.ScheduleAssistedFactory;
import app.di2.ScopeHolder;
import app.di2.TicketRefHolder;
import app.di2.ComponentRefI1;
import app.dispatch.ReviewRepository;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao;
import app.food.FoodMenuRepository;
import app.food.FoodRecordRepository;
import app.meeting.MeetingConfirmDao;
import app.meeting.MeetingRecordDao;
import app.meeting.sync.ConfirmParticipantsSync;
import app.meeting.sync.ConfirmRecordViewModel;
import app.meeting.sync.MeetingConfirmSync;
import app.meeting3.RoomsViewModel;
import app.menu.HealthyFoodRecordViewModel;
import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import schedule3.ScheduleViewModel;
import app.scope.CompositeScope;
import ru.zalvevel.corpapp.feature.meeting.MeetingConfirmator;
import app.storage.AppClock;
import app.storage.DateStorage;
import app.sync.WhShiftsRecordViewModel;
import app.ui.callbacks.MenuRepository;
import app.ui.dispatch.NotificationsViewModel;
import app.calsazo.CalsaZoRepository;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import confirm.ConfirmHolder;
import foodmenu.MenuHolder;
import io.sentry.j3_2;
import meeting.MeetingListHolder;
import meeting.MeetingRepository2;
import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.AuthTokenStorage;
import prefs.IncomingCallPrefs;
import prefs.NotificationPrefs;
import prefs.PrefsHolder;
import prefs.ProfilePrefs;
import prefs.SupportChatStorage;
import prefs.SyncPrefs;
import prefs.TransportCalendarStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import records.HealthyFoodDataSource;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;

public final class ViewModelFactory implements e1_2 {
    /**
     * Final and fixed for the factory's life. It selects the builder in a and must agree with the
     * runtime type of owner, because each builder casts owner to a different holder class. For
     * example, 3 needs a ComponentRefI0 owner.
     */
    public final int modelId;
    /**
     * Typed as Object so one factory class can carry any of the eight holder types. A holder that
     * does not match modelId is not caught when the factory is built; it surfaces as
     * ClassCastException on the first line of the builder, when a view model is requested.
     */
    public final Object owner;
    /**
     * Passed unchanged as the first constructor argument of every view model built here, whichever
     * modelId is chosen.
     */
    public final long recordId;

    public ViewModelFactory(Object owner, long recordId, int modelId) {
        this.modelId = modelId;
        this.owner = owner;
        this.recordId = recordId;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        ViewModel viewModel;
        // Ids 0 to 6 map one to one onto create1 through create7. For example, modelId 4 runs
        // create5 and yields a ScheduleViewModel, and modelId 5 runs create6 and yields an
        // AddShiftsRecordViewModel.
        switch (this.modelId) {
            case 0:
                viewModel = this.create1(modelClass);
                break;
            case 1:
                viewModel = this.create2(modelClass);
                break;
            case 2:
                viewModel = this.create3(modelClass);
                break;
            case 3:
                viewModel = this.create4(modelClass);
                break;
            case 4:
                viewModel = this.create5(modelClass);
                break;
            case 5:
                viewModel = this.create6(modelClass);
                break;
            case 6:
                viewModel = this.create7(modelClass);
                break;
            // Any other value, such as 7, 100 or -1, falls through to create8. An out-of-range id
            // therefore fails nowhere in this switch but builds a HealthyFoodRecordViewModel, and
            // it then needs a DatabaseHolder as owner.
            default:
                viewModel = this.create8(modelClass);
        }

        return viewModel;
    }

    /**
     * Every branch takes the same path: the factory default of e1_2 receives the class and
     * extras, so modelId makes no difference at this level.
     */
    @Override
    public final ViewModel b(Class modelClass, s5.c_2 extras) {
        ViewModel viewModel;
        switch (this.modelId) {
            case 0:
                // The e1_2.super form calls the interface's own default b, the body this class
                // would inherit if it did not override b; the same holds for c below.
                viewModel = (ViewModel) e1_2.super.b(modelClass, extras);
                break;
            case 1:
                viewModel = (ViewModel) e1_2.super.b(modelClass, extras);
                break;
            case 2:
                viewModel = (ViewModel) e1_2.super.b(modelClass, extras);
                break;
            case 3:
                viewModel = (ViewModel) e1_2.super.b(modelClass, extras);
                break;
            case 4:
                viewModel = (ViewModel) e1_2.super.b(modelClass, extras);
                break;
            case 5:
                viewModel = (ViewModel) e1_2.super.b(modelClass, extras);
                break;
            case 6:
                viewModel = (ViewModel) e1_2.super.b(modelClass, extras);
                break;
            default:
                viewModel = (ViewModel) e1_2.super.b(modelClass, extras);
        }

        return viewModel;
    }

    /**
     * As in b, all branches are identical; only the factory default decides how to use the type reference
     * and extras.
     */
    @Override
    public final ViewModel c(lj.f kClass, s5.d_2 extras) {
        ViewModel viewModel;
        switch (this.modelId) {
            case 0:
                viewModel = (ViewModel) e1_2.super.c(kClass, extras);
                break;
            case 1:
                viewModel = (ViewModel) e1_2.super.c(kClass, extras);
                break;
            case 2:
                viewModel = (ViewModel) e1_2.super.c(kClass, extras);
                break;
            case 3:
                viewModel = (ViewModel) e1_2.super.c(kClass, extras);
                break;
            case 4:
                viewModel = (ViewModel) e1_2.super.c(kClass, extras);
                break;
            case 5:
                viewModel = (ViewModel) e1_2.super.c(kClass, extras);
                break;
            case 6:
                viewModel = (ViewModel) e1_2.super.c(kClass, extras);
                break;
            default:
                viewModel = (ViewModel) e1_2.super.c(kClass, extras);
        }

        return viewModel;
    }

    /**
     * modelId 0: owner must be a ComponentRefP0, or the cast throws ClassCastException.
     * The repository passed as recordDao comes from provider.owner. The loader and menu
     * dependencies come from provider.holder.component, so keep that split when moving lines.
     */
    private final ViewModel create1(Class modelClass) {
        InstanceProvider provider = ((ComponentRefP0) this.owner).component;
        AppProviders daggerComponent = provider.holder;
        AppComponent root = provider.owner;
        // This repository wraps root's roomDbField cast to k6.u_2, while the food DAOs below cast
        // component's roomDbField to RoomDb. The same field name is read from two components and
        // cast to two types.
        FoodRecordRepository recordDao = new FoodRecordRepository((k6.u_2) root.roomDbField.get());
        AppComponent component = daggerComponent.component;
        // settingsRepoProvider is read twice and cast to WhFoodApi each time, once here for the
        // remover and once as menuApi for the menu updater. Each consumer receives the result of
        // its own get call.
        WhFoodApi api = (WhFoodApi) component.settingsRepoProvider.get();
        ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) component.employeesProvider.get());
        ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao recordRepository = ((RoomDb) component.roomDbField.get()).foodRecordDao();
        ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao reviewRepository = ((RoomDb) component.roomDbField.get()).reviewsDao();
        Analytics analytics = (Analytics) component.analyticsProvider.get();
        // The remover takes the API, a UserStorage over the SharedPreferences from
        // employeesProvider, the food record and review DAOs from RoomDb, and analytics, in that
        // order. It becomes recordLoader, which the view model uses to delete by recordId.
        FoodRecordRemover recordLoader = new FoodRecordRemover(api, userStorage, recordRepository, reviewRepository, analytics);
        FoodMenuDao foodMenuDao = (FoodMenuDao) component.profileRepoProvider.get();
        // MenuHolder is built with no arguments and its foodMenuDao is assigned on the next line,
        // so the holder has no DAO until that line runs. Keep the assignment before the holder is
        // passed on.
        MenuHolder menuHolder = new MenuHolder();
        menuHolder.foodMenuDao = foodMenuDao;
        WhFoodApi menuApi = (WhFoodApi) component.settingsRepoProvider.get();
        FoodMenuDao menuDao = (FoodMenuDao) component.profileRepoProvider.get();
        FoodMenuInfoDao menuRepository = ((RoomDb) component.roomDbField.get()).foodMenuInfoDao();
        WhFoodStorage menuPrefs = new WhFoodStorage((android.content.SharedPreferences) component.employeesProvider.get());
        // The updater gets a second API and menu DAO from fresh get calls rather than the ones
        // above. It also gets the menu info DAO from RoomDb and a WhFoodStorage over the same
        // employeesProvider preferences that UserStorage wraps.
        FoodMenuUpdater dataSource = new FoodMenuUpdater(menuApi, menuDao, menuRepository, menuPrefs);
        // A separate ReviewRepository over root's database, distinct from the ReviewsDao inside
        // FoodRecordRemover. The view model holds it as reviewsDao.
        ReviewRepository reviewsDao = new ReviewRepository((k6.u_2) root.roomDbField.get());
        // The IO scheduler comes from the static AppModule method and the main one from
        // yh.b_2.a(). The view model applies them as subscribeOn and observeOn respectively on
        // each chain it builds.
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = yh.b_2.a();
        long recordId = this.recordId;
        // The constructor itself subscribes to the record query and starts a task, so every
        // argument has to be fully built before this line, including menuHolder with its DAO
        // already set.
        BaseErrorHandler viewModel = new RecordReviewsViewModel(recordId, recordDao, recordLoader, menuHolder, dataSource, reviewsDao, ioScheduler, mainScheduler);

        // dependencies of the base view model
        viewModel.context = component.preferences.context;
        // Base fields are assigned only after the constructor has returned, so code that runs
        // inside a view model constructor, such as the record subscription in create1, cannot see
        // these values at that time.
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.userRepository = (UserStorage) component.authInterceptorProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.userIdProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        // db is cast from roomDbProvider, while the DAOs earlier in this builder read roomDbField.
        // These are two different provider fields of component.
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        return viewModel;
    }

    /**
     * modelId 1: owner must be a ComponentRefI1. whShiftsRecordDao is taken from
     * provider.owner, while the repository inside the CompositeScope comes from
     * provider.holder.component.
     */
    private final ViewModel create2(Class modelClass) {
        InstanceProvider provider = ((ComponentRefI1) this.owner).component;
        AppProviders daggerComponent = provider.holder;
        AppComponent root = provider.owner;
        // whShiftsRecordDao goes straight to the view model, taken from root's RoomDb. The
        // calendar repository below is built over component's roomDbField cast to k6.u_2 instead.
        WhShiftsDao whShiftsRecordDao = ((RoomDb) root.roomDbField.get()).whShiftsDao();
        AppComponent component = daggerComponent.component;
        WhShiftsApi api = (WhShiftsApi) component.whShiftsApiProvider.get();
        CalsaZoRepository shiftRepository = new CalsaZoRepository((k6.u_2) component.roomDbField.get());
        AnalyticsTracker analytics = (AnalyticsTracker) component.analyticsProvider.get();
        // The scope takes the API, the shared shiftRepository and analyticsProvider cast to
        // AnalyticsTracker. The same provider is cast to Analytics in create1 and in the base
        // block, so its value must satisfy both types.
        CompositeScope dao = new CompositeScope(api, shiftRepository, analytics);
        long recordId = this.recordId;
        // shiftRepository is passed both directly and inside the CompositeScope held as dao, so
        // the view model and the scope work on the very same repository object.
        BaseErrorHandler viewModel = new WhShiftsRecordViewModel(recordId, whShiftsRecordDao, shiftRepository, dao);

        // dependencies of the base view model
        viewModel.context = component.preferences.context;
        // logoutHelper comes from a create method rather than a provider get, so each view model
        // built here receives the result of its own createSyncRepository call.
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.userRepository = (UserStorage) component.authInterceptorProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.userIdProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        return viewModel;
    }

    /**
     * modelId 2: owner must be a ScopeHolder, read through its value field rather than component.
     * Dependencies alternate between component and root, so several types appear twice from
     * different sources. MeetingConfirmDao is built over both roomDbFields, and MeetingApi and the
     * meeting record DAO are taken from both components' providers.
     */
    private final ViewModel create3(Class modelClass) {
        InstanceProvider provider = ((ScopeHolder) this.owner).value;
        AppProviders daggerComponent = provider.holder;
        AppComponent component = daggerComponent.component;
        MeetingConfirmDao dao = new MeetingConfirmDao((k6.u_2) component.roomDbField.get());
        ContactsPrefs contactsPrefs = (ContactsPrefs) component.userIdProvider.get();
        // ConfirmHolder is filled field by field after a no-argument construction, with
        // component's MeetingConfirmDao and ContactsPrefs. It becomes participantsDao, the view
        // model's second argument.
        ConfirmHolder participantsDao = new ConfirmHolder();
        participantsDao.meetingConfirmRecordDao = dao;
        participantsDao.employeesStorage = contactsPrefs;
        AppComponent root = provider.owner;
        // The meeting use case and settings come from the component, the employee data source
        // from the birthdays factory's builder, not by provider get calls.
        MeetingConfirmSync meetingUseCase = root.createMeetingUseCase();
        MeetingApi api = (MeetingApi) root.meetingApiProvider.get();
        ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao participantsDao2 = (ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao) root.meetingDaoProvider.get();
        // The participants sync pairs root's API with root's record DAO. MeetingConfirmator below
        // pairs component's API and DAO with a UserStorage over component's preferences; keep each
        // pair on its own source when moving lines.
        ConfirmParticipantsSync sync = new ConfirmParticipantsSync(api, participantsDao2);
        MeetingApi confirmApi = (MeetingApi) component.meetingApiProvider.get();
        ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao confirmDao = (ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao) component.meetingDaoProvider.get();
        ru.zalvevel.corpapp.core.storage.items.UserStorage confirmUser = new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) component.employeesProvider.get());
        MeetingConfirmator useCase = new MeetingConfirmator(confirmApi, confirmDao, confirmUser);
        EmployersRepository employers = app.birthdays.selection.ViewModelFactory.employeesRepository(root);
        SettingsCache settings = root.preferences;
        // recordDao is a second MeetingConfirmDao, this one over root's database, separate from
        // the one inside ConfirmHolder, which wraps component's.
        MeetingConfirmDao recordDao = new MeetingConfirmDao((k6.u_2) root.roomDbField.get());
        ProfileDao profileDao = (ProfileDao) root.employeeCacheProvider.get();
        ContactsPrefs employeesStorage = (ContactsPrefs) root.userIdProvider.get();
        UserStorage currentUser = (UserStorage) root.authInterceptorProvider.get();
        long recordId = this.recordId;
        // Eleven positional arguments. employeesStorage and currentUser come from root's
        // userIdProvider and authInterceptorProvider, the same provider names the base block reads
        // from component for networkHelper and userRepository.
        BaseErrorHandler viewModel = new ConfirmRecordViewModel(recordId, participantsDao, meetingUseCase, sync, useCase, employers, settings, recordDao, profileDao, employeesStorage, currentUser);

        // dependencies of the base view model
        viewModel.context = component.preferences.context;
        // The base context comes from component.preferences.context, whereas the settings argument
        // above is root.preferences as a whole.
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.userRepository = (UserStorage) component.authInterceptorProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.userIdProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        return viewModel;
    }

    /**
     * modelId 3: owner must be a ComponentRefI0. The meeting list holder comes from
     * provider.scope, which no other builder here uses. The meeting API is taken from
     * provider.owner, and component is read only for the base fields.
     */
    private final ViewModel create4(Class modelClass) {
        InstanceProvider provider = ((ComponentRefI0) this.owner).component;
        AppProviders daggerComponent = provider.holder;
        AppComponent root = provider.owner;
        MeetingApi api = (MeetingApi) root.meetingApiProvider.get();
        // The holder is read through provider.scope.providerD and cast to MeetingListHolder. It is
        // the third constructor argument, after the API taken from root.
        MeetingListHolder meetingListHolder = (MeetingListHolder) provider.scope.providerD.get();
        long recordId = this.recordId;
        // RoomsViewModel takes recordId, the API and the list holder. No scheduler is passed here,
        // unlike in create1, create7 and create8.
        BaseErrorHandler viewModel = new RoomsViewModel(recordId, api, meetingListHolder);

        // dependencies of the base view model
        AppComponent component = daggerComponent.component;
        viewModel.context = component.preferences.context;
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.userRepository = (UserStorage) component.authInterceptorProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.userIdProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        return viewModel;
    }

    /**
     * modelId 4: owner must be a ScheduleAssistedFactory. The repository comes from
     * provider.registry, the dao and clock from provider.owner. component is read only for the
     * base fields.
     */
    private final ViewModel create5(Class modelClass) {
        InstanceProvider provider = ((ScheduleAssistedFactory) this.owner).component;
        AppProviders daggerComponent = provider.holder;
        // Four arguments are read inline from provider.owner: the API, a new MeetingRecordDao over
        // its database, the UserStorage, and the same roomDbField cast to RoomDb rather than
        // k6.u_2.
        MeetingRepository2 meetingRepository = new MeetingRepository2((MeetingApi) provider.owner.meetingApiProvider.get(), new MeetingRecordDao((k6.u_2) provider.owner.roomDbField.get()), (UserStorage) provider.owner.authInterceptorProvider.get(), (RoomDb) provider.owner.roomDbField.get());
        AppComponent root = provider.owner;
        // A second MeetingRecordDao over the same roomDbField, separate from the one held inside
        // meetingRepository; the view model receives both.
        MeetingRecordDao meetingRecordDao = new MeetingRecordDao((k6.u_2) root.roomDbField.get());
        // userRepoProvider is cast to AppClock here, as in the fragment's injection, where the
        // same provider fills currentDateWrapper.
        AppClock clock = (AppClock) root.userRepoProvider.get();
        long recordId = this.recordId;
        BaseErrorHandler viewModel = new ScheduleViewModel(recordId, meetingRepository, meetingRecordDao, clock);

        // dependencies of the base view model
        AppComponent component = daggerComponent.component;
        viewModel.context = component.preferences.context;
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.userRepository = (UserStorage) component.authInterceptorProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.userIdProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        return viewModel;
    }

    /**
     * modelId 5: owner must be a TicketRefHolder. itemDao comes from root's bankProvider and goes
     * straight to the view model. BrileVelRecordsRemover gets its own DAO from component's
     * bankProvider, plus component's API and analytics, so the two DAOs come from different
     * components.
     */
    private final ViewModel create6(Class modelClass) {
        InstanceProvider provider = ((TicketRefHolder) this.owner).component;
        AppProviders daggerComponent = provider.holder;
        AppComponent root = provider.owner;
        BrileVelDao itemDao = (BrileVelDao) root.bankProvider.get();
        AppComponent component = daggerComponent.component;
        // appContextProvider is cast to BrileVelApi; any value of another type fails with
        // ClassCastException here, before the view model is built.
        BrileVelApi api = (BrileVelApi) component.appContextProvider.get();
        BrileVelDao recordsDao = (BrileVelDao) component.bankProvider.get();
        Analytics analytics = (Analytics) component.analyticsProvider.get();
        BrileVelRecordsRemover dao = new BrileVelRecordsRemover(api, recordsDao, analytics);
        long recordId = this.recordId;
        BaseErrorHandler viewModel = new AddShiftsRecordViewModel(recordId, itemDao, dao);

        // dependencies of the base view model
        viewModel.context = component.preferences.context;
        // Each builder repeats this block against component, so a new base field has to be
        // assigned in all eight builders or the view models from some modelIds will lack it.
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.userRepository = (UserStorage) component.authInterceptorProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.userIdProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        return viewModel;
    }

    /**
     * modelId 6: owner must be a ComponentRefJ0. Both notification dependencies come
     * from provider.owner, and the view model receives both the IO and the main scheduler.
     * component is read only for the base fields.
     */
    private final ViewModel create7(Class modelClass) {
        InstanceProvider provider = ((ComponentRefJ0) this.owner).component;
        AppProviders daggerComponent = provider.holder;
        AppComponent root = provider.owner;
        // Store and repository are two separate objects, each built over root's roomDbField cast
        // to k6.u_2.
        NotificationStore notificationStore = new NotificationStore((k6.u_2) root.roomDbField.get());
        NotificationRepository notificationRepository = new NotificationRepository((k6.u_2) root.roomDbField.get());
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = yh.b_2.a();
        long recordId = this.recordId;
        BaseErrorHandler viewModel = new NotificationsViewModel(recordId, notificationStore, notificationRepository, ioScheduler, mainScheduler);

        // dependencies of the base view model
        AppComponent component = daggerComponent.component;
        viewModel.context = component.preferences.context;
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.userRepository = (UserStorage) component.authInterceptorProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.userIdProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        return viewModel;
    }

    /**
     * Default branch: owner must be a DatabaseHolder, read through its value field. Apart from
     * recordId and the two schedulers, every constructor argument comes from root; component is
     * fetched only afterwards for the base fields.
     */
    private final ViewModel create8(Class modelClass) {
        InstanceProvider provider = ((DatabaseHolder) this.owner).value;
        AppProviders daggerComponent = provider.holder;
        AppComponent root = provider.owner;
        // MenuRepository gets its own SimaTeamApi and AuthTokenStorage get results, plus an IO
        // scheduler from a separate AppModule call, not the ioScheduler handed to the view model
        // below.
        MenuRepository menuRepository = new MenuRepository((SimaTeamApi) root.simaTeamApiProvider.get(), (AuthTokenStorage) root.sessionProvider.get(), AppModule.provideIoScheduler());
        // The AuthTokenStorage from sessionProvider is passed to the view model as
        // recordRepository, its third argument.
        AuthTokenStorage recordRepository = (AuthTokenStorage) root.sessionProvider.get();
        HealthyFoodDataSource healthyFoodDataSource = new HealthyFoodDataSource((k6.u_2) root.roomDbField.get());
        ReviewRepository reviewRepository = new ReviewRepository((k6.u_2) root.roomDbField.get());
        SimaTeamApi simaTeamApi = (SimaTeamApi) root.simaTeamApiProvider.get();
        xh.m_2 ioScheduler = AppModule.provideIoScheduler();
        yh.e_2 mainScheduler = yh.b_2.a();
        long recordId = this.recordId;
        // Eight positional arguments with both schedulers last, the same layout as
        // RecordReviewsViewModel in create1: recordId first, then five dependencies, then
        // ioScheduler and mainScheduler.
        BaseErrorHandler viewModel = new HealthyFoodRecordViewModel(recordId, menuRepository, recordRepository, healthyFoodDataSource, reviewRepository, simaTeamApi, ioScheduler, mainScheduler);

        // dependencies of the base view model
        AppComponent component = daggerComponent.component;
        viewModel.context = component.preferences.context;
        viewModel.logoutHelper = component.createSyncRepository();
        viewModel.settingsRepo = (ProfilePrefs) component.profilePrefsProvider.get();
        viewModel.userRepository = (UserStorage) component.authInterceptorProvider.get();
        viewModel.apiHelper = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        viewModel.sessionRepo = (NotificationPrefs) component.notificationPrefsProvider.get();
        viewModel.prefsHelper = (SyncPrefs) component.syncPrefsProvider.get();
        viewModel.dataStore = (BirthdaysPrefs) component.birthdaysPrefsProvider.get();
        viewModel.networkHelper = (ContactsPrefs) component.userIdProvider.get();
        viewModel.dbHolder = (WarehouseEmployeeStorage) component.warehouseEmployeeStorageProvider.get();
        viewModel.repository = (SupportChatStorage) component.supportChatStorageProvider.get();
        TransportCalendarStorage transportCalendarStorage = (TransportCalendarStorage) component.transportCalendarStorageProvider.get();
        viewModel.notifier = (PrefsHolder) component.prefsHolderProvider.get();
        viewModel.analytics = (Analytics) component.analyticsProvider.get();
        viewModel.db = (RoomDb) component.roomDbProvider.get();
        viewModel.sessionStorage = (DateStorage) component.dateStorageProvider.get();
        return viewModel;
    }
}
