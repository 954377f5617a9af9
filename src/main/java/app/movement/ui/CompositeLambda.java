package app.movement.ui;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import android.view.View;

import androidx.lifecycle.y_2;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;
import analytics.AnalyticsTracker;
import birthdays.BirthdaysSource;
import calendar.CalendarItem;
import app.storage.AppClock;
import collections.EmptyItems;
import results.UnitValue;
import app.config.FlagValue;
import coroutines.BlockingRunner;
import app.employers.Employee;
import app.employers.EmployersRepository;
import event.Event;
import event.EventRepository;
import foodcalendar.FoodCalendarSource;
import ru.zalvevel.corpapp.feature.food.MappersKt;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import app.food.FoodRecordRepository;
import app.food.FoodRecordWriteTransaction;
import app.food.menu.DelegatingCallback;
import app.food.menu.FoodMenuLoader;
import app.food.menu.NewFoodRecord;
import app.food.menu.RecordsDependencies;
import fragments.FragmentHost;
import fragments.LifecycleHelper;
import functions.Lambda1;
import logging.LogProvider;
import logging.Logger;
import app.util.MiscUtilsKt;
import navigation.FragmentPageNavigator;
import navstack.BackStackEntry;
import places.PlacesCallback;
import prefs.CalendarSizeStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;
import ru.zalvevel.corpapp.core.network.api.wh_food.CreateFoodRecordsReq;
import ru.zalvevel.corpapp.core.network.api.wh_food.FoodRecordResp;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;

import support2.FlagHolder;
import support2.NullChecks;
import support2.ObjectHolder;
import app.dispatch2.TaskRunnable;
import app.ui.helpers.UiHelpers;
import norletia.NorleTiaShiftItem;
import app.calsazo.CalsaZoRecord;
import workshifts.ShiftScheduleLoader;

/**
 * Shared implementation for several unrelated callbacks. caseIndex picks the branch, and the three
 * captured values mean something different in each branch, so the constructor arguments must match
 * the case they are used with.
 */
public final class CompositeLambda implements kj.c_2 {
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public CompositeLambda(Object captured1, Object captured2, Object captured3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object h(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // Shows the places in the list, then runs the callback 300 ms later through the
                // view's message queue.
                PlaceListAdapter adapter = (PlaceListAdapter) this.captured1;
                View rv = (View) this.captured2;
                PlacesCallback callback = (PlacesCallback) this.captured3;
                List places = (List) obj;
                DateTimeFormatter dateTimeFormatter = MovementFragment.dateFormatter;
                Logger logger = LogProvider.INSTANCE;
                logger.tag("PlacesSelectionDialog");
                logger.log(MiscUtilsKt.concatInt(places.size(), "places showed: "));
                adapter.submitList(places);
                rv.postDelayed(new TaskRunnable(17, callback), 300L);
                return unit;
            }
            case 1: {
                FoodCalendarSource source = (FoodCalendarSource) this.captured1;
                LocalDate start = (LocalDate) this.captured2;
                LocalDate end = (LocalDate) this.captured3;
                // Builds the food calendar from the user's food records. The result is one item
                // per day, starting from today.
                List foodRecords = (List) obj;
                NullChecks.checkParam(foodRecords, "foodRecords");
                boolean filtered = source.isFiltered();
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                List stations = EmptyItems.INSTANCE;
                // Only one of these two loads runs. Shift records are read when the calendar is
                // not filtered, and station records only when it is filtered. The other list stays
                // empty.
                List local = !filtered ? (List) BlockingRunner.runBlocking(context, new FoodMenuLoader(source, start, end, null, 0)) : stations;
                if (source.isFiltered()) {
                    stations = (List) BlockingRunner.runBlocking(context, new FoodMenuLoader(source, start, end, null, 1));
                }
                ArrayList days = new ArrayList<>();
                AppClock appClock = (AppClock) source.clock;
                long now = appClock.currentTimeMillis();
                // Today is taken in a fixed zone rather than the device zone, so every device
                // starts the calendar on the same day.
                ZoneId zone = ZoneId.of("Asia/Yekaterinburg");
                NullChecks.checkNotNullExpressionValue(zone, "of(...)");
                LocalDate date = UiHelpers.toLocalDateTimeInZone(now, zone).toLocalDate();
                ObjectHolder day1 = new ObjectHolder();
                // At night the calendar still starts from the previous day
                day1.value = appClock.isNight() ? date.minusDays(1L) : date;
                Number shiftNumber = ((WarehouseEmployeeStorage) source.shiftStorage).getNorleTiaShiftNumber();
                List workDays;
                // The warehouse shift schedule is loaded only when a shift number is stored and
                // the calendar is not filtered. Otherwise workDays stays null and no day gets a
                // scheduled shift.
                if (shiftNumber != null) {
                    if (source.isFiltered()) {
                        shiftNumber = null;
                    }
                    if (shiftNumber != null) {
                        int number = shiftNumber.intValue();
                        workDays = (List) BlockingRunner.runBlocking(context, new ShiftScheduleLoader(source, number, day1, null, 2));
                    } else {
                        workDays = null;
                    }
                } else {
                    workDays = null;
                }
                // Students get the stored calendar size, and everyone else gets 14 days. The list
                // must end up with at least one day, because the first and last items are flagged
                // after the loop.
                int daysCount = NullChecks.areEqual(((UserStorage) source.userStorage).getStudent(), Boolean.TRUE) ? ((CalendarSizeStorage) source.calendarSizeStorage).getCalendarSize() : 14;
                // Each pass fills the item for day1.value and then moves day1 on by one day. With
                // 14 days starting on the 3rd, the items cover the 3rd through the 16th.
                for (int i = 0; i < daysCount; i++) {
                    ArrayList foodRecordsToDate = new ArrayList<>();
                    for (Object record : foodRecords) {
                        if (NullChecks.areEqual(((FoodRecord) record).getDate(), day1.value)) {
                            foodRecordsToDate.add(record);
                        }
                    }
                    NorleTiaShift shift = null;
                    if (workDays != null) {
                        NorleTiaShiftItem workDayItem = null;
                        for (Object item : workDays) {
                            if (NullChecks.areEqual(((NorleTiaShiftItem) item).date, day1.value)) {
                                workDayItem = (NorleTiaShiftItem) item;
                                break;
                            }
                        }
                        if (workDayItem != null) {
                            shift = workDayItem.shift;
                        }
                    }
                    ArrayList<BrileVelRecord> shiftRecordsToDate = new ArrayList<>();
                    for (Object record : local) {
                        if (NullChecks.areEqual(((BrileVelRecord) record).getDate(), day1.value)) {
                            shiftRecordsToDate.add((BrileVelRecord) record);
                        }
                    }
                    ArrayList stationIds = new ArrayList<>(xi.o_2.o0(shiftRecordsToDate, 10));
                    for (BrileVelRecord record : shiftRecordsToDate) {
                        stationIds.add(record.getType());
                    }
                    ArrayList stationsToDate = new ArrayList<>();
                    for (Object record : stations) {
                        if (NullChecks.areEqual(((CalsaZoRecord) record).date, day1.value)) {
                            stationsToDate.add(record);
                        }
                    }
                    boolean workDay;
                    // A day counts as a day-shift day if the schedule says DAY or if any
                    // additional shift on that date is DAY. The night flag below follows the same
                    // rule with NIGHT.
                    if (shift != NorleTiaShift.DAY) {
                        workDay = false;
                        if (!stationIds.isEmpty()) {
                            Iterator iterator = stationIds.iterator();
                            while (iterator.hasNext()) {
                                if ((AdditionShiftType) iterator.next() == AdditionShiftType.DAY) {
                                    workDay = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        workDay = true;
                    }
                    boolean workNight;
                    if (shift != NorleTiaShift.NIGHT) {
                        workNight = false;
                        if (!stationIds.isEmpty()) {
                            Iterator iterator = stationIds.iterator();
                            while (iterator.hasNext()) {
                                if ((AdditionShiftType) iterator.next() == AdditionShiftType.NIGHT) {
                                    workNight = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        workNight = true;
                    }
                    // When filtered, a day is available only if it has at least one station
                    // record. When not filtered, every day is available.
                    boolean isAvailable = !source.isFiltered() || !stationsToDate.isEmpty();
                    Object element = day1.value;
                    NullChecks.checkNotNullExpressionValue(element, "element");
                    LocalDate localDate = (LocalDate) element;
                    boolean hasFoodRecords = !foodRecordsToDate.isEmpty();
                    days.add(new CalendarItem(localDate, hasFoodRecords, false, isAvailable, workDay, workNight, false, false, 396));
                    day1.value = ((LocalDate) day1.value).plusDays(1L);
                }
                ((CalendarItem) CollectionsKt.first(days)).isFirst = true;
                ((CalendarItem) CollectionsKt.last(days)).isLast = true;
                return CollectionsKt.toList(days);
            }
            case 2: {
                Iterable records = (ArrayList) this.captured1;
                String description = (String) this.captured2;
                RecordsDependencies dependencies = (RecordsDependencies) this.captured3;
                // Turns the new records into one create request for the given user group. The
                // returned call, once it succeeds, stores the created records through the case 3
                // branch.
                String userGroupId = (String) obj;
                NullChecks.checkParam(userGroupId, "userGroupId");
                int size = xi.o_2.o0(records, 10);
                ArrayList<CreateFoodRecordsReq.Record> records2 = new ArrayList<>(size);
                for (NewFoodRecord record : (Iterable<NewFoodRecord>) records) {
                    // Each date is sent as the start of that day in the device's default zone,
                    // formatted with the shared formatter.
                    String formattedDate = dependencies.dateFormatter.format(record.date.atStartOfDay(ZoneId.systemDefault()));
                    NullChecks.checkNotNullExpressionValue(formattedDate, "format(...)");
                    FoodRecordType type = record.type;
                    String comment = record.buildingId;
                    records2.add(new CreateFoodRecordsReq.Record(formattedDate, type, comment));
                }
                CreateFoodRecordsReq req = new CreateFoodRecordsReq(description, userGroupId, records2);
                io.reactivex.Single call = dependencies.whFoodApi.createFoodRecords(WhFoodApi.Companion.getBASE_URL(), req);
                // The submitted records are passed on as an ArrayList, because case 3 casts its
                // second captured value to that type.
                CompositeLambda onCreated = new CompositeLambda(dependencies, records, req, 3);
                DelegatingCallback create = new DelegatingCallback(1, onCreated);
                return new li.c_2(call, create, 2);
            }
            case 3: {
                RecordsDependencies dependencies = (RecordsDependencies) this.captured1;
                ArrayList records3 = (ArrayList) this.captured2;
                CreateFoodRecordsReq req2 = (CreateFoodRecordsReq) this.captured3;
                // Stores the created records returned by the server and remembers the last
                // submitted date.
                List createdRecords = (List) obj;
                FoodRecordRepository foodRecordRepository = dependencies.foodRecordRepository;
                NullChecks.checkNotNull(createdRecords);
                Iterable created = createdRecords;
                int size = xi.o_2.o0(created, 10);
                ArrayList foodRecords2 = new ArrayList<>(size);
                for (FoodRecordResp resp : (Iterable<FoodRecordResp>) created) {
                    foodRecords2.add(MappersKt.toFoodRecord(resp));
                }
                // All mapped records are written in one database transaction.
                ul.d_2.r(foodRecordRepository.database, false, true, new FoodRecordWriteTransaction(foodRecordRepository, foodRecords2, 0));
                // The remembered date comes from the last record that was submitted, not from the
                // server response. The submitted list must not be empty.
                dependencies.memoryStorage.setDate(((NewFoodRecord) CollectionsKt.last(records3)).date);
                AnalyticsTracker.log(dependencies.analytics, "created: " + req2, "FoodRecordsCreator", 4);
                return unit;
            }
            case 5: {
                EventRepository eventRepository = (EventRepository) this.captured1;
                Instant instant = (Instant) this.captured2;
                Instant instant2 = (Instant) this.captured3;
                // Reads the events the user takes part in whose start falls within the two
                // instants, inclusive. Results are ordered by start date, then by name.
                t6.a_2 connection = (t6.a_2) obj;
                NullChecks.checkParam(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM events WHERE participate = 1 AND start_date BETWEEN ? AND ? ORDER BY start_date, name");
                ArrayList result;
                try {
                    FlagValue converters = eventRepository.registrationLock;
                    // Instants are bound as their ISO text, so the range check compares start_date
                    // as text.
                    String from = instant.toString();
                    if (from == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, from);
                    }
                    String to = instant2.toString();
                    if (to == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, to);
                    }
                    // Column positions are looked up once before stepping. A missing column throws
                    // here, before any row is read.
                    int columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
                    int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int columnIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
                    int columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
                    int columnIndexOfEndRegDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_reg_date");
                    int columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int columnIndexOfFreePlaces = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "free_places");
                    int columnIndexOfTotalPlaces = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_places");
                    int columnIndexOfParticipate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "participate");
                    int columnIndexOfSubscription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscription");
                    result = new ArrayList<>();
                    while (statement.step()) {
                        String uuid = statement.getText(columnIndexOfUuid);
                        String name = statement.getText(columnIndexOfName);
                        String eventDescription = statement.getText(columnIndexOfDescription);
                        String place = statement.getText(columnIndexOfPlace);
                        // start_date, end_reg_date and duration must be non-null. A null in any of
                        // them aborts the whole read with IllegalStateException.
                        Instant startDate = FlagValue.parseInstant(statement.isNull(columnIndexOfStartDate) ? null : statement.getText(columnIndexOfStartDate));
                        if (startDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant endRegDate = FlagValue.parseInstant(statement.isNull(columnIndexOfEndRegDate) ? null : statement.getText(columnIndexOfEndRegDate));
                        if (endRegDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        int status = (int) statement.getLong(columnIndexOfStatus);
                        Long durationMillis;
                        if (statement.isNull(columnIndexOfDuration)) {
                            durationMillis = null;
                        } else {
                            // Duration is stored as milliseconds; for example, 5400000 becomes 90
                            // minutes.
                            durationMillis = statement.getLong(columnIndexOfDuration);
                        }
                        Duration duration;
                        if (durationMillis != null) {
                            duration = Duration.ofMillis(durationMillis);
                        } else {
                            duration = null;
                        }
                        if (duration == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
                        }
                        int freePlaces = (int) statement.getLong(columnIndexOfFreePlaces);
                        int totalPlaces = (int) statement.getLong(columnIndexOfTotalPlaces);
                        boolean participate = (int) statement.getLong(columnIndexOfParticipate) != 0;
                        boolean subscription = (int) statement.getLong(columnIndexOfSubscription) != 0;
                        result.add(new Event(uuid, name, eventDescription, place, startDate, endRegDate, status, duration, freePlaces, totalPlaces, participate, subscription));
                    }
                } finally {
                    // The statement is closed whether the loop finishes or throws.
                    statement.close();
                }
                return result;
            }
            case 6: {
                BirthdaysSource source = (BirthdaysSource) this.captured1;
                UserStorage userStorage = (UserStorage) source.userStorage;
                LocalDate periodEnd = (LocalDate) this.captured2;
                ObjectHolder periodStart = (ObjectHolder) this.captured3;
                // Returns the birthdays in the period without the current user's entry from the
                // list. The user's own entry is added again from their employee profile if their
                // birthday falls in the period.
                List birthdays = (List) obj;
                NullChecks.checkParam(birthdays, "birthdays");
                List birthdays2 = new ArrayList<>();
                for (Object item : birthdays) {
                    if (!NullChecks.areEqual(((Birthday) item).getId(), userStorage.getUserId())) {
                        birthdays2.add(item);
                    }
                }
                // The employee is loaded once and cached on the source. If the load fails, the
                // cache stays null and the next call tries again.
                if ((Employee) source.cachedEmployee == null) {
                    Employee loaded = null;
                    try {
                        EmployersRepository employersRepository = (EmployersRepository) source.employersRepository;
                        String userId = userStorage.getUserId();
                        loaded = (Employee) employersRepository.fetchEmployer(userId == null ? "" : userId).blockingGet();
                    } catch (Throwable ignored) {
                        // The current employee is optional here
                    }
                    source.cachedEmployee = loaded;
                }
                Employee employee = (Employee) source.cachedEmployee;
                LocalDate birthDate;
                LocalDate birthdayDate;
                if (employee != null && (birthDate = employee.getBirthday()) != null) {
                    // Birth dates are moved to year 4, a leap year, so 29 February is kept. The
                    // period bounds must use the same year for the comparison to match on month
                    // and day only.
                    birthdayDate = birthDate.withYear(4);
                } else {
                    birthdayDate = null;
                }
                if (birthdayDate != null && ((Comparable) birthdayDate).compareTo(periodStart.value) >= 0
                        && ((Comparable) birthdayDate).compareTo((Object) periodEnd) <= 0) {
                    Employee it19 = (Employee) source.cachedEmployee;
                    NullChecks.checkNotNull(it19);
                    String id = it19.getId();
                    Employee it20 = (Employee) source.cachedEmployee;
                    NullChecks.checkNotNull(it20);
                    String fullName = it20.fullName;
                    Employee it21 = (Employee) source.cachedEmployee;
                    NullChecks.checkNotNull(it21);
                    String photoUrl = it21.photoUrl;
                    Employee it23 = (Employee) source.cachedEmployee;
                    NullChecks.checkNotNull(it23);
                    String department = it23.department;
                    Employee it24 = (Employee) source.cachedEmployee;
                    NullChecks.checkNotNull(it24);
                    LocalDate employeeBirthDate = it24.getBirthday();
                    NullChecks.checkNotNull(employeeBirthDate);
                    Employee it25 = (Employee) source.cachedEmployee;
                    NullChecks.checkNotNull(it25);
                    String position = it25.getPosition();
                    // The user's own entry is appended at the end, so it is not in date order with
                    // the rest of the list.
                    birthdays2 = CollectionsKt.plus(birthdays2, new Birthday(id, fullName, photoUrl, department, employeeBirthDate, position, null, null));
                }
                return birthdays2;
            }
            default: {
                FragmentPageNavigator navigator = (FragmentPageNavigator) this.captured1;
                FragmentHost fragment = (FragmentHost) this.captured2;
                BackStackEntry entry = (BackStackEntry) this.captured3;
                androidx.lifecycle.z_2 owner = (androidx.lifecycle.z_2) obj;
                // The view observer is attached only when an owner arrived and the fragment is not
                // listed in the navigator's pending operations.
                ArrayList pendingOps = navigator.pendingOps;
                // Whether the fragment is about to be popped
                boolean popped = false;
                if (pendingOps == null || !pendingOps.isEmpty()) {
                    Iterator iterator = pendingOps.iterator();
                    while (iterator.hasNext()) {
                        if (NullChecks.areEqual(((wi.k_2) iterator.next()).a, fragment.who)) {
                            popped = true;
                            break;
                        }
                    }
                }
                if (owner != null && !popped) {
                    LifecycleHelper viewLifecycle = fragment.getViewLifecycle();
                    viewLifecycle.initialize();
                    androidx.lifecycle.b0_2 registry = viewLifecycle.lifecycleRegistry;
                    if (registry.d.compareTo(androidx.lifecycle.r_2.CREATED) >= 0) {
                        registry.a((y_2) navigator.viewObserverFactory.invoke(entry));
                    }
                }
                return unit;
            }
        }
    }
}
