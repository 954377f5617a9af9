/*
 * Turns server text into the shift enums and starts loading shift records for a date range through
 * the api object. shiftSync receives this repository when it is constructed.
 */
package app.calsazo;

import app.config.AppHelpers;
import app.coroutines.StringBuilderHelper;
import app.gym.BirthdaysAndRecordsQuery;

import kotlin.coroutines.Continuation;

import java.time.LocalDate;

import k6.u_2;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;

import app.records.EntityUpsertAdapter;

public final class CalsaZoRepository {

	public final u_2 api;

	public final AppHelpers cache = new AppHelpers(18);

	public final EntityUpsertAdapter shiftSync;

	public CalsaZoRepository(final u_2 api) {
		this.api = api;
		this.shiftSync = new EntityUpsertAdapter(30, this);
	}

	public static CalsaZoRecordStatus parseRecordStatus(final String value) {
		// Matching is exact and case-sensitive. Any other text throws IllegalArgumentException
		// naming the value, and a null value fails at the string switch itself.
		switch (value) {
			case "PENDING":
				return CalsaZoRecordStatus.PENDING;
			case "REJECTED":
				return CalsaZoRecordStatus.REJECTED;
			case "CREATED":
				return CalsaZoRecordStatus.CREATED;
			case "CONFIRMED":
				return CalsaZoRecordStatus.CONFIRMED;
			default:
				break;
		}
		throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
	}

	public final Object loadRecords(final LocalDate startDate, final LocalDate endDate, final Continuation $completion) {
		// Builds a query from this repository and the date range, then hands it, with the api and
		// the caller's continuation, to a shared helper whose return value is passed back
		// unchanged.
		final BirthdaysAndRecordsQuery query = new BirthdaysAndRecordsQuery(this, startDate, endDate, 3);
		return ul.d_2.t($completion, this.api, query, true, false);
	}

	public static CalsaZoType parseShiftType(final String value) {
		// Unlike parseRecordStatus, this uses null-tolerant equality, so a null value reaches the
		// exception rather than failing in a switch.
		if (Intrinsics.areEqual(value, "DAY")) {
			return CalsaZoType.DAY;
		}
		if (Intrinsics.areEqual(value, "NIGHT")) {
			return CalsaZoType.NIGHT;
		}
		throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
	}
}
