/*
 * Packs several unrelated orderings into one Comparator, chosen by the kind fixed at construction.
 * Kinds 0 to 12 each compare one type, such as slot entries, integer pairs, files, byte arrays or
 * equipment items, and every other kind orders EventsItem objects. Each branch casts both
 * arguments, so an instance must only see the type its kind expects, or it throws
 * ClassCastException. The EventsItem branch first returns 0 for matching records of the same kind.
 * It then ranks items by which record kind they carry, and orders two items of the same ranked
 * kind by that kind's own field.
 */
package app.continuation;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import app.entries.KeyedEntry;
import app.entries.SortableEntry;
import app.events.EventsItem;
import app.files.FileNames;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import app.meeting.ConfirmMeetingRecord;
import app.ordering.OrderedItem;
import app.quiz2.Quiz;
import app.ranking.RankedItem;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;
import app.calsazo.CalsaZoRecord;
import app.work2.AddWorkRecord;
import app.work2.AddWorkType;
import election2.ElectionRecord;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import event.Event;
import io.sentry.f1_2;
import java.io.File;
import java.util.Comparator;
import java.util.List;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    /**
     * Selects the branch in compare; it is final, so one instance always applies one ordering.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Orders slot entries by ascending index.
                return Intrinsics.compare(((SlotEntry) obj).index, ((SlotEntry) obj2).index);
            case 1:
                // Orders pairs by the span second minus first, shortest first: (2, 5) has span 3
                // and (0, 10) has span 10, so 3 - 10 is negative and (2, 5) comes first.
                return ((Number) ((kotlin.Pair) obj).getSecond()).intValue() - ((Number) ((kotlin.Pair) obj).getFirst()).intValue()
                        - (((Number) ((kotlin.Pair) obj2).getSecond()).intValue() - ((Number) ((kotlin.Pair) obj2).getFirst()).intValue());
            case 2:
                // The arguments are swapped, so higher ranks come first: rank 5 sorts before rank
                // 2.
                return Intrinsics.compare(((RankedItem) obj2).rank, ((RankedItem) obj).rank);
            case 3:
                // Ascending by position, unlike the rank branch above.
                return Intrinsics.compare(((OrderedItem) obj).position, ((OrderedItem) obj2).position);
            case 4:
                f1_2 other = (f1_2) obj2;
                f1_2 thisLink = (f1_2) obj;
                // Identical references are equal without any call. Otherwise the u() values decide
                // through a(), and only a tie falls back to comparing the string forms of r().b
                // lexicographically.
                if (thisLink == other) {
                    return 0;
                } else {
                    int cmp = thisLink.u().a(other.u());
                    if (cmp != 0) {
                        return cmp;
                    }
                    String str = thisLink.r().b.toString();
                    String str2 = other.r().b.toString();
                    return str.compareTo(str2);
                }
            case 5:
                // Oldest last-modified time first; kind 7 makes the same test with the arguments
                // swapped.
                return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
            case 6:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays come first regardless of content, and arrays of equal length
                // compare at the first differing signed byte. For {1, 2} against {1, 5} the result
                // is 2 - 5 = -3, and {9} against {0, 0} gives 1 - 2 = -1.
                int length = bArr.length;
                int length2 = bArr2.length;
                if (length == length2) {
                    for (int i = 0; i < length; i++) {
                        byte b = bArr[i];
                        byte b2 = bArr2[i];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    return 0;
                }
                return length - length2;
            case 7:
                // Newest last-modified time first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 8:
                // Both arguments must be SortableEntry objects that are also KeyedEntry; their
                // keys order by the key type's compareTo.
                return ((KeyedEntry) ((SortableEntry) obj)).key.compareTo(((KeyedEntry) ((SortableEntry) obj2)).key);
            case 9:
                t2.c0_2 node = (t2.c0_2) obj;
                t2.c0_2 otherNode = (t2.c0_2) obj2;
                // Orders by the float at Y.p.V with Float.compare, and by the y() values only when
                // the two floats are exactly equal.
                float depth = node.Y.p.V;
                float otherDepth = otherNode.Y.p.V;
                return depth == otherDepth ? Intrinsics.compare(node.y(), otherNode.y()) : Float.compare(depth, otherDepth);
            case 10:
                EquipmentItem equipmentItem = (EquipmentItem) obj;
                EquipmentItem equipmentItem2 = (EquipmentItem) obj2;
                String str3 = equipmentItem.getDepartmentId();
                // Items with a department id come before items without one. Two items that both
                // have an id, or both lack one, compare equal, so a stable sort keeps their
                // relative order.
                if (str3 != null && equipmentItem2.getDepartmentId() == null) {
                    return -1;
                }
                return (str3 != null || equipmentItem2.getDepartmentId() == null) ? 0 : 1;
            case 11:
                File file = (File) obj;
                File file2 = (File) obj2;
                String name = file.getName();
                String name2 = file2.getName();
                // Compares the second name against the first, which gives reverse lexicographic
                // order: "b.log" sorts before "a.log".
                return name2.compareTo(name);
            case 12:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                // Compares only the first FileNames.prefixLength characters of each name, so names
                // that share the prefix compare equal. A shorter name makes substring throw
                // StringIndexOutOfBoundsException.
                int i2 = FileNames.prefixLength;
                String substring = file3.getName().substring(0, i2);
                String substring2 = file4.getName().substring(0, i2);
                return substring.compareTo(substring2);
            default:
                // Items of the same kind with matching keys are equal; otherwise the kinds decide the order.
                EventsItem eventsItemThis = (EventsItem) obj;
                EventsItem eventsItemOther = (EventsItem) obj2;
                // Caches this item's record fields. Every test below reads a non-null field as the
                // item carrying that kind of record.
                TransportRecord transportRecord = eventsItemThis.transportRecord;
                Quiz quiz = eventsItemThis.quiz;
                List list = eventsItemThis.dorlaRen;
                AddWorkRecord addWorksRecord = eventsItemThis.addWorksRecord;
                BrileVelRecord addShiftRecord = eventsItemThis.addShiftRecord;
                Event event = eventsItemThis.eventRecord;
                Birthday birthdayItem = eventsItemThis.birthday;
                ConfirmMeetingRecord confirmMeetingRecord = eventsItemThis.meetingRecord;
                MilaRex milaRex = eventsItemThis.milaRex;
                FoodRecord foodRecord = eventsItemThis.foodRecord;
                TaxiRecord taxiRecordEntity = eventsItemThis.taxiRecord;
                ElectionRecord electionRecord = eventsItemThis.electionRecord;
                GymRecord gymRecord = eventsItemThis.gymRecord;
                HealthyFoodRecord healthyFoodRecordEntity = eventsItemThis.healthyFoodRecord;
                CalsaZoRecord calsaZoRecord = eventsItemThis.calsaZoRecord;
                // These checks return 0 when both items carry the same record kind and match on
                // that kind's key. Transport matches on type, food on status and restaurant on
                // creation time. Meeting matches on start time, birthday on date, event on start
                // date and shift on type. Work matches on work type uuid, where two missing uuids
                // match. Taxi matches on creation time and quiz on order. Election, gym, healthy
                // food, CalsaZoRecord and greeting cards match whenever both carry one.
                if (transportRecord != null) {
                    // If both items carry transport records with different directions, nothing is
                    // returned here, and the ranking section later orders them by direction
                    // ordinal.
                    TransportRecord transportRecord2 = eventsItemOther.transportRecord;
                    if (transportRecord2 != null && transportRecord.getDirection() == transportRecord2.getDirection()) {
                        return 0;
                    }
                }
                if (foodRecord != null) {
                    FoodRecord foodRecord2 = eventsItemOther.foodRecord;
                    // Equality here uses getStatus, while the ranking section orders two food
                    // records by getType.
                    if (foodRecord2 != null && foodRecord.getStatus() == foodRecord2.getStatus()) {
                        return 0;
                    }
                }
                if (milaRex != null) {
                    MilaRex milaRex2 = eventsItemOther.milaRex;
                    // Intrinsics.areEqual is null-safe, so two records whose creation times are
                    // both null also count as matching.
                    if (milaRex2 != null && Intrinsics.areEqual(milaRex.getCreatedAt(), milaRex2.getCreatedAt())) {
                        return 0;
                    }
                }
                if (electionRecord != null && eventsItemOther.electionRecord != null) {
                    return 0;
                }
                if (gymRecord != null && eventsItemOther.gymRecord != null) {
                    return 0;
                }
                if (confirmMeetingRecord != null) {
                    ConfirmMeetingRecord confirmMeetingRecord2 = eventsItemOther.meetingRecord;
                    if (confirmMeetingRecord2 != null && Intrinsics.areEqual(confirmMeetingRecord.startTime, confirmMeetingRecord2.startTime)) {
                        return 0;
                    }
                }
                // Birthdates are compared null-safely, so two missing dates match.
                if (birthdayItem != null) {
                    Birthday birthdayItem2 = eventsItemOther.birthday;
                    if (birthdayItem2 != null && Intrinsics.areEqual(birthdayItem.getBirthdate(), birthdayItem2.getBirthdate())) {
                        return 0;
                    }
                }
                if (healthyFoodRecordEntity != null && eventsItemOther.healthyFoodRecord != null) {
                    return 0;
                }
                // Start dates are compared null-safely, so two events without a start date match.
                if (event != null) {
                    Event event2 = eventsItemOther.eventRecord;
                    if (event2 != null && Intrinsics.areEqual(event.startDate, event2.startDate)) {
                        return 0;
                    }
                }
                if (calsaZoRecord != null && eventsItemOther.calsaZoRecord != null) {
                    return 0;
                }
                if (addShiftRecord != null) {
                    BrileVelRecord shiftRecordEntity = eventsItemOther.addShiftRecord;
                    if (shiftRecordEntity != null && addShiftRecord.getType() == shiftRecordEntity.getType()) {
                        return 0;
                    }
                }
                if (addWorksRecord != null) {
                    AddWorkRecord addWorkRecord = eventsItemOther.addWorksRecord;
                    if (addWorkRecord != null) {
                        AddWorkType addWorkType = addWorksRecord.workType;
                        String uuid = addWorkType != null ? addWorkType.uuid : null;
                        AddWorkType addWorkType2 = addWorkRecord.workType;
                        if (Intrinsics.areEqual(uuid, addWorkType2 != null ? addWorkType2.uuid : null)) {
                            return 0;
                        }
                    }
                }
                // Any two items holding non-null dorlaRen lists match, even when the lists differ
                // or are empty.
                if (list != null && eventsItemOther.dorlaRen != null) {
                    return 0;
                }
                if (taxiRecordEntity != null) {
                    TaxiRecord taxiRecordEntity2 = eventsItemOther.taxiRecord;
                    if (taxiRecordEntity2 != null && Intrinsics.areEqual(taxiRecordEntity.getCreatedAt(), taxiRecordEntity2.getCreatedAt())) {
                        return 0;
                    }
                }
                if (quiz != null) {
                    Quiz quiz2 = eventsItemOther.quiz;
                    // Both quiz orders are boxed, so areEqual compares the two numbers by value.
                    if (quiz2 != null && Intrinsics.areEqual(quiz.order, quiz2 != null ? Integer.valueOf(quiz2.order) : null)) {
                        return 0;
                    }
                }
                // Ranks the first kinds in this order: CalsaZoRecord, taxi, restaurant, shift,
                // work, transport, food, healthy food, gym, meeting, birthday, election. Each test
                // lets this item continue only if the other lacks that kind or this item holds an
                // earlier kind.
                CalsaZoRecord calsaZoRecord2 = eventsItemOther.calsaZoRecord;
                TaxiRecord taxiRecordEntity3 = eventsItemOther.taxiRecord;
                Quiz quiz3 = eventsItemOther.quiz;
                Event event3 = eventsItemOther.eventRecord;
                Birthday birthdayItem3 = eventsItemOther.birthday;
                ConfirmMeetingRecord confirmMeetingRecord3 = eventsItemOther.meetingRecord;
                FoodRecord foodRecord3 = eventsItemOther.foodRecord;
                TransportRecord transportRecord3 = eventsItemOther.transportRecord;
                BrileVelRecord shiftRecordEntity2 = eventsItemOther.addShiftRecord;
                AddWorkRecord addWorkRecord2 = eventsItemOther.addWorksRecord;
                MilaRex milaRex3 = eventsItemOther.milaRex;
                // When the other item carries a CalsaZoRecord and this one does not, the result is
                // always 1.
                if (calsaZoRecord2 == null) {
                    // Two taxi records compare the other's creation time against this one's, so
                    // later creation times sort first.
                    if (taxiRecordEntity != null && taxiRecordEntity3 != null) {
                        return taxiRecordEntity3.getCreatedAt().compareTo(taxiRecordEntity.getCreatedAt());
                    }
                    // The chain goes on past taxi only if the other item has no taxi record or
                    // this item has a CalsaZoRecord. Otherwise an other item with a taxi record
                    // puts this item after it.
                    if (taxiRecordEntity3 == null || calsaZoRecord != null) {
                        if (milaRex != null && milaRex3 != null) {
                            // Two milaRex records order by ascending creation time, the opposite
                            // direction to taxi.
                            return milaRex.getCreatedAt().compareTo(milaRex3.getCreatedAt());
                        }
                        if (milaRex3 == null || taxiRecordEntity != null || calsaZoRecord != null) {
                            if (addShiftRecord != null && shiftRecordEntity2 != null) {
                                // Shift types order by the declaration order of their enum,
                                // through their ordinals.
                                return Intrinsics.compare(addShiftRecord.getType().ordinal(), shiftRecordEntity2.getType().ordinal());
                            }
                            if (shiftRecordEntity2 == null || addShiftRecord != null || taxiRecordEntity != null
                                    || milaRex != null || calsaZoRecord != null) {
                                if (addWorksRecord != null && addWorkRecord2 != null) {
                                    AddWorkType addWorkType3 = addWorksRecord.workType;
                                    String otherWorkName = "";
                                    String workName;
                                    // A missing work type or name counts as the empty string, so
                                    // such records sort before named ones: a null name against
                                    // "Audit" gives "".compareTo("Audit"), which is negative.
                                    if (addWorkType3 == null || (workName = addWorkType3.name) == null) {
                                        workName = "";
                                    }
                                    AddWorkType addWorkType4 = addWorkRecord2.workType;
                                    if (addWorkType4 != null) {
                                        String otherName = addWorkType4.name;
                                        if (otherName != null) {
                                            otherWorkName = otherName;
                                        }
                                    }
                                    // String.compareTo is case-sensitive and compares UTF-16 code
                                    // units, so "b" sorts after "B".
                                    return workName.compareTo(otherWorkName);
                                }
                                if (addWorkRecord2 == null || addWorksRecord != null || taxiRecordEntity != null
                                        || milaRex != null || calsaZoRecord != null || addShiftRecord != null) {
                                    if (transportRecord != null && transportRecord3 != null) {
                                        // Directions order by enum ordinal, the same field the
                                        // equality check used.
                                        return Intrinsics.compare(transportRecord.getDirection().ordinal(), transportRecord3.getDirection().ordinal());
                                    }
                                    if (transportRecord3 == null || transportRecord != null || taxiRecordEntity != null
                                            || milaRex != null || calsaZoRecord != null || addShiftRecord != null
                                            || addWorksRecord != null) {
                                        if (foodRecord != null && foodRecord3 != null) {
                                            return Intrinsics.compare(foodRecord.getType().ordinal(), foodRecord3.getType().ordinal());
                                        }
                                        // Food, healthy food and gym share one guard. Healthy food
                                        // and gym have no field comparison anywhere, because two
                                        // items that both hold either one already returned 0.
                                        if ((foodRecord3 == null || taxiRecordEntity != null || transportRecord != null
                                                || milaRex != null || calsaZoRecord != null || addShiftRecord != null
                                                || addWorksRecord != null)
                                                && (eventsItemOther.healthyFoodRecord == null || taxiRecordEntity != null
                                                || milaRex != null || transportRecord != null || foodRecord != null
                                                || calsaZoRecord != null || addShiftRecord != null || addWorksRecord != null)
                                                && (eventsItemOther.gymRecord == null || taxiRecordEntity != null
                                                || milaRex != null || transportRecord != null || foodRecord != null
                                                || healthyFoodRecordEntity != null || calsaZoRecord != null
                                                || addShiftRecord != null || addWorksRecord != null)) {
                                            if (confirmMeetingRecord != null && confirmMeetingRecord3 != null) {
                                                // Meeting start times order ascending through their
                                                // compareTo; a null start time on this item throws
                                                // NullPointerException.
                                                return confirmMeetingRecord.startTime.compareTo(confirmMeetingRecord3.startTime);
                                            }
                                            if (confirmMeetingRecord3 == null || taxiRecordEntity != null
                                                    || milaRex != null || transportRecord != null
                                                    || foodRecord != null || healthyFoodRecordEntity != null
                                                    || gymRecord != null || calsaZoRecord != null
                                                    || addShiftRecord != null || addWorksRecord != null) {
                                                if (birthdayItem != null && birthdayItem3 != null) {
                                                    // Birthdates order ascending, earliest first.
                                                    return birthdayItem.getBirthdate().compareTo(birthdayItem3.getBirthdate());
                                                }
                                                // Birthday and election share this guard; election
                                                // records are only ranked and never compared by a
                                                // field.
                                                if ((birthdayItem3 == null || taxiRecordEntity != null
                                                        || milaRex != null || transportRecord != null
                                                        || foodRecord != null || gymRecord != null
                                                        || healthyFoodRecordEntity != null || confirmMeetingRecord != null
                                                        || calsaZoRecord != null || addShiftRecord != null
                                                        || addWorksRecord != null)
                                                        && (eventsItemOther.electionRecord == null
                                                        || taxiRecordEntity != null || milaRex != null
                                                        || transportRecord != null || foodRecord != null
                                                        || healthyFoodRecordEntity != null || gymRecord != null
                                                        || confirmMeetingRecord != null || birthdayItem != null
                                                        || calsaZoRecord != null || addShiftRecord != null
                                                        || addWorksRecord != null)) {
                                                    if (event != null && event3 != null) {
                                                        // Event start dates order ascending.
                                                        return event.startDate.compareTo(event3.startDate);
                                                    }
                                                    // Event and dorlaRen share this guard. dorlaRen
                                                    // lists are ranked but not compared, since two items
                                                    // that both hold one already returned 0.
                                                    if ((event3 == null || taxiRecordEntity != null
                                                            || milaRex != null || transportRecord != null
                                                            || foodRecord != null || healthyFoodRecordEntity != null
                                                            || gymRecord != null || confirmMeetingRecord != null
                                                            || birthdayItem != null || electionRecord != null
                                                            || calsaZoRecord != null || addShiftRecord != null
                                                            || addWorksRecord != null)
                                                            && (eventsItemOther.dorlaRen == null
                                                            || taxiRecordEntity != null || event != null
                                                            || milaRex != null || transportRecord != null
                                                            || foodRecord != null || healthyFoodRecordEntity != null
                                                            || gymRecord != null || confirmMeetingRecord != null
                                                            || birthdayItem != null || electionRecord != null
                                                            || calsaZoRecord != null || addShiftRecord != null
                                                            || addWorksRecord != null)) {
                                                        if (quiz != null && quiz3 != null) {
                                                            // Quiz orders compare as ints, lowest first.
                                                            return Intrinsics.compare(quiz.order, quiz3.order);
                                                        }
                                                        // Returns -1 when the other item has no quiz or this
                                                        // item holds any other kind, so a quiz ranks after
                                                        // every other kind tested here. For example, a gym
                                                        // item against a quiz item passes every earlier
                                                        // guard and returns -1 here, because gymRecord is
                                                        // set.
                                                        if (quiz3 == null || list != null || taxiRecordEntity != null
                                                                || event != null || milaRex != null
                                                                || transportRecord != null || foodRecord != null
                                                                || healthyFoodRecordEntity != null || gymRecord != null
                                                                || confirmMeetingRecord != null || birthdayItem != null
                                                                || electionRecord != null || calsaZoRecord != null
                                                                || addShiftRecord != null || addWorksRecord != null) {
                                                            return -1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the other item carries a CalsaZoRecord or a kind ranked before this
                // item's. A quiz item against a taxi item fails the taxi guard and lands here with
                // 1.
                return 1;
        }
    }
}
