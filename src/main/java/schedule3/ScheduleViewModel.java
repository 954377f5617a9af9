/*
 * Holds the booking schedule of one room for an eight-day window starting today. The constructor
 * creates the LiveData fields, publishes the first day strip and starts two ScheduleLoader
 * coroutines, with modes 0 and 1, in the view-model scope. meetings and selectedDate are the
 * shared state. updateDays marks which days have meetings and which is selected. updateSlots turns
 * the selected day's meetings into an alternating list of free and booked intervals. Neither
 * LiveData changes on its own, so the matching update method must be called again after either
 * field changes.
 */
package schedule3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.EmptyLists;
import coroutines.BlockingRunner;
import app.meeting.MeetingRecord;
import app.meeting.MeetingRecordDao;
import app.storage.AppClock;
import calendar.CalendarItem;
import meeting.MeetingRepository2;
import meeting.WorkingHours;
import support2.NullChecks;

import java.time.LocalDate;
import java.time.LocalTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScheduleViewModel extends BaseErrorHandler {

    public final AppClock currentDateWrapper;

    public final MeetingRecordDao meetingDao;
    public final long roomId;

    public final MeetingRepository2 timeZone;

    public final MutableLiveData<List<CalendarItem>> days;

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<List<TimeInterval>> slots;

    /**
     * Starts empty, so the day strip published by the constructor marks no day as having meetings.
     */
    public List<MeetingRecord> meetings = EmptyLists.INSTANCE;

    /**
     * Defaults to the device's current date, which is also day 0 of the strip.
     */
    public LocalDate selectedDate = LocalDate.now();

    public ScheduleViewModel(long roomId, MeetingRepository2 meetingRepository2, MeetingRecordDao meetingRecordDao, AppClock appClock) {
        this.roomId = roomId;
        this.timeZone = meetingRepository2;
        this.meetingDao = meetingRecordDao;
        this.currentDateWrapper = appClock;
        this.loading = new MutableLiveData<>();
        this.days = new MutableLiveData<>();
        this.slots = new MutableLiveData<>();
        updateDays();
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new ScheduleLoader(this, null, 0), 3);
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new ScheduleLoader(this, null, 1), 3);
    }

    public final void updateDays() {
        ArrayList<CalendarItem> arrayList = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            // Index 0 is today and index 7 the last day; the flags passed as i == 0 and i == 7
            // mark the two ends of the strip.
            LocalDate localDatePlusDays = LocalDate.now().plusDays(i);
            NullChecks.checkNotNull(localDatePlusDays);
            boolean isSelected = localDatePlusDays.equals(this.selectedDate);
            List<MeetingRecord> list = this.meetings;
            // a day is marked when at least one meeting starts on it
            boolean hasMeetings = false;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<MeetingRecord> it = list.iterator();
                while (it.hasNext()) {
                    if (NullChecks.areEqual(it.next().getStartDateTime().toLocalDate(), localDatePlusDays)) {
                        hasMeetings = true;
                        break;
                    }
                }
            }
            arrayList.add(new CalendarItem(localDatePlusDays, hasMeetings, isSelected, true, false, false, i == 0, i == 7, 100));
        }
        this.days.setValue(arrayList);
    }

    public final void updateSlots() {
        ArrayList arrayList = new ArrayList();
        Iterable iterable = this.meetings;
        ArrayList arrayList2 = new ArrayList();
        // Only meetings whose start date equals selectedDate are kept, so a meeting that runs past
        // midnight counts only on its start day.
        for (Object obj : iterable) {
            if (NullChecks.areEqual(((MeetingRecord) obj).getStartDateTime().toLocalDate(), this.selectedDate)) {
                arrayList2.add(obj);
            }
        }
        // free intervals fill the gaps between the meetings of the selected day
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            MeetingRecord meetingRecord = (MeetingRecord) it.next();
            LocalTime localTime = meetingRecord.getStartDateTime().toLocalTime();
            TimeInterval timeInterval = (TimeInterval) CollectionUtils.lastOrNull(arrayList);
            LocalTime last;
            // A gap is measured from the previous interval's end, or from the day start when
            // nothing has been added yet.
            if (timeInterval == null || (last = timeInterval.endTime) == null) {
                last = WorkingHours.DAY_START;
            }
            // A free slot is added only when the meeting starts strictly after that point, so
            // back-to-back or overlapping meetings get none between them. Meetings are taken in
            // list order, so ordered slots need input sorted by start. With meetings 10:00–11:00
            // and 13:00–14:00, day start S before 10:00 and day end E after 14:00, the result is
            // S–10:00, the first meeting, 11:00–13:00, the second meeting, and 14:00–E.
            if (localTime.compareTo(last) > 0) {
                NullChecks.checkNotNull(last);
                arrayList.add(new FixedTimeInterval(last, localTime));
            }
            LocalTime localTime2 = meetingRecord.getEndDateTime().toLocalTime();
            arrayList.add(new RecordItem(localTime, localTime2, meetingRecord.getId(), meetingRecord.getName(), meetingRecord.getCreatorUuid(), meetingRecord.getCreatorName()));
        }
        TimeInterval timeInterval2 = (TimeInterval) CollectionUtils.lastOrNull(arrayList);
        // With no meetings on the selected day, the whole working day becomes one free interval;
        // otherwise a tail slot is added only if the last interval ends before the day end.
        if (timeInterval2 == null) {
            LocalTime START = WorkingHours.DAY_START;
            LocalTime END = WorkingHours.DAY_END;
            arrayList.add(new FixedTimeInterval(START, END));
        } else {
            LocalTime localTime3 = timeInterval2.endTime;
            LocalTime END2 = WorkingHours.DAY_END;
            if (localTime3.compareTo(END2) < 0) {
                arrayList.add(new FixedTimeInterval(localTime3, END2));
            }
        }
        this.slots.setValue(arrayList);
    }
}
