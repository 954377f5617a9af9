/*
 * One day cell in the records calendar: its date, its existing records, an optional shift and the
 * display flags new record, new notification, selected, first and last. The flags are mutable
 * while date, records and shift are final. equals and hashCode cover every field, so changing a
 * flag changes the item's equality and hash. copy rebuilds an item and clears the selection unless
 * the mask keeps it. CreateGymRecordsCallback kind 8 searches a list of these items by date to
 * restore the selection.
 */
package app.gym.records;

import app.zalvevel.dispatch.EmptyLists;
import support2.NullChecks;
import app.continuation.j1_2;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;

import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;

public final class GymRecordsCalendarItem {
    public final LocalDate date;
    public final List<GymRecord> existRecords;
    public boolean isFirst;
    public boolean isLast;
    public boolean isNewNotif;
    public boolean isNewRecord;
    public boolean isSelected;
    public final NorleTiaShift norleTiaShift;

    /**
     * Mask bit 2 substitutes EmptyLists.EMPTY for existRecords, and bit 32 drops the shift to
     * null; all flags start false. Example: mask 34 gives an empty record list and no shift,
     * whatever arguments were passed.
     */
    public GymRecordsCalendarItem(LocalDate localDate, ArrayList arrayList, NorleTiaShift norleTiaShift, int i) {
        this(localDate, (i & 2) != 0 ? EmptyLists.EMPTY : arrayList, false, false, false, (i & 32) != 0 ? null : norleTiaShift, false, false);
    }

    public GymRecordsCalendarItem(LocalDate localDate, List list, boolean isNewRecord, boolean isNewNotif, boolean isSelected, NorleTiaShift norleTiaShift, boolean isFirst, boolean isLast) {
        super();
        // date is not checked here, yet hashCode calls date.hashCode(), so an item with a null
        // date fails as soon as it is hashed.
        NullChecks.checkNotNullParameter(list, "existRecords");
        this.date = localDate;
        this.existRecords = list;
        this.isNewRecord = isNewRecord;
        this.isNewNotif = isNewNotif;
        this.isSelected = isSelected;
        this.norleTiaShift = norleTiaShift;
        this.isFirst = isFirst;
        this.isLast = isLast;
    }

    // Copies the item; isSelected is kept only when bit 0x10 of the mask is set
    public static GymRecordsCalendarItem copy(GymRecordsCalendarItem gymRecordsCalendarItem, int i) {
        LocalDate localDate = gymRecordsCalendarItem.date;
        List list = gymRecordsCalendarItem.existRecords;
        boolean isNewRecord = gymRecordsCalendarItem.isNewRecord;
        boolean isNewNotif = gymRecordsCalendarItem.isNewNotif;
        boolean isSelected = (i & 0x10) != 0 ? gymRecordsCalendarItem.isSelected : false;
        NorleTiaShift norleTiaShift = gymRecordsCalendarItem.norleTiaShift;
        boolean isFirst = gymRecordsCalendarItem.isFirst;
        boolean isLast = gymRecordsCalendarItem.isLast;
        // Calling getClass on the source item only forces it to be non-null.
        gymRecordsCalendarItem.getClass();
        // Unlike the constructor, copy rejects a null date.
        NullChecks.checkNotNullParameter(localDate, "date");
        NullChecks.checkNotNullParameter(list, "existRecords");
        return new GymRecordsCalendarItem(localDate, list, isNewRecord, isNewNotif, isSelected, norleTiaShift, isFirst, isLast);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GymRecordsCalendarItem)) {
            return false;
        }
        GymRecordsCalendarItem other = (GymRecordsCalendarItem) object;
        if (!NullChecks.areEqual(this.date, other.date)) {
            return false;
        }
        if (!NullChecks.areEqual(this.existRecords, other.existRecords)) {
            return false;
        }
        if (isNewRecord != other.isNewRecord) {
            return false;
        }
        if (isNewNotif != other.isNewNotif) {
            return false;
        }
        if (isSelected != other.isSelected) {
            return false;
        }
        // The shift is compared by reference, not with equals.
        if (this.norleTiaShift != other.norleTiaShift) {
            return false;
        }
        if (isFirst != other.isFirst) {
            return false;
        }
        if (isLast != other.isLast) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.date.hashCode() * 31;
        int flagsHash = (((j1_2.e(existRecords, hashCode, 31) + (isNewRecord ? 1231 : 1237)) * 31 + (isNewNotif ? 1231 : 1237)) * 31 + (isSelected ? 1231 : 1237)) * 31;
        NorleTiaShift shift = this.norleTiaShift;
        return ((flagsHash + (shift == null ? 0 : shift.hashCode())) * 31 + (isFirst ? 1231 : 1237)) * 31 + (isLast ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        final boolean isNewRecord = this.isNewRecord;
        final boolean isNewNotif = this.isNewNotif;
        final boolean isSelected = this.isSelected;
        final boolean isFirst = this.isFirst;
        final boolean isLast = this.isLast;
        return "GymRecordsCalendarItem(date=" + this.date + ", existRecords=" + this.existRecords + ", isNewRecord=" + isNewRecord + ", isNewNotif=" + isNewNotif + ", isSelected=" + isSelected + ", norleTiaShift=" + this.norleTiaShift + ", isFirst=" + isFirst + ", isLast=" + isLast + ")";
    }
}
