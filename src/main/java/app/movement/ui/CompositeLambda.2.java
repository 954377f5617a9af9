/*
 * Bodies of a merged lambda's kinds, each reading its inputs from the fields captured1 to
 * captured3 and from its single argument. Kind 4 reduces a chip selection, kind 0 shows the place
 * list, kind 6 adds the current user's own entry to a period's birthdays, the default body
 * attaches a navigator's view observer, and kind 1 builds a food calendar. Kinds 4 and 0 and the
 * default body work by side effect and return unit, while kinds 6 and 1 return a new list. The
 * birthday kind keeps state between calls in source.cachedEmployee, which it fills lazily.
 */
package app.movement.ui;

import androidx.lifecycle.y_2;
import birthdays.BirthdaysSource;
import fragments.FragmentHost;
import fragments.LifecycleHelper;
import navigation.FragmentPageNavigator;
import navstack.BackStackEntry;
import places.PlacesCallback;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import app.employers.Employee;
import app.employers.EmployersRepository;
import prefs.UserStorage;
import support2.ObjectHolder;
import app.dispatch2.TaskRunnable;
import logging.LogProvider;
import logging.Logger;
import app.util.MiscUtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import android.view.View;
import kotlin.collections.CollectionsKt;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;

import collections.EmptyItems;
import foodcalendar.FoodCalendarSource;
import workshifts.ShiftScheduleLoader;

import chips.ChipBinder;
import chips.ChipHolder;
import chips.ChipReducer;
import chips.ChipViewState;
import state.ReadableState;
import support2.FlagHolder;
import support2.NullChecks;

/**
 * The rest of CompositeLambda: a kind no caller builds whose lines read
 * library internals that can't be identified. It goes back into h's switch at its place once those
 * reads are settled.
 */
final class CompositeLambda {
    /** Kind 4: a chip's selection reduced and bound to its view state (chips.ChipReducer/ChipHolder/ChipViewState/ChipBinder and state.ReadableState are renamed library internals, not identified). */
    public final Object invoke(Object obj) {
            // Binding runs on every call. Only a reduced value that differs from the current one
            // triggers the writes below, so reducing to the same value leaves both value states,
            // activeState and stateChanged untouched.
            case 4: {
                ChipReducer reducer = (ChipReducer) this.captured1;
                ChipHolder state = (ChipHolder) this.captured2;
                FlagHolder stateChanged = (FlagHolder) this.captured3;
                ChipViewState viewState = (ChipViewState) obj;
                ChipBinder.bind(viewState, reducer.state);
                ReadableState currentValue = viewState.currentValue;
                Object reduced = ChipReducer.reduce(reducer, currentValue.getValue());
                if (!NullChecks.areEqual(reduced, currentValue.getValue())) {
                    // Both value states get the reduced value before activeState is set to false
                    // and the action is performed.
                    reducer.state.valueState.setValue(reduced);
                    state.valueState.setValue(reduced);
                    viewState.activeState.setValue(Boolean.FALSE);
                    viewState.action.perform();
                    // This body only ever sets the flag to true, so after several calls it tells
                    // whether any of them changed the value.
                    stateChanged.value = true;
                }
                return unit;
            }
    }

    /**
     * Kinds 0 (the place picker's list shown, then places.PlacesCallback run 300 ms later) and 6 (the
     * birthdays of a period with the user's own entry, over birthdays.BirthdaysSource and the employee's
     * fullName/photoUrl/department), which no caller builds: their source
     * classes exist nowhere and this version's Employee has no such fields. They go back into h's switch
     * at their places (0 first, 6 after 5) if a caller builds them.
     */
    public final Object hKinds0And6(Object obj) {
            case 0: {
                PlaceListAdapter adapter = (PlaceListAdapter) this.captured1;
                View rv = (View) this.captured2;
                PlacesCallback callback = (PlacesCallback) this.captured3;
                List places = (List) obj;
                DateTimeFormatter dateTimeFormatter = MovementFragment.dateFormatter;
                Logger logger = LogProvider.INSTANCE;
                // The tag is set on the shared logger before the place count is logged, and both
                // happen before the adapter gets the list.
                logger.tag("PlacesSelectionDialog");
                logger.log(MiscUtilsKt.concatInt(places.size(), "places showed: "));
                adapter.submitList(places);
                // The callback is posted through the list's view rather than run at once, so it
                // runs 300 ms after the list is submitted.
                rv.postDelayed(new TaskRunnable(17, callback), 300L);
                return unit;
            }
            case 6: {
                BirthdaysSource source = (BirthdaysSource) this.captured1;
                UserStorage userStorage = (UserStorage) source.userStorage;
                LocalDate periodEnd = (LocalDate) this.captured2;
                ObjectHolder periodStart = (ObjectHolder) this.captured3;
                List birthdays = (List) obj;
                // Entries whose id equals the stored user id are dropped, so the user's own
                // birthday can only come from the employee record appended below.
                NullChecks.checkParam(birthdays, "birthdays");
                List birthdays2 = new ArrayList<>();
                for (Object item : birthdays) {
                    if (!NullChecks.areEqual(((Birthday) item).getId(), userStorage.getUserId())) {
                        birthdays2.add(item);
                    }
                }
                // The employee is fetched only while source.cachedEmployee is null. The result is
                // stored there, or null on any failure, and a null cache makes the next call fetch
                // again.
                if ((Employee) source.cachedEmployee == null) {
                    Employee loaded = null;
                    try {
                        EmployersRepository employersRepository = (EmployersRepository) source.employersRepository;
                        String userId = userStorage.getUserId();
                        // A missing user id is sent to the repository as an empty string.
                        loaded = (Employee) employersRepository.fetchEmployer(userId == null ? "" : userId).blockingGet();
                    } catch (Throwable ignored) {
                        // The current employee is optional here
                    }
                    source.cachedEmployee = loaded;
                }
                Employee employee = (Employee) source.cachedEmployee;
                LocalDate birthDate;
                LocalDate birthdayDate;
                // With no employee or no birth date, birthdayDate stays null and the append below
                // is skipped.
                if (employee != null && (birthDate = employee.getBirthday()) != null) {
                    // The birth date is moved into year 4, keeping its month and day, and only
                    // this moved date is compared with the period.
                    birthdayDate = birthDate.withYear(4);
                } else {
                    birthdayDate = null;
                }
                // Both bounds are inclusive: a date equal to periodStart.value or to periodEnd is
                // appended.
                if (birthdayDate != null && ((Comparable) birthdayDate).compareTo(periodStart.value) >= 0
                        && ((Comparable) birthdayDate).compareTo((Object) periodEnd) <= 0) {
                    // Every field of the appended entry is read again from source.cachedEmployee
                    // and null-checked each time. The entry keeps the employee's real birth date,
                    // not the year-4 date used for the range test.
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
                    // plus gives a new list with the employee's entry last; the last two Birthday
                    // fields are passed as null.
                    birthdays2 = CollectionsKt.plus(birthdays2, new Birthday(id, fullName, photoUrl, department, employeeBirthDate, position, null, null));
                }
                return birthdays2;
            }
    }

    /**
     * h's default body: Navigation's FragmentNavigator attaching its view
     * lifecycle observer, over the navigator's private pendingOps, the fragment's mWho and view lifecycle
     * registry (renamed navigation.FragmentPageNavigator, fragments.FragmentHost/LifecycleHelper,
     * navstack.BackStackEntry, androidx.lifecycle.y_2). No caller builds a kind that reaches it (callers
     * build 1, 2 and 3); h's default throws until it goes back.
     */
    public final Object hDefault(Object obj) {
                FragmentPageNavigator navigator = (FragmentPageNavigator) this.captured1;
                FragmentHost fragment = (FragmentHost) this.captured2;
                BackStackEntry entry = (BackStackEntry) this.captured3;
                androidx.lifecycle.z_2 owner = (androidx.lifecycle.z_2) obj;
                ArrayList pendingOps = navigator.pendingOps;
                // Whether the fragment is about to be popped
                boolean popped = false;
                // popped becomes true when some pending operation's first element equals the
                // fragment's who. An empty pending list leaves it false without searching.
                if (pendingOps == null || !pendingOps.isEmpty()) {
                    Iterator iterator = pendingOps.iterator();
                    while (iterator.hasNext()) {
                        if (NullChecks.areEqual(((kotlin.Pair) iterator.next()).getFirst(), fragment.who)) {
                            popped = true;
                            break;
                        }
                    }
                }
                // A null owner, or a fragment found among the pending operations, skips the attach
                // entirely.
                if (owner != null && !popped) {
                    LifecycleHelper viewLifecycle = fragment.getViewLifecycle();
                    // The view lifecycle is initialized before its registry is read.
                    viewLifecycle.initialize();
                    androidx.lifecycle.b0_2 registry = viewLifecycle.lifecycleRegistry;
                    // The observer is added only once the registry's state is at least CREATED, so
                    // a view lifecycle still at INITIALIZED gets none.
                    if (registry.d.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        // The navigator's factory builds the observer for this particular back
                        // stack entry.
                        registry.a((y_2) navigator.viewObserverFactory.invoke(entry));
                    }
                }
                return unit;
    }

    /**
     * Kind 1: the food calendar built from the user's food records over
     * foodcalendar.FoodCalendarSource (isFiltered, clock, shiftStorage, userStorage, calendarSizeStorage),
     * collections.EmptyItems and workshifts.ShiftScheduleLoader, which exist nowhere. Its only builder is
     * app/food/menu/ViewModelCallback kind 4, which nothing builds (the built food menu view model,
     * app/food/menu/FoodMenuViewModel.kt, builds its calendar in loadWeekRecords). It goes back into h's
     * switch, after kind 0, if that callback kind is built.
     */
    public final Object hKind1(Object obj) {
            case 1: {
                FoodCalendarSource source = (FoodCalendarSource) this.captured1;
                LocalDate start = (LocalDate) this.captured2;
                LocalDate end = (LocalDate) this.captured3;
                List foodRecords = (List) obj;
                NullChecks.checkParam(foodRecords, "foodRecords");
                // When unfiltered, local holds the records from FoodMenuLoader kind 0 and stations
                // stays empty. When filtered, local stays empty and stations is loaded by kind 1,
                // so each call loads one list while isFiltered keeps returning the same value.
                boolean filtered = source.isFiltered();
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                List stations = EmptyItems.INSTANCE;
                List local = !filtered ? (List) BlockingRunner.runBlocking(context, new FoodMenuLoader(source, start, end, null, 0)) : stations;
                if (source.isFiltered()) {
                    stations = (List) BlockingRunner.runBlocking(context, new FoodMenuLoader(source, start, end, null, 1));
                }
                ArrayList days = new ArrayList<>();
                AppClock appClock = (AppClock) source.clock;
                long now = appClock.currentTimeMillis();
                // Today's date is the clock's current time taken in the Asia/Yekaterinburg zone,
                // whatever zone the device uses.
                ZoneId zone = ZoneId.of("Asia/Yekaterinburg");
                NullChecks.checkNotNullExpressionValue(zone, "of(...)");
                LocalDate date = UiHelpers.toLocalDateTimeInZone(now, zone).toLocalDate();
                // day1 is the cursor that the loop advances one day per row; the shift loader is
                // handed the same holder.
                ObjectHolder day1 = new ObjectHolder();
                // At night the calendar still starts from the previous day
                day1.value = appClock.isNight() ? date.minusDays(1L) : date;
                Number shiftNumber = ((WarehouseEmployeeStorage) source.shiftStorage).getNorleTiaShiftNumber();
                List workDays;
                // A shift schedule is loaded only when a shift number is stored and the calendar
                // is not filtered. Otherwise workDays stays null and no day gets a scheduled
                // shift.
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
                // Only a student flag of exactly TRUE uses the stored calendar size; false or null
                // gives 14 days.
                int daysCount = NullChecks.areEqual(((UserStorage) source.userStorage).getStudent(), Boolean.TRUE) ? ((CalendarSizeStorage) source.calendarSizeStorage).getCalendarSize() : 14;
                // Example: at night with a clock date of the 10th, day1 starts on the 9th, so 14
                // rows cover the 9th to the 22nd.
                for (int i = 0; i < daysCount; i++) {
                    ArrayList foodRecordsToDate = new ArrayList<>();
                    for (Object record : foodRecords) {
                        // Each row scans all food records, shift records and station records for
                        // its date, so the work grows with the number of days times the number of
                        // records.
                        if (NullChecks.areEqual(((FoodRecord) record).getDate(), day1.value)) {
                            foodRecordsToDate.add(record);
                        }
                    }
                    NorleTiaShift shift = null;
                    if (workDays != null) {
                        NorleTiaShiftItem workDayItem = null;
                        // The first schedule item with this date wins, and later items for the
                        // same date are ignored.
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
                        // stationIds holds the type of each of the day's local records, and the
                        // DAY and NIGHT checks below compare against these types.
                        stationIds.add(record.getType());
                    }
                    ArrayList stationsToDate = new ArrayList<>();
                    for (Object record : stations) {
                        if (NullChecks.areEqual(((CalsaZoRecord) record).date, day1.value)) {
                            stationsToDate.add(record);
                        }
                    }
                    boolean workDay;
                    // A day counts as a work day when the schedule says DAY or when any of the
                    // day's record types is AdditionShiftType.DAY. Example: a NIGHT shift plus a
                    // DAY record gives both workDay and workNight true.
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
                    // Night is decided the same way against NIGHT, independently of the day check,
                    // so both flags can be true at once.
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
                    // When unfiltered, every day is available; when filtered, only days with at
                    // least one station record for that date are.
                    boolean isAvailable = !source.isFiltered() || !stationsToDate.isEmpty();
                    Object element = day1.value;
                    NullChecks.checkNotNullExpressionValue(element, "element");
                    LocalDate localDate = (LocalDate) element;
                    boolean hasFoodRecords = !foodRecordsToDate.isEmpty();
                    // The row takes the date before day1 advances, so the rows are consecutive
                    // days from the start date.
                    days.add(new CalendarItem(localDate, hasFoodRecords, false, isAvailable, workDay, workNight, false, false, 396));
                    day1.value = ((LocalDate) day1.value).plusDays(1L);
                }
                ((CalendarItem) CollectionsKt.first(days)).isFirst = true;
                ((CalendarItem) CollectionsKt.last(days)).isLast = true;
                // The ends are marked only after every row is added. With a calendar size of 0 or
                // less, days is empty and the first call above throws NoSuchElementException
                // before this return.
                return CollectionsKt.toList(days);
            }
    }
}
