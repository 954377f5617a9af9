package app.database2;

import um.BirthdayInserter;
import app.meals.sync.NavBackStack;
import ii.Flow;
import xh.Request;
import gi.MappedAction;
import bg.NavOptionsState;
import sj.Sequences;
import support4.ChatMapper;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import brilevel.RecordsDao;
import ru.zalvevel.corpapp.core.network.api.equipment.CheckEquipmentMovementReq;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApiDefaults;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentIdsResp;
import app.factory.DefaultValueCallable;
import ru.zalvevel.corpapp.compose.navigation.NavDestination;

/**
 * The rest of LambdaDispatcher: kinds no built or cycle caller constructs,
 * which read members no class of this version has, and the default branch. They go back into invoke()'s switch at
 * their places once those are joined: 0 (a calendar DAO's insert adapter read on a Composer), 1 (brilevel
 * RecordsDao's insert adapter), 12 (the equipment movement check: ii.Flow, xh.Request, gi.MappedAction and a
 * 7-argument CheckEquipmentMovementReq exist nowhere), 18 (the decompiled birthdays DAO's items insert
 * adapter), 16 (the decompiled birthdays DAO's group insert adapter and um.BirthdayInserter, built only by the
 * first commit's MultiTaskCallable default, which waits in MultiTaskCallable.2.java) and the default (Navigation's pop-up-to options built over NavController's private back stack and
 * NavOptionsBuilder's private fields; the default now throws).
 */
final class LambdaDispatcher {
    public final Object invoke(Object p) {
        switch (id) {
            case 16: {
                BirthdaysDao birthdaysDao = (BirthdaysDao) arg1;
                BirthdayInserter birthdayInserter = (BirthdayInserter) arg2;
                SQLiteConnection _connection4 = (SQLiteConnection) p;
                NullChecks.f(_connection4, "_connection");
                birthdaysDao.insertAdapter.G(_connection4, birthdayInserter);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) arg1;
                CalendarDay wh = (CalendarDay) arg2;
                SQLiteConnection _connection = (SQLiteConnection) p;
                NullChecks.f(_connection, "_connection");
                composer.insertAdapter.G(_connection, wh);
                return Unit.INSTANCE;
            }
            case 1: {
                RecordsDao recordsDao = (RecordsDao) arg1;
                List list = (List) arg2;
                SQLiteConnection _connection = (SQLiteConnection) p;
                NullChecks.f(_connection, "_connection");
                recordsDao.insertAdapter.F(_connection, (Iterable) list);
                return Unit.INSTANCE;
            }
            case 12: {
                CreateMovementViewModel createMovementViewModel = (CreateMovementViewModel) arg1;
                DepartmentItem departmentItem = (DepartmentItem) arg2;
                Profile profile = (Profile) p;
                NullChecks.f(profile, "profile");
                // Equipment is looked up by the user's own department, while each request below
                // names departmentItem's department.
                String departmentId = profile.departmentId;
                List list5 = (List) createMovementViewModel.equipmentDao.getByDepartmentId(departmentId).a();
                // When the user's department has no equipment, no request is built and a Flow is
                // returned in place of the mapped request.
                if (list5.isEmpty()) {
                    return new Flow(4, new DefaultValueCallable(7));
                }
                Iterable list6 = (Iterable) list5;
                // one request per employee holding equipment
                HashSet hashSet = new HashSet();
                ArrayList distinctItems = new ArrayList();
                for (Object obj : list6) {
                    // HashSet.add returns false for an employeeId already seen, so distinctItems
                    // keeps the first item per employee in list order.
                    if (hashSet.add(((EquipmentItem) obj).getEmployeeId())) {
                        distinctItems.add(obj);
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionsUtils.o0(distinctItems, 10));
                for (Object obj : distinctItems) {
                    arrayList.add(((EquipmentItem) obj).getEmployeeId());
                }
                ArrayList arrayList2 = new ArrayList(CollectionsUtils.o0(arrayList, 10));
                // For each distinct employee the whole list is scanned again, so the cost is
                // employees times items. For example, items e1 of A, e2 of B and e3 of A give
                // requests A with [e1, e3] and B with [e2].
                for (Object employeeId : arrayList) {
                    String str3 = (String) employeeId;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj : list6) {
                        if (NullChecks.b(((EquipmentItem) obj).getEmployeeId(), str3)) {
                            arrayList3.add(obj);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsUtils.o0(arrayList3, 10));
                    for (Object obj : arrayList3) {
                        arrayList4.add(((EquipmentItem) obj).getId());
                    }
                    arrayList2.add(new CheckEquipmentMovementReq(departmentItem.department.id, null, null, str3, arrayList4, 6, null));
                }
                // All the per-employee requests go into a single checkEquipmentMovement call.
                Request equipmentMovement = EquipmentApiDefaults.checkEquipmentMovement(createMovementViewModel.equipmentApi, null, arrayList2, 1, null);
                EquipmentIdsResp equipmentIdsResp = new EquipmentIdsResp(EmptyLists.INSTANCE);
                return new MappedAction(2, equipmentMovement, equipmentIdsResp);
            }
            case 18: {
                BirthdaysDao birthdaysDao3 = (BirthdaysDao) arg1;
                List list9 = (List) arg2;
                SQLiteConnection _connection3 = (SQLiteConnection) p;
                NullChecks.f(_connection3, "_connection");
                birthdaysDao3.itemsInsertAdapter.F(_connection3, (Iterable) list9);
                return Unit.INSTANCE;
            }
            default: {
                NavDestination destination = (NavDestination) arg1;
                NavBackStack navBackStack = ((NavController) arg2).b;
                NavOptionsBuilder navOptions = (NavOptionsBuilder) p;
                // Fields b and c of the options state are zeroed for every destination. Only a
                // NavGraph target goes further.
                NullChecks.f(navOptions, "$this$navOptions");
                NavOptionsState st = navOptions.a;
                st.b = 0;
                st.c = 0;
                if (destination instanceof NavGraph) {
                    // pop up to the start destination unless the current destination's parent is in the target's hierarchy
                    Iterator it11 = Sequences.I(new ChatMapper(4), destination).iterator();
                    NavDestination hierarchyItem;
                    NavDestination current;
                    do {
                        // Reaching the end of the hierarchy without a match means the current
                        // destination's c is not in it. Only then are d and e set.
                        if (!it11.hasNext()) {
                            NavGraph graph = navBackStack.g();
                            Iterator it12 = Sequences.I(new ChatMapper(5), graph).iterator();
                            // The sequence from the graph must have at least one element, or
                            // NoSuchElementException is thrown.
                            if (!it12.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object objNext = it12.next();
                            // The loop keeps overwriting objNext, so the last element of the
                            // sequence is the one used.
                            while (it12.hasNext()) {
                                objNext = it12.next();
                            }
                            navOptions.d = ((NavDestination) objNext).b.a;
                            navOptions.e = true;
                            return Unit.INSTANCE;
                        }
                        hierarchyItem = (NavDestination) it11.next();
                        // The current destination is read again on each step. A null current is
                        // compared against null.
                        current = navBackStack.f();
                    } while (!NullChecks.b(hierarchyItem, current != null ? current.c : null));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Kind 28 (no built or cycle caller constructs it): another version's support-chat
     * messages list. The built screen is the Kotlin MessagesFragment, which submits its own list (its adapter is
     * private there) and app.support.ReportingComponents has no recyclerView. It goes back into invoke()'s switch at
     * its place once those are joined. */
    public final Object h28(Object p) {
        switch (id) {
            case 28: {
                MessagesFragment messagesFragment = (MessagesFragment) arg1;
                ReportingComponents reportingComponents = (ReportingComponents) arg2;
                List list17 = (List) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("MessagesFragment");
                logger.e("items showed: " + list17.size());
                TextWatcherAdapter textWatcherAdapter3 = messagesFragment.adapter;
                // The old item count is read before k() takes the new list.
                int iA = textWatcherAdapter3.getItemCount();
                textWatcherAdapter3.k(list17);
                // A follow-up action is posted 100 ms later only when the count changed, and it
                // gets the old count. Going from 10 to 12 items posts it with 10.
                if (iA != list17.size()) {
                    ((RecyclerView) reportingComponents.recyclerView).postDelayed(new DeferredAction(iA, reportingComponents), 100L);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind: " + id);
        }
    }
}
