/*
 * Drives the create-shifts-records screen. shifts holds one TempRecordsItem per date and records
 * holds the matching CalendarItem list, with the two lists lined up by index, while selectedIndex
 * and selectedRecord track the current day. Holders are read with d() and posted with j().
 * Selecting a day rebuilds the calendar list with one item flagged. Toggling a shift updates the
 * selected item, works out again whether creation is possible and, when a shift that already has a
 * record is unchecked, posts a confirmation dialog through updateState.
 */
package schedule2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.actions.ShiftActionHandler;
import app.base.ui.BaseErrorHandler;
import app.async.SuspendBlock;
import app.coroutines.TaskRunner;
import app.di2.AppBase;
import app.flow2.DialogData;
import ru.zalvevel.slp.network.LoadState;
import app.scope.CompositeScope;
import app.storage.DateStorage;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord;
import app.calsazo.CalsaZoRepository;

import calendar.CalendarItem;

import com.google.android.gms.internal.measurement.b4_2;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;
import ru.zalvevel.slp.helper.StringResolver;

import wj.a0_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftsRecordsViewModel extends BaseErrorHandler {

    public final WhShiftsApi whShiftsApi;

    public final DateStorage memoryStorage;

    public final CalsaZoRepository whShiftsDao;

    public final ScheduleBuilder dayHandler;

    public final ScheduleBuilder nightHandler;

    public final WhShiftsAvailabilityRepository availabilityUpdater;

    public final CompositeScope logger;

    /**
     * Must stay parallel to records: selectIndex reads shifts.get(i) for the same i it marks in
     * records, so both lists need the same length and order.
     */
    public List shifts;

    public final i0_2 loadState;

    public final i0_2 records;

    public final i0_2 selectedRecord;

    public final i0_2 canCreate;

    public final i0_2 saveState;

    /**
     * Stays -1 until a day is selected; setShiftChecked indexes records with it, so it must be
     * valid by then.
     */
    public int selectedIndex;

    public ShiftsRecordsViewModel(WhShiftsApi whShiftsApi, DateStorage memoryStorage, CalsaZoRepository whShiftsDao, ScheduleBuilder dayHandler, ScheduleBuilder nightHandler, WhShiftsAvailabilityRepository availabilityUpdater, CompositeScope compositeScope) {
        Intrinsics.checkNotNullParameter(whShiftsApi, "whShiftsApi");
        Intrinsics.checkNotNullParameter(memoryStorage, "memoryStorage");
        Intrinsics.checkNotNullParameter(whShiftsDao, "whShiftsDao");
        Intrinsics.checkNotNullParameter(availabilityUpdater, "availabilityUpdater");
        this.whShiftsApi = whShiftsApi;
        this.memoryStorage = memoryStorage;
        this.whShiftsDao = whShiftsDao;
        this.dayHandler = dayHandler;
        this.nightHandler = nightHandler;
        this.availabilityUpdater = availabilityUpdater;
        this.logger = compositeScope;
        this.shifts = xi.s.a;
        // Starts as PROGRESS before any data arrives.
        this.loadState = new i0_2(LoadState.PROGRESS);
        this.records = new i0_2();
        this.selectedRecord = new i0_2();
        this.canCreate = new i0_2();
        this.saveState = new i0_2();
        this.selectedIndex = -1;
        // Launched last, after every holder exists, so the block can post to them;
        // ShiftsRecordsClickListener variant 1 starts the same block.
        a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(this, null, 24), 3);
    }

    // Selects the given date if it is available, else the first available date, else the first one.
    public static final void onDateSelected(ShiftsRecordsViewModel viewModel, LocalDate localDate) {
        // Example: records [d1 unavailable, d2 available, d3 available] and localDate d1. The
        // first loop finds index 0, that item is unavailable, and the second loop finds index 1,
        // so selectIndex(1) runs. For d3 the first check passes and selectIndex(2) runs.
        i0_2 records = viewModel.records;
        List value = (List) records.d();
        Integer firstAvailable = null;
        Integer valueOf;
        if (value != null) {
            Iterator it = value.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                }
                if (Intrinsics.areEqual(((CalendarItem) it.next()).date, localDate)) {
                    break;
                }
                i2++;
            }
            valueOf = i2;
            // A -1 from the search means the date is absent; null sends control on to the
            // fallbacks.
            if (i2 == -1) {
                valueOf = null;
            }
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            List value2 = (List) records.d();
            if (value2 != null) {
                CalendarItem calendarItem = (CalendarItem) value2.get(valueOf);
                if (calendarItem != null && calendarItem.isAvailable) {
                    viewModel.selectIndex(valueOf);
                    return;
                }
            }
        }
        List value3 = (List) records.d();
        if (value3 != null) {
            Iterator it2 = value3.iterator();
            int i3 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i3 = -1;
                    break;
                }
                if (((CalendarItem) it2.next()).isAvailable) {
                    break;
                }
                i3++;
            }
            Integer found = i3;
            if (i3 != -1) {
                firstAvailable = found;
            }
        }
        if (firstAvailable != null) {
            viewModel.selectIndex(firstAvailable);
            return;
        }
        // Reached when no item is available or records is null; selectIndex(0) still needs records
        // to be set and shifts to be non-empty.
        viewModel.selectIndex(0);
    }

    public final void selectIndex(int index) {
        this.selectedIndex = index;
        Integer num = index;
        // A negative index reads shifts[0] for selectedRecord, but no calendar position equals it,
        // so no item is flagged.
        if (index < 0) {
            num = null;
        }
        int iIntValue = num != null ? num.intValue() : 0;
        this.selectedRecord.j(this.shifts.get(iIntValue));
        ArrayList arrayList = new ArrayList();
        Object value = this.records.d();
        Intrinsics.checkNotNull(value);
        int i2 = 0;
        for (Object obj : (Iterable) value) {
            int i3 = i2 + 1;
            // Guards the position counter against int overflow.
            if (i2 < 0) {
                ed.b_2.b0();
                throw null;
            }
            // Every item goes through copy and is collected into a new list, so observers receive
            // a different list instance; only the item at index gets isSelected set.
            CalendarItem calendarItemF = CalendarItem.copy((CalendarItem) obj, false, 503);
            if (index == i2) {
                calendarItemF.isSelected = true;
            }
            arrayList.add(calendarItemF);
            i2 = i3;
        }
        this.records.j(arrayList);
    }

    /**
     * Needs selectedIndex to be a valid position in records once a record is selected; with no
     * selected record it does nothing.
     */
    public final void setShiftChecked(CalsaZoType shiftType, boolean isChecked) {
        CalsaZoRecord calsaZoRecord;
        CalsaZoRecord calsaZoRecord2;
        boolean z;
        Intrinsics.checkNotNullParameter(shiftType, "shiftType");
        TempRecordsItem value = (TempRecordsItem) this.selectedRecord.d();
        if (value != null) {
            // Both records are read before the flags change; this method never replaces them.
            CalsaZoRecord calsaZoRecord3 = value.nightRecord;
            calsaZoRecord2 = value.dayRecord;
            // Only DAY and NIGHT are handled; any other CalsaZoType throws.
            switch (shiftType) {
                case DAY:
                    value.isDayChecked = isChecked;
                    break;
                case NIGHT:
                    value.isNightChecked = isChecked;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Creation is possible while some checked shift has no record yet
            Iterable iterable = (Iterable) this.shifts;
            // An empty shifts list gives false at once. Example: one item with isDayChecked true
            // and dayRecord null makes canCreate true, even when every other item is fully saved.
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                z = false;
            } else {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    }
                    TempRecordsItem tempRecordsItem = (TempRecordsItem) it.next();
                    if ((tempRecordsItem.isDayChecked && tempRecordsItem.dayRecord == null) || (tempRecordsItem.isNightChecked && tempRecordsItem.nightRecord == null)) {
                        z = true;
                        break;
                    }
                }
            }
            this.canCreate.j(z);
            // hasNewItems is written on the existing CalendarItem in place, and the same list is
            // then posted again so observers learn of the change.
            Object value2 = this.records.d();
            Intrinsics.checkNotNull(value2);
            ((CalendarItem) ((List) value2).get(this.selectedIndex)).hasNewItems = (value.isDayChecked && calsaZoRecord2 == null) || (value.isNightChecked && calsaZoRecord3 == null);
            this.records.j(this.records.d());
            // Only unchecking a shift that already has a record asks for confirmation; checking a
            // shift, or unchecking one without a record, changes state with no dialog.
            if (!isChecked) {
                switch (shiftType) {
                    case DAY:
                        calsaZoRecord = calsaZoRecord2;
                        break;
                    case NIGHT:
                        calsaZoRecord = calsaZoRecord3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (calsaZoRecord != null) {
                    StringResolver stringResolver = AppBase.appHelper;
                    String title = b4_2.C().a(R.string.attention);
                    String message = b4_2.C().a(R.string.wh_shifts_delete_record_confirmation);
                    String positive = b4_2.C().a(R.string.yes_cancel);
                    String negative = b4_2.C().a(R.string.no_cancel);
                    ShiftActionHandler shiftActionHandler = new ShiftActionHandler(shiftType, value, this, 2);
                    // The dialog carries the resolved attention title, the delete confirmation
                    // text and the yes/no labels, plus two actions: a TaskRunner holding the
                    // record and a ShiftActionHandler holding the shift type and item.
                    this.updateState.j(new DialogData(message, title, 0, null, positive, negative, new TaskRunner(3, this, calsaZoRecord), shiftActionHandler, 300));
                }
            }
        }
    }
}
