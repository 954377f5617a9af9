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
import io.reactivex.Scheduler;
import retrofit2.Retrofit;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.network.di.ApiModule;
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import ru.zalvevel.corpapp.core.storage.items.EventsStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.di.AppModule;
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsUpdater;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysChecker;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsLoader;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysUpdater;
import ru.zalvevel.corpapp.feature.election.ElectionPermissionChecker;
import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater;
import ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;
import ru.zalvevel.corpapp.feature.employers.FiredEmployersChecker;
import ru.zalvevel.corpapp.feature.events.EventsAndCalendarItemsSource;
import ru.zalvevel.corpapp.feature.events.EventsViewModel;
import ru.zalvevel.corpapp.feature.events.OnAppStartedUpdater;
import ru.zalvevel.corpapp.feature.events.TimeOffsetCorrector;
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater;
import ru.zalvevel.corpapp.feature.food.FoodRecordsUpdater;
import ru.zalvevel.corpapp.feature.greeting_cards.DorlaRenUpdater;
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsUpdater;
import ru.zalvevel.corpapp.feature.meeting.MeetingRecordsUpdater;
import ru.zalvevel.corpapp.feature.notifications.NotificationsUpdater;
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater;
import ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker;
import ru.zalvevel.corpapp.feature.push_services.HuaweiServicesChecker;
import ru.zalvevel.corpapp.feature.push_services.PushTokenUploader;
import ru.zalvevel.corpapp.feature.quiz.QuizzesUpdater;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater;
import ru.zalvevel.corpapp.feature.taxi.TaxiRecordsUpdater;
import ru.zalvevel.corpapp.feature.transport.TransportRecordsUpdater;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaChecker;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarUpdater;
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsUpdater;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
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
        // The support chat (MessagesFragment) and the taxi record's sz picker (TaxiSelectSzFragment), whose Hilt
        // bases the fragment component injects, built as their _Factory classes build them.
        viewModels.put(ru.zalvevel.corpapp.feature.supportchat.messages.MessagesViewModel.class, () -> messagesViewModel(component));
        viewModels.put(ru.zalvevel.corpapp.feature.taxi.create.select_sz.TaxiSelectSzViewModel.class, () -> {
            ru.zalvevel.corpapp.feature.taxi.create.select_sz.TaxiSelectSzViewModel viewModel = new ru.zalvevel.corpapp.feature.taxi.create.select_sz.TaxiSelectSzViewModel(
                ApiModule.INSTANCE.provideTaxiApi((Retrofit) component.workersCache.get()));
            injectAppBase(component, viewModel);
            return viewModel;
        });
        // The corporate events list (CreateRecordActivity's EventsListFragment), as its _Factory builds it.
        viewModels.put(ru.zalvevel.corpapp.feature.events_records.create.events.CreateRecordViewModel.class, () -> {
            RoomDb db = (RoomDb) component.roomDbField.get();
            ru.zalvevel.corpapp.feature.events_records.create.events.CreateRecordViewModel viewModel = new ru.zalvevel.corpapp.feature.events_records.create.events.CreateRecordViewModel(
                new EventsUpdater(ApiModule.INSTANCE.provideEventsApi((Retrofit) component.workersCache.get()), db.eventsDao(),
                    new UserStorage((android.content.SharedPreferences) component.employeesProvider.get())), db.eventsDao());
            injectAppBase(component, viewModel);
            return viewModel;
        });
        // The events feed, the main shell's start destination (feature/events/EventsFragment).
        viewModels.put(EventsViewModel.class, () -> eventsViewModel(component));
    }

    /**
     * The contacts check writes its flag through the other version's EmployeesStorage; the program reads it from its
     * ContactsPrefs singleton, so what the check stores is handed on there.
     */
    static EmployeesStorage employeesStorage(AppComponent component) {
        EmployeesStorage storage = new EmployeesStorage((android.content.SharedPreferences) component.employeesProvider.get());
        storage.observeContactsAvailable().skip(1).subscribe(((prefs.ContactsPrefs) component.contactsPrefsProvider.get()).contactsState::onNext);
        return storage;
    }

    /** The events feed's view model and the updaters it runs on start, built as their _Factory classes build them. */
    static EventsViewModel eventsViewModel(AppComponent component) {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
        android.content.Context context = component.preferences.context;
        RoomDb db = (RoomDb) component.roomDbField.get();
        Retrofit retrofit = (Retrofit) component.workersCache.get();
        com.google.gson.Gson gson = (com.google.gson.Gson) component.gsonProvider.get();
        Analytics analytics = (Analytics) component.analyticsProvider.get();
        Scheduler io = AppModule.INSTANCE.provideIoScheduler();
        UserStorage userStorage = new UserStorage(prefs);
        CurrentDateWrapper currentDate = new CurrentDateWrapperImpl(prefs);
        TransportStorage transportStorage = new TransportStorage(prefs, userStorage, currentDate, gson);
        EventsStorage eventsStorage = new EventsStorage(prefs, transportStorage);
        EmployeesStorage employeesStorage = employeesStorage(component);
        BirthdaysStorage birthdaysStorage = new BirthdaysStorage(prefs, gson);
        NorleTiaStorage norleTiaStorage = new NorleTiaStorage(prefs);
        CommonStorage commonStorage = new CommonStorage(prefs);
        EmployeesApi employeesApi = ApiModule.INSTANCE.provideEmployeesApi(retrofit);
        SimaTeamApi simaTeamApi = ApiModule.INSTANCE.provideSimaTeamApi(retrofit);
        UserApi userApi = ApiModule.INSTANCE.provideUserApi(retrofit);
        EmployersUpdaterWorkerWrapper employersWorker = new EmployersUpdaterWorkerWrapper(context);
        ProfileUpdater profileUpdater = new ProfileUpdater(employeesApi, db.profileDao(), userStorage, new ShortcutsUpdater(context, userStorage, db.profileDao()));
        BirthdaysSettingsUploader birthdaysUploader = new BirthdaysSettingsUploader(simaTeamApi, db.birthdayDao(), birthdaysStorage, employeesStorage, userStorage, gson, io);
        BirthdaysAdder birthdaysAdder = new BirthdaysAdder(db.birthdayDao(), db.employersGroupDao(), db.employeeDao(), employeesStorage, userStorage, birthdaysUploader);
        EmployersUpdater employersUpdater = new EmployersUpdater(employeesApi, db.employeeDao(), db.employersGroupDao(), employeesStorage, currentDate, birthdaysAdder,
            new FiredEmployersChecker(employeesApi, db.employeeDao(), employeesStorage, birthdaysAdder, currentDate, db, analytics), analytics);
        ElectionApi electionApi = ApiModule.INSTANCE.provideElectionApi(retrofit);
        NorleTiaApi norleTiaApi = ApiModule.INSTANCE.provideNorleTiaApi(retrofit);
        OnAppStartedUpdater onAppStarted = new OnAppStartedUpdater(userApi, new BalanceStorage(prefs), userStorage, db.supportMemberDao(), db.userDao(), profileUpdater,
            new TransportRecordsUpdater(ApiModule.INSTANCE.provideTransportApi(retrofit), db.transportRecordDao()),
            new FoodRecordsUpdater(ApiModule.INSTANCE.provideWhFoodApi(retrofit), userStorage, db.foodRecordDao()),
            new NotificationsUpdater(ApiModule.INSTANCE.provideNotificationsApi(retrofit), db.notificationDao(), db.notificationGroupDao(), new NotificationsStorage(prefs), userStorage, currentDate),
            analytics, new EmployersAvailabilityChecker(employeesApi, employeesStorage, employersWorker, analytics),
            new NorleTiaChecker(norleTiaApi, norleTiaStorage, userStorage, new NorleTiaCalendarUpdater(norleTiaApi, norleTiaStorage, db.norleTiaDao(), gson), analytics),
            new MeetingRecordsUpdater(ApiModule.INSTANCE.provideMeetingApi(retrofit), db.meetingRecordDao(), userStorage),
            new RestaurantRecordsUpdater(ApiModule.INSTANCE.provideRestaurantApi(retrofit), eventsStorage, userStorage, db.restaurantDao(), currentDate),
            new BirthdaysSettingsLoader(simaTeamApi, db.employeeDao(), db.employersGroupDao(), db.birthdayDao(), birthdaysAdder,
                new BirthdaysUpdater(employeesApi, db.birthdayDao(), db.profileDao(), profileUpdater, currentDate), new BirthdaysChecker(), birthdaysUploader,
                birthdaysStorage, employeesStorage, userStorage, employersUpdater, employersWorker),
            new ElectionPermissionChecker(electionApi, new ElectionStorage(prefs), userStorage, db.electionDao(), currentDate),
            new ElectionRecordUpdater(electionApi, userStorage, db.electionDao()),
            new HealthyFoodRecordsUpdater(simaTeamApi, db.healthyFoodDao(), new TokensStorage(prefs)),
            new EventsUpdater(ApiModule.INSTANCE.provideEventsApi(retrofit), db.eventsDao(), userStorage),
            new WhShiftsUpdater(ApiModule.INSTANCE.provideWhShiftsApi(retrofit), db.whShiftsDao()),
            new BrileVelRecordsUpdater(ApiModule.INSTANCE.provideBrileVelApi(retrofit), db.brileVelDao()),
            new DorlaRenUpdater(context, ApiModule.INSTANCE.provideDorlaRenApi(retrofit), db.greetingCardDao(), currentDate),
            new TaxiRecordsUpdater(ApiModule.INSTANCE.provideTaxiApi(retrofit), db.taxiDao(), eventsStorage),
            new QuizzesUpdater(ApiModule.INSTANCE.provideQuizApi(retrofit), db.quizDao()), io);
        EventsAndCalendarItemsSource items = new EventsAndCalendarItemsSource(db.gymDao(), db.gymRecordDao(), db.foodRecordDao(), db.meetingRecordDao(),
            db.transportRecordDao(), db.birthdayDao(), db.restaurantDao(), db.electionDao(), db.healthyFoodDao(), db.employeeDao(), db.eventsDao(),
            db.reviewsDao(), db.whShiftsDao(), db.brileVelDao(), db.greetingCardDao(), db.taxiDao(), db.quizDao(), birthdaysStorage, userStorage,
            eventsStorage, currentDate, io);
        EventsViewModel viewModel = new EventsViewModel(db.userDao(), db.norleTiaDao(), db.gymDao(), db.notificationDao(), db.profileDao(), db.whShiftsDao(),
            norleTiaStorage, userStorage, commonStorage, eventsStorage, new MemoryStorage(), currentDate, items, onAppStarted,
            new TimeOffsetCorrector(ApiModule.INSTANCE.provideCommonApi(retrofit), commonStorage, analytics),
            new PushTokenUploader(userApi, new TokensStorage(prefs), userStorage, new GoogleServicesChecker(context), new HuaweiServicesChecker(context)),
            io, AppModule.INSTANCE.provideMainScheduler());
        injectAppBase(component, viewModel);
        return viewModel;
    }

    /** The support chat's view model over the helpdesk API, the messages' DAO and the chat's storage. */
    static ru.zalvevel.corpapp.feature.supportchat.messages.MessagesViewModel messagesViewModel(AppComponent component) {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
        android.content.Context context = component.preferences.context;
        ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi api = ApiModule.INSTANCE.provideHelpdeskApi((Retrofit) component.workersCache.get());
        ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao dao = ((RoomDb) component.roomDbField.get()).supportMessageDao();
        SupportChatStorage chatStorage = new SupportChatStorage(prefs);
        CurrentDateWrapper currentDate = new CurrentDateWrapperImpl(prefs);
        ru.zalvevel.corpapp.feature.supportchat.messages.MessagesViewModel viewModel = new ru.zalvevel.corpapp.feature.supportchat.messages.MessagesViewModel(
            new ru.zalvevel.corpapp.feature.supportchat.messages.IssueChecker(api, chatStorage, dao, currentDate),
            new ru.zalvevel.corpapp.feature.supportchat.messages.ChatItemsSource(context, dao, currentDate),
            new ru.zalvevel.corpapp.feature.supportchat.messages.MessagesUpdater(context, api, dao, chatStorage, currentDate),
            new ru.zalvevel.corpapp.feature.supportchat.messages.FileDownloader(context, api, dao),
            new ru.zalvevel.corpapp.feature.supportchat.MessageUploader(context, api, dao),
            new ru.zalvevel.corpapp.feature.supportchat.MessageCreator(context, dao, currentDate), dao, chatStorage,
            AppModule.INSTANCE.provideIoScheduler(), AppModule.INSTANCE.provideMainScheduler());
        injectAppBase(component, viewModel);
        return viewModel;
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
     * (AppGraph.getFactoryBinding): the builder builds the decompiled view-model component
     * (DependencyGraph), whose map holds this class's view models too.
     */
    public static app.binding.RoomBinding factoryBinding(AppComponent component, MainGraph retainedComponent) {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Class<?> key : new DependencyGraph(component, retainedComponent).getHiltViewModelMap().keySet()) {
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
                return new DependencyGraph(component, retainedComponent);
            }
        };
        return new app.binding.RoomBinding(new app.keys.ViewModelKeys(keys), builder);
    }
}
