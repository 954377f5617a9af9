/*
 * Routes one-argument callbacks to many screens and data-access objects through a single Function1
 * implementation. Each instance carries an integer id and two captured objects, and invoke uses
 * the id to pick a branch that casts those objects and the incoming argument to the types that
 * branch expects. Most UI branches log the data, push it into a list adapter and toggle
 * empty-state views. The database branches either run a Room query on the given SQLiteConnection
 * or pass the connection to a DAO writer. The id, the captured objects and the callback argument
 * must match the branch, or a ClassCastException follows.
 */
package app.database2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import support2.IntHolder;
import support2.NullChecks;

import app.support.ReportingComponents;

import app.config.FlagValue;
import app.config.AppHelpers;

import app.draberel.LayoutUtilsKt;
import app.util.AddItemRunnable;
import app.text2.StringUtils;
import kotlin.text.MatchResult;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;
import app.profile.Profile;
import app.equipment.CreateMovementViewModel;
import equipment.EquipmentUiItem;
import equipment.UiItem;
import equipment2.EquipmentAdapter;
import app.equipment2.DepartmentItem;
import app.equipment2.EmployeeItem;
import app.equipment2.EquipmentViewModel;
import app.equipment2.SelectTargetItem;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.passwords.PasswordsData;
import app.employeelist.ui.ShowListRunnable;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.model.ApplicationDao;
import app.model.FileData;
import app.model.PassRecord;
import app.model.JalraVio;
import app.model.JalraVioCar;
import app.applications3.ApplicationsRepository;
import app.birthdays.selection.DeferredAction;
import app.viewholder.ComponentHolder;
import app.ui.holders.ListViews;
import app.ui.helpers.NumberFormatter;
import ru.zalvevel.slp.network.LoadState;
import app.base.ui.BaseActivity;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import app.norletia.NorleTiaAdapter;
import app.norletia.SummaryAdapter;
import app.continuations.NavController;
import election2.ElectionRecord;
import election2.ElectionRepository;
import milarex.QrLayoutListener;
import torsatix.BirthdaysSettingsBinding;
import bindings.StopBinding;
import dates.DateFormatter;
import qv.Logger;
import qv.LogProvider;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import um.BirthdaysDao;
import androidx.room.util.SQLiteStatementUtil;
import converters.WorkTypeConverters;
import androidx.room.RoomDatabase;
import app.quiz2.DatabaseCallback;
import fb.h_2;
import te.Handler;
import wj.v_2;
import o0.Closer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import recycler.TextWatcherAdapter;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.common.CertificatesResp;
import ru.zalvevel.corpapp.feature.apps.AppsViewModel;
import ru.zalvevel.corpapp.feature.certificates.CertificatesFragment;
import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;
import ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment;
import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment;
import ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupFragment;
import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;
import ru.zalvevel.corpapp.feature.passwords.PasswordsFragment;
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesFragment;
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarFragment;
import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListFragment;

/**
 * Holds no state beyond its three final fields, so one instance can be invoked repeatedly. Whoever
 * constructs it must pair the id with captured objects of the types that branch casts to.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; an id with no case label makes invoke throw an
     * IllegalStateException whose message is the id.
     */
    public final int id;
    /**
     * First captured value; its type depends on id, for example a fragment in case 2 but a DAO in
     * cases 8 to 11.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the values unchanged; nothing is checked until invoke runs.
     */
    public LambdaDispatcher(int id, Object arg1, Object arg2) {
        this.id = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p) {
        switch (id) {
            // case 0 (no caller builds it) waits in LambdaDispatcher.2.java.
            // case 1 (no caller builds it) waits in LambdaDispatcher.2.java.
            case 2: {
                // Fills the election record screen: a weekday from the fragment's formatter joined
                // by a comma to the formatted date, then the address, then the point name and time
                // on two lines, and finally asks the fragment to show the route marker.
                ElectionRecordFragment electionRecordFragment = (ElectionRecordFragment) arg1;
                c1_2 binding = (c1_2) arg2;
                ElectionRecord electionRecord = (ElectionRecord) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("ElectionRecordFr");
                logger.e("record: " + electionRecord);
                // The date is formatted twice: once directly as a weekday and once after
                // conversion to LocalDate for the full date text.
                String strL = LayoutUtilsKt.concat3(ElectionRecordFragment.WEEKDAY_FORMATTER.format(electionRecord.electionDate), ", ", DateFormatter.formatDate(DateFormatter.toLocalDate(electionRecord.electionDate), electionRecordFragment.k(), false));
                ((TextView) binding.d).setText(strL);
                ((TextView) binding.c).setText(electionRecord.pointAddress);
                String strConcat3 = LayoutUtilsKt.concat3(electionRecord.pointName, "\n", electionRecord.time);
                ((TextView) binding.e).setText(strConcat3);
                electionRecordFragment.showRouteMarker(electionRecord);
                return Unit.INSTANCE;
            }
            // Shows notifications in the adapter and makes the empty-state text VISIBLE (0) only
            // for an empty list, otherwise GONE (8); a null list would fail at size().
            case 3: {
                NotificationsFragment notificationsFragment = (NotificationsFragment) arg1;
                c1_2 binding = (c1_2) arg2;
                List list2 = (List) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("NotificationsFr");
                logger.e("notifications showed: " + list2.size());
                notificationsFragment.adapter.k(list2);
                ((TextView) binding.b).setVisibility(list2.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            }
            // Error branch: the text posted to the error LiveData comes from the captured string
            // in arg2, not from the incoming Throwable.
            case 4: {
                AppsViewModel appsViewModel = (AppsViewModel) arg1;
                String str = (String) arg2;
                Throwable throwable = (Throwable) p;
                appsViewModel.errorLiveData.j(str);
                return Unit.INSTANCE;
            }
            // The incoming Integer is only checked; the returned stream depends solely on the
            // captured string passed to the DAO's observe.
            case 5: {
                ApplicationsRepository applicationsRepository = (ApplicationsRepository) arg1;
                String str2 = (String) arg2;
                Integer num = (Integer) p;
                NullChecks.f(num, "it");
                return applicationsRepository.applicationsDao.observe(str2);
            }
            // Fills the gym booking card; whether the record is a notification request decides the
            // cancel button text, status text, status color and description.
            case 6: {
                Unit unit = Unit.INSTANCE;
                StopBinding stopBindingV0 = (StopBinding) arg1;
                GymRecordFragment gymRecordFragment = (GymRecordFragment) arg2;
                GymRecord gymRecord = (GymRecord) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("GymRecordFragment");
                logger.e("record showed: " + gymRecord);
                MaterialButton materialButton = (MaterialButton) stopBindingV0.mapButton;
                TextView textView3 = (TextView) stopBindingV0.routeName;
                boolean z = gymRecord.isNotification();
                List list3 = gymRecord.getIntervals();
                LocalDate localDateL1 = gymRecord.getDate();
                materialButton.setText(z ? R.string.gym_record_notif_cancel : R.string.gym_record_cancel);
                textView3.setText(z ? R.string.gym_record_status_notif_created : R.string.gym_record_status_confirmed);
                textView3.setTextColor(gymRecordFragment.V().getColor(z ? R.color.dark_gray : R.color.green));
                TextView textView4 = (TextView) stopBindingV0.progressBar;
                Gym gym = gymRecord.getGym();
                // The record's gym must be non-null here; its name and its slot list are both read
                // below.
                NullChecks.c(gym);
                textView4.setText(gym.getName());
                // The weekday name uses the Russian locale with pattern "E", joined to the
                // formatted full date.
                String strConcat3$default = LayoutUtilsKt.concat3(DateTimeFormatter.ofPattern("E", new Locale("ru")).format(localDateL1), ", ", DateFormatter.formatDate(localDateL1, gymRecordFragment.k(), false));
                ((TextView) stopBindingV0.errorLayout).setText(strConcat3$default);
                Gym gym2 = gymRecord.getGym();
                NullChecks.c(gym2);
                List timeSlots = gym2.getIntervals();
                Object lastInterval = CollectionUtils.last(list3);
                ArrayList slots = (ArrayList) timeSlots;
                // Example: gym slots ["09:00","10:00","11:00"] and booked ["09:00","10:00"] give
                // index 1 and i = 2, so the text reads "9:00 - 11:00" after each leading zero is
                // removed.
                int iIndexOf = slots.indexOf(lastInterval);
                int i = iIndexOf + 1;
                // the time range ends where the slot after the last booked interval begins
                String string5 = LayoutUtilsKt.concat3(StringUtils.removePrefix((String) CollectionUtils.first(list3), "0"), " - ", StringUtils.removePrefix((String) slots.get(i), "0"));
                ((TextView) stopBindingV0.stopsList).setText(string5);
                ((TextView) stopBindingV0.closeButton).setText(z ? R.string.gym_record_notif_description : R.string.gym_record_description);
                return unit;
            }
            // Same pattern as the notifications branch, but through a ListAdapter whose submitList
            // diffs the new list; the title view is shown only when the list is empty.
            case 7: {
                AddNotificationGroupFragment addNotificationGroupFragment = (AddNotificationGroupFragment) arg1;
                ListViews listViews = (ListViews) arg2;
                List list4 = (List) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("AddNotificationGroupFr");
                logger.e("groups showed: " + list4.size());
                addNotificationGroupFragment.adapter.submitList(list4);
                listViews.title.setVisibility(list4.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            }
            // Cases 8 to 11 each receive a Room connection and pass it, with the captured record,
            // to one writer of the captured ApplicationDao.
            case 8: {
                SQLiteConnection _connection9 = (SQLiteConnection) p;
                NullChecks.f(_connection9, "_connection");
                // Returns whatever the visitors writer returns for the PassRecord.
                return ((ApplicationDao) arg1).visitorsWriter.H(_connection9, (PassRecord) arg2);
            }
            case 9: {
                SQLiteConnection _connection8 = (SQLiteConnection) p;
                NullChecks.f(_connection8, "_connection");
                return ((ApplicationDao) arg1).pendingWriter.H(_connection8, (JalraVioCar) arg2);
            }
            case 10: {
                SQLiteConnection _connection7 = (SQLiteConnection) p;
                NullChecks.f(_connection7, "_connection");
                ((ApplicationDao) arg1).carsWriter.G(_connection7, (FileData) arg2);
                return Unit.INSTANCE;
            }
            case 11: {
                SQLiteConnection _connection6 = (SQLiteConnection) p;
                NullChecks.f(_connection6, "_connection");
                // Returns the passes writer's result for the JalraVio record.
                return ((ApplicationDao) arg1).passesWriter.H(_connection6, (JalraVio) arg2);
            }
            // case 12 (no caller builds it) waits in LambdaDispatcher.2.java.
            case 13: {
                // Here the storage layout is shown when the list has items and hidden when empty,
                // the reverse of the empty-state branches above.
                ReportingComponents reportingComponentsR0 = (ReportingComponents) arg1;
                NorleTiaCalendarFragment norleTiaCalendarFragment = (NorleTiaCalendarFragment) arg2;
                List list8 = (List) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("NorleTiaCalendarFr");
                logger.e("items showed: " + list8.size());
                ((ConstraintLayout) reportingComponentsR0.storage).setVisibility(!list8.isEmpty() ? 0 : 8);
                NorleTiaAdapter norleTiaAdapter = norleTiaCalendarFragment.adapter;
                norleTiaAdapter.getClass();
                // The list is assigned straight to the adapter's items field, so the adapter keeps
                // this very list object rather than a diffed copy.
                norleTiaAdapter.items = list8;
                norleTiaAdapter.d();
                return Unit.INSTANCE;
            }
            // Per-match callback that widens a span across successive matches; arg1 must start at
            // -1 so the first match can set it.
            case 14: {
                IntHolder intHolder = (IntHolder) arg1;
                IntHolder intHolder2 = (IntHolder) arg2;
                MatchResult interval = (MatchResult) p;
                // remembers where the first match starts and where the last one ends
                if (intHolder.value == -1) {
                    intHolder.value = interval.getRange().getFirst();
                }
                // intHolder2 is overwritten by every interval and ends one past the range's last. For
                // example, ranges 3..5 and then 9..12 leave the holders at 3 and 13.
                intHolder2.value = interval.getRange().getLast() + 1;
                // Returns an empty string for every match, whatever its text.
                return "";
            }
            // Loads birthdays for the group id in arg1; GROUP BY name keeps one row per distinct
            // name within that group.
            case 15: {
                String str4 = (String) arg1;
                BirthdaysDao birthdaysDao = (BirthdaysDao) arg2;
                SQLiteConnection _connection5 = (SQLiteConnection) p;
                NullChecks.f(_connection5, "_connection");
                SQLiteStatement sQLiteStatementP0 = _connection5.prepare("SELECT * FROM birthdays WHERE group_id = ? GROUP BY name");
                try {
                    sQLiteStatementP0.bindText(1, str4);
                    // Column positions are resolved once, before the row loop, and a missing
                    // column throws at once.
                    int iP = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP0, "id");
                    int iP2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP0, "name");
                    int iP3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP0, "barcode");
                    int iP4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP0, "job_title");
                    int iP5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP0, "birthdate");
                    int iP6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP0, "group_id");
                    int iP7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP0, "selected_group_id");
                    int iP8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP0, "selected_group_name");
                    ArrayList arrayList5 = new ArrayList();
                    while (sQLiteStatementP0.step()) {
                        String strY = sQLiteStatementP0.getText(iP);
                        String strY2 = sQLiteStatementP0.getText(iP2);
                        String strY3 = sQLiteStatementP0.isNull(iP3) ? null : sQLiteStatementP0.getText(iP3);
                        String strY4 = sQLiteStatementP0.isNull(iP4) ? null : sQLiteStatementP0.getText(iP4);
                        String strY5 = sQLiteStatementP0.isNull(iP5) ? null : sQLiteStatementP0.getText(iP5);
                        AppHelpers appHelpers = birthdaysDao.converters;
                        // If the converter yields null for the birthdate text, the exception below
                        // aborts the whole query, so one bad row loses the entire list.
                        LocalDate localDateH = AppHelpers.parseDate(strY5);
                        if (localDateH == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        arrayList5.add(new Birthday(strY, strY2, strY3, strY4, localDateH, sQLiteStatementP0.getText(iP6), sQLiteStatementP0.isNull(iP7) ? null : sQLiteStatementP0.getText(iP7), sQLiteStatementP0.isNull(iP8) ? null : sQLiteStatementP0.getText(iP8)));
                    }
                    return arrayList5;
                } finally {
                    // The finally block closes the statement on both a normal return and an
                    // exception.
                    sQLiteStatementP0.close();
                }
            }
            // case 16 (built only by the first commit's MultiTaskCallable default, now in MultiTaskCallable.2.java) waits in LambdaDispatcher.2.java.
            case 17: {
                // Replaces the birthday table content: a blocking database call with a Handler
                // built from code 19 runs on the captured database first, and only after it
                // returns are the captured items inserted.
                BirthdaysDao birthdaysDao2 = (BirthdaysDao) arg1;
                ArrayList arrayList6 = (ArrayList) arg2;
                SQLiteConnection it4 = (SQLiteConnection) p;
                NullChecks.f(it4, "<unused var>");
                RoomDatabase roomDatabase = birthdaysDao2.database;
                Handler handler = new Handler(19);
                androidx.room.util.DBUtil.performBlocking(roomDatabase, false, true, handler);
                birthdaysDao2.insertItems(arrayList6);
                return Unit.INSTANCE;
            }
            // case 18 (no caller builds it) waits in LambdaDispatcher.2.java.
            case 19: {
                // Counts selected equipment entries for the header text, then gives the full list,
                // selected or not, to the adapter.
                ComponentHolder componentHolderV0 = (ComponentHolder) arg1;
                SelectItemsFragment selectItemsFragment = (SelectItemsFragment) arg2;
                List uiItems = (List) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("SelectItemsFragment");
                logger.e("uiItems showed: " + uiItems.size());
                int i2 = 0;
                for (Object next : uiItems) {
                    UiItem uiItem = (UiItem) next;
                    if (uiItem instanceof EquipmentUiItem && ((EquipmentUiItem) uiItem).isSelected) {
                        i2++;
                        // A count that turns negative after increment means int overflow, which is
                        // reported through the converters helper; throw null ends the branch if
                        // that call returns.
                        if (i2 < 0) {
                            WorkTypeConverters.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                // Example: two of five entries selected gives the template resource with 2; none
                // selected gives the swipe hint resource.
                String strP = i2 > 0 ? selectItemsFragment.p(R.string.equipment_selected_template, Integer.valueOf(i2)) : selectItemsFragment.o(R.string.swipe_selection_hint);
                ((TextView) componentHolderV0.third).setText(strP);
                ((EquipmentAdapter) selectItemsFragment.adapterDelegate.getValue()).submitList(uiItems);
                return Unit.INSTANCE;
            }
            // Unlike the notifications branch, this empty check also treats a null list as empty,
            // though the logging call receives the list first.
            case 20: {
                NotificationGroupsFragment notificationGroupsFragment = (NotificationGroupsFragment) arg1;
                c1_2 binding = (c1_2) arg2;
                List list10 = (List) p;
                Logger logger = LogProvider.INSTANCE;
                logger.e(LayoutUtilsKt.buildWithList(logger, "NotificationGroupsFr", "groups showed: ", list10));
                notificationGroupsFragment.adapter.k(list10);
                ((TextView) binding.c).setVisibility(list10 == null || list10.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            }
            // Looks up one election record by the id in arg1 and returns null when no row matches.
            case 21: {
                String str5 = (String) arg1;
                ElectionRepository electionRepository = (ElectionRepository) arg2;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) p;
                NullChecks.f(sQLiteConnection, "_connection");
                SQLiteStatement sQLiteStatementP02 = sQLiteConnection.prepare("SELECT * FROM election_records WHERE id = ?");
                try {
                    sQLiteStatementP02.bindText(1, str5);
                    int iP9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP02, "id");
                    int iP10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP02, "election_date");
                    ElectionRecord electionRecord2 = null;
                    int iP11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP02, "point_name");
                    int iP12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP02, "point_address");
                    int iP13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP02, "point_district");
                    int iP14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP02, "point_lat");
                    int iP15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP02, "point_lon");
                    int iP16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementP02, "time");
                    // Only the first row is read; since id is the lookup key, at most one record
                    // is expected.
                    if (sQLiteStatementP02.step()) {
                        String strY6 = sQLiteStatementP02.getText(iP9);
                        String strY7 = sQLiteStatementP02.isNull(iP10) ? null : sQLiteStatementP02.getText(iP10);
                        FlagValue flagValue = electionRepository.lock;
                        Instant instantR = FlagValue.parseInstant(strY7);
                        // A null election date in the row, or one the converter cannot turn into
                        // an Instant, throws instead of returning a record.
                        if (instantR == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        electionRecord2 = new ElectionRecord(strY6, instantR, sQLiteStatementP02.getText(iP11), sQLiteStatementP02.getText(iP12), sQLiteStatementP02.getText(iP13), sQLiteStatementP02.getDouble(iP14), sQLiteStatementP02.getDouble(iP15), sQLiteStatementP02.getText(iP16));
                    }
                    return electionRecord2;
                } finally {
                    sQLiteStatementP02.close();
                }
            }
            // Handles an add click at an adapter position; the position must be a valid index into
            // the view model's current targets list, which must also be non-null.
            case 22: {
                SelectTargetFragment selectTargetFragment = (SelectTargetFragment) arg1;
                RecyclerView view = (RecyclerView) arg2;
                int iIntValue = (Integer) p;
                List list11 = (List) selectTargetFragment.getViewModel().targets.d();
                NullChecks.c(list11);
                SelectTargetItem selectTargetItem = (SelectTargetItem) list11.get(iIntValue);
                Logger logger = LogProvider.INSTANCE;
                logger.e(LayoutUtilsKt.logAndBuildWithInt(logger, "SelectTargetFragment", "add clicked: pos=", iIntValue, "; item=").append(selectTargetItem).toString());
                // The add action runs 300 ms later on the RecyclerView's message queue, with the
                // fragment and the chosen item captured in the runnable.
                view.postDelayed(new AddItemRunnable(18, selectTargetFragment, selectTargetItem), 300L);
                return Unit.INSTANCE;
            }
            // Builds the target list: departments first, then employees of the captured department
            // who have a birthday.
            case 23: {
                EquipmentViewModel equipmentViewModel = (EquipmentViewModel) arg1;
                String departmentId = (String) arg2;
                List departments = (List) p;
                NullChecks.f(departments, "departments");
                // blockingFirst waits on the calling thread for the first emitted employee list,
                // so this branch should not run on the main thread.
                Iterable employees = (Iterable) equipmentViewModel.employeeDao.observeEmployersByGroup(departmentId).blockingFirst();
                ArrayList arrayList7 = new ArrayList();
                for (Object next2 : employees) {
                    if (((Employee) next2).getBirthday() != null) {
                        arrayList7.add(next2);
                    }
                }
                ArrayList arrayList8 = new ArrayList(CollectionsUtils.o0(departments, 10));
                for (Object group : departments) {
                    EmployersGroup employersGroup = (EmployersGroup) group;
                    // A department is marked selected when its id equals any id in the view
                    // model's items; a null items list leaves every department unselected.
                    List list13 = equipmentViewModel.items;
                    boolean zB0 = false;
                    if (list13 != null) {
                        for (Object selectedId : list13) {
                            if (NullChecks.b((String) selectedId, employersGroup.id)) {
                                zB0 = true;
                                break;
                            }
                        }
                    }
                    arrayList8.add(new DepartmentItem(employersGroup, zB0));
                }
                ArrayList arrayList9 = new ArrayList(CollectionsUtils.o0(arrayList7, 10));
                for (Object employee : arrayList7) {
                    arrayList9.add(new EmployeeItem((Employee) employee));
                }
                // Example: departments A and B, items ["B"], employees e1 with a birthday and e2
                // without, give [A unselected, B selected, e1].
                return CollectionUtils.plus(arrayList8, arrayList9);
            }
            // A null PasswordsData shows the empty text and button and hides the list; non-null
            // data does the reverse and hands its entries to the adapter.
            case 24: {
                c1_2 binding = (c1_2) arg1;
                PasswordsFragment passwordsFragment = (PasswordsFragment) arg2;
                PasswordsData passwordsData = (PasswordsData) p;
                if (passwordsData != null) {
                    Logger logger = LogProvider.INSTANCE;
                    logger.i("PasswordsFragment");
                    OffsetDateTime offsetDateTime = passwordsData.createdAt;
                    int size = passwordsData.entries.size();
                    logger.e("entries showed: createdAt=" + offsetDateTime + ", entriesCount=" + size);
                }
                if (passwordsData == null) {
                    ((TextView) binding.e).setVisibility(0);
                    ((MaterialButton) binding.a).setVisibility(0);
                    ((RecyclerView) binding.d).setVisibility(8);
                } else {
                    ((TextView) binding.e).setVisibility(8);
                    ((MaterialButton) binding.a).setVisibility(8);
                    ((RecyclerView) binding.d).setVisibility(0);
                    SummaryAdapter summaryAdapter = passwordsFragment.adapter;
                    ArrayList arrayList10 = passwordsData.entries;
                    summaryAdapter.getClass();
                    // As in the calendar branch, the entries list is assigned directly to the
                    // adapter's items field.
                    summaryAdapter.items = arrayList10;
                    summaryAdapter.d();
                }
                return Unit.INSTANCE;
            }
            // Submits the list with a commit callback; ListAdapter runs that ShowListRunnable only
            // after the new list has been applied.
            case 25: {
                NorleTiaListFragment norleTiaListFragment = (NorleTiaListFragment) arg1;
                StopBinding stopBindingV02 = (StopBinding) arg2;
                List list16 = (List) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("NorleTiaListView");
                logger.e("items showed: " + list16.size());
                androidx.recyclerview.widget.ListAdapter textWatcherAdapter = norleTiaListFragment.adapter;
                ShowListRunnable runnable = new ShowListRunnable(0, stopBindingV02);
                textWatcherAdapter.submitList(list16, runnable);
                return Unit.INSTANCE;
            }
            // Always runs onSuccess first, then closes the Closer unless the optional second
            // function returns false. Example: with no second function, or one returning true,
            // close runs; with one returning false, it does not.
            case 26: {
                Function0 onSuccess = (Function0) arg1;
                Function0 function0 = (Function0) arg2;
                Closer closer = (Closer) p;
                onSuccess.invoke();
                if (function0 != null ? ((Boolean) function0.invoke()).booleanValue() : true) {
                    closer.close();
                }
                return Unit.INSTANCE;
            }
            // Shows certificates only when the response is non-null and the view model's load
            // state is SUCCESS; otherwise the content is hidden, the fallback text is shown and
            // the adapter gets an empty list.
            case 27: {
                CertificatesFragment certificatesFragment = (CertificatesFragment) arg1;
                app.certificates.CertificatesAdapter textWatcherAdapter2 = certificatesFragment.certificatesAdapter;
                BirthdaysSettingsBinding birthdaysSettingsBindingV0 = (BirthdaysSettingsBinding) arg2;
                CertificatesResp it9 = (CertificatesResp) p;
                Logger logger = LogProvider.INSTANCE;
                logger.i("CertificatesFr");
                logger.e("certificates=" + it9);
                if (it9 != null && certificatesFragment.getCertificatesViewModel().getLoadState().getValue() == LoadState.SUCCESS) {
                    ((NestedScrollView) birthdaysSettingsBindingV0.c).setVisibility(0);
                    ((TextView) birthdaysSettingsBindingV0.j).setVisibility(8);
                    TextView tvCurrentDate = (TextView) birthdaysSettingsBindingV0.i;
                    CurrentDateWrapper currentDateWrapper = certificatesFragment.currentDateWrapper;
                    // The date wrapper must be set before this callback runs; a null value ends in
                    // an exception instead of a blank date.
                    if (currentDateWrapper == null) {
                        NullChecks.l("currentDateWrapper");
                        throw null;
                    }
                    tvCurrentDate.setText(currentDateWrapper.getNowDateTime().format(certificatesFragment.dateFormatter));
                    textWatcherAdapter2.submitList((List) it9.getItems());
                    TextView textView6 = (TextView) birthdaysSettingsBindingV0.k;
                    double sum = 0.0;
                    // Example: item sums 100.0 and 250.5 give a total of 350.5, formatted by the
                    // shared number formatter.
                    for (CertificatesResp.Item item : it9.getItems()) {
                        sum += item.getSum();
                    }
                    String strFormat = NumberFormatter.formatter.format(sum);
                    NullChecks.e(strFormat, "format(...)");
                    textView6.setText(strFormat);
                    ((ImageView) birthdaysSettingsBindingV0.qrCode).getViewTreeObserver().addOnGlobalLayoutListener(new QrLayoutListener(1, birthdaysSettingsBindingV0, it9));
                    // Screen brightness is raised to full only when the host activity is present.
                    BaseActivity baseActivity = (BaseActivity) certificatesFragment.i();
                    if (baseActivity != null) {
                        baseActivity.setScreenBrightness(1.0f);
                    }
                } else {
                    ((NestedScrollView) birthdaysSettingsBindingV0.c).setVisibility(8);
                    ((TextView) birthdaysSettingsBindingV0.j).setVisibility(0);
                    textWatcherAdapter2.submitList(EmptyLists.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // case 28 (no built or cycle caller constructs it: another version's support-chat list) waits in LambdaDispatcher.2.java.
            default: {
                // Navigation's pop-up-to options over NavController's private back stack (no caller builds it) wait in LambdaDispatcher.2.java.
                throw new IllegalStateException(String.valueOf(id));
            }
        }
    }
}
