/*
 * Value holder for one day on the transport-records calendar: its date, the TransportRecord list
 * already on that day, flags for warnings, availability, selection, day and night shifts, error
 * and correction, and the isFirst and isLast markers. The constructor rejects a null date or
 * record list. toString, hashCode and equals all cover the same twelve fields, so two items are
 * equal only when every field matches.
 */
package app.transport.records;

import app.continuation.j1_2;

import java.time.LocalDate;

import java.util.List;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;

import support2.NullChecks;

public final class CreateTransportRecordsCalendarItem {
	public final LocalDate date;
	public final List<TransportRecord> existRecords;
	public final boolean isMorningWarn;
	public final boolean isEveningWarn;
	public final boolean isAvailable;
	public final boolean isSelected;
	public final boolean hasDayShift;
	public final boolean hasNightShift;
	public final boolean isError;
	public final boolean correction;
	/**
	 * isFirst and isLast are the only non-final fields. They can be changed after construction,
	 * and because equals and hashCode read them, changing either one changes both results.
	 */
	public boolean isFirst;
	public boolean isLast;

	/**
	 * existRecords is a raw List whose reference is stored as given, so the item and the caller
	 * refer to the same list object.
	 */
	public CreateTransportRecordsCalendarItem(LocalDate date, List existRecords, boolean isMorningWarn, boolean isEveningWarn, boolean isAvailable, boolean isSelected, boolean hasDayShift, boolean hasNightShift, boolean isError, boolean correction, boolean isFirst, boolean isLast) {
		NullChecks.checkParameterNotNull(date, "date");
		NullChecks.checkParameterNotNull(existRecords, "existRecords");
		this.date = date;
		this.existRecords = existRecords;
		this.isMorningWarn = isMorningWarn;
		this.isEveningWarn = isEveningWarn;
		this.isAvailable = isAvailable;
		this.isSelected = isSelected;
		this.hasDayShift = hasDayShift;
		this.hasNightShift = hasNightShift;
		this.isError = isError;
		this.correction = correction;
		this.isFirst = isFirst;
		this.isLast = isLast;
	}

	@Override
	public final String toString() {
		LocalDate localDate = this.date;
		List list = this.existRecords;
		boolean morningWarn = this.isMorningWarn;
		boolean eveningWarn = this.isEveningWarn;
		boolean available = this.isAvailable;
		boolean selected = this.isSelected;
		boolean dayShift = this.hasDayShift;
		boolean nightShift = this.hasNightShift;
		boolean error = this.isError;
		return "CreateTransportRecordsCalendarItem(date=" + localDate + ", existRecords=" + list + ", isMorningWarn=" + morningWarn + ", isEveningWarn=" + eveningWarn + ", isAvailable=" + available + ", isSelected=" + selected + ", hasDayShift=" + dayShift + ", hasNightShift=" + nightShift + ", isError=" + error + ", correction=" + this.correction + ", isFirst=" + this.isFirst + ", isLast=" + this.isLast + ")";
	}

	/**
	 * Uses a 31-multiplier hash. It starts from date.hashCode() * 31 and passes that, with
	 * existRecords and 31, to j1_2.e. It then adds each flag in field order, 1231 for true and
	 * 1237 for false (the Boolean.hashCode constants), multiplying by 31 before the next flag.
	 */
	@Override
	public final int hashCode() {
		int hash = this.date.hashCode() * 31;
		return (((((((((j1_2.e(this.existRecords, hash, 31) + (this.isMorningWarn ? 1231 : 1237)) * 31 + (this.isEveningWarn ? 1231 : 1237)) * 31 + (this.isAvailable ? 1231 : 1237)) * 31 + (this.isSelected ? 1231 : 1237)) * 31 + (this.hasDayShift ? 1231 : 1237)) * 31 + (this.hasNightShift ? 1231 : 1237)) * 31 + (this.isError ? 1231 : 1237)) * 31 + (this.correction ? 1231 : 1237)) * 31 + (this.isFirst ? 1231 : 1237)) * 31 + (this.isLast ? 1231 : 1237);
	}

	/**
	 * The identity check comes first, and any object that is not a
	 * CreateTransportRecordsCalendarItem, null included, gives false. date and existRecords are
	 * compared with NullChecks.areEqual and the flags with ==, and the chain stops at the first
	 * mismatch.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CreateTransportRecordsCalendarItem)) {
			return false;
		}
		CreateTransportRecordsCalendarItem createTransportRecordsCalendarItem = (CreateTransportRecordsCalendarItem) other;
		return NullChecks.areEqual(this.date, createTransportRecordsCalendarItem.date) && NullChecks.areEqual(this.existRecords, createTransportRecordsCalendarItem.existRecords) && this.isMorningWarn == createTransportRecordsCalendarItem.isMorningWarn && this.isEveningWarn == createTransportRecordsCalendarItem.isEveningWarn && this.isAvailable == createTransportRecordsCalendarItem.isAvailable && this.isSelected == createTransportRecordsCalendarItem.isSelected && this.hasDayShift == createTransportRecordsCalendarItem.hasDayShift && this.hasNightShift == createTransportRecordsCalendarItem.hasNightShift && this.isError == createTransportRecordsCalendarItem.isError && this.correction == createTransportRecordsCalendarItem.correction && this.isFirst == createTransportRecordsCalendarItem.isFirst && this.isLast == createTransportRecordsCalendarItem.isLast;
	}
}
