/*
 * A one-argument function object holding two captured objects and two longs, running one of three
 * actions chosen by kind. Kind 0 draws a painter on a t2.e0_2 scope through q_2.m. Kind 1 maps a
 * notifications response to Notification2 rows, runs three write blocks through ul.d_2.r, and
 * saves endMillis as the notifications updated-at time in shared preferences. Any other kind
 * filters a list of EventsItem down to those falling on localDate or inside the millisecond
 * window, then sorts them with SortComparator(13).
 */
package app.coroutines;

import android.content.SharedPreferences;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import app.storage.AppClock;
import election2.ElectionRecord;
import event.Event;
import app.events.EventsItem;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import app.records.GreetingCard;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import kotlin.jvm.functions.Function1;
import app.meeting.ConfirmMeetingRecord;
import app.notifications.Notification2;
import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;
import prefs.ProfilePrefs;
import app.ui.dispatch.NotificationsRepository;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsResp;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import app.calsazo.CalsaZoRecord;
import app.work2.AddWorkRecord;
import kotlin.jvm.internal.Intrinsics;

public final class UnaryAction implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the event filter.
     */
    public final int kind;
    public final Object first;
    /**
     * In kind 0 both longs go straight to q_2.m; in the other kinds they are the start and end
     * epoch-millisecond bounds.
     */
    public final long startMillis;
    public final long endMillis;
    /**
     * Kind 0 reads it as a c2.e_2 style, kind 1 as an ArrayList of extra groups, the default kind
     * as a j3.b0_2 holder.
     */
    public final Object items;

    public UnaryAction(Object first, long startMillis, long endMillis, Object items, int kind) {
        this.kind = kind;
        this.first = first;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.items = items;
    }

    /**
     * Fixes kind 1; extraGroups comes before endMillis here, unlike the general constructor.
     */
    public UnaryAction(NotificationsRepository notificationsRepository, long startMillis, ArrayList extraGroups, long endMillis) {
        this.kind = 1;
        this.first = notificationsRepository;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.items = extraGroups;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                a2.s painter = (a2.s) this.first;
                c2.e_2 style = (c2.e_2) this.items;
                t2.e0_2 scope = (t2.e0_2) value;
                // scope.a() is called before q_2.m draws with painter, the two longs, 0.0F and
                // style.
                scope.a();
                q_2.m(scope, painter, this.startMillis, this.endMillis, 0.0F, style, 104);
                return kotlin.Unit.INSTANCE;
            case 1:
                NotificationsRepository notificationsRepository = (NotificationsRepository) this.first;
                ArrayList extraGroups = (ArrayList) this.items;
                Iterable<NotificationsResp.Item> items = (Iterable) ((NotificationsResp) value).getItems();
                ArrayList arrayList = new ArrayList(xi.o_2.o0(items, 10));
                Iterator<NotificationsResp.Item> it = items.iterator();
                while (it.hasNext()) {
                    NotificationsResp.Item item = it.next();
                    long id = item.getId();
                    Long groupId = item.getGroupId();
                    // A missing group id is stored as 0.
                    long groupIdValue = groupId != null ? groupId.longValue() : 0L;
                    // getTime() is taken as seconds and scaled to milliseconds, e.g. 3 becomes
                    // epoch millisecond 3000; the long cast drops any fraction.
                    Instant time = Instant.ofEpochMilli((long) (item.getTime() * 1000));
                    Intrinsics.checkNotNullExpressionValue(time, "ofEpochMilli(...)");
                    String title = item.getTitle();
                    String message = item.getMessage();
                    // Every mapped row gets false for its last flag.
                    arrayList.add(new Notification2(id, groupIdValue, time, title, message, false));
                }
                NotificationStore notificationDao = notificationsRepository.notificationDao;
                ProfilePrefs storage = notificationsRepository.storage;
                Instant startInstant = Instant.ofEpochMilli(this.startMillis);
                Intrinsics.checkNotNullExpressionValue(startInstant, "ofEpochMilli(...)");
                notificationDao.getClass();
                androidx.room.RoomDatabase database = notificationDao.database;
                // Three write blocks run in this order: e1.x1_2 with 2 and startInstant, then with
                // 1 and the mapped rows on the same database, then with 3 and extraGroups on the
                // group DAO's database.
                ul.d_2.r(database, false, true, new e1.x1_2(2, notificationDao, startInstant));
                ul.d_2.r(database, false, true, new e1.x1_2(1, notificationDao, arrayList));
                NotificationRepository groupDao = notificationsRepository.notificationGroupDao;
                ul.d_2.r(groupDao.database, false, true, new e1.x1_2(3, groupDao, extraGroups));
                String updatedAt = storage.prefs.getString("ru.zalvevel.prefs_storage.NOTIFICATIONS_UPDATED_AT", null);
                // The extra e3.d0_2(5) block runs only when no updated-at value was stored yet; a
                // stored value that Instant.parse cannot read throws DateTimeParseException.
                if ((updatedAt != null ? Instant.parse(updatedAt) : null) == null) {
                    ul.d_2.r(database, false, true, new e3.d0_2(5));
                }
                Instant endInstant = Instant.ofEpochMilli(this.endMillis);
                // endMillis is saved as the new updated-at value in ISO-8601 text from
                // Instant.toString; apply() writes it without waiting.
                SharedPreferences.Editor editor = storage.prefs.edit();
                if (endInstant != null) {
                    editor.putString("ru.zalvevel.prefs_storage.NOTIFICATIONS_UPDATED_AT", endInstant.toString());
                } else {
                    editor.remove("ru.zalvevel.prefs_storage.NOTIFICATIONS_UPDATED_AT");
                }
                editor.apply();
                return kotlin.Unit.INSTANCE;
            default:
                LocalDate localDate = (LocalDate) this.first;
                j3.b0_2 holder = (j3.b0_2) this.items;
                List list = (List) value;
                // A null list fails the parameter check; an empty list yields an empty kept list.
                Intrinsics.checkNotNullParameter(list, "items");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList2 = new ArrayList();
                for (Object next : iterable) {
                    EventsItem eventsItem = (EventsItem) next;
                    // Each test that succeeds breaks out of the matched block and the item is
                    // kept; only an item that reaches the continue is dropped, so the first
                    // passing test decides.
                    matched: {
                        TransportRecord transportRecord = eventsItem.transportRecord;
                        // Date-valued records match when their date equals localDate; a missing
                        // record gives null, which does not equal a non-null localDate.
                        if (Intrinsics.areEqual(transportRecord != null ? transportRecord.getDate() : null, localDate)) {
                            break matched;
                        }
                        FoodRecord foodRecord = eventsItem.foodRecord;
                        if (Intrinsics.areEqual(foodRecord != null ? foodRecord.getDate() : null, localDate)) {
                            break matched;
                        }
                        GymRecord gymRecord = eventsItem.gymRecord;
                        if (Intrinsics.areEqual(gymRecord != null ? gymRecord.getDate() : null, localDate)) {
                            break matched;
                        }
                        // Instant-valued records match when their epoch millis lie in
                        // startMillis..endMillis with both ends included, e.g. bounds 1000 and
                        // 2000 keep 2000 but not 2001.
                        kotlin.ranges.LongRange range = new kotlin.ranges.LongRange(this.startMillis, this.endMillis);
                        ConfirmMeetingRecord confirmMeetingRecord = eventsItem.meetingRecord;
                        Instant meetingTime = confirmMeetingRecord != null ? confirmMeetingRecord.startTime : null;
                        if (meetingTime != null && range.contains(meetingTime.toEpochMilli())) {
                            break matched;
                        }
                        Birthday birthdayItem = eventsItem.birthday;
                        LocalDate birthDate = birthdayItem != null ? birthdayItem.getBirthdate() : null;
                        // Birthdays match on month and day: the birthdate is moved into
                        // localDate's year before comparing, and a leap-day birthdate becomes the
                        // last day of February in a non-leap year.
                        if (Intrinsics.areEqual(birthDate != null ? birthDate.withYear(localDate.getYear()) : null, localDate)) {
                            break matched;
                        }
                        kotlin.ranges.LongRange range2 = new kotlin.ranges.LongRange(this.startMillis, this.endMillis);
                        MilaRex milaRex = eventsItem.milaRex;
                        Instant restaurantTime = milaRex != null ? milaRex.getCreatedAt() : null;
                        if (restaurantTime != null && range2.contains(restaurantTime.toEpochMilli())) {
                            break matched;
                        }
                        kotlin.ranges.LongRange range3 = new kotlin.ranges.LongRange(this.startMillis, this.endMillis);
                        ElectionRecord electionRecord = eventsItem.electionRecord;
                        Instant electionTime = electionRecord != null ? electionRecord.electionDate : null;
                        if (electionTime != null && range3.contains(electionTime.toEpochMilli())) {
                            break matched;
                        }
                        HealthyFoodRecord healthyFoodRecordEntity = eventsItem.healthyFoodRecord;
                        if (Intrinsics.areEqual(healthyFoodRecordEntity != null ? healthyFoodRecordEntity.getDate() : null, localDate)) {
                            break matched;
                        }
                        kotlin.ranges.LongRange range4 = new kotlin.ranges.LongRange(this.startMillis, this.endMillis);
                        Event event = eventsItem.eventRecord;
                        Instant eventTime = event != null ? event.startDate : null;
                        if (eventTime != null && range4.contains(eventTime.toEpochMilli())) {
                            break matched;
                        }
                        CalsaZoRecord calsaZoRecord = eventsItem.calsaZoRecord;
                        if (Intrinsics.areEqual(calsaZoRecord != null ? calsaZoRecord.date : null, localDate)) {
                            break matched;
                        }
                        BrileVelRecord shiftRecordEntity = eventsItem.addShiftRecord;
                        if (Intrinsics.areEqual(shiftRecordEntity != null ? shiftRecordEntity.getDate() : null, localDate)) {
                            break matched;
                        }
                        AddWorkRecord addWorkRecord = eventsItem.addWorksRecord;
                        if (Intrinsics.areEqual(addWorkRecord != null ? addWorkRecord.date : null, localDate)) {
                            break matched;
                        }
                        List dorlaRen = eventsItem.dorlaRen;
                        if (dorlaRen != null) {
                            Iterable iterable2 = (Iterable) dorlaRen;
                            // An empty card list matches nothing; otherwise the item is kept as
                            // soon as one card's delivery time lies in the same inclusive window.
                            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                Iterator it3 = iterable2.iterator();
                                while (it3.hasNext()) {
                                    long deliveryMillis = ((GreetingCard) it3.next()).deliveryDate.toEpochMilli();
                                    if (this.startMillis <= deliveryMillis && deliveryMillis <= this.endMillis) {
                                        break matched;
                                    }
                                }
                            }
                        }
                        kotlin.ranges.LongRange range5 = new kotlin.ranges.LongRange(this.startMillis, this.endMillis);
                        TaxiRecord taxiRecordEntity = eventsItem.taxiRecord;
                        Instant taxiTime = taxiRecordEntity != null ? taxiRecordEntity.getDeliveryAt() : null;
                        // Last test, for a non-null localDate: the item is dropped unless its taxi
                        // delivery time lies in the window, or it has a quiz and localDate equals
                        // today() from holder.j.
                        if ((taxiTime == null || !range5.contains(taxiTime.toEpochMilli())) && !Intrinsics.areEqual(null, localDate) && (eventsItem.quiz == null || !Intrinsics.areEqual(localDate, ((AppClock) holder.j).today()))) {
                            continue;
                        }
                    }
                    arrayList2.add(next);
                }
                // Kept items, still in input order, go to xi.n_2.P0 with SortComparator(13), and
                // that result is returned.
                return xi.n_2.P0(arrayList2, new app.continuation.SortComparator(13));
        }
    }
}
