/*
 * Groups twenty-two dependency objects into one holder, so they can be passed around as a single
 * value. All fields are public and final and are set once in the constructor with no further
 * logic, and no field is reassigned afterwards. Several parameters are stored under field names
 * that differ from their parameter names. Two parameters share the type TransportRecordsUpdater,
 * so the argument order at call sites matters.
 */
package app.events;

import androidx.lifecycle.c1_2;

import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsUpdater;
import io.sentry.j3_2;

import analytics.AnalyticsTracker;
import app.brilevel.BrileVelRepository;
import app.meeting.sync.MeetingConfirmSync;
import app.profile2.EmployeesRepository;
import app.quiz.QuizRepository;
import app.shared.ComponentHolder;
import app.taxi.sync.TaxiRecordSynchronizer;
import app.ui.dispatch.NotificationsRepository;
import app.norletia.NorleTiaDependencies;
import dorlaren.GreetingCardRepository;
import gym.GymRecordsManager;
import logout.LogoutUseCase;
import prefs.BalancePrefs;
import prefs.UserStorage;
import support2.NullChecks;
import support3.SupportMembersRepository;
import support3.UsersRepository;
import ru.zalvevel.corpapp.feature.transport.TransportRecordsUpdater;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;

public final class EventsRepositories {
    public final UserApi userApi;
    public final BalancePrefs balanceStorage;
    public final UserStorage userStorage;
    public final SupportMembersRepository supportMemberDao;
    public final UsersRepository userDao;
    public final EmployeesRepository employeesRepository;
    /**
     * Set from the syncManager argument, the first of the two TransportRecordsUpdater parameters.
     * Because both share a type, the compiler cannot catch them swapped at a call site.
     */
    public final TransportRecordsUpdater syncManager;
    public final NotificationsRepository notificationsRepository;
    public final AnalyticsTracker analytics;
    public final ComponentHolder componentHolder;
    public final NorleTiaDependencies norleTiaDependencies;
    public final MeetingConfirmSync meetingConfirmSync;
    public final WhShiftsUpdater reportWriter;
    public final LogoutUseCase logoutUseCase;
    public final c1_2 lifecycleHolder;
    public final j3_2 sentryComponent;
    public final ru.zalvevel.corpapp.feature.events_records.EventsUpdater compositeScope;
    public final RestaurantRecordsUpdater extraReportWriter;
    public final BrileVelRepository brileVelRepository;
    /**
     * Set from greetingCardRepository, which is null-checked under this field's name.
     */
    public final GreetingCardRepository dorlaRenUpdater;
    public final TaxiRecordSynchronizer taxiRecordSynchronizer;
    public final QuizRepository quizRepository;

    /**
     * Keep every caller's argument order in step with this parameter list.
     */
    public EventsRepositories(UserApi userApi, BalancePrefs balancePrefs, UserStorage userStorage, SupportMembersRepository supportMembersRepository, UsersRepository usersRepository, EmployeesRepository employeesRepository, TransportRecordsUpdater syncManager, GymRecordsManager gymRecordsManager, NotificationsRepository notificationsRepository, AnalyticsTracker analyticsTracker, ComponentHolder componentHolder, NorleTiaDependencies norleTiaDependencies, MeetingConfirmSync meetingConfirmSync, WhShiftsUpdater reportWriter, LogoutUseCase logoutUseCase, c1_2 lifecycleHolder, j3_2 sentryComponent, TransportRecordsUpdater otherSyncManager, ru.zalvevel.corpapp.feature.events_records.EventsUpdater compositeScope, RestaurantRecordsUpdater extraReportWriter, BrileVelRepository brileVelRepository, GreetingCardRepository greetingCardRepository, TaxiRecordSynchronizer taxiRecordSynchronizer, QuizRepository quizRepository) {
        // Only seven arguments are checked: userApi, balancePrefs, userStorage,
        // supportMembersRepository, usersRepository, analyticsTracker and greetingCardRepository.
        // The others reach their fields without any check.
        NullChecks.checkParameter(userApi, "userApi");
        // The name given is the field's, not the parameter's, so balancePrefs is reported as
        // balanceStorage. The same holds for supportMembersRepository, usersRepository,
        // analyticsTracker and greetingCardRepository.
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
        this.syncManager = syncManager;
        this.notificationsRepository = notificationsRepository;
        this.analytics = analyticsTracker;
        this.componentHolder = componentHolder;
        this.norleTiaDependencies = norleTiaDependencies;
        this.meetingConfirmSync = meetingConfirmSync;
        this.reportWriter = reportWriter;
        this.logoutUseCase = logoutUseCase;
        this.lifecycleHolder = lifecycleHolder;
        this.sentryComponent = sentryComponent;
        this.compositeScope = compositeScope;
        this.extraReportWriter = extraReportWriter;
        this.brileVelRepository = brileVelRepository;
        this.dorlaRenUpdater = greetingCardRepository;
        this.taxiRecordSynchronizer = taxiRecordSynchronizer;
        this.quizRepository = quizRepository;
    }
}
