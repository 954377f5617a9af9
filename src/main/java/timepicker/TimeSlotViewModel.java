/*
 * Turns one room's meeting records for a single day, together with the user's time selection, into
 * a list of 15-minute slot objects. The constructor stores the inputs, fixes isToday once from
 * AppClock.today() and creates the selectedRange, slots, loadState and proceedEvent holders. It
 * also hands a SessionsCoroutine built on this view model to a0_2.x with the view-model scope.
 * buildSlots reads records and the selection, picks one slot class for each step of the working
 * day and passes the finished list to slots. records starts unassigned, so buildSlots and
 * hasRecordWithin throw an uninitialized-property exception if called before it is set.
 */
package timepicker;

import androidx.lifecycle.i0_2;

import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;

import app.meeting.MeetingRecord;

import app.meeting.MeetingRecordDao;

import app.sessions.SessionsCoroutine;

import app.storage.AppClock;

import meeting.WorkingHours;

import wj.a0_2;

import java.time.LocalDate;

import java.time.LocalTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotViewModel extends BaseErrorHandler {
    public final long roomId;
    public final LocalDate date;
    public final MeetingRecordDao meetingDao;
    public final AppClock currentDateWrapper;
    /**
     * Computed once in the constructor and never refreshed, even if the clock passes midnight
     * while this object lives.
     */
    public final boolean isToday;
    /**
     * Holds a kotlin.Pair of a start LocalTime and an end LocalTime. buildSlots reads a null
     * second as "only the start has been picked".
     */
    public final i0_2 selectedRange;
    public final i0_2 slots;
    public final i0_2 loadState;
    public final i0_2 proceedEvent = new i0_2();
    /**
     * The constructor never assigns this. Every read in this class throws while it is still null.
     */
    public List records;

    public TimeSlotViewModel(long roomId, LocalDate date, MeetingRecordDao meetingDao, AppClock currentDateWrapper) {
        super();
        Intrinsics.checkNotNullParameter(meetingDao, "meetingDao");
        Intrinsics.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        this.roomId = roomId;
        this.date = date;
        this.meetingDao = meetingDao;
        this.currentDateWrapper = currentDateWrapper;
        this.isToday = date.equals(currentDateWrapper.today());
        this.selectedRange = new i0_2();
        this.slots = new i0_2();
        this.loadState = new i0_2();
        a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SessionsCoroutine(this, null, 10), 3);
    }

    // True if some record both starts and ends within [localTime, localTime2].
    public static final boolean hasRecordWithin(TimeSlotViewModel timeSlotViewModel, LocalTime localTime, LocalTime localTime2) {
        // Both bounds are inclusive, and only the time of day is compared, so record dates play no
        // part. With the range 10:00–11:00, a record from 10:15 to 10:45 or from 10:00 to 11:00
        // gives true. A record from 09:45 to 10:15 does not, because its start lies outside the
        // range. An empty list gives false.
        List list = timeSlotViewModel.records;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("records");
            throw null;
        }
        Iterable iterable = (Iterable) list;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                MeetingRecord meetingRecord = (MeetingRecord) it.next();
                LocalTime dateTimeStart = meetingRecord.getStartDateTime().toLocalTime();
                Intrinsics.checkNotNullExpressionValue(dateTimeStart, "toLocalTime(...)");
                if (((Comparable) dateTimeStart).compareTo(localTime) >= 0 && ((Comparable) dateTimeStart).compareTo(localTime2) <= 0) {
                    LocalTime dateTimeEnd = meetingRecord.getEndDateTime().toLocalTime();
                    Intrinsics.checkNotNullExpressionValue(dateTimeEnd, "toLocalTime(...)");
                    if (((Comparable) dateTimeEnd).compareTo(localTime) >= 0 && ((Comparable) dateTimeEnd).compareTo(localTime2) <= 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Builds the 15-minute slots of the working day from the selection and the existing records.
    public final void buildSlots() {
        // Slots are collected in time order, and the list is handed over only once the loop ends.
        ArrayList list = new ArrayList();
        // nowTime is read once per build. It matters only on today's date, through the cutoff
        // below.
        LocalTime nowTime = this.currentDateWrapper.nowDateTime().toLocalTime();
        LocalTime slotTime = WorkingHours.DAY_START;
        // plusMinutes wraps at midnight, so WorkingHours.DAY_END must lie before the last reachable
        // step below 24:00. With start 00:00 and end 23:59, 23:45 steps to 00:00, which is again
        // <= 23:59, and the loop never ends.
        while (slotTime.compareTo(WorkingHours.DAY_END) <= 0) {
            boolean sameRecordEdgeAtSlot;
            // The cutoff is now plus 15 minutes. At 10:07 the cutoff is 10:22, so today the 10:15
            // slot and earlier take this branch. Near midnight the sum would wrap (23:50 gives
            // 00:05), so the cutoff is held at the end of the day instead.
            LocalTime startCurrent = nowTime.plusMinutes(15L);
            if (startCurrent.isBefore(nowTime)) {
                startCurrent = LocalTime.MAX;
            }
            // The order of branches decides the slot class: the today cutoff first, then the
            // selection cases, then the record cases. Today's slots before the cutoff become
            // TimeSlotAvailable whatever records or selection they have. A selection that starts
            // at such a slot is cleared here, so later getSelectedRange calls in the same build
            // see null.
            if (this.isToday && slotTime.compareTo(startCurrent) < 0) {
                list.add(new TimeSlotAvailable(slotTime));
                kotlin.Pair selectedRange = getSelectedRange();
                if (Intrinsics.areEqual(selectedRange != null ? (LocalTime) selectedRange.getFirst() : null, slotTime)) {
                    setSelectedRange(null);
                }
                slotTime = slotTime.plusMinutes(15L);
            } else {
                kotlin.Pair selectedRangeCurrent = getSelectedRange();
                // When a start is picked but no end yet, the start slot becomes TimeSlotRange. It
                // carries whether any record starts at this time and whether any record ends at
                // it.
                if (Intrinsics.areEqual(selectedRangeCurrent != null ? (LocalTime) selectedRangeCurrent.getFirst() : null, slotTime)) {
                    kotlin.Pair selectedRangeCurrent2 = getSelectedRange();
                    if ((selectedRangeCurrent2 != null ? (LocalTime) selectedRangeCurrent2.getSecond() : null) == null) {
                        List list2 = this.records;
                        boolean sameRecordStartAtSlot = false;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("records");
                            throw null;
                        }
                        Iterable iterable = (Iterable) list2;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((MeetingRecord) it.next()).getStartDateTime().toLocalTime(), slotTime)) {
                                    sameRecordStartAtSlot = true;
                                    break;
                                }
                            }
                        }
                        // sameRecordEdgeAtSlot is declared once per iteration and reused by the
                        // later branches, each with its own meaning.
                        sameRecordEdgeAtSlot = false;
                        List list3 = this.records;
                        if (list3 != null) {
                            Iterable iterable2 = (Iterable) list3;
                            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                Iterator it2 = iterable2.iterator();
                                while (it2.hasNext()) {
                                    if (Intrinsics.areEqual(((MeetingRecord) it2.next()).getEndDateTime().toLocalTime(), slotTime)) {
                                        sameRecordEdgeAtSlot = true;
                                        break;
                                    }
                                }
                            }
                            list.add(new TimeSlotRange(slotTime, sameRecordStartAtSlot, sameRecordEdgeAtSlot));
                            slotTime = slotTime.plusMinutes(15L);
                            continue;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("records");
                            throw null;
                        }
                    }
                }
                kotlin.Pair selectedRangeCurrent3 = getSelectedRange();
                // With both ends picked, the start slot becomes TimeSlotRangeEnd, flagged when a
                // record ends here. For a selection of 10:00–11:00, the 10:00 slot takes this
                // branch, 11:00 takes the next one, and 10:15 to 10:45 become TimeSlotEnd.
                if (Intrinsics.areEqual(selectedRangeCurrent3 != null ? (LocalTime) selectedRangeCurrent3.getFirst() : null, slotTime)) {
                    List list4 = this.records;
                    if (list4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("records");
                        throw null;
                    }
                    Iterable iterable3 = (Iterable) list4;
                    sameRecordEdgeAtSlot = false;
                    if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                        Iterator it3 = iterable3.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            // The double negation is a plain equality test on the record's end
                            // time.
                            if (!(!Intrinsics.areEqual(((MeetingRecord) it3.next()).getEndDateTime().toLocalTime(), slotTime))) {
                                sameRecordEdgeAtSlot = true;
                                break;
                            }
                        }
                    }
                    list.add(new TimeSlotRangeEnd(slotTime, sameRecordEdgeAtSlot));
                    slotTime = slotTime.plusMinutes(15L);
                } else {
                    kotlin.Pair selectedRangeCurrent4 = getSelectedRange();
                    // The selected end slot becomes TimeSlotStart, flagged when a record starts at
                    // this time.
                    if (Intrinsics.areEqual(selectedRangeCurrent4 != null ? (LocalTime) selectedRangeCurrent4.getSecond() : null, slotTime)) {
                        List list5 = this.records;
                        if (list5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("records");
                            throw null;
                        }
                        Iterable iterable4 = (Iterable) list5;
                        sameRecordEdgeAtSlot = false;
                        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                            Iterator it4 = iterable4.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    break;
                                }
                                if (!(!Intrinsics.areEqual(((MeetingRecord) it4.next()).getStartDateTime().toLocalTime(), slotTime))) {
                                    sameRecordEdgeAtSlot = true;
                                    break;
                                }
                            }
                        }
                        list.add(new TimeSlotStart(slotTime, sameRecordEdgeAtSlot));
                        slotTime = slotTime.plusMinutes(15L);
                    } else {
                        kotlin.Pair selectedRangeCurrent5 = getSelectedRange();
                        // Only a complete selection marks the slots between its ends. The test is
                        // inclusive, but both end slots were already taken by the two branches
                        // above.
                        if ((selectedRangeCurrent5 != null ? (LocalTime) selectedRangeCurrent5.getSecond() : null) != null) {
                            kotlin.Pair selectedRangeCurrent6 = getSelectedRange();
                            Intrinsics.checkNotNull(selectedRangeCurrent6);
                            LocalTime rangeStart = (LocalTime) selectedRangeCurrent6.getFirst();
                            kotlin.Pair selectedRangeCurrent7 = getSelectedRange();
                            Intrinsics.checkNotNull(selectedRangeCurrent7);
                            Object rangeEndValue = selectedRangeCurrent7.getSecond();
                            Intrinsics.checkNotNull(rangeEndValue);
                            LocalTime rangeEnd = (LocalTime) rangeEndValue;
                            if (((Comparable) slotTime).compareTo(rangeStart) >= 0 && ((Comparable) slotTime).compareTo(rangeEnd) <= 0) {
                                list.add(new TimeSlotEnd(slotTime));
                                slotTime = slotTime.plusMinutes(15L);
                                continue;
                            }
                        }
                        // From here on, the slot lies outside any selection and past the cutoff.
                        // The code looks for the first record starting at this time and the first
                        // record ending at it.
                        List list6 = this.records;
                        if (list6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("records");
                            throw null;
                        }
                        Object eventStartingAtCurrent = null;
                        Iterator it5 = ((Iterable) list6).iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                // This reset makes a search with no match leave null rather than
                                // the last record visited.
                                eventStartingAtCurrent = null;
                                break;
                            }
                            eventStartingAtCurrent = it5.next();
                            if (Intrinsics.areEqual(((MeetingRecord) eventStartingAtCurrent).getStartDateTime().toLocalTime(), slotTime)) {
                                break;
                            }
                        }
                        Object eventEndingAtCurrent = null;
                        List list7 = this.records;
                        if (list7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("records");
                            throw null;
                        }
                        Iterator it6 = ((Iterable) list7).iterator();
                        while (true) {
                            if (!it6.hasNext()) {
                                break;
                            }
                            Object next = it6.next();
                            if (Intrinsics.areEqual(((MeetingRecord) next).getEndDateTime().toLocalTime(), slotTime)) {
                                eventEndingAtCurrent = next;
                                break;
                            }
                        }
                        MeetingRecord eventStartingAt = (MeetingRecord) eventStartingAtCurrent;
                        MeetingRecord eventEndingAt = (MeetingRecord) eventEndingAtCurrent;
                        // If a record starts here and none ends here, the slot is
                        // TimeSlotSelected. If one ends here and none starts, it is TimeSlotPast.
                        // If neither or both happen, it falls through to the containment test.
                        if (eventStartingAt == null || eventEndingAt != null) {
                            if (eventEndingAt != null && eventStartingAt == null) {
                                list.add(new TimeSlotPast(slotTime));
                                slotTime = slotTime.plusMinutes(15L);
                            } else {
                                List list8 = this.records;
                                if (list8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("records");
                                    throw null;
                                }
                                Collection collection = (Collection) list8;
                                Object startRecordCurrent = null;
                                Iterator it7 = collection.iterator();
                                while (true) {
                                    if (!it7.hasNext()) {
                                        break;
                                    }
                                    Object next2 = it7.next();
                                    MeetingRecord meetingRecord = (MeetingRecord) next2;
                                    LocalTime dateTimeStart = meetingRecord.getStartDateTime().toLocalTime();
                                    LocalTime dateTimeEnd = meetingRecord.getEndDateTime().toLocalTime();
                                    Intrinsics.checkNotNullExpressionValue(dateTimeEnd, "toLocalTime(...)");
                                    Intrinsics.checkNotNullParameter(dateTimeStart, "<this>");
                                    // Containment is inclusive at both ends. Take one record from
                                    // 10:00 to 10:30 and no selection: 10:00 is TimeSlotSelected,
                                    // 10:15 is TimeSlotUnavailable, 10:30 is TimeSlotPast, and
                                    // 10:45, inside no record, is TimeSlotBooked.
                                    if (((Comparable) slotTime).compareTo(dateTimeStart) >= 0 && ((Comparable) slotTime).compareTo(dateTimeEnd) <= 0) {
                                        startRecordCurrent = next2;
                                        break;
                                    }
                                }
                                MeetingRecord startRecord = (MeetingRecord) startRecordCurrent;
                                // A slot where one record ends and another starts is
                                // TimeSlotUnavailable. An example is 10:30 between records
                                // 10:00–10:30 and 10:30–11:00.
                                if (startRecord != null || (eventStartingAt != null && eventEndingAt != null)) {
                                    list.add(new TimeSlotUnavailable(slotTime));
                                    slotTime = slotTime.plusMinutes(15L);
                                } else {
                                    list.add(new TimeSlotBooked(slotTime));
                                    slotTime = slotTime.plusMinutes(15L);
                                }
                            }
                        } else {
                            list.add(new TimeSlotSelected(slotTime));
                            slotTime = slotTime.plusMinutes(15L);
                        }
                    }
                }
            }
        }
        // Each build hands a fresh list to slots; nothing inside the loop passes it on earlier.
        this.slots.j(list);
    }

    public final kotlin.Pair getSelectedRange() {
        // The unchecked cast expects a kotlin.Pair whose first is the start LocalTime and whose
        // second is the end or null. buildSlots treats a null result as no selection.
        return (kotlin.Pair) this.selectedRange.d();
    }

    public final void setSelectedRange(kotlin.Pair range) {
        // buildSlots calls this itself with null to drop a selection whose start falls before
        // today's cutoff.
        this.selectedRange.j(range);
    }
}
