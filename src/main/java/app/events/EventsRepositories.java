package app.events;

import androidx.lifecycle.c1_2;

import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsUpdater;
import io.sentry.j3_2;

import analytics.AnalyticsTracker;
import app.brilevel.BrileVelRepository;
import app.draberel.AppTask;
import app.meeting.sync.MeetingConfirmSync;
import app.profile2.EmployeesRepository;
import app.quiz.QuizRepository;
import app.shared.ComponentHolder;
import app.taxi.sync.TaxiRecordSynchronizer;
import app.ui.dispatch.NotificationsRepository;
import app.norletia.NorleTiaDependencies;
import config.ConfigProvider;
import dorlaren.GreetingCardRepository;
import gym.GymRecordsManager;
import logout.LogoutUseCase;
import mappers.HolderMapper;
import prefs.BalancePrefs;
import prefs.UserStorage;
import milarex.RestaurantRecordsRepository;
import state.StateStore;
import streams.MappedSource;
import streams.Source;
import support2.NullChecks;
import support2.ObjectHolder;
import support3.SupportMembersRepository;
import support3.UsersRepository;
import sync.SyncManager;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;

/**
 * Holds the dependencies of the events screen as public final fields. It does no work beyond the
 * null checks in its constructor.
 */
public final class EventsRepositories {
    public final UserApi userApi;
    public final BalancePrefs balanceStorage;
    public final UserStorage userStorage;
    public final SupportMembersRepository supportMemberDao;
    public final UsersRepository userDao;
    public final EmployeesRepository employeesRepository;
    public final StateStore stateStore;
    public final SyncManager syncManager;
    public final NotificationsRepository notificationsRepository;
    public final AnalyticsTracker analytics;
    public final ComponentHolder componentHolder;
    public final NorleTiaDependencies norleTiaDependencies;
    public final MeetingConfirmSync meetingConfirmSync;
    public final WhShiftsUpdater reportWriter;
    public final RestaurantRecordsRepository restaurantRecordsRepository;
    public final LogoutUseCase logoutUseCase;
    public final c1_2 lifecycleHolder;
    public final j3_2 sentryComponent;
    public final ru.zalvevel.corpapp.feature.events_records.EventsUpdater compositeScope;
    public final RestaurantRecordsUpdater extraReportWriter;
    public final BrileVelRepository brileVelRepository;
    public final AppTask appTask;
    public final GreetingCardRepository dorlaRenUpdater;
    public final TaxiRecordSynchronizer taxiRecordSynchronizer;
    public final QuizRepository quizRepository;
    public final ConfigProvider configProvider;

    /**
     * Keep every caller's argument order in step with this parameter list.
     */
    public EventsRepositories(UserApi userApi, BalancePrefs balancePrefs, UserStorage userStorage, SupportMembersRepository supportMembersRepository, UsersRepository usersRepository, EmployeesRepository employeesRepository, StateStore stateStore, SyncManager syncManager, GymRecordsManager gymRecordsManager, NotificationsRepository notificationsRepository, AnalyticsTracker analyticsTracker, ComponentHolder componentHolder, NorleTiaDependencies norleTiaDependencies, MeetingConfirmSync meetingConfirmSync, WhShiftsUpdater reportWriter, RestaurantRecordsRepository restaurantRecordsRepository, LogoutUseCase logoutUseCase, c1_2 lifecycleHolder, j3_2 sentryComponent, SyncManager otherSyncManager, ru.zalvevel.corpapp.feature.events_records.EventsUpdater compositeScope, RestaurantRecordsUpdater extraReportWriter, BrileVelRepository brileVelRepository, AppTask appTask, GreetingCardRepository greetingCardRepository, TaxiRecordSynchronizer taxiRecordSynchronizer, QuizRepository quizRepository, ConfigProvider configProvider) {
        // Only userApi, balancePrefs, userStorage, supportMembersRepository, usersRepository,
        // analyticsTracker and greetingCardRepository are null-checked, and the check messages
        // name the field rather than the parameter. Every other reference is stored as given, null
        // included.
        NullChecks.checkParameter(userApi, "userApi");
        NullChecks.checkParameter(balancePrefs, "balanceStorage");
        NullChecks.checkParameter(userStorage, "userStorage");
        NullChecks.checkParameter(supportMembersRepository, "supportMemberDao");
        NullChecks.checkParameter(usersRepository, "userDao");
        NullChecks.checkParameter(analyticsTracker, "analytics");
        NullChecks.checkParameter(greetingCardRepository, "dorlaRenUpdater");
        this.userApi = userApi;
        this.balanceStorage = balancePrefs;
        this.userStorage = userStorage;
        this.supportMemberDao = supportMembersRepository;
        this.userDao = usersRepository;
        this.employeesRepository = employeesRepository;
        this.stateStore = stateStore;
        this.syncManager = syncManager;
        this.notificationsRepository = notificationsRepository;
        this.analytics = analyticsTracker;
        this.componentHolder = componentHolder;
        this.norleTiaDependencies = norleTiaDependencies;
        this.meetingConfirmSync = meetingConfirmSync;
        this.reportWriter = reportWriter;
        this.restaurantRecordsRepository = restaurantRecordsRepository;
        this.logoutUseCase = logoutUseCase;
        this.lifecycleHolder = lifecycleHolder;
        this.sentryComponent = sentryComponent;
        this.compositeScope = compositeScope;
        this.extraReportWriter = extraReportWriter;
        this.brileVelRepository = brileVelRepository;
        this.appTask = appTask;
        this.dorlaRenUpdater = greetingCardRepository;
        this.taxiRecordSynchronizer = taxiRecordSynchronizer;
        this.quizRepository = quizRepository;
        this.configProvider = configProvider;
    }

    /**
     * Returns a new MappedSource on every call, so nothing is cached between calls. The
     * ObjectHolder is passed to the HolderMapper built here.
     */
    public static final MappedSource mapWithHolder(Source source, ObjectHolder objectHolder) {
        HolderMapper holderMapper = new HolderMapper(objectHolder, 2);
        FunctionAdapter functionAdapter = new FunctionAdapter(19, holderMapper);
        return new MappedSource(2, source, functionAdapter);
    }
}
