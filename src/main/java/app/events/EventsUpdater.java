/*
 * Applies one kind of update to a shared EventsState, and the type number given at construction
 * picks the kind. Several kinds swap every EventsItem of one record type in state.events for
 * freshly wrapped incoming records, store the new list back into state.events and emit it on
 * state.subject. Other kinds attach reviews to records, keep or hide birthdays by the
 * showBirthdays flag, or copy incoming reviews onto items already held. One kind turns an item
 * list into a run of calendar days. Every case casts its argument to the type it expects, so
 * passing the wrong kind of value for a given type ends in a ClassCastException.
 */
package app.events;

import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import app.dispatch.ReviewRecord;
import app.dispatch.ReviewRepository;
import app.employers.Employee;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.gym.RoomFlowProvider;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import app.storage.AppClock;
import app.calsazo.CalsaZoRecord;
import app.work2.AddWorkRecord;
import app.records.GreetingCard;
import app.meeting.ConfirmMeetingRecord;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import app.ui.helpers.UiHelpers;
import election2.ElectionRecord;
import event.Event;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import prefs.CalendarPrefs;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;
import state.EventsState;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.core.model.transport.Direction;

/**
 * invoke returns Unit for the update cases and a list for two cases: the filtered items from case
 * 5 and the calendar days from case 9. Callers must know which type they built.
 */
public final class EventsUpdater implements Function1 {
    /**
     * Values 0 to 11 each have their own case; any other value runs the default branch, which
     * replaces restaurant items.
     */
    public final int type;
    /**
     * Shared across cases: events is read and reassigned, and subject receives each new or changed
     * list. showBirthdays, set by case 2, is read by cases 5 and 9.
     */
    public final EventsState state;

    public EventsUpdater(EventsState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            // Election updates: every item with no electionRecord is kept, each incoming
            // ElectionRecord becomes a new item, and the two lists are passed to xi.n_2.H0.
            case 0:
                {
                    List list = (List) o;
                    EventsState state = this.state;
                    Iterable events = (Iterable) state.events;
                    // The filter tests only the field for this kind, so items of every other kind
                    // survive while earlier election items are left out of kept.
                    ArrayList kept = new ArrayList<>();
                    for (Object item : events) {
                        if (((EventsItem) item).electionRecord == null) {
                            kept.add(item);
                        }
                    }
                    Iterable records = (Iterable) list;
                    // Capacity is the size of records when it is a Collection, otherwise 10; it
                    // only presizes the list.
                    ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (ElectionRecord record : (Iterable<ElectionRecord>) records) {
                        // the last argument marks the constructor arguments that take their defaults
                        added.add(new EventsItem(null, null, null, null, null, null, record, null, null, null, null,
                                null, null, null, null, 65471));
                    }
                    // state.events is reassigned before onNext, so a subscriber that reads
                    // state.events during the emission sees the same list it was given.
                    ArrayList merged = (ArrayList) (state.events = xi.n_2.H0(kept, added));
                    state.subject.onNext(merged);
                    return Unit.INSTANCE;
                }
            // Birthday updates, built the same way as election updates; mask 65519 is 0xFFEF,
            // every bit set except bit 4, the position of the birthday argument.
            case 1:
                {
                    List list = (List) o;
                    EventsState state = this.state;
                    Iterable events = (Iterable) state.events;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : events) {
                        if (((EventsItem) item).birthday == null) {
                            kept.add(item);
                        }
                    }
                    Iterable records = (Iterable) list;
                    ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (Birthday record : (Iterable<Birthday>) records) {
                        added.add(new EventsItem(null, null, null, null, record, null, null, null, null, null, null,
                                null, null, null, null, 65519));
                    }
                    ArrayList merged = (ArrayList) (state.events = xi.n_2.H0(kept, added));
                    state.subject.onNext(merged);
                    return Unit.INSTANCE;
                }
            // Reads the birthdays setting and treats a null showOnEventsScreen as false.
            case 2:
                {
                    Boolean showOnEventsScreen = ((BirthdaysSettings) o).getShowOnEventsScreen();
                    boolean show;
                    if (showOnEventsScreen != null) {
                        show = showOnEventsScreen;
                    } else {
                        show = false;
                    }
                    EventsState state = this.state;
                    // The unchanged events are re-emitted only when the flag actually flips, so
                    // the change reaches code that filters on it, such as case 5, without an
                    // emission on every settings update. The same list object is sent.
                    if (show != state.showBirthdays) {
                        state.showBirthdays = show;
                        state.subject.onNext(state.events);
                    }
                    return Unit.INSTANCE;
                }
            // Food updates use the same replace-and-emit steps; the record is argument 1, which is
            // why bit 1 is the only clear bit in 65533 (0xFFFD).
            case 3:
                {
                    List list = (List) o;
                    EventsState state = this.state;
                    Iterable events = (Iterable) state.events;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : events) {
                        if (((EventsItem) item).foodRecord == null) {
                            kept.add(item);
                        }
                    }
                    Iterable records = (Iterable) list;
                    ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (FoodRecord record : (Iterable<FoodRecord>) records) {
                        added.add(new EventsItem(null, record, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, 65533));
                    }
                    ArrayList merged = (ArrayList) (state.events = xi.n_2.H0(kept, added));
                    state.subject.onNext(merged);
                    return Unit.INSTANCE;
                }
            // Fills each HealthyFoodRecord's review from the repository, keyed by its id as a
            // string under HEALTHY_FOOD. Records change in place and nothing is emitted here.
            case 4:
                {
                    List list = (List) o;
                    for (HealthyFoodRecord record : (List<HealthyFoodRecord>) list) {
                        record.setReview(((ReviewRepository) this.state.reviewRepository)
                                .findReview(String.valueOf(record.getId()), ReviewTarget.HEALTHY_FOOD));
                    }
                    return Unit.INSTANCE;
                }
            // Filters a list of EventsItem and returns it; with showBirthdays on, the input list
            // itself is returned unchanged.
            case 5:
                {
                    List list = (List) o;
                    EventsState state = this.state;
                    if (!state.showBirthdays) {
                        // only the current employee's own birthday stays visible
                        ArrayList filtered = new ArrayList<>();
                        // Items without a birthday always pass. A birthday passes only when its id
                        // equals the current employee's id, and with no current employee it is
                        // compared against null.
                        for (Object item : (Iterable) list) {
                            Birthday birthday = ((EventsItem) item).birthday;
                            if (birthday != null) {
                                String userId = birthday.getId();
                                Employee employee = (Employee) state.currentEmployee;
                                if (!Intrinsics.areEqual(userId, employee != null ? employee.getId() : null)) {
                                    continue;
                                }
                            }
                            filtered.add(item);
                        }
                        list = filtered;
                    }
                    return list;
                }
            // Healthy food updates use the same pattern; the record is argument 7, hence bit 7 is
            // clear in 65407 (0xFF7F).
            case 6:
                {
                    List list = (List) o;
                    EventsState state = this.state;
                    Iterable events = (Iterable) state.events;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : events) {
                        if (((EventsItem) item).healthyFoodRecord == null) {
                            kept.add(item);
                        }
                    }
                    Iterable records = (Iterable) list;
                    ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (HealthyFoodRecord record : (Iterable<HealthyFoodRecord>) records) {
                        added.add(new EventsItem(null, null, null, null, null, null, null, record, null, null, null,
                                null, null, null, null, 65407));
                    }
                    ArrayList merged = (ArrayList) (state.events = xi.n_2.H0(kept, added));
                    state.subject.onNext(merged);
                    return Unit.INSTANCE;
                }
            // Gym updates: each record first gets its Gym set from the value of
            // observeRecord(gymId).a(), then the records are wrapped like the other kinds, so the
            // new items carry the gym. records is walked twice, so it must be re-iterable, as a
            // List is.
            case 7:
                {
                    List list = (List) o;
                    Iterable records = (Iterable) list;
                    EventsState state = this.state;
                    for (GymRecord record : (Iterable<GymRecord>) records) {
                        record.setGym((Gym) ((RoomFlowProvider) state.roomFlowProvider).observeRecord(record.getGymId())
                                .a());
                    }
                    Iterable events = (Iterable) state.events;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : events) {
                        if (((EventsItem) item).gymRecord == null) {
                            kept.add(item);
                        }
                    }
                    // Reuses records after the gym loop; mask 65531 (0xFFFB) leaves bit 2 clear
                    // for the gym argument.
                    ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (GymRecord record : (Iterable<GymRecord>) records) {
                        added.add(new EventsItem(null, null, record, null, null, null, null, null, null, null, null,
                                null, null, null, null, 65531));
                    }
                    ArrayList merged = (ArrayList) (state.events = xi.n_2.H0(kept, added));
                    state.subject.onNext(merged);
                    return Unit.INSTANCE;
                }
            // Copies incoming reviews onto records already held in state.events, then emits
            // state.events once after all reviews are applied. The list object is not replaced;
            // only the records inside it change.
            case 8:
                {
                    List list = (List) o;
                    EventsState state = this.state;
                    for (ReviewRecord review : (Iterable<ReviewRecord>) list) {
                        ReviewTarget target = review.target;
                        String recordId = review.recordId;
                        // found is reset for each review, so a miss leaves it null and that review
                        // is skipped.
                        Object found = null;
                        // A Java switch on an enum throws NullPointerException for a null target;
                        // targets without a case here fall to default and are ignored.
                        switch (target) {
                            case TRANSPORT:
                                {
                                    // Only the first item whose transport uuid equals recordId is
                                    // updated; later items with the same uuid keep their old
                                    // review.
                                    for (Object item : (Iterable) state.events) {
                                        TransportRecord transport = ((EventsItem) item).transportRecord;
                                        if (transport != null && Intrinsics.areEqual(transport.getUuid(), recordId)) {
                                            found = item;
                                            break;
                                        }
                                    }
                                    EventsItem eventsItem = (EventsItem) found;
                                    if (eventsItem != null) {
                                        TransportRecord transport = eventsItem.transportRecord;
                                        if (transport != null) {
                                            transport.setReview(review.toReview());
                                        }
                                    }
                                    continue;
                                }
                            case FOOD:
                                {
                                    // Food ids are numeric, so they are turned into strings to
                                    // compare with recordId; for example, id 42 matches recordId
                                    // "42" but not "042".
                                    for (Object item : (Iterable) state.events) {
                                        FoodRecord food = ((EventsItem) item).foodRecord;
                                        if (food != null && Intrinsics.areEqual(String.valueOf(food.getId()), recordId)) {
                                            found = item;
                                            break;
                                        }
                                    }
                                    EventsItem eventsItem = (EventsItem) found;
                                    if (eventsItem != null) {
                                        FoodRecord food = eventsItem.foodRecord;
                                        if (food != null) {
                                            food.setReview(review.toReview());
                                        }
                                    }
                                    continue;
                                }
                            case RESTAURANT:
                                {
                                    // Restaurants compare their id directly, with no string
                                    // conversion.
                                    for (Object item : (Iterable) state.events) {
                                        MilaRex restaurant = ((EventsItem) item).milaRex;
                                        if (restaurant != null && Intrinsics.areEqual(restaurant.getId(), recordId)) {
                                            found = item;
                                            break;
                                        }
                                    }
                                    EventsItem eventsItem = (EventsItem) found;
                                    if (eventsItem != null) {
                                        MilaRex restaurant = eventsItem.milaRex;
                                        if (restaurant != null) {
                                            restaurant.setReview(review.toReview());
                                        }
                                    }
                                    continue;
                                }
                            case HEALTHY_FOOD:
                                {
                                    // Healthy food ids get the same string conversion as food ids.
                                    for (Object item : (Iterable) state.events) {
                                        HealthyFoodRecord healthyFood = ((EventsItem) item).healthyFoodRecord;
                                        if (healthyFood != null
                                                && Intrinsics.areEqual(String.valueOf(healthyFood.getId()), recordId)) {
                                            found = item;
                                            break;
                                        }
                                    }
                                    EventsItem eventsItem = (EventsItem) found;
                                    if (eventsItem != null) {
                                        HealthyFoodRecord healthyFood = eventsItem.healthyFoodRecord;
                                        if (healthyFood != null) {
                                            healthyFood.setReview(review.toReview());
                                        }
                                    }
                                    continue;
                                }
                            case TAXI:
                                {
                                    // Taxi records match on uuid, as transport records do.
                                    for (Object item : (Iterable) state.events) {
                                        TaxiRecord taxi = ((EventsItem) item).taxiRecord;
                                        if (taxi != null && Intrinsics.areEqual(taxi.getUuid(), recordId)) {
                                            found = item;
                                            break;
                                        }
                                    }
                                    EventsItem eventsItem = (EventsItem) found;
                                    if (eventsItem != null) {
                                        TaxiRecord taxi = eventsItem.taxiRecord;
                                        if (taxi != null) {
                                            taxi.setReview(review.toReview());
                                        }
                                    }
                                    continue;
                                }
                            default:
                                continue;
                        }
                    }
                    // The list is emitted even when no review found a matching item.
                    state.subject.onNext(state.events);
                    return Unit.INSTANCE;
                }
            // Builds one EventsCalendarItem per day for calendarDays consecutive days from a start
            // date, marking each day for arrivals, departures and any other event that falls on
            // it.
            case 9:
                {
                    List list = (List) o;
                    ArrayList days = new ArrayList<>();
                    EventsState state = this.state;
                    AppClock clock = (AppClock) state.clock;
                    // Today comes from the app clock's current millis converted to a local
                    // date-time, not from the system clock directly.
                    LocalDate date = UiHelpers.toLocalDateTime(clock.currentTimeMillis()).toLocalDate();
                    CalendarPrefs calendarPrefs = (CalendarPrefs) state.calendarPrefs;
                    int prevDays = calendarPrefs.getEventsPrevDays();
                    // A positive prevDays wins and moves the start back that many days; otherwise
                    // the start moves back one day only at night. For example, prevDays 2 with
                    // calendarDays 14 gives 14 entries starting two days before today, while
                    // prevDays 0 at night starts yesterday.
                    if (prevDays >= 1) {
                        date = date.minusDays(prevDays);
                    } else if (clock.isNight()) {
                        date = date.minusDays(1L);
                    }
                    int calendarDays = calendarPrefs.getCalendarDays();
                    // one calendar entry per day, flagging arrivals, departures and any other event on it
                    for (int i = 0; i < calendarDays; i++) {
                        // The day runs from midnight to LocalTime.MAX in the device's default
                        // zone, so the instant range below reaches the last nanosecond before the
                        // next midnight.
                        LocalDateTime dayStart = date.atTime(LocalTime.MIN);
                        LocalDateTime dayEnd = date.atTime(LocalTime.MAX);
                        Instant start = dayStart.atZone(ZoneId.systemDefault()).toInstant();
                        Instant end = dayEnd.atZone(ZoneId.systemDefault()).toInstant();
                        boolean hasDeparture = false;
                        boolean hasArrival = false;
                        boolean hasOther = false;
                        // The whole list is scanned again for every day, so the work grows with
                        // days times items.
                        for (EventsItem item : (List<EventsItem>) list) {
                            TransportRecord transport = item.transportRecord;
                            TaxiRecord taxi = item.taxiRecord;
                            List dorlaRen = item.dorlaRen;
                            Event event = item.eventRecord;
                            Birthday birthday = item.birthday;
                            ElectionRecord election = item.electionRecord;
                            MilaRex restaurant = item.milaRex;
                            ConfirmMeetingRecord meeting = item.meetingRecord;
                            LocalDate birthdayThisYear = null;
                            // A transport dated on this day sets the arrival or departure flag; a
                            // null transport yields null, which never equals the date.
                            if (Intrinsics.areEqual(transport != null ? transport.getDate() : null, date)) {
                                TransportRecord currentTransport = item.transportRecord;
                                Direction direction;
                                if (currentTransport != null) {
                                    direction = currentTransport.getDirection();
                                } else {
                                    direction = null;
                                }
                                // A dated transport without a known direction throws
                                // IllegalStateException, which aborts the whole calendar build.
                                if (direction == null) {
                                    throw new IllegalStateException();
                                }
                                switch (direction) {
                                    case ARRIVAL:
                                        hasArrival = true;
                                        break;
                                    case DEPARTURE:
                                        hasDeparture = true;
                                        break;
                                    default:
                                        throw new IllegalStateException();
                                }
                            }
                            FoodRecord food = item.foodRecord;
                            // A date field equal to this day makes its negated check false, so
                            // control drops straight out of the block to hasOther = true, as does
                            // break matched. Only the continue at the quiz check skips it. Records
                            // with a LocalDate are checked first, then records with an Instant.
                            matched: {
                                if (!Intrinsics.areEqual(food != null ? food.getDate() : null, date)) {
                                    GymRecord gym = item.gymRecord;
                                    if (!Intrinsics.areEqual(gym != null ? gym.getDate() : null, date)) {
                                        HealthyFoodRecord healthyFood = item.healthyFoodRecord;
                                        if (!Intrinsics.areEqual(healthyFood != null ? healthyFood.getDate() : null, date)) {
                                            CalsaZoRecord calsaZo = item.calsaZoRecord;
                                            if (!Intrinsics.areEqual(calsaZo != null ? calsaZo.date : null, date)) {
                                                BrileVelRecord shift = item.addShiftRecord;
                                                if (!Intrinsics.areEqual(shift != null ? shift.getDate() : null, date)) {
                                                    AddWorkRecord addWork = item.addWorksRecord;
                                                    if (!Intrinsics.areEqual(addWork != null ? addWork.date : null,
                                                            date)) {
                                                        // Instant-based records count when their time lies
                                                        // within start and end, both ends included.
                                                        if (meeting != null) {
                                                            Instant time = meeting.startTime;
                                                            if (time.compareTo(start) >= 0
                                                                    && time.compareTo(end) <= 0) {
                                                                break matched;
                                                            }
                                                        }
                                                        if (restaurant != null) {
                                                            Instant time = restaurant.getCreatedAt();
                                                            if (time.compareTo(start) >= 0
                                                                    && time.compareTo(end) <= 0) {
                                                                break matched;
                                                            }
                                                        }
                                                        if (election != null) {
                                                            Instant time = election.electionDate;
                                                            if (time.compareTo(start) >= 0
                                                                    && time.compareTo(end) <= 0) {
                                                                break matched;
                                                            }
                                                        }
                                                        // With showBirthdays off, a birthday that is not the
                                                        // current employee's leaves this block early and is
                                                        // never checked against the day, matching the case 5
                                                        // filter. With the flag on, every birthday is
                                                        // checked.
                                                        birthdayCheck: {
                                                            if (!state.showBirthdays) {
                                                                if (birthday == null) {
                                                                    break birthdayCheck;
                                                                }
                                                                String userId = birthday.getId();
                                                                Employee employee = (Employee) state.currentEmployee;
                                                                if (!Intrinsics.areEqual(userId,
                                                                        employee != null ? employee.getId() : null)) {
                                                                    break birthdayCheck;
                                                                }
                                                            }
                                                            if (birthday != null) {
                                                                LocalDate birthdayDate = birthday.getBirthdate();
                                                                if (birthdayDate != null) {
                                                                    // The birthdate is moved into the displayed day's
                                                                    // year, so only day and month decide the match; a
                                                                    // leap-day birthdate becomes the last day of
                                                                    // February in other years.
                                                                    birthdayThisYear =
                                                                            birthdayDate.withYear(date.getYear());
                                                                }
                                                            }
                                                            if (Intrinsics.areEqual(birthdayThisYear, date)) {
                                                                break matched;
                                                            }
                                                        }
                                                        if (event != null) {
                                                            Instant time = event.startDate;
                                                            if (time.compareTo(start) >= 0
                                                                    && time.compareTo(end) <= 0) {
                                                                break matched;
                                                            }
                                                        }
                                                        // Only the first greeting card's deliveryDate is
                                                        // checked, so a non-null dorlaRen list must hold at
                                                        // least one card.
                                                        if (dorlaRen != null) {
                                                            Instant time = ((GreetingCard) dorlaRen.get(0)).deliveryDate;
                                                            if (time.compareTo(start) >= 0
                                                                    && time.compareTo(end) <= 0) {
                                                                break matched;
                                                            }
                                                        }
                                                        if (taxi != null) {
                                                            Instant time = taxi.getDeliveryAt();
                                                            if (time.compareTo(start) >= 0
                                                                    && time.compareTo(end) <= 0) {
                                                                break matched;
                                                            }
                                                        }
                                                        // A quiz item counts only on the day equal to
                                                        // clock.today(). Any item that matched nothing else
                                                        // is skipped here without setting hasOther.
                                                        if (item.quiz == null || !date.equals(clock.today())) {
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            hasOther = true;
                        }
                        // An entry is added for every day even when all three flags are false;
                        // arrival comes before departure in the constructor arguments.
                        days.add(new EventsCalendarItem(date, hasArrival, hasDeparture, hasOther, 112));
                        date = date.plusDays(1L);
                    }
                    // The list returned by xi.n_2.U0(days) is what this case returns, with isFirst
                    // and isLast set on the items that xi.n_2.x0 and xi.n_2.D0 return from it.
                    List result = xi.n_2.U0(days);
                    ((EventsCalendarItem) xi.n_2.x0(result)).isFirst = true;
                    ((EventsCalendarItem) xi.n_2.D0(result)).isLast = true;
                    return result;
                }
            // Fills each FoodRecord's review from the repository, keyed by its id as a string
            // under FOOD. Records change in place and nothing is emitted.
            case 10:
                {
                    List list = (List) o;
                    for (FoodRecord record : (List<FoodRecord>) list) {
                        record.setReview(((ReviewRepository) this.state.reviewRepository)
                                .findReview(String.valueOf(record.getId()), ReviewTarget.FOOD));
                    }
                    return Unit.INSTANCE;
                }
            // Does the same for restaurants under RESTAURANT, using the id as it is.
            case 11:
                {
                    List list = (List) o;
                    for (MilaRex record : (List<MilaRex>) list) {
                        record.setReview(((ReviewRepository) this.state.reviewRepository)
                                .findReview(record.getId(), ReviewTarget.RESTAURANT));
                    }
                    return Unit.INSTANCE;
                }
            // Restaurant updates, reached by any type value outside 0 to 11; the record is
            // argument 5, so bit 5 is clear in 65503 (0xFFDF).
            default:
                {
                    List list = (List) o;
                    EventsState state = this.state;
                    Iterable events = (Iterable) state.events;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : events) {
                        if (((EventsItem) item).milaRex == null) {
                            kept.add(item);
                        }
                    }
                    Iterable records = (Iterable) list;
                    ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (MilaRex record : (Iterable<MilaRex>) records) {
                        added.add(new EventsItem(null, null, null, null, null, record, null, null, null, null, null,
                                null, null, null, null, 65503));
                    }
                    ArrayList merged = (ArrayList) (state.events = xi.n_2.H0(kept, added));
                    state.subject.onNext(merged);
                    return Unit.INSTANCE;
                }
        }
    }
}
