/*
 * Maps a single argument to a result, with the work chosen by mode. Mode 0 takes a user response,
 * writes its flags to preferences and analytics, and saves the user and the support members to
 * their repositories. Mode 1 loads the profile. Mode 2 builds one combined refresh task from many
 * repository tasks, which all report into one shared error holder. Any other mode, including the
 * mode 3 instance that mode 2 creates for the election chain, takes a Boolean and may start a
 * records sync.
 */
package app.events;

import android.content.SharedPreferences;

import androidx.lifecycle.c1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import analytics.AnalyticsTracker;
import callbacks.EmployeesCallback;
import clock.TimeProvider;
import election2.ElectionRecord;
import employeecheck.WhEmployeeFunction;
import employeemapping.EmployeesFunction;
import employees.EmployeesRepository;
import foodmapping.FoodRecordsFunction;
import foodrecords.FoodRecordsCallback;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.model.user.Disease;
import ru.zalvevel.corpapp.core.model.user.UserRole;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;
import ru.zalvevel.corpapp.core.network.api.user.UserResp;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApiDefaults;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaReq;
import ru.zalvevel.corpapp.core.network.api.wh_food.GetFoodRecordsReq;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApiDefaults;
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider;
import support3.SupportMember;
import support3.SupportMembersInserter;
import support3.SupportMembersRepository;
import support3.User;
import support3.UsersInserter;
import support3.UsersRepository;
import voting.ElectionCallback;
import votingmapping.VotingFunction;
import norletia.NorleTiaCallback;
import norletia.NorleTiaRepository;
import whfood.WhFoodRepository;
import widgets.BalanceWidgetUpdater;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is fixed to one branch by its mode and reads every dependency from the shared
 * EventsRepositories holder, so one instance can be created in several roles, as mode 2 does when
 * it builds a mode 3 instance for the election chain.
 */
public final class EventsRepositoriesFunction implements kotlin.jvm.functions.Function1 {
    /**
     * 0 saves the user response, 1 loads the profile, 2 builds the full refresh, and every other
     * value runs the Boolean-driven records sync in the default branch.
     */
    public final int mode;
    public final EventsRepositories repositories;

    public EventsRepositoriesFunction(EventsRepositories repositories, int mode) {
        this.mode = mode;
        this.repositories = repositories;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once up front because both the staff refresh in mode 2 and the records sync in the
        // default branch pair their tasks with this same action.
        r7.e_2 emptyAction = di.c_2.e;
        EventsRepositories repositories = this.repositories;
        switch (mode) {
            case 0: {
                // In mode 0 the argument must be a UserResp; any other type fails on this cast
                // before anything is written.
                UserResp resp = (UserResp) obj;
                String barcode = resp.getBarcode();
                UserStorage userStorage = repositories.userStorage;
                AnalyticsTracker analyticsTracker = repositories.analyticsTracker;
                SharedPreferences prefs = userStorage.prefs;
                // Each preference gets its own editor and apply call, so every value is committed
                // separately, and a failure part way leaves the earlier values stored.
                SharedPreferences.Editor barcodeEditor = prefs.edit();
                // A null barcode removes the stored key, yet the analytics map below still gets an
                // entry with a null value.
                if (barcode != null) {
                    barcodeEditor.putString("ru.zalvevel.prefs_storage.USER_BARCODE", barcode);
                } else {
                    barcodeEditor.remove("ru.zalvevel.prefs_storage.USER_BARCODE");
                }
                barcodeEditor.apply();
                Map userProperties = analyticsTracker.userProperties;
                userProperties.put("USER_BARCODE", barcode);
                // update is called after each property change, three times in this branch, so the
                // tracker sees every new value as soon as it is set.
                analyticsTracker.update();
                String userGroupId = resp.getUserGroupId();
                SharedPreferences.Editor groupEditor = prefs.edit();
                groupEditor.putString("ru.zalvevel.prefs_storage.USER_GROUP_ID", userGroupId);
                groupEditor.apply();
                userProperties.put("USER_GROUP_ID", userGroupId);
                analyticsTracker.update();
                // Comparing with Boolean.TRUE makes a null isStudent count as false, so the stored
                // flag is always the text "true" or "false".
                boolean student = Intrinsics.areEqual(resp.isStudent(), Boolean.TRUE);
                SharedPreferences.Editor studentEditor = prefs.edit();
                studentEditor.putString("ru.zalvevel.prefs_storage.STUDENT", String.valueOf(student));
                studentEditor.apply();
                userProperties.put("USER_STUDENT", String.valueOf(student));
                analyticsTracker.update();
                // The balance widgets are refreshed only for a non-student user with no stored
                // balance; students skip this step.
                if (!student && repositories.balanceStorage.getBalance() == null) {
                    int widgetCount = BalanceWidgetProvider.widgetCount;
                    BalanceWidgetUpdater.updateAll();
                }
                // Stored as a boolean, unlike the student flag, and true only when the roles
                // include TECH_SUPPORT.
                boolean fakeUserAvailable = resp.getRoles().contains(UserRole.TECH_SUPPORT);
                SharedPreferences.Editor fakeUserEditor = prefs.edit();
                fakeUserEditor.putBoolean("ru.zalvevel.prefs_storage.FAKE_USER_AVAILABLE", fakeUserAvailable);
                fakeUserEditor.apply();
                // A null isLocked counts as unlocked, by the same comparison with Boolean.TRUE as
                // the student flag.
                boolean locked = Intrinsics.areEqual(resp.isLocked(), Boolean.TRUE);
                SharedPreferences.Editor lockedEditor = prefs.edit();
                lockedEditor.putBoolean("ru.zalvevel.prefs_storage.USER_LOCKED", locked);
                lockedEditor.apply();
                String id = resp.getId();
                String name = resp.getName();
                String avatar = resp.getAvatar();
                boolean notify = resp.isNotify();
                List<Disease> diseases = resp.getDiseases();
                Iterable<UserRole> roles = resp.getRoles();
                // Roles are saved by enum name, so renaming a UserRole constant changes what is
                // stored for the user.
                ArrayList<String> roleNames = new ArrayList<>(xi.o_2.o0(roles, 10));
                for (UserRole role : roles) {
                    roleNames.add(role.name());
                }
                User user = new User(id, name, avatar, notify, diseases, roleNames);
                UsersRepository usersRepository = repositories.usersRepository;
                // The user is written through ul.d_2.r on the repository's db with a
                // UsersInserter, before the support members, and the same User object is what this
                // branch returns.
                ul.d_2.r(usersRepository.db, false, true, new UsersInserter(usersRepository, user, 1));
                SupportMembersRepository supportMembersRepository = repositories.supportMembersRepository;
                List<UserResp.SupportMember> supportMembers = resp.getSupportMembers();
                List members;
                if (supportMembers != null) {
                    ArrayList<SupportMember> converted = new ArrayList<>(xi.o_2.o0(supportMembers, 10));
                    members = converted;
                    for (UserResp.SupportMember member : supportMembers) {
                        // A fresh random UUID is made on each call, so the same support member
                        // gets a different id every time a response is saved.
                        String memberId = UUID.randomUUID().toString();
                        String memberName = member.getName();
                        String description = member.getDescription();
                        String phone = member.getPhone();
                        // A phone is kept only when it is non-null and tj.n_2.e0 returns false for
                        // it; otherwise the member's phone is null. Email follows the same rule.
                        String memberPhone = phone != null && !tj.n_2.e0(phone) ? phone : null;
                        String email = member.getEmail();
                        String memberEmail = email != null && !tj.n_2.e0(email) ? email : null;
                        List<String> tags = member.getTags();
                        String tgLink = member.getTgLink();
                        String memberTgLink;
                        // The link is first passed through tj.n_2.x0 and turned into a string, and
                        // that result, not the raw link, is what gets tested and stored.
                        if (tgLink == null || (memberTgLink = tj.n_2.x0(tgLink).toString()) == null
                                || tj.n_2.e0(memberTgLink)) {
                            memberTgLink = null;
                        }
                        converted.add(new SupportMember(memberId, memberName, description, memberPhone, memberEmail,
                                tags, memberTgLink));
                    }
                } else {
                    members = xi.s.a;
                }
                // The inserter runs whether or not the response had support members, getting
                // either the converted list or xi.s.a.
                ul.d_2.r(supportMembersRepository.db, false, true,
                        new SupportMembersInserter(supportMembersRepository, members, 1));
                return user;
            }
            case 1:
                // Mode 1 ignores its argument and returns whatever the profile repository's load
                // gives.
                return repositories.profileRepository.load();
            case 2: {
                // One error holder is shared by every task below, both in each captureError call
                // and in the final step of the combined task.
                lj.x_2 errorRef = new lj.x_2();
                aj.i context = aj.i.a;
                // Each EventsCollectLambda is wrapped with fb.h_2.F in context aj.i.a; its third
                // argument chooses what it collects, with 9 here and 0, 3, 4, 5 and 6 further
                // down.
                xh.a_2 userRefresh = fb.h_2.F(context, new EventsCollectLambda(repositories, null, 9));
                xh.m_2 scheduler = repositories.mainScheduler;
                UserStorage userStorage = repositories.userStorage;
                // Every task gets l with the main scheduler before it is wrapped by captureError,
                // so the wrapper sees the scheduled task.
                gi.a_2 userTask = EventsRepositories.captureError(userRefresh.l(scheduler), errorRef);
                xh.a_2 eventsRefresh = repositories.eventsRepository.refresh();
                gi.a_2 eventsTask = EventsRepositories.captureError(eventsRefresh.l(scheduler), errorRef);
                WhFoodRepository whFoodRepository = repositories.whFoodRepository;
                String userId = ((UserStorage) whFoodRepository.userStorage).getUserId();
                xh.a_2 foodRecordsRefresh;
                // With no stored user id, no request is sent; the food records task is made from
                // ul.e_2.q with the message "userId is null" and is still captured like the
                // others.
                if (userId == null) {
                    foodRecordsRefresh = xh.a_2.g(ul.e_2.q(0, 6, "userId is null"));
                } else {
                    xh.n_2 foodRecordsRequest = WhFoodApiDefaults.getFoodRecords((WhFoodApi) whFoodRepository.api,
                            null, new GetFoodRecordsReq(userId), 1, null);
                    FoodRecordsCallback foodRecordsCallback = new FoodRecordsCallback(28, whFoodRepository);
                    FoodRecordsFunction foodRecordsFunction = new FoodRecordsFunction(11, foodRecordsCallback);
                    // The food records request flows through FoodRecordsFunction, which wraps the
                    // repository's callback, then li.c_2, and the result is wrapped by gi.c_2 to
                    // fit the task list.
                    li.c_2 foodRecordsFlatMap = new li.c_2(foodRecordsRequest, foodRecordsFunction, 2);
                    foodRecordsRefresh = new gi.c_2(3, foodRecordsFlatMap);
                }
                // These three tasks, user, events and food records, are added for every user; the
                // rest depends on the student flag.
                ArrayList tasks = ed.b_2.S(new xh.a_2[]{userTask, eventsTask,
                        EventsRepositories.captureError(foodRecordsRefresh.l(scheduler), errorRef)});
                Boolean student = userStorage.isStudent();
                SharedPreferences prefs = userStorage.prefs;
                // isStudent must not return null here, since its Boolean is unboxed. Students add
                // only the mode 0 collect task.
                if (student) {
                    tasks.add(EventsRepositories.captureError(
                            fb.h_2.F(context, new EventsCollectLambda(repositories, null, 0)).l(scheduler), errorRef));
                } else {
                    EmployeesRepository employeesRepository = repositories.employeesRepository;
                    xh.n_2 employeesRequest = EmployeesApiDefaults.getEmployees((EmployeesApi) employeesRepository.api,
                            null, 1, null);
                    EmployeesCallback employeesCallback = new EmployeesCallback(17, employeesRepository);
                    EmployeesFunction employeesFunction = new EmployeesFunction(25, employeesCallback);
                    li.c_2 employeesFlatMap = new li.c_2(employeesRequest, employeesFunction, 2);
                    xh.a_2 employeesRefresh = new gi.c_2(3, employeesFlatMap);
                    xh.a_2 staffRefresh = repositories.staffRepository.refresh();
                    gi.a_2 employeesTask = EventsRepositories.captureError(
                            employeesRefresh.a(new gi.a_2(2, staffRefresh, emptyAction)).l(scheduler), errorRef);
                    NorleTiaRepository norleTiaRepository = repositories.norleTiaRepository;
                    String whUserId = norleTiaRepository.userStorage.getUserId();
                    xh.a_2 norleTiaCheck;
                    // Built the same way as the food records case: a missing user id gives a task
                    // made from the "userId is null" message and sends no CHECK request.
                    if (whUserId == null) {
                        norleTiaCheck = xh.a_2.g(ul.e_2.q(0, 6, "userId is null"));
                    } else {
                        NorleTiaReq req = new NorleTiaReq(NorleTiaReq.Operation.CHECK, whUserId, null, null, 12,
                                null);
                        xh.n_2 checkRequest = NorleTiaApiDefaults.sendEmployeeRequest(norleTiaRepository.api, null,
                                req, 1, null);
                        NorleTiaCallback checkCallback = new NorleTiaCallback(norleTiaRepository, 0);
                        WhEmployeeFunction checkFunction = new WhEmployeeFunction(18, checkCallback);
                        li.d_2 checked = new li.d_2(checkRequest, checkFunction, 1);
                        Boolean fallback = Boolean.FALSE;
                        // Boolean.FALSE is given to li.g_2 with the checked result before the
                        // second callback handles it, so that callback receives a Boolean.
                        li.g_2 checkedWithFallback = new li.g_2(checked, null, fallback);
                        NorleTiaCallback resultCallback = new NorleTiaCallback(norleTiaRepository, 1);
                        WhEmployeeFunction resultFunction = new WhEmployeeFunction(19, resultCallback);
                        li.c_2 resultFlatMap = new li.c_2(checkedWithFallback, resultFunction, 2);
                        norleTiaCheck = new gi.c_2(3, resultFlatMap);
                    }
                    gi.a_2 norleTiaTask = EventsRepositories.captureError(
                            norleTiaCheck.e(new LambdaDispatcher(23, repositories)).l(scheduler), errorRef);
                    c1_2 electionHolder = repositories.electionHolder;
                    // True only when the clock in electionHolder.e is strictly past VOTING_START;
                    // a time equal to the start counts as not started.
                    ii.h_2 electionStarted = xh.n_2.c(((TimeProvider) electionHolder.e).currentTimeMillis()
                            > ElectionRecord.VOTING_START.toEpochMilli());
                    ElectionCallback startedCallback = new ElectionCallback(electionHolder, 0);
                    VotingFunction startedFunction = new VotingFunction(25, startedCallback);
                    li.d_2 startedChecked = new li.d_2(electionStarted, startedFunction, 0);
                    ElectionCallback mapCallback = new ElectionCallback(electionHolder, 1);
                    VotingFunction mapFunction = new VotingFunction(26, mapCallback);
                    li.c_2 mapped = new li.c_2(startedChecked, mapFunction, 2);
                    // A mode 3 instance of this class ends the election chain, so the default
                    // branch below decides from the chain's Boolean whether to sync records.
                    EventsRepositoriesFunction recordsSync = new EventsRepositoriesFunction(repositories, 3);
                    LambdaDispatcher recordsSyncFunction = new LambdaDispatcher(18, recordsSync);
                    li.c_2 electionFlatMap = new li.c_2(mapped, recordsSyncFunction, 2);
                    tasks.addAll((Collection) ed.b_2.R(new xh.a_2[]{employeesTask, norleTiaTask,
                            EventsRepositories.captureError(new gi.c_2(3, electionFlatMap).l(scheduler), errorRef),
                            EventsRepositories.captureError(
                                    fb.h_2.F(context, new EventsCollectLambda(repositories, null, 3)).l(scheduler),
                                    errorRef),
                            EventsRepositories.captureError(
                                    fb.h_2.F(context, new EventsCollectLambda(repositories, null, 4)).l(scheduler),
                                    errorRef),
                            EventsRepositories.captureError(
                                    fb.h_2.F(context, new EventsCollectLambda(repositories, null, 5)).l(scheduler),
                                    errorRef),
                            EventsRepositories.captureError(
                                    fb.h_2.F(context, new EventsCollectLambda(repositories, null, 6)).l(scheduler),
                                    errorRef)}));
                    // Full access turns on both extra refreshes; otherwise each one depends on its
                    // own preference flag, which defaults to false.
                    if (userStorage.isFullAccess()
                            || prefs.getBoolean("ru.zalvevel.prefs_storage.ADDITION_SHIFTS_AVAILABLE", false)) {
                        tasks.add(EventsRepositories.captureError(
                                new gi.c_2(2, new EventsRefreshAction(repositories, 0)).l(scheduler), errorRef));
                    }
                    if (userStorage.isFullAccess()
                            || prefs.getBoolean("ru.zalvevel.prefs_storage.KEY_ADDITION_WORKS_AVAILABLE", false)) {
                        tasks.add(EventsRepositories.captureError(
                                new gi.c_2(2, new EventsRefreshAction(repositories, 1)).l(scheduler), errorRef));
                    }
                }
                xh.a_2[] taskArray = (xh.a_2[]) tasks.toArray(new xh.a_2[0]);
                // All collected tasks, three for students and more for others, are combined by h,
                // and the result is passed to e with the shared error holder.
                return xh.a_2.h(Arrays.copyOf(taskArray, taskArray.length))
                        .e(new io.sentry.android.replay.l_2(errorRef, 2));
            }
            default:
                // The argument must be a non-null Boolean. When true, a records sync is started
                // here and not returned. The caller gets kotlin.Unit.INSTANCE either way.
                if ((Boolean) obj) {
                    xh.a_2 recordsSync = repositories.recordManager.sync();
                    // The sync is paired with emptyAction and started with c here, so the caller
                    // cannot wait on it or see how it ends.
                    new gi.a_2(2, recordsSync, emptyAction).c();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
